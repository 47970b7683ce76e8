/*
 * Reads and writes String and boolean values in the private config SharedPreferences, which are
 * looked up afresh through the application context on each call.
 */
package com.velderel.bzcommunity.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velderel.bzcommunity.global.BZApplication;

public class SpUtil {

    private static SharedPreferences sp() {
        return BZApplication.getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    // 值为 String 或 boolean，类型跟默认值走
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defValue) {
        if (defValue instanceof Boolean) {
            return (T) Boolean.valueOf(sp().getBoolean(key, (Boolean) defValue));
        }
        // Any default that is not a Boolean is cast to String, so a default of another type throws
        // ClassCastException.
        return (T) sp().getString(key, (String) defValue);
    }

    public static void put(String key, Object value) {
        if (value instanceof Boolean) {
            sp().edit().putBoolean(key, (Boolean) value).apply();
        } else {
            // apply saves in the background without waiting; any value that is not a Boolean must
            // be a String or null.
            sp().edit().putString(key, (String) value).apply();
        }
    }
}
