/*
 * A RelativeLayout with only the two standard constructors; it adds no layout behaviour of its
 * own.
 */
package com.velderel.bzcommunity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 店铺页头部放店铺信息（view_shopinfo）的容器。
 */
public class ShopInfoContainer extends RelativeLayout {

    public ShopInfoContainer(Context context) {
        super(context);
    }

    public ShopInfoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
