/*
 * Shows the privacy policy page in a WebView under a title bar whose left icon closes the screen.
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

/**
 * 隐私协议界面
 */
public class PrivacyAgreementActivity extends Activity {
    private ImageView top_left;
    private TextView top_text;
    private WebView user_agreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreementone);
        setTitleBar();
        initView();
    }

    private void initView() {
        user_agreement = (WebView) findViewById(R.id.user_agreement);
        // The full address comes from MyUrlUtils.getFullURL applied to the fixed page address.
        user_agreement.loadUrl(MyUrlUtils.getFullURL("https://service.example/marketnormalbusiness/NormalBusiness/ActionLogController/OtherInfo?id=20"));
        WebSettings userAgreementSetting = user_agreement.getSettings();
        userAgreementSetting.setJavaScriptEnabled(true);
        user_agreement.requestFocus();
        // Returning true after loadUrl keeps every followed link inside this WebView instead of
        // passing it to another app.
        user_agreement.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }


    private void setTitleBar() {
        top_left = findViewById(R.id.iv_title_left);
        top_text = findViewById(R.id.tv_title_layout);
        top_text.setText("隐私政策");
        top_left.setOnClickListener(v -> finish());
    }
}
