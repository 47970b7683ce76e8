package com.velderel.bzcommunity.util;

// 早期页面用的拼写：getInstance()、doGet、doPost 和 OkCallback 都来自 OkHttpUtils
public class OkhtttpUtils extends OkHttpUtils {

    private OkhtttpUtils() {
    }
}
