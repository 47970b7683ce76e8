/*
 * Runs GET and form POST calls on one shared OkHttpClient and hands each result to an OkCallback
 * on the main thread. Network errors and non-2xx replies go to onFailure. A successful body is
 * read in full on OkHttp's thread and passed as a string to onResponse, and any exception thrown
 * there is routed to onFailure as well.
 */
package com.velderel.bzcommunity.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

// GET / 表单 POST，回调在主线程
public class OkHttpUtils {

    public interface OkCallback {
        /**
         * The default only logs, so a caller may implement onResponse alone.
         */
        default void onFailure(Exception e) {
            Log.e("OkHttpUtils", "request failed", e);
        }

        // 抛出的异常交给 onFailure
        void onResponse(String response) throws Exception;
    }

    private static OkHttpUtils instance;
    /**
     * One client serves every call, so all calls share its connection pool and threads.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Package-private rather than private, so a subclass in this package can call it.
     */
    OkHttpUtils() {
    }

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    public void doGet(String url, OkCallback callback) {
        enqueue(new Request.Builder().url(url).build(), callback);
    }

    public void doPost(String url, Map<String, String> params, OkCallback callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        enqueue(new Request.Builder().url(url).post(body.build()).build(), callback);
    }

    private void enqueue(Request request, OkCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status becomes an IOException that names it, for example HTTP 404.
                if (!response.isSuccessful()) {
                    IOException e = new IOException("HTTP " + response.code());
                    // Closed here because the body is never read on this path.
                    response.close();
                    mainHandler.post(() -> callback.onFailure(e));
                    return;
                }
                // string() reads the whole body on the background thread, so the main thread only
                // receives text.
                String body = response.body().string();
                mainHandler.post(() -> {
                    try {
                        callback.onResponse(body);
                    } catch (Exception e) {
                        callback.onFailure(e);
                    }
                });
            }
        });
    }
}
