package com.velderel.bzcommunity.alipay;

/**
 * One Alipay payment: the order, the raw result string of PayTask.pay, and the user's token.
 */
public class PayInfo {
    public String orderID;
    public String result;
    public String token;
}
