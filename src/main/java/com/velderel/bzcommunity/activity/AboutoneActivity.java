/*
 * Shows a second about page: the same title bar as AboutActivity, then a WebView loading the page
 * built from the fixed address with id=2, with JavaScript on and links kept inside the view.
 * AboutActivity's lianxime_id row starts it, and its left title image finishes it.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.util.MyUrlUtils;

public class AboutoneActivity extends Activity {
    private ImageView top_left;
    private TextView top_text;
    private WebView user_agreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must also contain the user_agreement, iv_title_left and tv_title_layout ids,
        // or the lookups below return null and the calls made on those views throw.
        setContentView(R.layout.activity_user_agreementone);
        setTitleBar();
        initView();
    }

    private void initView() {
        user_agreement = (WebView) findViewById(R.id.user_agreement);
        String url = MyUrlUtils.getFullURL("https://app.example/marketnormalbusiness/NormalBusiness/ActionLogController/OtherInfo?id=2");
        user_agreement.loadUrl(url);
        WebSettings webSettings = user_agreement.getSettings();
        webSettings.setJavaScriptEnabled(true);
        user_agreement.requestFocus();
        user_agreement.setWebViewClient(new WebViewClient() {// 重写WebViewClient才可以让WebView根据此试图打开网页
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true after loading the link here keeps each followed link inside this
                // WebView.
                return true;
            }
        });
    }

    private void setTitleBar() {
        top_left = (ImageView) findViewById(R.id.iv_title_left);
        top_text = (TextView) findViewById(R.id.tv_title_layout);
        top_text.setText("关于我们");
        top_left.setOnClickListener(view -> finish());
    }
}
