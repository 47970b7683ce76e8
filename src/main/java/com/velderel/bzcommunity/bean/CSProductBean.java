/*
 * Carries one product's data as fifteen public string fields, with toString printing each in
 * declaration order. Values such as price, repertory and is_putaway are text, so arithmetic needs
 * the caller to parse them first. Comparisons must use equals rather than ==, which compares
 * string references.
 */
package com.velderel.bzcommunity.bean;

public class CSProductBean {
    public String market_id;
    public String title;
    public String price;
    public String categoryId;
    public String typeid;
    public String repertory;
    public String is_putaway;
    public String original_price;
    public String content;
    public String pic;
    public String pics;
    public String lbpic;
    public String created_date;
    public String yiname;
    public String ername;

    @Override
    public String toString() {
        return "CSProductBean{" +
                "market_id='" + market_id + '\'' +
                ", title='" + title + '\'' +
                ", price='" + price + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", typeid='" + typeid + '\'' +
                ", repertory='" + repertory + '\'' +
                ", is_putaway='" + is_putaway + '\'' +
                ", original_price='" + original_price + '\'' +
                ", content='" + content + '\'' +
                ", pic='" + pic + '\'' +
                ", pics='" + pics + '\'' +
                ", lbpic='" + lbpic + '\'' +
                ", created_date='" + created_date + '\'' +
                ", yiname='" + yiname + '\'' +
                ", ername='" + ername + '\'' +
                '}';
    }
}
