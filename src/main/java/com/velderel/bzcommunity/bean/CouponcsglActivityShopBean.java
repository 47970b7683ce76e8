package com.velderel.bzcommunity.bean;

/**
 * 我的优惠券
 */
public class CouponcsglActivityShopBean {
    public String muchv;// 面额
}
