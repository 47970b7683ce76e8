/*
 * Hosts a web page in an X5 WebView and bridges it to native screens. onCreate takes the start URL
 * from the "url" extra, and initlayout sets up the view, swipe-to-refresh, a JavaScript bridge
 * named "Android" and the page clients. After each page finishes loading, injected script reads
 * two meta tags and passes their contents to the bridge, which stores them in fields. Bridge
 * methods called by the page open address or payment screens for a result and record a URL in
 * urlsx. When such a screen returns, onActivityResult reloads urlsx, or the start URL when urlsx
 * is "ptbreak".
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.VerticalSwipeRefreshLayout;
import com.velderel.bzcommunity.util.X5ObserWebView;

import java.util.ArrayList;
import java.util.List;

public class PaoTuiWebviewActivity extends Activity implements View.OnClickListener {

    private TextView tvfenxiang;
    private ImageView iv_back;
    private TextView tv_title;

    WebChromeClient wvcc = null;
    private X5ObserWebView webview;
    private String vrurl;// 网络地址
    /**
     * One entry per received title, in load order. Going back removes the last entry and shows the
     * new last one.
     */
    List<String> titles = new ArrayList<String>();
    // 从其他页面返回后重新加载的地址
    private String urlsx;
    private VerticalSwipeRefreshLayout lfh5swipe_container;
    /**
     * Holds the backurl meta content from the last finished page.
     */
    private String pdfhstr;

    /**
     * Parts of the fenxiang meta content, split on '#' by showDescriptionc.
     */
    public String imgs, texts, urls, mss, loggs;

    /**
     * When set to 1, the scroll callback stops toggling the refresh layout.
     */
    public int pdfbsxct = 0;

    private static final int REQUEST_CODE_PICK_IMAGE = 0;
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invitationcodex5);

        Intent intent = getIntent();
        vrurl = intent.getStringExtra("url");
        Log.e("aaa","-----url-----"+vrurl);
        initlayout();
    }

    private void initlayout() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tvfenxiang = (TextView) findViewById(R.id.tvfenxiang);
        lfh5swipe_container = (VerticalSwipeRefreshLayout) findViewById(R.id.lfh5swipe_container);
        webview = (X5ObserWebView) findViewById(R.id.webview);
        webview.setOnScrollChangedCallback(new X5ObserWebView.OnScrollChangedCallback() {

            @Override
            public void onScroll(int dx, int dy) {
                // While pdfbsxct is not 1, pull-to-refresh is enabled only when the callback
                // reports dy as 0, and disabled for any other value.
                if (pdfbsxct != 1) {
                    if (dy == 0) {
                        lfh5swipe_container.setEnabled(true);
                    } else {
                        lfh5swipe_container.setEnabled(false);
                    }
                }

            }
        });
        lfh5swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads whatever page is shown now, not the start URL.
                webview.loadUrl(webview.getUrl());
            }
        });
        iv_back.setOnClickListener(this);
        tvfenxiang.setOnClickListener(this);
        WebSettings webSettings = webview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置js可以直接打开窗口，如window.open()，默认为false
        // 滚动条不自动淡出
        IX5WebViewExtension ix5e = webview.getX5WebViewExtension();
        if (ix5e != null) {
            ix5e.setScrollBarFadingEnabled(false);
        }

        webSettings.setGeolocationEnabled(true);// 是否使用地理位置
        webSettings.setDomStorageEnabled(true);
        webSettings.setMixedContentMode(0); // 允许加载http和https混合的页面
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
        webview.requestFocus(); // 启动时获取焦点
        // Exposes JavascriptImgInterface to page scripts as window.Android. Both the scripts
        // injected in onPageFinished and the page's own calls go through it.
        webview.addJavascriptInterface(new PaoTuiWebviewActivity.JavascriptImgInterface(), "Android");
        webview.setWebViewClient(new myWebClient());
        wvcc = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {// 控制进度条的加载
                // The refresh spinner also serves as the load indicator: shown for progress below
                // 100, hidden at 100.
                if (progress == 100) {
                    lfh5swipe_container.setRefreshing(false);
                } else {
                    if (!lfh5swipe_container.isRefreshing()) {
                        lfh5swipe_container.setRefreshing(true);
                    }
                }
                super.onProgressChanged(view, progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                try {
                    tv_title.setText(title);
                    // Appended on every title event, which is the order the back handlers pop them
                    // in.
                    titles.add(title);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };

        webview.setWebChromeClient(wvcc);
        webview.loadUrl(vrurl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Back first steps through web history. Only when none is left does it clear the
                // title and close the screen.
                if (webview.canGoBack()) {
                    webview.goBack();
                    webview.getSettings().setCacheMode(2);
                    try {
                        // With titles [A, B, C] this removes C and shows B. An empty or one-item
                        // list throws, and the exception is caught and printed.
                        titles.remove(titles.size() - 1);
                        tv_title.setText(titles.get(titles.size() - 1));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    tv_title.setText("");
                    webview.reload();
                    this.finish();
                }

                break;
            default:
                break;
        }
    }

    public class myWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }else {
                view.loadUrl(url);
            }
            return true;
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Both scripts read a meta tag's content attribute. If the tag is missing, the script
            // fails in the page before reaching the bridge, so the stored values stay as they
            // were.
            view.loadUrl("javascript:window.Android.showDescription(document.querySelector('meta[name=\"backurl\"]').getAttribute('content'));");

            view.loadUrl("javascript:window.Android.showDescriptionc(document.querySelector('meta[name=\"fenxiang\"]').getAttribute('content'));");


            super.onPageFinished(view, url);

        }

    }

    public class JavascriptImgInterface {

        @JavascriptInterface
        public void postMessageTT(String url) {

            urlsx = url;
            Intent intentxz = new Intent(PaoTuiWebviewActivity.this, AddAddressActivity.class);
            startActivityForResult(intentxz, 0);


        }

        @JavascriptInterface
        public void postMessages(String id, String url) {
            urlsx = url;

            Intent intent = new Intent();
            intent.putExtra("idxg", id);
            intent.setClass(PaoTuiWebviewActivity.this, AddressUpdateWebviewActivity.class);
            startActivityForResult(intent, 0);
        }

        @JavascriptInterface
        public void postOrder(String id, String url, String pricexx, String titlexx, String idshop, String kksx) {
            urlsx = url;

            SpUtil.put("id", idshop);
            Intent intent = new Intent();
            intent.putExtra("price", pricexx);
            intent.putExtra("title", titlexx);
            intent.putExtra("mList", id);
            intent.putExtra("daifu", "3");
            intent.putExtra("pd", "6");
            intent.putExtra("shippingMethod", kksx);
            intent.putExtra("type", "2");
            intent.setClass(PaoTuiWebviewActivity.this, ChaoshiOrderPayActivity.class);
            startActivityForResult(intent, 0);
        }

        @JavascriptInterface
        public void showDescription(String str) {
            pdfhstr = str;
        }

        @JavascriptInterface
        public void showDescriptionc(String str) {
            // Needs at least four '#'-separated parts. "a#b#c#d" sets imgs, texts, urls and mss to
            // a, b, c and d, while "a#b#c" gives three parts and leaves all four unchanged. Parts
            // beyond the fourth are ignored.
            String[] spStr = str.split("#");
            if (spStr.length < 4) {
                return;
            }

            imgs = spStr[0];
            texts = spStr[1];
            urls = spStr[2];
            mss = spStr[3];


        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back button in onClick, and consumes the key only when the web view went
        // back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (webview.canGoBack()) {
                webview.goBack();
                webview.getSettings().setCacheMode(2);
                try {
                    titles.remove(titles.size() - 1);
                    tv_title.setText(titles.get(titles.size() - 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else {
                tv_title.setText("");
                webview.reload();
                this.finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!"ptbreak".equals(urlsx)) {
            webview.loadUrl(urlsx);
        } else {
            webview.loadUrl(vrurl);
        }
    }
}
