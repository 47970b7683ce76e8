// Stand-in for Tencent X5's QbSdk (TBS SDK, not on Maven Central). There is no X5 core to load:
// the stand-in WebView always uses the system WebView, so initialising finishes at once and the
// callbacks say so (core init finished; the views are not X5 views).
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

public class QbSdk {

    private static boolean sCoreInited;

    private QbSdk() {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        init(callback);
    }

    public static void preInit(Context context, PreInitCallback callback) {
        init(callback);
    }

    public static boolean isTbsCoreInited() {
        return sCoreInited;
    }

    /** The settings tune how the X5 core is loaded; with no core there is nothing to apply. */
    public static void initTbsSettings(Map<String, Object> settings) {
    }

    private static void init(PreInitCallback callback) {
        sCoreInited = true;
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public interface PreInitCallback {
        /** isX5 is false: pages are shown by the system WebView. */
        void onViewInitFinished(boolean isX5);

        void onCoreInitFinished();
    }
}
