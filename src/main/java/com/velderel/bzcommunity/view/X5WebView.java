/*
 * An X5 WebView subclass with only the two standard constructors and no added behaviour.
 */
package com.velderel.bzcommunity.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * X5 的 WebView（invitationcodex6 页面里的 kd_webview）。
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
