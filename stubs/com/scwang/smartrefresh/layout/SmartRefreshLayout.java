// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not on Maven Central): a plain
// FrameLayout in its place, so the layout that holds one inflates. Nothing in the app sets a
// header or listens for refreshes on it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
