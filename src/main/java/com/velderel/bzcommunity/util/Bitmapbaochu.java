package com.velderel.bzcommunity.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.velderel.bzcommunity.global.BZApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Keeps the start-up ad picture (首页广告) in the app's files directory, under the file name of
 * its URL; "UrlPath" in SpUtil names the one to show.
 */
public class Bitmapbaochu {

    private static File dir(Context context) {
        return new File(context.getFilesDir(), "guanggao");
    }

    /**
     * The saved ad picture named by "UrlPath", or null when there is none.
     */
    public static Bitmap getqubitmapimg(Context context) {
        String name = SpUtil.get("UrlPath", "");
        File file = new File(dir(context), name);
        if (name.isEmpty() || !file.isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getPath());
    }

    /**
     * Whether the picture at url has been saved already.
     */
    public static boolean pdwjFilesp(String url) {
        return new File(dir(BZApplication.getContext()), getFileName(url)).isFile();
    }

    /**
     * Downloads the picture on a worker thread and saves it under getFileName(url).
     */
    public static void getInternetPicture(String url, Context context) {
        File target = new File(dir(context), getFileName(url));
        new Thread(() -> {
            File part = new File(target.getPath() + ".part");
            try {
                target.getParentFile().mkdirs();
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    conn.disconnect();
                }
                part.renameTo(target);
            } catch (Exception e) {
                part.delete();
                LogUtil.e("Bitmapbaochu", "getInternetPicture: " + e.getMessage());
            }
        }).start();
    }

    public static String getFileName(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
