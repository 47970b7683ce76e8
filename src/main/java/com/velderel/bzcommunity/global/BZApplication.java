package com.velderel.bzcommunity.global;

import android.app.Application;
import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.request.target.ViewTarget;
import com.velderel.bzcommunity.R;

// 调用处写的 BZApplication.getMainThreadHandler() 是静态调用，但 API 28 起 Context 自带同名实例方法，
// 静态方法不能与之同名，所以这里不声明；实例的 getMainThreadHandler() 即主线程 Handler
public class BZApplication extends Application {

    private static Context context;
    private static RequestQueue requestQueue;
    private static User user;
    // X5 图片扫描开关（0 关），X5 内核加载完后由 AppInitializer 设置
    private static int x5ImageScan;

    static {
        // the shop lists tag their images with the picture's address before Glide loads into them;
        // Glide takes its own tag id once per process
        ViewTarget.setTagId(R.id.glide_tag);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        requestQueue = Volley.newRequestQueue(context);
    }

    public static Context getContext() {
        return context;
    }

    public static RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public static User getUser_2() {
        return user;
    }

    public static void setUser(User u) {
        user = u;
    }

    public static void X5ImageScanSwitch(Context context, int value) {
        x5ImageScan = value;
    }
}
