/*
 * SwipeRefreshLayout that stops intercepting a gesture once it is judged mainly horizontal, so the
 * child keeps it; in every other case the parent's own interception logic decides.
 */
package com.velderel.bzcommunity.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 只响应竖直方向下拉的 SwipeRefreshLayout：横向为主的滑动留给里面的网页。
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Smallest movement, in pixels, that the system treats as a drag.
     */
    private final int mTouchSlop;
    private float mStartX, mStartY;
    /**
     * Set once a gesture is judged horizontal, and kept until the next down, up or cancel.
     */
    private boolean mHorizontalDrag;

    public VerticalSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                // Each gesture starts undecided.
                mHorizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mHorizontalDrag) {
                    // Once a gesture is horizontal, its later moves are never intercepted, even if
                    // they turn vertical.
                    return false;
                }
                float dx = Math.abs(ev.getX() - mStartX);
                float dy = Math.abs(ev.getY() - mStartY);
                // Example with a slop of 24: dx 30 and dy 10 is horizontal, while dx 30 and dy 40,
                // or dx 20 and dy 5, go on to the parent.
                if (dx > mTouchSlop && dx > dy) {
                    mHorizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHorizontalDrag = false;
                break;
        }
        // Down, up, cancel and undecided moves still reach the parent, so its pull-to-refresh
        // tracking stays consistent.
        return super.onInterceptTouchEvent(ev);
    }
}
