/*
 * A settings screen. onCreate routes every row to the single onClick dispatcher, shows the
 * installed version name and the cache size, and then calls requestVersion. The version reply sets
 * hasNewVersion and apkUrl, which the update row and the share row read later. Until the reply
 * arrives, the update row only toasts "已是最新版本" and sharing is refused. Logout is a separate method
 * wired from the layout that returns result 9000. The permission and activity-result callbacks
 * forward to UpdateManger and UMShareAPI.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.velderel.bzcommunity.BaseServerConfig;
import com.velderel.bzcommunity.databinding.ActivitySettingBinding;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.DataCleanManager;
import com.velderel.bzcommunity.util.GetVersion;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.UpdateManger;
import com.velderel.bzcommunity.vueactivity.SettingWebActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置：版本与更新、缓存大小与清除、分享、关于我们、用户协议与隐私、通用设置（H5），
 * 退出登录以结果 9000 返回“我的中心”，由它登出
 */
public class SettingActivity extends Activity implements View.OnClickListener {
    private ActivitySettingBinding binding;
    /**
     * Created only when an update is started, which is why the permission callback checks it for
     * null.
     */
    private UpdateManger mUpdateManger;
    /**
     * Stays false until the version reply reports a server banben above the local value. The
     * update icon, the row text and the tap behaviour all depend on it.
     */
    private boolean hasNewVersion;
    /**
     * Empty until the version reply arrives. The share row checks isEmpty on it, and the reply's
     * "url" becomes the share link.
     */
    private String apkUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleLayout.tvTitleLayout.setText("设置");
        binding.titleLayout.ivTitleLeft.setOnClickListener(this);
        binding.relativeBanben.setOnClickListener(this);
        binding.qingkong.setOnClickListener(this);
        binding.fenxiang.setOnClickListener(this);
        binding.guanyuId.setOnClickListener(this);
        binding.yonghuId.setOnClickListener(this);
        binding.tongyong.setOnClickListener(this);
        try {
            // Shows versionName with a "V" prefix, so 2.1.0 appears as V2.1.0. If the package
            // lookup fails, the text is blanked.
            binding.dqbbtext.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            binding.dqbbtext.setText("");
        }
        // Hidden at start so no update mark shows before the server answers.
        binding.ivUpdateBb.setVisibility(View.GONE);
        binding.cacheDetails.setText(DataCleanManager.getTotalCacheSize(this));
        requestVersion();
    }

    //服务器上的最新版本，比本机新就显示更新标记
    private void requestVersion() {
        // Sends the locally stored "banben" value as the version parameter, with type and appType
        // fixed at 1.
        String url = BaseServerConfig.GETVERSION + "&type=1&appType=1&version=" + SpUtil.get("banben", "");
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            try {
                if ("10000".equals(response.getString("code"))) {
                    // resultCode holds a JSON string here, so it is parsed a second time into an
                    // object.
                    JSONObject version = new JSONObject(response.getString("resultCode"));
                    // apkUrl is set before the version compare, so sharing works even if the
                    // banben parse below fails.
                    apkUrl = version.getString("url");
                    // Compares the server's banben as an integer with
                    // GetVersion.getAppVersionName. For example, server 12 against local 11 sets
                    // the flag and shows the mark. A non-numeric banben throws
                    // NumberFormatException, which the catch below handles, and the flag keeps its
                    // old value.
                    hasNewVersion = Integer.parseInt(version.getString("banben")) > GetVersion.getAppVersionName(this);
                    binding.ivUpdateBb.setVisibility(hasNewVersion ? View.VISIBLE : View.GONE);
                    binding.banbenId.setText(hasNewVersion ? "发现新版本" : "已是最新版本");
                }
            } catch (JSONException | NumberFormatException e) {
                LogUtil.e("SettingActivity", "version reply: " + e.getMessage());
            }
        }, error -> LogUtil.e("SettingActivity", "version request: " + error.getMessage()));
        BZApplication.getRequestQueue().add(request);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.titleLayout.ivTitleLeft) {
            finish();
        } else if (v == binding.relativeBanben) {
            if (hasNewVersion) {
                // A new UpdateManger is made on each tap and kept in the field, so
                // onRequestPermissionsResult can reach it.
                mUpdateManger = new UpdateManger(this, this);
                mUpdateManger.checkUpdateInfo();
            } else {
                ToastUtil.showShort("已是最新版本");
            }
        } else if (v == binding.qingkong) {
            DataCleanManager.clearAllCache(this);
            // The size is read again after clearing, so the row shows what is left.
            binding.cacheDetails.setText(DataCleanManager.getTotalCacheSize(this));
            ToastUtil.showShort("清除成功");
        } else if (v == binding.fenxiang) {
            if (apkUrl.isEmpty()) {
                ToastUtil.showShort("暂时无法分享，请稍后再试");
                return;
            }
            // The share panel offers only WEIXIN_CIRCLE, with the app icon as the image and apkUrl
            // as the target. The outcome is reported through shareListener.
            new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withTitle("社区商城")
                    .withText("附近商超的商品、配送和优惠，都在社区商城")
                    .withTargetUrl(apkUrl)
                    .withMedia(new UMImage(this, getApplicationInfo().icon))
                    .setCallback(shareListener)
                    .open();
        } else if (v == binding.guanyuId) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (v == binding.yonghuId) {
            startActivity(new Intent(this, PrivacyActivity.class));
        } else if (v == binding.tongyong) {
            startActivity(new Intent(this, SettingWebActivity.class));
        }
    }

    // 布局里“退出登录”一栏的 android:onClick；“我的中心”收到 9000 即登出
    public void logout(View v) {
        // No intent data is attached; the result code alone carries the meaning to the caller that
        // started this screen for a result.
        setResult(9000);
        finish();
    }

    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showShort("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showShort("分享取消");
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on only when an update was started from this screen.
        if (mUpdateManger != null) {
            mUpdateManger.onActRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is handed to UMShareAPI, through which the share flow opened by
        // ShareAction reports back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
