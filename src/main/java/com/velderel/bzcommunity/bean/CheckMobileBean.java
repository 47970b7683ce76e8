/*
 * Holds the status and message strings returned by the mobile-number check.
 */
package com.velderel.bzcommunity.bean;

/**
 * 手机号验证结果
 */
public class CheckMobileBean {
    public String status;
    public String msg;
}
