/*
 * Runs the first two steps of sign-up or password reset in one activity by swapping layouts.
 * checkPhone asks the server whether the number is registered and moves to the code step only when
 * the answer fits the mode. The code step loads a picture captcha and uses it to request an SMS
 * code, then runs a 60-second countdown on a main-thread handler. next passes the mobile, the SMS
 * code and czcll to LoginAndRegisterActivity with the result forwarded, then closes this screen.
 * The code-step fields are bound only in showCodeStep, and only its buttons and the countdown use
 * them.
 */
package com.velderel.bzcommunity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.velderel.bzcommunity.BaseServerConfig;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;


import java.util.Map;

/**
 * 注册 / 找回密码的前两步：输入手机号（layout_loginphone），再用图形验证码取短信验证码（fragment_register），
 * 然后到 LoginAndRegisterActivity 设置密码。czcll 为 "1" 时找回（重置）密码，否则注册。
 */
public class LoginPhoneActivity extends AppCompatActivity {
    private String czcll, mobile, yzmid;
    private EditText et_login_phoneNumber, edityzm, et_register_checkCode;
    private ImageView imagyzm;
    private Button tv_register_obtain_checkCode;
    private CheckBox item_shop_cart_btn;
    /**
     * Holds the seconds left before another SMS code can be requested, and goes back to 60 when
     * the wait ends.
     */
    private int count = 60;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            // The decrement comes before the test, so the first run, posted right after sending,
            // shows 59. The run that brings count to 0, about 59 seconds later, re-enables the
            // button, restores 60 and loads a new picture captcha.
            if (--count > 0) {
                tv_register_obtain_checkCode.setText("已发送(" + count + ")");
                mHandler.postDelayed(this, 1000);
            } else {
                count = 60;
                tv_register_obtain_checkCode.setText("获取验证码");
                tv_register_obtain_checkCode.setEnabled(true);
                requestData();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        czcll = getIntent().getStringExtra("czcll");
        setContentView(R.layout.layout_loginphone);
        ((TextView) findViewById(R.id.account_title)).setText("1".equals(czcll) ? "重置密码" : "注册");
        ((TextView) findViewById(R.id.textphoneNumber)).setText("1".equals(czcll) ? "请输入注册时的手机号" : "请输入要注册的手机号");
        et_login_phoneNumber = findViewById(R.id.et_login_phoneNumber);
        if ("1".equals(czcll)) {
            // In reset mode, the number saved at the last login under "user_mobile" is prefilled,
            // with an empty field when nothing is saved.
            et_login_phoneNumber.setText((String) SpUtil.get("user_mobile", ""));
        }
        findViewById(R.id.fanhuicc).setOnClickListener(v -> finish());
        findViewById(R.id.btn_login).setOnClickListener(v -> checkPhone());
    }

    // 注册要求手机号未注册，找回密码要求已注册
    private void checkPhone() {
        mobile = et_login_phoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        // Only the length is checked here: a 10-digit entry is rejected without a request, while
        // any 11 characters are sent on.
        if (mobile.length() != 11) {
            ToastUtil.showShort("手机号码长度不正确");
            return;
        }
        Map<String, String> map = XingZhengURl.posturl();
        map.put("mobile", mobile);
        LoginAndRegisterActivity.post(BaseServerConfig.PDYHZC, map, object -> {
            boolean registered = "1".equals(object.optString("resultCode"));
            // The registration state must match the mode. For example, in register mode a
            // resultCode of "1" makes registered true against false, so the toast says the number
            // is already registered and the step stays.
            if (registered != "1".equals(czcll)) {
                ToastUtil.showShort(registered ? "该手机号已注册" : "该手机号未注册");
            } else {
                showCodeStep();
            }
        });
    }

