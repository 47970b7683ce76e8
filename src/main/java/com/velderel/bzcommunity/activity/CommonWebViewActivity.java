/*
 * Shows a web page in a WebView, with the title and URL read from the extras that start puts into
 * the Intent. JavaScript is enabled, and JavascriptImgInterface is exposed to page scripts as
 * Android, so a page can open ChaoshiOrderPayActivity with order data. The WebViewClient keeps
 * link navigation inside this WebView and sends tel: links to the dialer. The SwipeRefreshLayout
 * serves only as a loading indicator between page start and page finish.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.velderel.bzcommunity.R;

import java.util.Map;

/**
 * 通用webview显示，根据url显示对应的内容
 */
public class CommonWebViewActivity extends Activity {
    private static final String TAG = CommonWebViewActivity.class.getSimpleName();

    private ImageView ivLeft;
    private TextView tvTitle;
    private WebView wvContent;
    private String url;
    private String title;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Static entry point; callers pass the title bar text and the page URL, which onCreate reads
     * back from the extras.
     */
    public static void start(Context context, String title, String url) {
        Intent starter = new Intent(context, CommonWebViewActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh is switched off; the layout only shows its spinner while a page is
        // loading.
        swipeRefreshLayout.setEnabled(false);

        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        setTitleBar();
        initView();
    }

    private void initView() {
        wvContent = (WebView) findViewById(R.id.webview);

        wvContent.loadUrl(url);
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.requestFocus();
        // 注入js
        wvContent.addJavascriptInterface(new JavascriptImgInterface(), "Android");

        wvContent.setWebViewClient(new WebViewClient() {
            // Returning true for every URL stops the WebView's own navigation, and non-tel links
            // are loaded again into this same WebView, so none opens in an outside browser. Only
            // the WebResourceRequest overload is overridden, and the system calls that one from
            // API 24 onward.
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request.getUrl().toString().startsWith("tel:")) {
                    //非系统电话，内嵌webView需要加这段代码
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(request.getUrl().toString()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    view.loadUrl(request.getUrl().toString());
                }
                return true;
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                swipeRefreshLayout.setRefreshing(true);
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void setTitleBar() {
        ivLeft = (ImageView) findViewById(R.id.iv_title_left);
        tvTitle = (TextView) findViewById(R.id.tv_title_layout);

        tvTitle.setText(title);
        ivLeft.setOnClickListener(v -> finish());
    }

    /**
     * webview js调用打开android的原生ChaoshiOrderPayActivity
     */
    public class JavascriptImgInterface {

        /**
         * 提交订单
         */
        @JavascriptInterface
        public void onSubmit(String price, String mList, String title, String type, String shippingMethod) {
            // Only type 1 and type 2 start the pay page, both with request code 1000. They differ
            // in the daifu extra (1 or 3), and type 2 also adds pd set to 6; any other type does
            // nothing. Page scripts call this on a WebView background thread, not the main thread.
            Intent intent = new Intent();
            if ("1".equals(type)) {
                intent.putExtra("price", price);
                intent.putExtra("mList", mList);
                intent.putExtra("type", type);
                intent.putExtra("title", title);
                intent.putExtra("daifu", "1");
                intent.putExtra("shippingMethod", shippingMethod);
                intent.setClass(CommonWebViewActivity.this, ChaoshiOrderPayActivity.class);
                startActivityForResult(intent, 1000);
            } else if ("2".equals(type)) {
                intent.putExtra("type", type);
                intent.putExtra("price", price);
                intent.putExtra("mList", mList);
                intent.putExtra("shippingMethod", shippingMethod);
                intent.putExtra("title", title);
                intent.putExtra("daifu", "3");
                intent.putExtra("pd", "6");
                intent.setClass(CommonWebViewActivity.this, ChaoshiOrderPayActivity.class);
                startActivityForResult(intent, 1000);
            }
        }


        /**
         * 快递或者跑腿生成支付
         *
         * @param param 含orderid的json，否则作为商品列表
         * @param price 价格
         */
        @JavascriptInterface
        public void generatePayment(String param, String price) {
            // If param parses as a JSON object, it is treated as an errand order and mList gets
            // the orderid value as text. Gson reads numbers in a Map as Double, so {"orderid":12}
            // gives 12.0, and a missing key gives null. A JSON array, plain text, or a null or
            // empty param (whose map is null) throws instead, and the catch branch sends it as an
            // express order with fixed extras.
            Intent intent = new Intent();
            String orderInfo = "快递订单";
            try {
                //如果是跑腿传到这里的，是一个orderid
                Gson gson = new Gson();
                Map<String, Object> paramsMap = gson.fromJson(param, Map.class);
                String orderId = paramsMap.get("orderid") + "";
                intent.putExtra("mList", orderId);
                intent.putExtra("isErrandsOrder", "0");
                orderInfo = "跑腿订单";
            } catch (Exception e) {
                //否则按快递订单处理
                intent.putExtra("mList", param);
                intent.putExtra("shippingMethod", "1");
                intent.putExtra("ordertype", "1");
                intent.putExtra("daifu", "0");
                intent.putExtra("expressDelivery", "0");
            }

            //通过标志判断是快递的价格还是跑腿的价格
            intent.putExtra("title", orderInfo);
            intent.putExtra("price", price);
            intent.setClass(CommonWebViewActivity.this, ChaoshiOrderPayActivity.class);
            startActivity(intent);
        }
    }

}
