package com.velderel.bzcommunity.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class ViewUtils {

    private static long lastClickTime;

    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * True when called again within 500 ms of the previous call.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    /**
     * Asks before the cart is emptied; onClear runs on 确定.
     */
    public static void showClearCar(Context context, DialogInterface.OnClickListener onClear) {
        new AlertDialog.Builder(context)
                .setMessage("确定清空购物车吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", onClear)
                .show();
    }
}
