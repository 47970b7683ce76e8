// Stand-in for Tencent X5's WebViewClient (TBS SDK, not on Maven Central). The stand-in WebView
// calls these from the system WebView's client; the defaults behave like the system ones.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {

    /** false lets the WebView load the url itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }
}
