// Stand-in for AMap location's AMapLocationClient (not on Maven Central): only the privacy
// consent calls, which the app makes before any location use. No location SDK is behind them.
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {

    private AMapLocationClient() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
