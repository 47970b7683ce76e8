/*
 * String fields of one message, kept exactly as received, including the flag type and send time.
 */
package com.velderel.bzcommunity.bean;

/**
 * 消息
 */
public class MessageBean {
    public String flag;// 消息类型 1-4
    public String title;
    public String shop_id;
    public String vr;
    public String time;// 发送时间
}
