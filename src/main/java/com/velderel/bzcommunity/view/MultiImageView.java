/*
 * A LinearLayout with only the two standard constructors; it adds no behaviour of its own.
 */
package com.velderel.bzcommunity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 评价里的多张图片一排显示的容器。
 */
public class MultiImageView extends LinearLayout {

    public MultiImageView(Context context) {
        super(context);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
