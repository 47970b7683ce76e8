/*
 * A plain View with only the two standard constructors; it adds no drawing or touch handling.
 */
package com.velderel.bzcommunity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 省市区选择用的滚轮。
 */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
