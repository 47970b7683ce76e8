/*
 * WebView that forwards each scroll change to one optional callback and answers the Pullable
 * questions: pull-down follows the flag set through setCanPullDown, and pull-up is never allowed.
 */
package com.velderel.bzcommunity.util;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.velderel.bzcommunity.view.Pullable;

/**
 * 首页的系统 WebView：报告滚动位置，并告诉外层 WebViewPullToRefreshView 现在能不能下拉。
 */
public class ShouYeObserWebview extends WebView implements Pullable {

    private OnScrollChangedCallback mOnScrollChangedCallback;
    /**
     * Defaults to false, so pull-down stays off until a caller sets it.
     */
    private boolean canPullDown;

    public ShouYeObserWebview(Context context) {
        super(context);
    }

    public ShouYeObserWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Super runs first, so the view's own scroll handling finishes before the callback sees
        // the new position.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedCallback != null) {
            mOnScrollChangedCallback.onScroll(l, t);
        }
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        // Only one callback is kept: a new one replaces the old, and null removes it.
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    public void setCanPullDown(boolean canPullDown) {
        this.canPullDown = canPullDown;
    }

    @Override
    public boolean canPullDown() {
        return canPullDown;
    }

    @Override
    public boolean canPullUp() {
        return false;
    }

    /**
     * l、t 是当前的横向、纵向滚动位置。
     */
    public interface OnScrollChangedCallback {
        void onScroll(int l, int t);
    }
}
