package com.velderel.bzcommunity.bean;

/**
 * 我的优惠券
 */
public class CouponcsglActivityShopBean {
    public String id;
    public String title;// 店铺名（店铺券）或券名
    public String shop_id;// 店铺券的店铺，平台券为 0
    public String muchv;// 面额
    public String consumption;// 满多少可用
    public String over_time;// 有效期至
    public String state;// 0 可用，2 已使用，3 已过期
}
