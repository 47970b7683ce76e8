/*
 * Turns the outcome of an Alipay payment into a toast. result parses the resultStatus field from
 * the PayInfo carried in a Message. onResult reacts to a payment screen returning to an Activity.
 */
package com.velderel.bzcommunity.alipay;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.widget.Toast;

/**
 * Tells the user how an Alipay payment ended.
 */
public class PayUtils {

    /**
     * msg.obj is the PayInfo; its result is Alipay's "resultStatus={9000};memo={...};result={...}".
     */
    public static void result(Activity activity, Message msg) {
        PayInfo pi = (PayInfo) msg.obj;
        // Example: for "resultStatus={6001};memo={};result={}" the status is "6001" and the toast
        // reads 支付已取消. A null result gives a null status, which falls through to 支付失败.
        String status = resultStatus(pi.result);
        String text;
        if ("9000".equals(status)) {
            text = "支付成功";
        } else if ("8000".equals(status)) {
            text = "支付结果确认中";
        } else if ("6001".equals(status)) {
            text = "支付已取消";
        } else {
            text = "支付失败";
        }
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * A payment page that returns without RESULT_OK was left unpaid.
     */
    public static void onResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // RESULT_OK produces no toast; any other code, including RESULT_CANCELED from the back
        // key, shows the cancelled text.
        if (resultCode != Activity.RESULT_OK) {
            Toast.makeText(activity, "支付已取消", Toast.LENGTH_SHORT).show();
        }
    }

    private static String resultStatus(String result) {
        if (result == null) {
            return null;
        }
        for (String part : result.split(";")) {
            if (part.startsWith("resultStatus={")) {
                // Takes the text between the opening brace and the part's last '}', so
                // "resultStatus={9000}" yields "9000".
                return part.substring("resultStatus={".length(), part.lastIndexOf('}'));
            }
        }
        return null;
    }
}
