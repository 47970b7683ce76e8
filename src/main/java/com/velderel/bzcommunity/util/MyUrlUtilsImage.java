/*
 * Prefixes image paths with a fixed host over plain http, separate from the https API base.
 */
package com.velderel.bzcommunity.util;

public class MyUrlUtilsImage {

    private static final String IMAGE_URL = "http://api.example/";

    // 图片相对路径加上图片域名，完整的 http(s) 地址原样返回
    public static String getFullURL(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // The base ends with a slash, so a path that begins with one gives a double slash.
        return IMAGE_URL + path;
    }
}
