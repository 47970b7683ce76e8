/*
 * Shows the user's order list as a web page in an X5 WebView and links that page to native
 * screens. onCreateView builds the list address from the "type" argument, the XingZhengURl query
 * part and the saved mobile number, then loads it. initlayout sets up the refresh container, the
 * title arrow, the web clients and the "Android" JavaScript bridge once for each cached view. Page
 * scripts call the bridge to open the map, shop, payment, message and detail screens. A file input
 * stores its callback in mUploadCallbackAboveL, and the launcher registered in onCreate completes
 * that callback when the gallery picker returns.
 */
package com.velderel.bzcommunity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.activity.ChaoshiOrderPayActivity;
import com.velderel.bzcommunity.activity.CommonWebViewActivity;
import com.velderel.bzcommunity.activity.MainActivity;
import com.velderel.bzcommunity.activity.MyMessageActivity;
import com.velderel.bzcommunity.activity.QishouMap;
import com.velderel.bzcommunity.activity.ShopActivity;
import com.velderel.bzcommunity.util.MessageEventMySelf;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.VerticalSwipeRefreshLayout;
import com.velderel.bzcommunity.util.X5ObserWebView;
import com.velderel.bzcommunity.util.XingZhengURl;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 订单
 */
public class OrderDetails extends Fragment implements View.OnClickListener {
    /**
     * Each title the chrome client reports is appended in arrival order; nothing in this class
     * removes entries.
     */
    final List<String> titles = new ArrayList<>();
    public final int pdfbsxct = 0;
    public String imgs;
    public String texts;
    public String mss;
    public String urls;
    private VerticalSwipeRefreshLayout lfh5swipe_container;
    /**
     * Pending file-chooser callback: onShowFileChooser sets it, and it is cleared once the picker
     * result is delivered, so each stored callback is answered at most once.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private String vrurl, type;
    private X5ObserWebView webview;
    private ImageView iv_title_left;
    private String pdfhstr;
    private View view;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // If the arguments or the "type" key are missing, type falls back to "0", so the address
        // always carries a type value.
        type = getArguments() == null ? "0" : getArguments().getString("type", "0");
        vrurl = "https://app.example/DgfMiniProgram/MyOrder/list?&f=1&type=" + type + XingZhengURl.xzurl() + "&mobile=" + SpUtil.get("user_mobile", "");
        // The inflated view is kept in a field, so layout setup runs only on the first call; later
        // calls reuse the view and only reload the address.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_order_details, container, false);
            initlayout();
        }
        webview.loadUrl(vrurl);
        // A reused view may still be attached to the container from an earlier call; detaching it
        // first lets the fragment manager add it again.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because result launchers must be registered before the fragment
        // is started.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            int resultCode = result.getResultCode();
            Intent data = result.getData();
            if (resultCode == Activity.RESULT_OK) {
                if (null != data) {
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL.onReceiveValue(new Uri[]{data.getData()});
                        mUploadCallbackAboveL = null;
                    }
                }
            }
            // This branch runs on cancel, on a non-OK code or when data is missing, because the
            // callback has not been cleared; it then receives null, meaning no file was chosen.
            // Example: the user backs out of the gallery, resultCode is RESULT_CANCELED, and the
            // page gets null.
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        });
    }

    /**
     * Returns true when web history took the back press, so the host should handle back itself
     * only on false.
     */
    public boolean onBackPress() {
        if (webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return false;
    }

    private void initlayout() {
        TextView tv_title_layout = (TextView) view.findViewById(R.id.tv_title_layout);
        tv_title_layout.setText("订单");
        iv_title_left = (ImageView) view.findViewById(R.id.iv_title_left);
        // The back arrow starts hidden; onPageFinished shows it once the page title is neither the
        // list title nor empty.
        iv_title_left.setVisibility(View.GONE);
        iv_title_left.setOnClickListener(this);

        lfh5swipe_container = (VerticalSwipeRefreshLayout) view.findViewById(R.id.lfh5swipe_container);
        // Pull-to-refresh starts disabled; the scroll callback below enables it only while dy
        // equals 0 and disables it for any other value.
        lfh5swipe_container.setEnabled(false);

        webview = view.findViewById(R.id.webview);
        webview.loadUrl(vrurl);
        webview.setOnScrollChangedCallback((dx, dy) -> lfh5swipe_container.setEnabled(dy == 0));
        // A refresh reloads the same list address; onProgressChanged stops the spinner when
        // progress reaches 100.
        lfh5swipe_container.setOnRefreshListener(() -> {
            webview.loadUrl(vrurl);
        });
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webview.requestFocus();
        // Page scripts reach JavascriptImgInterface through window.Android, including the meta-tag
        // readers injected in onPageFinished.
        webview.addJavascriptInterface(new JavascriptImgInterface(), "Android");
        webview.setWebChromeClient(new MyWebChromeClient());
        webview.setWebViewClient(new myWebClient());
        // This anonymous client is installed last and replaces the one set just above; its super
        // call still runs the meta-tag reading in myWebClient before the title check.
        webview.setWebViewClient(new myWebClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("sssssss", "onPageFinished: " + webview.getTitle());

                // Example: a page titled 全部订单 keeps the arrow hidden, while another non-empty
                // title such as 订单详情 shows it so the user can go back in web history.
                if ("全部订单".equals(webview.getTitle()) || "".equals(webview.getTitle())) {
                    iv_title_left.setVisibility(View.GONE);
                } else {
                    iv_title_left.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Dial links open the phone dialer instead of the web view, and every other address
            // loads in this same web view; returning true marks the navigation as handled here.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Each injected script reads a meta tag's content attribute and passes it to the
            // bridge: backurl goes to showDescription and fenxiang goes to showDescriptionc.
            view.loadUrl("javascript:window.Android.showDescription(document.querySelector('meta[name=\"backurl\"]').getAttribute('content'));");
            view.loadUrl("javascript:window.Android.showDescriptionc(document.querySelector('meta[name=\"fenxiang\"]').getAttribute('content'));");
            super.onPageFinished(view, url);
        }

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the system image picker through the launcher so the result reaches the callback
     * registered in onCreate; an exception while launching is caught and nothing more is done.
     */
    public void showOptions(Activity activity) {
        try {
            Intent getAlbum = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intentActivityResultLauncher.launch(getAlbum);
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        // Only the title back arrow is handled, and a tap does nothing when there is no web
        // history left.
        switch (v.getId()) {
            case R.id.iv_title_left:
                if (webview.canGoBack()) {
                    webview.goBack();
                }
                break;
        }
    }


    class MyWebChromeClient extends WebChromeClient {
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            try {
                titles.add(title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void onProgressChanged(WebView view, int progress) {
            Log.e("OrderDetails", "-----我的订s单页面H5------" + progress);
            // At 100 the spinner stops; any lower value turns it on unless it is already showing,
            // so both pull refreshes and ordinary page loads show progress.
            if (progress == 100) {
                lfh5swipe_container.setRefreshing(false);
            } else
                //判断是否正在刷新
                if (!lfh5swipe_container.isRefreshing()) {
                    lfh5swipe_container.setRefreshing(true);
                }
            super.onProgressChanged(view, progress);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            Log.e("aaa", "运行方法22 onShowFileChooser");
            // The callback must be stored before the picker starts because the launcher result
            // reads it; returning true tells the web view this code will answer the callback.
            mUploadCallbackAboveL = filePathCallback;
            showOptions(getActivity());

            return true;
        }
    }


    public class JavascriptImgInterface {
        @JavascriptInterface
        public void postMessageDD(String qsid) {
            Intent intent = new Intent(getActivity(), QishouMap.class);
            intent.putExtra("qsid", qsid);
            startActivity(intent);
        }

        @JavascriptInterface
        public void goOrderDetail(String url) throws UnsupportedEncodingException {
            // The page sends the detail address URL-encoded, and decoding with UTF-8 restores it;
            // for example a%2Fb%3Fid%3D5 becomes a/b?id=5, and a plus sign becomes a space.
            String decodedURL = URLDecoder.decode(url, "UTF-8");
            CommonWebViewActivity.start(getActivity(), "订单详情", decodedURL);
        }

        @JavascriptInterface
        public void postMessageshop(String id, String city) {
            Log.e("aaa", "进入之前店铺发送" + city);
            Log.e("aaa", "进入之前店铺发送" + SpUtil.get("diquid", ""));
            // A city that differs from the stored diquid only shows a toast; the stored value is
            // then overwritten with the page's city before the event is posted and the shop opens.
            if(!city.equals( SpUtil.get("diquid", "")) ){
                ToastUtil.showShort("请切换到该订单城市");
            }
            SpUtil.put("diquid", city);
            MessageEventMySelf mMessageEventMy = new MessageEventMySelf("111","222");
            Log.e("aaa", "进入之前店铺发送" +mMessageEventMy.getMobile());
            EventBus.getDefault().post(mMessageEventMy);
            Intent intent = new Intent(getActivity(), ShopActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("city", city);
            startActivity(intent);
        }

        @JavascriptInterface
        public void onSubmit(String price, String mList, String title, String type, String shippingMethod) {
            Intent intent = new Intent(getActivity(), ChaoshiOrderPayActivity.class);
            // Type "2" adds pd "6" and sets daifu to "3"; every other type value takes the default
            // branch with daifu "1". Both branches pass the same price, list, title and shipping
            // fields.
            switch (type) {
                default:
                    intent.putExtra("price", price);
                    intent.putExtra("mList", mList);
                    intent.putExtra("type", type);
                    intent.putExtra("title", title);
                    intent.putExtra("daifu", "1");
                    intent.putExtra("shippingMethod", shippingMethod);
                    break;
                case "2":

                    intent.putExtra("type", type);
                    intent.putExtra("price", price);
                    intent.putExtra("mList", mList);
                    intent.putExtra("shippingMethod", shippingMethod);
                    intent.putExtra("title", title);
                    intent.putExtra("daifu", "3");
                    intent.putExtra("pd", "6");
                    break;
            }

            startActivityForResult(intent, 1000);

        }


        @JavascriptInterface
        public void generatePayment(String json, String price) {
            Intent intent = new Intent();
            String title = "";
            try {
               // If json parses as a JSON object, its orderid becomes mList and the order is
               // treated as an errand order; if parsing throws, the raw text becomes mList along
               // with the express-delivery extras. Example: {"orderid":"A1"} gives mList A1 and
               // the title 跑腿订单.
               Map resultDict = new Gson().fromJson(json, Map.class);
                intent.putExtra("mList",  String.valueOf(resultDict.get("orderid")));
                intent.putExtra("isErrandsOrder", "0");
                title = "跑腿订单";
            } catch (Exception e) {
                intent.putExtra("mList", json);
                intent.putExtra("shippingMethod", "1");
                intent.putExtra("ordertype", "1");
                intent.putExtra("daifu", "0");
                intent.putExtra("expressDelivery", "0");
                title = "快递订单";
            }

            intent.putExtra("title", title);
            intent.putExtra("price",price);
            intent.setClass(getActivity(), ChaoshiOrderPayActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void xiaoxi(Integer city) {

            Intent intent = new Intent(getActivity(), MyMessageActivity.class);
            intent.putExtra("city", city);
            startActivity(intent);

        }

        ;

        @JavascriptInterface
        public void showDescription(String str) {
            // Stores the backurl meta content read after each page load; the next page load
            // replaces it.
            pdfhstr = str;

        }

        ;

        @JavascriptInterface
        public void showDescriptionc(String str) {


            // Expects at least four '#'-separated parts, assigned in order to imgs, texts, urls
            // and mss. Example: a#b#c#d sets imgs=a, texts=b, urls=c and mss=d.
            String[] list = str.split("#");
            imgs = list[0];
            texts = list[1];
            urls = list[2];
            mss = list[3];

        }

        ;

        @JavascriptInterface
        public void goHome() {
            MainActivity.switchTo(0);
        }


    }


}
