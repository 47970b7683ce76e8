/*
 * Lets the user pick an address on a web city-list page shown in an X5 WebView and returns the
 * choice to the caller. onCreate reads the current address from the "diziming" extra and sets a
 * default result of address "0". The back icon and the hardware back key both return "0". The
 * page's JavaScript call to postMessage returns the picked title, xx, yy and city.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.util.CheckUtil;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.X5ObserWebView;

/**
 *  地址列表加载web页面
 */
public class DizhiHtml extends Activity implements View.OnClickListener {
    private X5ObserWebView webview;//城市列表网页
    private ImageView iv_back;
    private TextView tv_title;
    private  String datedizi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhifuchenggonghuodong);
        try{
        // If the extras are missing, the exception is swallowed, datedizi stays null and no
        // default result is set; the back paths still set "0" themselves.
        datedizi= getIntent().getExtras().getString("diziming");//跳转的位置
        Log.e("aaa","------地址-------"+datedizi);
            Intent intent=new Intent();
            intent.putExtra("address","0");//没选就离开：地址不变
            // The default result means that leaving by any path still hands address "0" back.
            setResult(RESULT_OK,intent);
        }catch(Exception e){

        }
        initlayout();//初始化
    }
    /*初始化控件 事件*/
    private void initlayout() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        webview = (X5ObserWebView)this.findViewById(R.id.webview);
        iv_back .setOnClickListener(this);
        tv_title.setText("城市列表");
        //支持Javascript
        webview.getSettings().setJavaScriptEnabled(true);//允许加载javascript
        webview.getSettings().setDatabaseEnabled(true);//加上这句话可以使html5的数据存储到本地
        //加载webview
        webview.requestFocus();
        // Exposes this activity to page scripts under the name "Android"; scripts can call only
        // methods marked @JavascriptInterface, here postMessage.
        webview.addJavascriptInterface(this, "Android");//添加js监听

        webview.setWebViewClient(new WebViewClient(){
            //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, final String url) {
                /*加载需要显示的网页*/
                runOnUiThread(() -> webView.loadUrl(url));
                /*返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器*/
                return true;
            }
        });
        /*加载需要显示的网页*/
        String url = "http://web.example:8899/UserProject/selectCity?"+ "&address=" + Uri.encode(datedizi)+ "&version=" +(String) SpUtil.get("banben","") +  "&xx=" +(String) SpUtil.get("xx","") +  "&yy=" +(String) SpUtil.get("yy","");
        runOnUiThread(() -> webview.loadUrl(url));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            com.tencent.smtt.sdk.WebView.setWebContentsDebuggingEnabled(true);
        }


    }

    /*点击事件*/
    @Override
    public void onClick(View views) {
        switch (views.getId()) {
            case R.id.iv_back://返回
                Intent intent=new Intent();
                intent.putExtra("address","0");
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }
    @Override
    /*物理按键的点击事件*/
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent=new Intent();
                intent.putExtra("address","0");
                setResult(RESULT_OK,intent);
                finish();
                // finish() has already handled the back key, so false is returned without passing
                // the event on.
                return false;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*JS调用APP的时候会用到*/
    @JavascriptInterface
    public void postMessage(String title, String xx, String yy, String city) {
        // Script calls arrive on a WebView thread, not the UI thread, so the toast goes through
        // runOnUiThread. With no network, nothing is returned and the page stays open.
        if(!CheckUtil.isNetworkConnected(DizhiHtml.this)){
            runOnUiThread(() -> Toast.makeText(DizhiHtml.this,"网络连接失败，请检查网络...",Toast.LENGTH_SHORT).show());
        }else {
            Log.e("aaa","******************postMessage*******************"+city+"------title----"+title);
            Intent intent=new Intent();
            intent.putExtra("address",title);
            intent.putExtra("xx",xx);
            intent.putExtra("yy",yy);
            intent.putExtra("city",city);
            setResult(RESULT_OK,intent);
            finish();
        }
    }



}
