package com.velderel.bzcommunity.bean;

/**
 * 收货地址
 */
public class AddressBean {
}
