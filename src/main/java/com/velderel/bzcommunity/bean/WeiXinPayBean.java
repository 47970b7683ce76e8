package com.velderel.bzcommunity.bean;

/**
 * 微信支付预下单
 */
public class WeiXinPayBean {
    public String prepayid;
}
