package com.velderel.bzcommunity.bean;

/**
 * 提交订单可用优惠券：id 优惠券，d_id 用户领到的这张券，a_id 店铺活动（是券时为空）；
 * 满 consumption 元减 muchv 元，open_time 至 over_time 有效
 */
public class TjddyhjBean {
    public String id;
    public String d_id;
    public String a_id;
    public String title;
    public String muchv;
    public String consumption;
    public String open_time;
    public String over_time;
    public String content;
    public String mobile;
}
