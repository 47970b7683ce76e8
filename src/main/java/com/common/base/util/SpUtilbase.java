package com.common.base.util;

import android.content.Context;

// base 库自己的配置文件，与 app 的 SpUtil 分开
public class SpUtilbase {

    public static void put(Context context, String key, String value) {
        context.getSharedPreferences("config_base", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
