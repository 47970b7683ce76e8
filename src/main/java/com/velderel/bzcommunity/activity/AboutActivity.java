/*
 * Shows an about page: onCreate inflates the layout, sets up a title bar whose left image closes
 * the screen, then loads the page built from the fixed address with id=1 into a WebView with
 * JavaScript on. Tapping the lianxime_id row starts AboutoneActivity, which shows the id=2 page
 * the same way.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.util.MyUrlUtils;

public class AboutActivity extends Activity {
    private ImageView top_left;
    private TextView top_text;
    private WebView user_agreement;
    private RelativeLayout lianxime_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setTitleBar and initView, because both look up their views
        // in it with findViewById; called earlier, those lookups would return null.
        setContentView(R.layout.activity_user_agreement);
        setTitleBar();
        initView();
    }

    private void initView() {
        user_agreement = (WebView) findViewById(R.id.user_agreement);
        lianxime_id = (RelativeLayout) findViewById(R.id.lianxime_id);
        String url = MyUrlUtils.getFullURL("https://app.example/marketnormalbusiness/NormalBusiness/ActionLogController/OtherInfo?id=1");
        user_agreement.loadUrl(url);
        WebSettings webSettings = user_agreement.getSettings();
        webSettings.setJavaScriptEnabled(true);
        user_agreement.requestFocus();
        user_agreement.setWebViewClient(new WebViewClient() {// 重写WebViewClient才可以让WebView根据此试图打开网页
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true tells WebView the app handled the navigation itself; the link has
                // just been loaded into this same view, so no other app is asked to open it.
                return true;
            }
        });
        // Each tap starts a new AboutoneActivity on top, and this screen stays on the back stack
        // beneath it.
        lianxime_id.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(AboutActivity.this, AboutoneActivity.class);
            startActivity(intent);
        });
    }

    private void setTitleBar() {
        top_left = (ImageView) findViewById(R.id.iv_title_left);
        top_text = (TextView) findViewById(R.id.tv_title_layout);
        top_text.setText("关于我们");
        // finish() closes only this activity, returning to whatever started it.
        top_left.setOnClickListener(view -> finish());
    }
}
