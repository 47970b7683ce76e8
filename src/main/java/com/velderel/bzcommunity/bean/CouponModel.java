/*
 * String fields of a new-user coupon: id, name, face value, spending threshold and expiry.
 */
package com.velderel.bzcommunity.bean;

/**
 * 新人优惠券(panduanCouponnew)
 */
public class CouponModel {
    public String id;
    public String title;
    public String muchv;// 面额
    public String consumption;// 满多少可用
    public String over_time;// 有效期至
}
