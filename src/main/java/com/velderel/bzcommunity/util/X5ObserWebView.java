/*
 * Extends the X5 WebView so that each scroll change is passed to one optional callback with the
 * new horizontal and vertical scroll position. The old position is dropped, and nothing else about
 * the WebView changes.
 */
package com.velderel.bzcommunity.util;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * X5 的 WebView，滚动时把当前滚动位置告诉页面（dy == 0 即在顶部，页面据此开关下拉刷新）。
 */
public class X5ObserWebView extends WebView {

    private OnScrollChangedCallback mOnScrollChangedCallback;

    public X5ObserWebView(Context context) {
        super(context);
    }

    public X5ObserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only one callback is held. Setting a new one replaces the old one, and passing null
        // stops the reporting.
        if (mOnScrollChangedCallback != null) {
            mOnScrollChangedCallback.onScroll(l, t);
        }
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    /**
     * dx、dy 是当前的横向、纵向滚动位置。
     */
    public interface OnScrollChangedCallback {
        void onScroll(int dx, int dy);
    }
}
