/*
 * Plain data holder for a supermarket's profile; every field is a String, including numeric ones
 * such as mark, distance and sales_number.
 */
package com.velderel.bzcommunity.bean;

/**
 * 超市简介
 */
public class ChaoshiJanJie {
    public String title;
    public String logo;
    public String mark;// 评分
    public String distance;// 距离(米)
    public String sales_number;// 月销单
    public String address;
    public String mobile;
    public String notice;// 公告
    public String time_yingye;// 营业时间
    public String spend_i;
    public String vr;
}
