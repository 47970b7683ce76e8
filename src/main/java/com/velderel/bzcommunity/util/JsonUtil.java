/*
 * Thin wrappers over one shared Gson instance that turn JSON text into a bean or into a list.
 */
package com.velderel.bzcommunity.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class JsonUtil {

    /**
     * Gson is thread-safe, so one instance serves all callers.
     */
    private static final Gson gson = new Gson();

    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    // type 为 new TypeToken<List<X>>(){}.getType()。返回原始 List：调用处既写 JsonUtil.<X>parseJsonToList(...)，
    // 也写 (List<X>) JsonUtil.parseJsonToList(...)，List<T> 在后一种写法下编译不过
    @SuppressWarnings("rawtypes")
    public static <T> List parseJsonToList(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
