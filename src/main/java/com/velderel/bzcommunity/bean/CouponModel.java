package com.velderel.bzcommunity.bean;

/**
 * 新人优惠券(panduanCouponnew)
 */
public class CouponModel {
    public String muchv;// 面额
}
