package com.velderel.bzcommunity.vueactivity

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

class SettingWebviewClient(private val context: Context,
                           private val onStarted: (WebView, String, Bitmap?) -> Unit,
                           private val onFinished: (WebView, String) -> Unit
) : WebViewClient() {
    /**
     * Links stay in this WebView (a WebViewClient is set); each page load reports its start and end.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        onFinished(view, url)
    }
}
