package com.velderel.bzcommunity.bean;

/**
 * 优惠券
 */
public class CouponBox {
}
