/*
 * Probes a URL with a blocking request and returns the URL only when the server answers HTTP 200.
 */
package com.common.base.util;

import java.net.HttpURLConnection;
import java.net.URL;

public class URLAvailability {

    // 地址能打开（HTTP 200）返回 url，否则返回 null。调用处在主线程同步调用；
    // Android 在主线程拒绝联网（NetworkOnMainThreadException），也算打不开
    public static String isConnect(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // The connect and read steps each wait up to 3000 ms before the call gives up and
            // returns null.
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);
            int code = conn.getResponseCode();
            conn.disconnect();
            return code == HttpURLConnection.HTTP_OK ? url : null;
        } catch (Exception e) {
            return null;
        }
    }
}
