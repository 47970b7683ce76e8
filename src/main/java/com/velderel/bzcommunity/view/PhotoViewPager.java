/*
 * A ViewPager with only the two standard constructors; it adds no paging or touch behaviour of its
 * own.
 */
package com.velderel.bzcommunity.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 查看评价大图的 ViewPager。
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
