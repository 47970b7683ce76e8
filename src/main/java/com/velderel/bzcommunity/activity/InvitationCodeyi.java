/*
 * A dialog that reuses the invitation-code layout, loads the address built by
 * MyUrlUtilsImage.getFullURL(image) into its WebView, and is cancelled by a touch outside it.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.app.Dialog;

import com.velderel.bzcommunity.databinding.InvitationcodeBinding;
import com.velderel.bzcommunity.util.MyUrlUtilsImage;

/**
 * 新用户红包弹窗：显示首页领红包接口给的图片（image），点外面或返回关闭
 */
public class InvitationCodeyi extends Dialog {

    public InvitationCodeyi(Activity activity, String image) {
        super(activity);
        InvitationcodeBinding binding = InvitationcodeBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        binding.webview.loadUrl(MyUrlUtilsImage.getFullURL(image));
    }
}
