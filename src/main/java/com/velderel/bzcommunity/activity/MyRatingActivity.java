/*
 * Shows the user's own order reviews as a web page in an X5 WebView, loaded from MYPINGJIA
 * followed by the XingZhengURl.xzurl() parameters. The title-bar back arrow and the back key both
 * go through onBackPressed, which steps back through the page history before closing the screen.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebViewClient;
import com.velderel.bzcommunity.BaseServerConfig;
import com.velderel.bzcommunity.databinding.ActivityMyRatingBinding;
import com.velderel.bzcommunity.util.XingZhengURl;

/**
 * 我的评价（H5）：自己对订单的评价
 */
public class MyRatingActivity extends Activity {
    private ActivityMyRatingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyRatingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleLayout.tvTitleLayout.setText("我的评价");
        binding.titleLayout.ivTitleLeft.setOnClickListener(v -> onBackPressed());
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // DOM storage is enabled together with JavaScript, and setting a WebViewClient keeps link
        // navigation inside this WebView.
        webSettings.setDomStorageEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(BaseServerConfig.MYPINGJIA + XingZhengURl.xzurl());
    }

    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
            return;
        }
        super.onBackPressed();
    }
}
