/*
 * Looks up a string-array resource through the application context, so callers need no context of
 * their own.
 */
package com.velderel.bzcommunity.util;

import com.velderel.bzcommunity.global.BZApplication;

public class CommonUtil {

    public static String[] getStringArray(int resId) {
        return BZApplication.getContext().getResources().getStringArray(resId);
    }
}
