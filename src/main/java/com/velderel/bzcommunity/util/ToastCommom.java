package com.velderel.bzcommunity.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastCommom {

    /**
     * Shows msg for duration milliseconds: a long toast cut short when the time is up.
     */
    public static void ToastShow(Context context, String msg, int duration) {
        final Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG);
        toast.show();
        new Handler(Looper.getMainLooper()).postDelayed(toast::cancel, duration);
    }
}
