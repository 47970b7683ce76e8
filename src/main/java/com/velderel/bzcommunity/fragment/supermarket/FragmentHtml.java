/*
 * Shows a web page inside a fragment and opens the product detail screen when a link ends in an
 * "id" path segment. newInstance stores the URL in the fragment arguments. onCreateView inflates
 * the layout once, reads that URL back and checks connectivity. It then either shows the
 * no-network image or calls url() to configure the WebView and load the page. MyWebViewClient
 * intercepts link clicks, and onKeyDown lets the back key walk the WebView history.
 */
package com.velderel.bzcommunity.fragment.supermarket;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.activity.SupermarketXQ;

public class FragmentHtml extends Fragment {

    private View rootView = null;

    /**
     * The URL goes into the arguments bundle under "url", the same key onCreateView reads, so a
     * fragment built another way has no arguments and fails there.
     */
    public static FragmentHtml newInstance(String url) {
        FragmentHtml f = new FragmentHtml();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        f.setArguments(bundle);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated view is cached, so a second onCreateView reuses it without reloading the
        // page or repeating the network check.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragmenhtml, container, false);
            htmlview = (WebView) rootView.findViewById(R.id.htmlview);
            wuwangjiazai = (ImageView) rootView.findViewById(R.id.wuwangjiazai);
            Bundle bundle = getArguments();
            mUrl = (String) bundle.get("url");
            checkNetworkState();
        }
        // A view can have only one parent, so the cached view is detached from its old container
        // before the fragment manager attaches it again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private WebView htmlview;
    private ImageView wuwangjiazai;
    private String mUrl;

    /**
     * Needs htmlview and mUrl to be set, so it is only reached through checkNetworkState after
     * inflation; the second setWebViewClient call replaces the first, so MyWebViewClient handles
     * links.
     */
    public void url() {
        WebSettings webSettings = htmlview.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);//不显示放大缩小控件
        htmlview.loadUrl(mUrl);
        htmlview.setWebViewClient(new webViewClient());
        htmlview.setWebViewClient(new MyWebViewClient());//打开超链接也在本webview中显示
    }


    /**
     * Back first steps through the WebView history; with no history left it reloads the page,
     * finishes the host activity and then passes the key on to the activity's own onKeyDown.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (htmlview.canGoBack()) {
                htmlview.goBack();
                return true;
            } else {
                htmlview.reload();
                getActivity().finish();
            }
        }
        return super.getActivity().onKeyDown(keyCode, event);
    }


    /**
     * Counts as online only when there is an active network that reports itself available; the
     * returned flag is not used by onCreateView.
     */
    private boolean checkNetworkState() {
        boolean flag = false;

        ConnectivityManager manager = (ConnectivityManager) getActivity().getSystemService(getActivity().CONNECTIVITY_SERVICE);

        if (manager.getActiveNetworkInfo() != null) {
            flag = manager.getActiveNetworkInfo().isAvailable();
        }
        if (!flag) {
            wuwangjiazai.setVisibility(View.VISIBLE);
        } else {
            url();
        }
        return flag;
    }


    //重写 WebViewClient
    private class webViewClient extends WebViewClient {
        //是否其它链接在本WebView加载
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //此方法在新链接在此webview加载
            view.loadUrl(url);
            return true;
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Example: for ".../shop&id/42" the second-to-last segment "shop&id" splits on "&"
            // into "shop" and "id", so pdid is "id", djid is "42", and SupermarketXQ starts with
            // product_id "42" while the WebView stays put.
            String[] spStr = url.split("/");
            if (spStr.length < 2) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            String[] pdStr = spStr[spStr.length - 2].split("&");
            String pdid = pdStr[pdStr.length - 1];
            String djid = spStr[spStr.length - 1];
            String he = "id";
            if (he.equals(pdid)) {
                Intent intent = new Intent(getActivity(),SupermarketXQ.class);
                intent.putExtra("product_id", djid);

                startActivity(intent);

                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is turned on again after every finished page, on top of the setting made
            // in url().
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
        }
    }
}
