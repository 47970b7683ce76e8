/*
 * Builds the common request parameters from values saved through SpUtil, each defaulting to an
 * empty string. xzurl turns the same map into a query-string tail.
 */
package com.velderel.bzcommunity.util;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

// 每个接口都带的公共参数，与 restmodel.BaseModel 里的会话字段相同
public class XingZhengURl {

    public static Map<String, String> posturl() {
        // LinkedHashMap keeps insertion order, so xzurl emits the keys in the order they are put
        // here.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("mobile", SpUtil.get("user_mobile", ""));
        map.put("token", SpUtil.get("token", ""));
        map.put("version", SpUtil.get("banben", ""));
        map.put("city", SpUtil.get("diquid", ""));
        map.put("qfyz", SpUtil.get("qfyz", ""));
        map.put("uid", SpUtil.get("uid", ""));
        map.put("imei", SpUtil.get("item", ""));
        map.put("userId", SpUtil.get("user_id", ""));
        return map;
    }

    // 拼在 URL 后面，以 & 开头
    public static String xzurl() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : posturl().entrySet()) {
            // Each value is percent-encoded with Uri.encode, so a saved value containing & or =
            // cannot split the pair. Keys are appended as written.
            sb.append('&').append(e.getKey()).append('=').append(Uri.encode(e.getValue()));
        }
        return sb.toString();
    }
}
