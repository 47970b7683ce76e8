/*
 * Writes to Android's Log with a tag taken either from a string or from an object's class name.
 */
package com.velderel.bzcommunity.util;

import android.util.Log;

public class LogUtil {

    // tag 可以是字符串，也可以直接传 this
    private static String tag(Object tag) {
        // A tag that is not a string gives its full class name; a null tag throws
        // NullPointerException here.
        return tag instanceof String ? (String) tag : tag.getClass().getName();
    }

    public static void e(Object tag, String msg) {
        // String.valueOf turns a null message into the text null.
        Log.e(tag(tag), String.valueOf(msg));
    }

    public static void i(Object tag, String msg) {
        Log.i(tag(tag), String.valueOf(msg));
    }

    public static void d(Object tag, String msg) {
        Log.d(tag(tag), String.valueOf(msg));
    }
}
