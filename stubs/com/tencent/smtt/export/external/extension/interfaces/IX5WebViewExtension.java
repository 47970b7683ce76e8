// Stand-in for Tencent X5's IX5WebViewExtension (TBS SDK, not on Maven Central): extra settings of
// an X5 WebView; the stand-in WebView applies them to its system WebView.
package com.tencent.smtt.export.external.extension.interfaces;

public interface IX5WebViewExtension {
    void setScrollBarFadingEnabled(boolean enabled);
}
