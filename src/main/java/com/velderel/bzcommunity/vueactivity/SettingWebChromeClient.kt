/*
 * Forwards each page title the WebView reports to the optional callback, and ignores titles when
 * the callback is null.
 */
package com.velderel.bzcommunity.vueactivity

import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebView

class SettingWebChromeClient(private val context: Context,
                             private val onTitleReceived: ((String) -> Unit)?
) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView, title: String) {
        onTitleReceived?.invoke(title)
    }

}
