/*
 * Handles either sign-in or the password step of sign-up or password reset, depending on whether
 * the "mobile" extra is present. Without it the login layout is shown; the register and
 * forgot-password links start LoginPhoneActivity for request code 1, and a RESULT_OK from that
 * code closes this screen with RESULT_OK. With the extra, the password layout posts the mobile,
 * password and code to the register or reset endpoint, then logs in with the same credentials.
 * Every request goes through post, and login stores the returned token and ids in SpUtil before
 * finishing.
 */
package com.velderel.bzcommunity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.velderel.bzcommunity.BaseServerConfig;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import org.json.JSONObject;

import java.util.Map;

/**
 * 登录（fragment_login）；带 mobile、code 启动时为注册/重置密码的最后一步，设置密码（activity_login_register），
 * czcll 为 "1" 时重置密码，否则注册，成功后直接登录。登录成功 RESULT_OK 返回。
 */
public class LoginAndRegisterActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * A null mobile selects the login layout, and czcll "1" turns the password step into a reset
     * instead of a registration.
     */
    private String mobile, code, czcll;
    /**
     * Only the views of the chosen layout are bound and the others stay null; each onClick case
     * reads only views from the layout that owns its button.
     */
    private EditText et_login_phoneNumber, et_login_password, edpassword;
    private CheckBox loginAndAgree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mobile = getIntent().getStringExtra("mobile");
        code = getIntent().getStringExtra("code");
        czcll = getIntent().getStringExtra("czcll");
        if (mobile == null) {
            setContentView(R.layout.fragment_login);
            et_login_phoneNumber = findViewById(R.id.et_login_phoneNumber);
            et_login_password = findViewById(R.id.et_login_password);
            loginAndAgree = findViewById(R.id.loginAndAgree);
            findViewById(R.id.btn_login).setOnClickListener(this);
            findViewById(R.id.fanhuicc).setOnClickListener(this);
            findViewById(R.id.imagqk).setOnClickListener(this);
            findViewById(R.id.textzc).setOnClickListener(this);
            findViewById(R.id.tv_forget).setOnClickListener(this);
        } else {
            setContentView(R.layout.activity_login_register);
            ((TextView) findViewById(R.id.tv_title_layout)).setText("1".equals(czcll) ? "重置密码" : "设置密码");
            edpassword = findViewById(R.id.edpassword);
            findViewById(R.id.iv_title_left).setOnClickListener(this);
            findViewById(R.id.btn_register).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fanhuicc:
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.imagqk:
                et_login_phoneNumber.setText("");
                break;
            case R.id.textzc: //注册
                // LoginPhoneActivity forwards its result to this screen, so after the later
                // password step logs in, RESULT_OK comes back here under request code 1.
                startActivityForResult(new Intent(this, LoginPhoneActivity.class), 1);
                break;
            case R.id.tv_forget: //忘记密码
                Intent intent = new Intent(this, LoginPhoneActivity.class);
                intent.putExtra("czcll", "1");
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_login:
                String phone = et_login_phoneNumber.getText().toString().trim();
                String password = et_login_password.getText().toString().trim();
                // The checks run in the order phone, password, agreement, and only the first
                // failure is shown; an empty phone with the box unchecked reports only the missing
                // phone.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort("请输入手机号");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtil.showShort("请输入密码");
                } else if (!loginAndAgree.isChecked()) {
                    ToastUtil.showShort("请先阅读并同意用户协议");
                } else {
                    login(phone, password);
                }
                break;
            case R.id.btn_register:
                String pwd = edpassword.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.showShort("请输入密码");
                    return;
                }
                Map<String, String> map = XingZhengURl.posturl();
                map.put("mobile", mobile);
                map.put("password", pwd);
                map.put("code", code);
                // czcll "1" selects FORGET_PASSWORD, and any other value, null included, selects
                // REGISTER; on success the same mobile and typed password are used to log in at
                // once.
                post("1".equals(czcll) ? BaseServerConfig.FORGET_PASSWORD : BaseServerConfig.REGISTER, map, object -> {
                    ToastUtil.showShort("1".equals(czcll) ? "密码已重置" : "注册成功");
                    login(mobile, pwd);
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK closes this screen; a cancelled sign-up or reset
        // leaves the login form open.
        if (requestCode == 1 && resultCode == RESULT_OK) { // 注册或重置密码后已登录
            setResult(RESULT_OK);
            finish();
        }
    }

    private void login(String phone, String password) {
        Map<String, String> map = XingZhengURl.posturl();
        map.put("mobile", phone);
        map.put("password", password);
        post(BaseServerConfig.YHDL, map, object -> {
            JSONObject user = object.optJSONObject("resultCode");
            // The uid is saved under both "uid" and "user_id", and the mobile is saved under
            // "user_mobile", which LoginPhoneActivity reads to prefill the reset form.
            SpUtil.put("token", user.optString("token"));
            SpUtil.put("uid", user.optString("uid"));
            SpUtil.put("user_id", user.optString("uid"));
            SpUtil.put("qfyz", user.optString("qfyz"));
            SpUtil.put("user_mobile", user.optString("mobile"));
            ToastUtil.showShort("登录成功");
            // When LoginPhoneActivity started this instance with a forwarded result, this
            // RESULT_OK reaches the login screen that began the sign-up.
            setResult(RESULT_OK);
            finish();
        });
    }

    // code 为 10000 时交给 onOk，否则提示 message（LoginPhoneActivity 也用）
    static void post(String url, Map<String, String> map, Response.Listener<JSONObject> onOk) {
        // Network errors only show a toast, and any code other than "10000" shows the server's
        // message, so onOk runs only on success and callers need no error branch.
        BZApplication.getRequestQueue().add(new NormalPostRequest(url, object -> {
            if ("10000".equals(object.optString("code"))) {
                onOk.onResponse(object);
            } else {
                ToastUtil.showShort(object.optString("message"));
            }
        }, error -> ToastUtil.showShort("网络出错,请检查网络"), map));
    }
}
