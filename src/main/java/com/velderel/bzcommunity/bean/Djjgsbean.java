/*
 * Carries a list of Type entries and a list of Goods entries, both as serializable inner classes
 * with public string fields. Because the inner classes are non-static and Serializable,
 * serializing a Goods or Type on its own also writes the enclosing Djjgsbean through the hidden
 * outer reference. toString prints both lists through the element types' own toString, so output
 * grows with every entry.
 */
package com.velderel.bzcommunity.bean;

import java.io.Serializable;
import java.util.List;

public class Djjgsbean implements Serializable {

    /**
     * Fixed at 1L here and separately in each inner class; each must stay compatible with its own
     * stored form.
     */
    private static final long serialVersionUID = 1L;

    public List<Type> type;
    public List<Goods> goods;

    /**
     * Distance, the coordinates xx and yy, and the amounts are all text, so sorting by distance
     * compares strings unless callers parse first: as text, "10" sorts before "9".
     */
    public class Goods implements Serializable {
        private static final long serialVersionUID = 1L;
        public String id;
        public String shop_id; //所属店面
        public String typeid; //所属分类
        public String categoryId;
        public String consumption; //消费额
        public String pay; //实付
        public String level; //抽成
        public String discount;
        public String muchv; //购买
        public String content;
        public String pic;
        public String title; //商家名信息
        public String xx;
        public String yy;
        public String distance; //距离
        public String shop_type; //商家分类
        public String numb;
        public String m_unmb;
        public String lingqu;
        public String shengyu;
        public String mobile;
        public String address;
        public String coupon_type;
        public String notice;

        /**
         * Prints all 24 fields; unset ones show as 'null' in quotes.
         */
        @Override
        public String toString() {
            return "Goods{" +
                    "id='" + id + '\'' +
                    ", shop_id='" + shop_id + '\'' +
                    ", typeid='" + typeid + '\'' +
                    ", categoryId='" + categoryId + '\'' +
                    ", consumption='" + consumption + '\'' +
                    ", pay='" + pay + '\'' +
                    ", level='" + level + '\'' +
                    ", discount='" + discount + '\'' +
                    ", muchv='" + muchv + '\'' +
                    ", content='" + content + '\'' +
                    ", pic='" + pic + '\'' +
                    ", title='" + title + '\'' +
                    ", xx='" + xx + '\'' +
                    ", yy='" + yy + '\'' +
                    ", distance='" + distance + '\'' +
                    ", shop_type='" + shop_type + '\'' +
                    ", numb='" + numb + '\'' +
                    ", m_unmb='" + m_unmb + '\'' +
                    ", lingqu='" + lingqu + '\'' +
                    ", shengyu='" + shengyu + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", address='" + address + '\'' +
                    ", coupon_type='" + coupon_type + '\'' +
                    ", notice='" + notice + '\'' +
                    '}';
        }
    }

    /**
     * No object reference joins a Type to the Goods list; any match between them has to be made by
     * comparing string values.
     */
    public class Type implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * 分类 ID
         */
        public String id;
        /**
         * 分类名称
         */
        public String name;

        @Override
        public String toString() {
            return "Type{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "Djjgsbean{" +
                "type=" + type +
                ", goods=" + goods +
                '}';
    }
}
