/*
 * Shows the web page from the "url" extra in an X5 WebView with JavaScript on and a bridge object
 * named "Android". Every title the page reports is shown in the header and pushed onto a list that
 * the back button uses as a stack. Back steps through web history and pops that list. It finishes
 * instead when there is no history or when the newest title matches a fixed string. The bridge
 * lets the page open QishouMap with an id, and store four '#'-separated fields in public fields.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.util.VerticalSwipeRefreshLayout;
import com.velderel.bzcommunity.util.X5ObserWebView;

import java.util.ArrayList;
import java.util.List;

public class OrderedCouponWebviewActivity extends Activity implements View.OnClickListener {
    private ImageView iv_back;
    private VerticalSwipeRefreshLayout lfh5swipe_container;
    private X5ObserWebView webview;
    private String vrurl;
    private String type;
    private TextView tv_title;
    /**
     * Stack of page titles in the order the WebView reported them; the back button pops it to
     * restore the previous title.
     */
    final List<String> titles = new ArrayList<>();
    public String imgs, urls, texts, mss, imgz, urlz, titlez, loggs, miaoshuz;
    public ValueCallback<Uri> mUploadMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invitationcodex5);
        type = this.getIntent().getStringExtra("type");
        vrurl = this.getIntent().getStringExtra("url");
        Log.e("aaa", "-----下单返券H5------" + vrurl);
        initlayout();
    }

    private void initlayout() {
        iv_back = (ImageView) this.findViewById(R.id.iv_title_left);
        tv_title = (TextView) this.findViewById(R.id.tv_title_layout);
        webview = (X5ObserWebView) this.findViewById(R.id.webview);
        tv_title.setText("下单返券");
        iv_back.setOnClickListener(this);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);// 设置支持javascript
        webview.requestFocus();
        // Only the @JavascriptInterface methods of this object can be called from page scripts, as
        // window.Android.
        webview.addJavascriptInterface(new JavascriptImgInterface(), "Android");
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                tv_title.setText(title);
                // Every reported title is appended, so the list grows with each navigation and
                // shrinks only on back.
                titles.add(title);
            }
        });
        webview.loadUrl(vrurl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_left:
                if (webview.canGoBack()) {
                    // When the newest title equals the fixed string compared here, back closes the
                    // screen instead of stepping through history.
                    if (!titles.isEmpty() && "我的订单".equals(titles.get(titles.size() - 1))) {
                        tv_title.setText("");
                        this.finish();
                    } else {
                        webview.goBack();// 返回前一个页面
                        // Loads after going back skip the cache from here on.
                        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存：
                        try {
                            // Pops the current title and shows the one before it: with [A, B] this
                            // removes B and shows A. With only [A] the list becomes empty, get(-1)
                            // throws, the exception is printed and the header keeps A.
                            titles.remove(titles.size() - 1);
                            tv_title.setText(titles.get(titles.size() - 1));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // With no web history left, the header is cleared and the activity closes.
                    tv_title.setText("");
                    this.finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 与js交互时用到的方法，在js里直接调用的
     **/
    public class JavascriptImgInterface {

        @JavascriptInterface
        public void postMessageDD(String qsid) {
            Intent intent = new Intent();
            intent.setClass(OrderedCouponWebviewActivity.this, QishouMap.class);
            intent.putExtra("qsid", qsid);
            OrderedCouponWebviewActivity.this.startActivity(intent);
        }

        @JavascriptInterface
        public void showDescriptionc(String str) {
            // The page must send at least four '#'-separated parts: "a#b#c#d" sets imgs=a,
            // texts=b, urls=c, mss=d, and fewer parts throw ArrayIndexOutOfBoundsException.
            String[] imgx = str.split("#");
            imgs = imgx[0];
            texts = imgx[1];
            urls = imgx[2];
            mss = imgx[3];
        }

    }
}
