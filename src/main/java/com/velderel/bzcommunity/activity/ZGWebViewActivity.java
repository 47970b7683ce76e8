/*
 * Hosts a Tencent X5 WebView for the page in the "url" extra. The title bar takes the page title,
 * and a swipe container reloads the page. The swipe container is enabled only when the scroll
 * callback reports a dy of 0, and its spinner stops when progress reaches 100. Back and the
 * title-bar arrow walk back through the WebView history before closing the screen.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.velderel.bzcommunity.databinding.ZgwebviewBinding;

/**
 * 首页 H5 打开的网页（url）：标题跟随网页，顶部下拉刷新，tel: 链接拨号
 */
public class ZGWebViewActivity extends Activity {
    private ZgwebviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ZgwebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.ivTitleLeft.setOnClickListener(v -> onBackPressed());
        binding.lfh5swipeContainer.setOnRefreshListener(() -> binding.webviewx5.reload());
        binding.webviewx5.setOnScrollChangedCallback((dx, dy) -> binding.lfh5swipeContainer.setEnabled(dy == 0));
        WebSettings webSettings = binding.webviewx5.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        binding.webviewx5.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links open the dialer with the number filled in instead of being loaded;
                // every other url loads in this same view, and returning true tells the WebView
                // the app handled the navigation.
                if (url.startsWith("tel:")) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        binding.webviewx5.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Only a full load ends the spinner started by a pull; partial progress leaves it
                // running.
                if (progress == 100) {
                    binding.lfh5swipeContainer.setRefreshing(false);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.title.tvTitleLayout.setText(title);
            }
        });
        binding.webviewx5.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page while the WebView has history, and closes the screen only
        // on its first page.
        if (binding.webviewx5.canGoBack()) {
            binding.webviewx5.goBack();
            return;
        }
        super.onBackPressed();
    }
}
