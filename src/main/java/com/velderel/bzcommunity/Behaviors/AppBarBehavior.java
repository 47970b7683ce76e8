/*
 * Runs the standard AppBarLayout layout, then stores the height of the poplayout view found in the
 * same CoordinatorLayout. This static value is refreshed on every layout pass.
 */
package com.velderel.bzcommunity.Behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.velderel.bzcommunity.R;

/**
 * 店铺页 AppBarLayout 的 behavior（布局里 app:layout_behavior 指定）：每次布局时记下优惠活动列表
 * poplayout 的高度，ShopActivity.expendCut 展开活动时把内容往下移这么多。
 */
public class AppBarBehavior extends AppBarLayout.Behavior {

    /**
     * Shared by all instances. It is 0 before the first layout and keeps its last value on any
     * pass where poplayout is not found.
     */
    public static float cutExpHeight;

    public AppBarBehavior() {
    }

    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout abl, int layoutDirection) {
        // The superclass result is kept and returned unchanged after the height is recorded.
        boolean handled = super.onLayoutChild(parent, abl, layoutDirection);
        View cut = parent.findViewById(R.id.poplayout);
        if (cut != null) {
            cutExpHeight = cut.getHeight();
        }
        return handled;
    }
}
