package com.velderel.bzcommunity.bean;

/**
 * 提交订单可用优惠券
 */
public class TjddyhjBean {
}
