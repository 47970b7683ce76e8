/*
 * Holds a goods item's title, text, pictures and prices, all as Strings.
 */
package com.velderel.bzcommunity.bean;

/**
 * 我的店铺商品详情
 */
public class wdckspxq {
    public String title;
    public String content;
    public String pic;// 逗号分隔
    public String price;
    public String original_price;
    public String sales_number;
}