    private void showCodeStep() {
        // The code-step views are looked up only after this swap, so they come from
        // fragment_register.
        setContentView(R.layout.fragment_register);
        ((TextView) findViewById(R.id.tv_title_layout)).setText("1".equals(czcll) ? "重置密码" : "注册");
        ((TextView) findViewById(R.id.et_register_phoneNumber)).setText(mobile);
        edityzm = findViewById(R.id.edityzm);
        imagyzm = findViewById(R.id.imagyzm);
        et_register_checkCode = findViewById(R.id.et_register_checkCode);
        tv_register_obtain_checkCode = findViewById(R.id.tv_register_obtain_checkCode);
        item_shop_cart_btn = findViewById(R.id.item_shop_cart_btn);
        // In reset mode the agreement box and its text are hidden, and next skips the agreement
        // check to match.
        if ("1".equals(czcll)) {
            item_shop_cart_btn.setVisibility(View.GONE);
            findViewById(R.id.textxieyi).setVisibility(View.GONE);
        }
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        imagyzm.setOnClickListener(v -> requestData());
        findViewById(R.id.texthyz).setOnClickListener(v -> requestData());
        tv_register_obtain_checkCode.setOnClickListener(v -> obtainCheckCode());
        findViewById(R.id.btn_login).setOnClickListener(v -> next());
        // A captcha is requested as soon as the step opens, so yzmid normally holds an id before
        // the SMS button is used.
        requestData();
    }

    /**
     * 获取图片验证码
     */
    private void requestData() {
        LoginAndRegisterActivity.post(BaseServerConfig.GETSJC, XingZhengURl.posturl(), object -> {
            // The id goes into yzmid for obtainCheckCode's authen_id, and the typed captcha is
            // cleared because it belonged to the previous picture.
            yzmid = object.optString("resultCode");
            edityzm.setText("");
            // The image URL is HQTPYZM followed directly by the id, then the mobile as a query
            // parameter; the launcher icon shows until Glide loads the picture.
            Glide.with(this).load(BaseServerConfig.HQTPYZM + yzmid + "&mobile=" + mobile).placeholder(R.mipmap.ic_launcher).into(imagyzm);
        });
    }

    /**
     * 获取短信验证码；图形验证码错误（50000）时换一张
     */
    private void obtainCheckCode() {
        String yzm = edityzm.getText().toString().trim();
        if (TextUtils.isEmpty(yzm)) {
            ToastUtil.showShort("请输入图形验证码");
            return;
        }
        // The button is disabled before sending so repeated taps can't send twice. Any failure
        // enables it again, and after success only the countdown does.
        tv_register_obtain_checkCode.setEnabled(false);
        Map<String, String> map = XingZhengURl.posturl();
        map.put("mobile", mobile);
        map.put("authen_id", yzmid);
        map.put("code", yzm);
        // The request uses NormalPostRequest directly instead of post, because a failure must
        // re-enable the button and code 50000 must reload the captcha.
        BZApplication.getRequestQueue().add(new NormalPostRequest(BaseServerConfig.GET_CODECL, object -> {
            if ("10000".equals(object.optString("code"))) {
                ToastUtil.showShort("验证码已发送");
                mHandler.post(countdown);
                return;
            }
            ToastUtil.showShort(object.optString("message"));
            tv_register_obtain_checkCode.setEnabled(true);
            if ("50000".equals(object.optString("code"))) {
                requestData();
            }
        }, error -> {
            ToastUtil.showShort("获取验证码失败");
            tv_register_obtain_checkCode.setEnabled(true);
        }, map));
    }

    // 短信验证码带到设置密码那一步，由服务端核对；那一步登录后的结果直接回给启动本页的页面
    private void next() {
        String code = et_register_checkCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort("请输入短信验证码");
        } else if (!"1".equals(czcll) && !item_shop_cart_btn.isChecked()) {
            ToastUtil.showShort("请先阅读并同意用户协议");
        } else {
            Intent intent = new Intent(this, LoginAndRegisterActivity.class);
            intent.putExtra("mobile", mobile);
            intent.putExtra("code", code);
            intent.putExtra("czcll", czcll);
            // With the result forwarded, LoginAndRegisterActivity's setResult goes to whatever
            // started this screen, such as the login screen's request code 1; finishing here keeps
            // this step off the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the callback stops a pending countdown tick from touching the button after the
        // activity is gone.
        mHandler.removeCallbacks(countdown);
        super.onDestroy();
    }
}
