// Stand-in for Tencent X5's ValueCallback (TBS SDK, not on Maven Central): hands a value back to
// the page, e.g. the files picked for a file chooser.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
