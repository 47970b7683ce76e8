/*
 * Holds one specification option's name, price text and is_active value; each getter returns its
 * field unchanged.
 */
package com.velderel.bzcommunity.openshop.bean;

/**
 * 规格选项：名称、价格和活动类型
 */
public class MarketShopSpecificationsDetails {

    public String name;
    public String price;
    public int is_active;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getIs_active() {
        return is_active;
    }
}
