/*
 * Holds one supermarket goods detail: the goods, with its group-buy settings and open group
 * rounds, and the market selling it. Goods, Spell and Market are non-static inner classes, so
 * every nested object belongs to an enclosing instance, and each Spell belongs to a Goods. All
 * values are Strings, prices and counts included, so screens parse them before comparing or
 * computing.
 */
package com.velderel.bzcommunity.bean;

import java.util.List;

/**
 * 超市商品详情
 */
public class SupermarketXQBean {
    public Goods goods;
    public Market market;

    @Override
    public String toString() {
        // Log output: goods and market print through their own toString methods, and a null part
        // prints as "null".
        return "SupermarketXQBean{" +
                "goods=" + goods +
                ", market=" + market +
                '}';
    }

    public class Goods {
        public String id;
        public String market_id;
        public String categoryId;
        public String typeide;
        public String sort;
        public String title;
        public String pic;// 轮播图，逗号分隔
        public String lbpic;
        public String price;
        public String original_price;
        public String spell_price;// 拼团价
        public String repertory;// 库存
        public String total;
        public String canbuy_num;// 限购数量
        public String overtime;
        public String sales_number;
        public String is_active;
        public String group_meals;
        public String u_num;// 成团人数
        public String x_num;// 拼团每人限购份数
        public String spell_id;// 拼团活动id
        public String gong;
        public String ptxz;// 拼团须知
        /**
         * Each element describes one open group round; the field stays null until it is filled, so
         * check it before iterating.
         */
        public List<Spell> spell;// 正在拼团

        @Override
        public String toString() {
            // Log output; spell prints through the list's toString, which calls Spell.toString on
            // each round.
            return "Goods{" +
                    "id='" + id + '\'' +
                    ", market_id='" + market_id + '\'' +
                    ", categoryId='" + categoryId + '\'' +
                    ", typeide='" + typeide + '\'' +
                    ", sort='" + sort + '\'' +
                    ", title='" + title + '\'' +
                    ", pic='" + pic + '\'' +
                    ", lbpic='" + lbpic + '\'' +
                    ", price='" + price + '\'' +
                    ", original_price='" + original_price + '\'' +
                    ", spell_price='" + spell_price + '\'' +
                    ", repertory='" + repertory + '\'' +
                    ", total='" + total + '\'' +
                    ", canbuy_num='" + canbuy_num + '\'' +
                    ", overtime='" + overtime + '\'' +
                    ", sales_number='" + sales_number + '\'' +
                    ", is_active='" + is_active + '\'' +
                    ", group_meals='" + group_meals + '\'' +
                    ", u_num='" + u_num + '\'' +
                    ", gong='" + gong + '\'' +
                    ", ptxz='" + ptxz + '\'' +
                    ", spell=" + spell +
                    '}';
        }

        public class Spell {
            public String tuan_id;
            public String img;
            public String title;
            public String x_num;
            public String time;

            @Override
            public String toString() {
                // Log output of one round's five fields.
                return "Spell{" +
                        "tuan_id='" + tuan_id + '\'' +
                        ", img='" + img + '\'' +
                        ", title='" + title + '\'' +
                        ", x_num='" + x_num + '\'' +
                        ", time='" + time + '\'' +
                        '}';
            }
        }
    }

    /**
     * Market data that comes alongside the goods; delivery is kept as a String, so parse it before
     * comparing it with an order total.
     */
    public class Market {
        public String title;
        public String address;
        public String mobile;
        public String delivery;// 起送价

        @Override
        public String toString() {
            return "Market{" +
                    "title='" + title + '\'' +
                    ", address='" + address + '\'' +
                    ", mobile='" + mobile + '\'' +
                    '}';
        }
    }
}
