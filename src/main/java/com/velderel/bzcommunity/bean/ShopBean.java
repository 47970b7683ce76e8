/*
 * Declares no fields, only a fixed serialVersionUID for Java serialization.
 */
package com.velderel.bzcommunity.bean;

import java.io.Serializable;

/**
 * 拼团商品，经 Intent 传递
 */
public class ShopBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
