// Stand-in for com.fjl.widget.AutoScrollViewPager (not on Maven Central): a plain androidx
// ViewPager in its place. Nothing in the app starts its auto-scrolling, so it has none.
package com.fjl.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends ViewPager {

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
