/*
 * Shows short or long toasts through the application context.
 */
package com.velderel.bzcommunity.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.velderel.bzcommunity.global.BZApplication;

public class ToastUtil {

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    // 也会在子线程里调用，统一交给主线程弹
    private static void show(String msg, int duration) {
        // Posting to the main looper means the toast appears after the current main-thread work,
        // even when the call comes from that thread.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(BZApplication.getContext(), msg, duration).show());
    }
}
