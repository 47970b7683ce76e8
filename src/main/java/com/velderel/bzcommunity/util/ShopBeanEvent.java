/*
 * Wraps one ShopBean in a public final field that cannot be reassigned.
 */
package com.velderel.bzcommunity.util;

import com.velderel.bzcommunity.bean.ShopBean;

public class ShopBeanEvent {
    public final ShopBean shopBean;

    public ShopBeanEvent(ShopBean shopBean) {
        this.shopBean = shopBean;
    }
}
