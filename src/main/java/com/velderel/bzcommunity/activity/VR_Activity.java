/*
 * Shows the page whose address is in the "vr" extra in a WebView with JavaScript on. The same
 * address can be shared as a link to WeChat Moments through the Umeng share panel.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velderel.bzcommunity.R;

/**
 * 店铺的 VR 看店页（extra vr：页面地址），可分享到朋友圈
 */
public class VR_Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vr);
        String vr = getIntent().getStringExtra("vr");
        WebView webview = findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to
        // an external browser.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(vr);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.fxvr_id).setOnClickListener(v -> new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withTitle("VR看店")
                .withTargetUrl(vr)
                .open());
    }
}
