/*
 * Holds one entry of MarketShopInfoBean's tuancan list as public String fields and prints them all
 * in declaration order through toString.
 */
package com.velderel.bzcommunity.openshop.bean;

public class Tuancan {

    /**
     * Every field name here also appears in MarketShop_goods_erji_goods, but the two classes share
     * no type, so values must be copied field by field to move between them.
     */
    public String id;
    public String market_id;
    public String categoryId;
    public String title;
    public String price;
    public String lbpic;
    public String repertory;
    public String sales_number;
    public String switch_m;
    public String is_active;
    public String canbuy_num;
    public String total;
    public String packing;

    @Override
    public String toString() {
        return "Tuancan{" +
                "id='" + id + '\'' +
                ", market_id='" + market_id + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", title='" + title + '\'' +
                ", price='" + price + '\'' +
                ", lbpic='" + lbpic + '\'' +
                ", repertory='" + repertory + '\'' +
                ", sales_number='" + sales_number + '\'' +
                ", switch_m='" + switch_m + '\'' +
                ", is_active='" + is_active + '\'' +
                ", canbuy_num='" + canbuy_num + '\'' +
                ", total='" + total + '\'' +
                ", packing='" + packing + '\'' +
                '}';
    }
}
