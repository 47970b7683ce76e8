/*
 * Sends a POST as soon as it is constructed and delivers the Gson-parsed reply on the main thread
 * to one of two callbacks. The constructor reads T from the subclass's generic superclass, so this
 * must be instantiated as a subclass with a concrete type argument, such as an anonymous class.
 * body chooses between form and multipart encoding, the OkHttp callback parses the reply off the
 * main thread, and errorModel builds a T carrying only a message when there is no usable reply.
 * One shared client and one Gson instance serve all requests.
 */
package com.common.base.http;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.lidroid.xutils.http.RequestParams;
import com.velderel.bzcommunity.BaseServerConfig;
import com.velderel.bzcommunity.util.MyUrlUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 创建即发出 POST（有文件时为 multipart），回复按子类声明的 T 用 Gson 解析，回调在主线程。
 * 解析成功就走 onParseSuccess，不论 code 是多少（调用处自己判断 code）；
 * 网络失败或回复解析不了走 onParseError，model 里只有 message。
 */
public abstract class HttpPost<T> {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    private final Handler handler;
    private final Type type;

    public HttpPost(String url, RequestParams params, Context context) {
        handler = new Handler(context.getMainLooper());
        // Example: new HttpPost<GsonObjModel<String>>(...){...} yields GsonObjModel<String> as
        // type. A raw subclass fails the ParameterizedType cast with ClassCastException.
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        Request request = new Request.Builder().url(MyUrlUtils.getFullURL(url)).post(body(params)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On network failure the model carries BaseServerConfig.Tostcont as its message,
                // and resultJson is null.
                handler.post(() -> onParseError(errorModel(BaseServerConfig.Tostcont), null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json;
                try {
                    json = response.body().string();
                } catch (IOException e) {
                    handler.post(() -> onParseError(errorModel(BaseServerConfig.Tostcont), null));
                    return;
                }
                T model = null;
                // The default error text is the raw reply. It is used when Gson returns null
                // without throwing, as it does for an empty body.
                String error = json;
                try {
                    model = gson.fromJson(json, type);
                } catch (JsonParseException e) {
                    error = e.getMessage();
                }
                // Copied into effectively final locals so the posted lambda can read them.
                T result = model;
                String message = error;
                handler.post(() -> {
                    // Any non-null parse counts as success, whatever its code field holds.
                    if (result != null) {
                        onParseSuccess(result, json);
                    } else {
                        onParseError(errorModel(message), json);
                    }
                });
            }
        });
    }

    /**
     * With no files the request is a url-encoded form; with files, every text field and every file
     * goes into one multipart form. Null values are sent as empty strings in both cases.
     */
    private static RequestBody body(RequestParams params) {
        Map<String, File> files = params.getFileParams();
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.getBodyParams().entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.getBodyParams().entrySet()) {
            multipart.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        for (Map.Entry<String, File> e : files.entrySet()) {
            File file = e.getValue();
            // Each file is sent under its map key, with its own file name and a generic binary
            // content type.
            multipart.addFormDataPart(e.getKey(), file.getName(),
                    RequestBody.create(file, MediaType.parse("application/octet-stream")));
        }
        return multipart.build();
    }

    /**
     * Builds {"message": message} and parses it into T, so only a field named message is filled
     * and every other field keeps Gson's default.
     */
    private T errorModel(String message) {
        JsonObject json = new JsonObject();
        json.addProperty("message", message);
        return gson.fromJson(json, type);
    }

    public abstract void onParseSuccess(T model, String resultJson);

    /**
     * Empty by default; subclasses override it when they need to react to failures.
     */
    public void onParseError(T model, String resultJson) {
    }
}
