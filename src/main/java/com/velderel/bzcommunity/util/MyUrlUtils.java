/*
 * Turns relative API paths into full addresses on one fixed https base.
 */
package com.velderel.bzcommunity.util;

public class MyUrlUtils {

    private static final String BASE_URL = "https://api.example/";

    // 相对路径（如 service/index.php?...）加上接口域名，完整的 http(s) 地址原样返回
    public static String getFullURL(String url) {
        // A null url throws here.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return BASE_URL + url;
    }

    /**
     * Gives the same result as getFullURL.
     */
    public static String getFullURLThree(String url) {
        return getFullURL(url);
    }
}
