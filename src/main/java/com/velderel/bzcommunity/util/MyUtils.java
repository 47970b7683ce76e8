/*
 * Shared app helpers: a token check against the member service, navigation back to MainActivity, a
 * network check and a distance label from the stored user position. The token check posts to the
 * app-wide Volley queue; the Handler form reports a Boolean message, and the callback form wraps
 * it with a main-looper Handler, so both forms share one request and one validity rule.
 */
package com.velderel.bzcommunity.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.velderel.bzcommunity.activity.MainActivity;
import com.velderel.bzcommunity.global.BZApplication;

import java.util.HashMap;
import java.util.Map;

public class MyUtils {

    /**
     * Callback pair for checkToken; each method receives the same object it is called on.
     */
    public interface IUpdateData {
        void updateNonEmptydata(IUpdateData data);

        void updateData(IUpdateData data);
    }

    // 用 token 取用户信息（与 AccountInfoActivity 同一接口，BaseServerConfig.USER_INFO 的路径），
    // code 为 10000 即 token 有效；msg.obj 为 Boolean。网络出错时不回消息
    public static void checkToken(String token, String mobile, Context context, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("mobile", mobile);
        // Volley delivers listener results on the main thread, and sendMessage then hands the
        // result to the Handler's own looper.
        NormalPostRequest request = new NormalPostRequest(
                MyUrlUtils.getFullURL("member-general/membergeneral/MemberController/memberList?") + XingZhengURl.xzurl(),
                response -> {
                    Message msg = handler.obtainMessage();
                    // Any other code, including a missing one, counts as an invalid token.
                    msg.obj = "10000".equals(response.optString("code"));
                    handler.sendMessage(msg);
                },
                error -> LogUtil.e("checkToken", error.getMessage()), params);
        BZApplication.getRequestQueue().add(request);
    }

    // 有效走 updateNonEmptydata，失效走 updateData
    public static void checkToken(String token, String mobile, Context context, IUpdateData data) {
        // A main-looper Handler, so both callbacks run on the UI thread.
        checkToken(token, mobile, context, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // msg.obj is always a Boolean here, because only the Handler form of checkToken
                // fills it.
                if ((Boolean) msg.obj) {
                    data.updateNonEmptydata(data);
                } else {
                    data.updateData(data);
                }
            }
        });
    }

    // 回首页；clearToken 清掉失效的 token，finish 关掉当前页
    public static void gotoHome(Activity activity, boolean clearToken, boolean finish) {
        if (clearToken) {
            SpUtil.put("token", "");
        }
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings the existing MainActivity to the front and finishes the
        // activities above it, instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }

    public static boolean isNetworkConnected(Context context) {
        return CheckUtil.isNetworkConnected(context);
    }

    // 用户位置（SpUtil xx 纬度 / yy 经度）到 (lat, lng) 的距离，不足 1000 米显示米，否则保留一位小数的公里
    public static String getUserDistance(double lat, double lng) {
        String xx = SpUtil.get("xx", "");
        String yy = SpUtil.get("yy", "");
        // With no stored position, the label is empty.
        if ("".equals(xx) || "".equals(yy)) {
            return "";
        }
        float[] results = new float[1];
        // distanceBetween writes the distance in metres to results[0]; xx and yy must parse as
        // numbers, or parseDouble throws.
        Location.distanceBetween(Double.parseDouble(xx), Double.parseDouble(yy), lat, lng, results);
        int metres = Math.round(results[0]);
        // Example: 850 m gives 850米; 12345 m gives round(123.45) = 123 and then 12.3公里; 999.6 m
        // rounds to 1000 and shows 1.0公里.
        return metres < 1000 ? metres + "米" : Math.round(metres / 100.0) / 10.0 + "公里";
    }
}
