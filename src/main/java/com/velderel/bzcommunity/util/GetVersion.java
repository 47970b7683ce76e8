package com.velderel.bzcommunity.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class GetVersion {

    /**
     * The installed versionCode (the number the server's "banben" is compared with); 0 if unknown.
     */
    public static int getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
