/*
 * Hosts the invitation-code web page in a WebView with JavaScript enabled. The page address is
 * VUE_BASE plus a fixed path, followed by the parameters from XingZhengURl.xzurl(). The back key
 * first steps back through the WebView history and leaves the activity only when there is no
 * earlier page.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.velderel.bzcommunity.BaseServerConfigConst;
import com.velderel.bzcommunity.databinding.InvitationcodeBinding;
import com.velderel.bzcommunity.util.XingZhengURl;

/**
 * 邀请码（H5）：自己的邀请码和已邀请人数，没绑定过时可填写邀请人的邀请码
 */
public class InvitationCode extends Activity {
    private InvitationcodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InvitationcodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // 页面里的表单和链接留在本页打开
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(BaseServerConfigConst.VUE_BASE + "/UserProject/invitationCode?" + XingZhengURl.xzurl());
    }

    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
            return;
        }
        super.onBackPressed();
    }
}
