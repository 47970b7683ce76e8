/*
 * Groups one product's detail data: a single Goods record, a dazhe string, and lists of Youhui,
 * Xihuan and Pinglun entries, all public mutable fields with no logic. The nested types are
 * non-static inner classes that also implement Serializable, so serializing any of them also
 * writes its enclosing BDProductdetails through the hidden outer reference. toString on the outer
 * object renders the whole tree by calling each child's toString in turn.
 */
package com.velderel.bzcommunity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 超市产品详情实体类
 */
public class BDProductdetails implements Serializable {


    /**
     * Fixed at 1L, so editing fields does not change the declared stream version; any change must
     * stay readable by data already serialized.
     */
    private static final long serialVersionUID = 1L;
    public Goods goods;
    public String dazhe;
    public List<Youhui> youhui;
    public List<Xihuan> xihuan;
    public List<Pinglun> pinglun;
    /**
     * Every price, count and coordinate here is kept as text, so nothing converts or checks it.
     * Callers parse values such as price "12.50" themselves, and a field that was never set stays
     * null.
     */
    public class Goods implements Serializable {
        private static final long serialVersionUID = 1L;
        public String id;
        public String title;
        public String pic;
        public String pics;
        public String content;
        public String lbpic;
        public String price;
        public String original_price;
        public String repertory;
        public String sales_number;
        public String comment;
        public String vr;
        public String mark;
        public String shoptilte;
        public String xx;
        public String yy;
        public String address;
        public String mobile;
        public String makretId;
        public String distance;
        public String favorite;
        public String delivery;
        public String postage;

        /**
         * Null fields print inside quotes, e.g. id='null', which looks the same as a field holding
         * the text "null".
         */
        @Override
        public String toString() {
            return "Goods{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", pic='" + pic + '\'' +
                    ", pics='" + pics + '\'' +
                    ", content='" + content + '\'' +
                    ", lbpic='" + lbpic + '\'' +
                    ", price='" + price + '\'' +
                    ", original_price='" + original_price + '\'' +
                    ", repertory='" + repertory + '\'' +
                    ", sales_number='" + sales_number + '\'' +
                    ", comment='" + comment + '\'' +
                    ", vr='" + vr + '\'' +
                    ", mark='" + mark + '\'' +
                    ", shoptilte='" + shoptilte + '\'' +
                    ", xx='" + xx + '\'' +
                    ", yy='" + yy + '\'' +
                    ", address='" + address + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", makretId='" + makretId + '\'' +
                    ", distance='" + distance + '\'' +
                    ", favorite='" + favorite + '\'' +
                    ", delivery='" + delivery + '\'' +
                    ", postage='" + postage + '\'' +
                    '}';
        }
    }

    /**
     * A Youhui can only be constructed through an existing outer instance, as details.new
     * Youhui(), because the class is not static.
     */
    public class Youhui implements Serializable {
        private static final long serialVersionUID = 1L;
        public String full;
        public String reduce;

        @Override
        public String toString() {
            return "Youhui{" +
                    "full='" + full + '\'' +
                    ", reduce='" + reduce + '\'' +
                    '}';
        }
    }

    /**
     * Xihuan repeats four of the Goods field names but is a separate type, so values must be
     * copied field by field to move between them.
     */
    public class Xihuan implements Serializable {
        private static final long serialVersionUID = 1L;
        public String id;
        public String title;
        public String lbpic;
        public String price;

        @Override
        public String toString() {
            return "Xihuan{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", lbpic='" + lbpic + '\'' +
                    ", price='" + price + '\'' +
                    '}';
        }
    }
    public class Pinglun implements Serializable {
        private static final long serialVersionUID = 1L;
        public String zong;
        public String add_time;
        public String conter;
        public String nickname;

        @Override
        public String toString() {
            return "Pinglun{" +
                    "zong='" + zong + '\'' +
                    ", add_time='" + add_time + '\'' +
                    ", conter='" + conter + '\'' +
                    ", nickname='" + nickname + '\'' +
                    '}';
        }
    }
    /**
     * Lists print via their own toString, so an empty youhui shows as youhui=[] and a null one as
     * youhui=null, while dazhe stays quoted.
     */
    @Override
    public String toString() {
        return "BDProductdetails{" +
                "goods=" + goods +
                ", dazhe='" + dazhe + '\'' +
                ", youhui=" + youhui +
                ", xihuan=" + xihuan +
                ", pinglun=" + pinglun +
                '}';
    }
}
