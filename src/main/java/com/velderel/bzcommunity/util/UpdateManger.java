/*
 * There are two paths to the download. checkUpdateInfo fetches the package address and shows a
 * dialog that cannot be dismissed; its button downloads at once, or below Android 10 without write
 * permission it asks for that permission. The activity must then pass the permission result to
 * onActRequestPermissionsResult, which fetches the address again and downloads. Both paths share
 * requestApkUrl, whose flag picks the dialog or the download, and nothing happens unless the reply
 * code is 10000.
 */
package com.velderel.bzcommunity.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.velderel.bzcommunity.BaseServerConfig;
import com.velderel.bzcommunity.global.BZApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Offers the newer version that the version service names and downloads its package ("url" in
 * the reply) with the system DownloadManager into the public Download directory.
 */
public class UpdateManger {

    /**
     * Request code checked in onActRequestPermissionsResult; results that carry any other code are
     * ignored.
     */
    private static final int REQUEST_STORAGE = 88;
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The context is used for system services and permission checks, and the activity for the
     * dialog and the permission request.
     */
    private final Context mContext;
    private final Activity mActivity;

    public UpdateManger(Context context, Activity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    /**
     * Fetches the current version's package address and asks the user to update.
     */
    public void checkUpdateInfo() {
        requestApkUrl(false);
    }

    /**
     * After the storage permission was asked for the download: fetches the address again and
     * downloads, or says why it cannot.
     */
    public void onActRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        if (requestCode != REQUEST_STORAGE) {
            return;
        }
        // An empty result array, as when the request was interrupted, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestApkUrl(true);
        } else {
            ToastUtil.showShort("没有存储权限，无法下载新版本");
        }
    }

    private void requestApkUrl(final boolean download) {
        // The stored banben value is sent as the version; when it is unset, the parameter goes out
        // empty.
        String url = BaseServerConfig.GETVERSION + "&type=1&appType=1&version=" + SpUtil.get("banben", "");
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            try {
                if ("10000".equals(response.getString("code"))) {
                    // resultCode holds a JSON object encoded as a string, so it is parsed a second
                    // time to reach url.
                    String apkUrl = new JSONObject(response.getString("resultCode")).getString("url");
                    if (download) {
                        downloadApk(apkUrl);
                    } else {
                        showNoticeDialog(apkUrl);
                    }
                }
            } catch (JSONException e) {
                LogUtil.e("UpdateManger", "version reply: " + e.getMessage());
            }
        }, error -> LogUtil.e("UpdateManger", "version request: " + error.getMessage()));
        BZApplication.getRequestQueue().add(request);
    }

    // A forced update: the dialog can only be answered with 立即更新.
    private void showNoticeDialog(final String apkUrl) {
        new AlertDialog.Builder(mActivity)
                .setTitle("发现新版本")
                .setMessage("请更新到最新版本后使用")
                .setCancelable(false)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    // Below Android 10, writing to the public Download directory needs
                    // WRITE_EXTERNAL_STORAGE; from Android 10 on, the download goes ahead without
                    // asking.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                            && ContextCompat.checkSelfPermission(mContext, STORAGE[0]) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(mActivity, STORAGE, REQUEST_STORAGE);
                    } else {
                        downloadApk(apkUrl);
                    }
                })
                .show();
    }

    private void downloadApk(String apkUrl) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        // The package is saved under one fixed name in the public Download directory.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "bzcommunity.apk");
        request.setMimeType("application/vnd.android.package-archive");
        // The notification stays after completion, so the user can tap it to install.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        // Confirms only that the download was queued, not that it succeeded.
        ToastUtil.showShort("正在下载新版本，完成后点击通知安装");
    }
}
