// Stand-in for Tencent X5's WebChromeClient (TBS SDK, not on Maven Central). The stand-in WebView
// calls these from the system WebView's chrome client; the defaults behave like the system ones.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    /** false: no file chooser is shown and the page gets no files. */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        return false;
    }

    /** The file chooser request; callers read nothing from it. */
    public static class FileChooserParams {
    }
}
