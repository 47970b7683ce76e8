/*
 * Six String fields; altering any of them after signing would invalidate sign.
 */
package com.velderel.bzcommunity.bean;

/**
 * 微信支付预下单：服务器签好名的支付参数
 */
public class WeiXinPayBean {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;
}
