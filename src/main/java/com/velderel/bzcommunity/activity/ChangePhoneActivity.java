/*
 * Lets the user change the account's phone number through a two-step check: a picture captcha,
 * then an SMS code. On start, requestData fetches an id in a background call, and hqyzmhandler
 * stores it in yzmid and loads the captcha image with it. obtainCheckCode then sends the typed
 * number, yzmid and the typed picture code to request the SMS, and zchandler either starts the
 * mHandler countdown or re-enables the button. The submit button posts the new number and SMS
 * code, and closes the page on success. All three handlers run on the main looper, so the network
 * callbacks only pass their results to them as Messages.
 */
package com.velderel.bzcommunity.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.OkHttpUtils;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePhoneActivity extends AppCompatActivity implements View.OnClickListener {
    //启动此页面时需要传入当前手机号码
    private String mobile, yzmid;
    /**
     * Shows the picture captcha; each requestData round trip replaces the image.
     */
    private ImageView imagyzm;
    private TextView texthyz, title;
    private EditText edityzm;
    /**
     * Receives requestData's results: what 0 carries the id from resultCode and loads a new
     * captcha image, and what 2 carries a message to toast; any other what is ignored.
     */
    final Handler hqyzmhandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Glide refuses to start a load for a destroyed activity, so a reply that
                    // arrives after the page has closed is dropped and yzmid stays unchanged.
                    if (isDestroyed()) {
                        break;
                    }
                    // obtainCheckCode reads this later, so the SMS request is tied to the captcha
                    // currently on screen.
                    yzmid = (String) msg.obj;

                    // The id goes straight after the ? with no key of its own, followed by mobile,
                    // which is the intent's value or the number from the last submit.
                    String url = "https://jcenter.shop.example/center-important-business/important-service/HcAuthenticationController/verification?" + yzmid + "&mobile=" + mobile;
                    Glide.with(ChangePhoneActivity.this).load(url).placeholder(R.mipmap.ic_launcher).into(imagyzm);

                    break;
                case 2:
                    ToastUtil.showShort((String) msg.obj);
                    break;
            }
        }
    };
    private TextView et_register_phoneNumber;
    private EditText et_register_checkCode;
    private Button tv_register_obtain_checkCode;
    /**
     * Seconds left in the resend countdown; reset to 60 once it reaches 0.
     */
    private int count = 60;
    /**
     * Countdown ticker for the SMS button, started by zchandler after a successful send. Each what
     * 1 message decrements count and reposts itself one second later. Starting from 60, the label
     * shows (59), (58) ... (0). The tick after (0) finds count at 0, restores and enables the
     * button, resets count, and loads a new captcha so the next request uses a fresh picture.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final int what = msg.what;
            if (what == 1) {
                if (count > 0) {
                    // The button stays disabled while the countdown runs; obtainCheckCode disabled
                    // it before sending the request.
                    tv_register_obtain_checkCode.setBackgroundColor(Color.parseColor("#eeeeee"));
                    tv_register_obtain_checkCode.setTextColor(Color.parseColor("#999999"));
                    tv_register_obtain_checkCode.setText("已发送(" + --count + ")");
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    requestData();
                    tv_register_obtain_checkCode.setBackgroundResource(R.drawable.zhuce);
                    tv_register_obtain_checkCode.setTextColor(Color.parseColor("#e93332"));
                    tv_register_obtain_checkCode.setText("获取验证码");
                    tv_register_obtain_checkCode.setEnabled(true);
                    count = 60;
                }
            }
        }
    };
    /**
     * Handles the SMS request result: what 0 for server code 10000, what 1 for code 50000, and
     * what 2 for any other code, a parse failure or a network failure.
     */
    private final Handler zchandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ToastUtil.showShort("验证码已发送");
                    // Starting the countdown here, instead of re-enabling the button, keeps it
                    // disabled until the countdown ends.
                    mHandler.sendEmptyMessage(1);
                    break;
                case 1:
                    ToastUtil.showShort((String) msg.obj);
                    tv_register_obtain_checkCode.setEnabled(true);
                    // With code 50000 a new captcha is fetched as well, so the user has to read a
                    // new picture before retrying.
                    requestData();
                    break;
                case 2:
                    ToastUtil.showShort((String) msg.obj);
                    // Here the current captcha stays on screen; only the button comes back.
                    tv_register_obtain_checkCode.setEnabled(true);
                    break;
            }
        }
    };
    private ImageView fanhuicc;
    private Button btn_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mobile starts as the intent's phone extra; the submit branch of onClick later overwrites
        // it with the typed number.
        mobile = getIntent().getStringExtra("phone");

        setContentView(R.layout.activity_change_phone);

        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        et_register_phoneNumber = findViewById(R.id.et_register_phoneNumber);
        et_register_checkCode = findViewById(R.id.et_register_checkCode);
        tv_register_obtain_checkCode = findViewById(R.id.tv_register_obtain_checkCode);
        btn_login = findViewById(R.id.btn_login);
        fanhuicc = findViewById(R.id.iv_title_left);
        title = findViewById(R.id.tv_title_layout);
        edityzm = findViewById(R.id.edityzm);
        imagyzm = findViewById(R.id.imagyzm);
        texthyz = findViewById(R.id.texthyz);
        title.setText("更换手机号");

        btn_login.setOnClickListener(this);
        fanhuicc.setOnClickListener(this);
        tv_register_obtain_checkCode.setOnClickListener(this);
        texthyz.setOnClickListener(this);
        // Starts loading the first captcha right away, because the SMS request needs the yzmid it
        // produces.
        requestData();
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.textxieyi:
                CommonWebViewActivity.start(ChangePhoneActivity.this, "用户协议",
                        MyUrlUtils.getFullURL("http://jmember.shop.example/member-important/memberimportant/ActionLogController/OtherInfo?id=3"));
                break;
            case R.id.tv_register_obtain_checkCode:
                obtainCheckCode();
                break;
            // Tapping texthyz reloads the captcha image.
            case R.id.texthyz:
                if ("".equals(mobile) && !"2131296588".equals(String.valueOf(view.getId()))) {
                    ToastUtil.showShort("请输入手机号");
                    return;
                } else {
                    requestData();
                }
                break;
            // Submits the change: the typed number becomes mobile, and both it and the SMS code
            // must be non-empty before newMobile and code are added to the map from
            // XingZhengURl.posturl() and posted.
            case R.id.btn_login:
                mobile = et_register_phoneNumber.getText().toString().trim();
                if ("".equals(mobile) && !"2131296588".equals(String.valueOf(view.getId()))) {
                    ToastUtil.showShort("请输入手机号");
                    return;
                }
                String code = et_register_checkCode.getText().toString().trim();
                if ("".equals(code)) {
                    ToastUtil.showShort("请输入短信验证码");
                } else {
                    Map<String, String> map = XingZhengURl.posturl();
                    map.put("newMobile", mobile);
                    map.put("code", code);
                    OkHttpUtils.getInstance().doPost("https://jcenter.shop.example/center-important-business/important-service/RegisterController/updateMobile", map, new OkHttpUtils.OkCallback() {
                        @Override
                        public void onFailure(Exception e) {
                            ToastUtil.showShort("网络出错,请检查网络");
                        }

                        @Override
                        public void onResponse(String body) {
                            // runOnUiThread moves the JSON parsing, the toast and finish onto the
                            // main thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        JSONObject object = new JSONObject(body);
                                        // Only server code 10000 counts as success and closes the
                                        // page; any other code shows the server's message, and a
                                        // body that can't be parsed is only printed to the log.
                                        if ("10000".equals(object.getString("code"))) {
                                            ToastUtil.showLong("手机号码更新成功");
                                            finish();
                                        } else {
                                            ToastUtil.showShort(object.getString("message"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    });

                }
                break;
        }
    }

    /**
     * 获取图片验证码
     */
    public void requestData() {

        // The request runs asynchronously, and every outcome ends as a Message to hqyzmhandler
        // rather than touching views here.
        new Thread(() -> {
            try {
                String url = "https://jcenter.shop.example/center-important-business/important-service/MemeberLoginController/getTime?" + XingZhengURl.xzurl();
                Log.e("aaa", "---图片验证码-------" + url);
                OkHttpClient okHttpClient = new OkHttpClient();
                Request request = new Request.Builder().url(url).build();
                Call c = okHttpClient.newCall(request);
                c.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = "网络出错";
                        hqyzmhandler.sendMessage(message);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {

                        try {
                            String json = response.body().string();
                            JSONObject object = new JSONObject(json);
                            // Code 10000 sends the resultCode field as what 0; any other code
                            // sends the server's message as what 2.
                            if ("10000".equals(object.getString("code"))) {
                                Message message = new Message();
                                message.what = 0;
                                message.obj = object.getString("resultCode");
                                hqyzmhandler.sendMessage(message);
                            } else {
                                Message message = new Message();
                                message.what = 2;
                                message.obj = object.getString("message");
                                hqyzmhandler.sendMessage(message);
                            }
                        } catch (Exception e) {
                            Message message = new Message();
                            message.what = 2;
                            message.obj = "网络出错";
                            hqyzmhandler.sendMessage(message);
                        }
                    }
                });
            } catch (Exception e) {
                Message message = new Message();
                message.what = 2;
                message.obj = "网络出错";
                hqyzmhandler.sendMessage(message);
            }
        }).start();

    }


    /**
     * 获取验证码
     */
    public void obtainCheckCode() {

        // The inputs are read on the calling thread before the worker starts, and the lambda
        // captures them as final values.
        final String phoneNumber = et_register_phoneNumber.getText().toString().trim();
        final String yzm = edityzm.getText().toString().trim();

        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showShort("手机号码不能为空");
            return;
        }

        // Only the length is checked, and it must be exactly 11 characters; for example, a
        // 10-digit entry stops here.
        if (phoneNumber.length() != 11) {
            ToastUtil.showShort("手机号码长度不正确");
            return;
        }
        if (TextUtils.isEmpty(yzm)) {
            ToastUtil.showShort("验证码不能为空");
            return;
        }

        // Disabled before sending so that repeated taps can't start overlapping requests;
        // zchandler re-enables it on failure, and mHandler re-enables it after the countdown.
        tv_register_obtain_checkCode.setEnabled(false);

        new Thread(() -> {
            try {
                // Sends the typed number, the stored captcha id yzmid and the typed picture code
                // together, with XingZhengURl.xzurl() appended directly to the end.
                String url = "https://jcenter.shop.example/center-important-business/centerimportant/SendMsg/sendMsg?&mobile=" + phoneNumber + "&authen_id=" + yzmid + "&code=" + yzm + XingZhengURl.xzurl();
                Log.e("aaa", "-----注册获取验证码----" + url);
                OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkCallback() {
                    @Override
                    public void onFailure(Exception e) {
                        Message message = new Message();
                        message.what = 2;
                        message.obj = "获取验证码失败";
                        zchandler.sendMessage(message);
                    }

                    @Override
                    public void onResponse(String data) {
                        try {
                            JSONObject object = new JSONObject(data);
                            // Server codes map onto zchandler's what values: 10000 to 0, 50000 to
                            // 1, and anything else to 2 with the server's message.
                            if ("10000".equals(object.getString("code"))) {
                                Message message = new Message();
                                message.what = 0;
                                message.obj = object.getString("resultCode");
                                zchandler.sendMessage(message);
                            } else if ("50000".equals(object.getString("code"))) {
                                Message message = new Message();
                                message.what = 1;
                                message.obj = object.getString("message");
                                zchandler.sendMessage(message);
                            } else {
                                Message message = new Message();
                                message.what = 2;
                                message.obj = object.getString("message");
                                zchandler.sendMessage(message);
                            }
                        } catch (Exception e) {
                            // Bad JSON or a missing field is reported the same way as a network
                            // failure.
                            Message message = new Message();
                            message.what = 2;
                            message.obj = "获取验证码失败";
                            zchandler.sendMessage(message);
                        }
                    }
                });
            } catch (Exception e) {
                Message message = new Message();
                message.what = 2;
                message.obj = "获取验证码失败";
                zchandler.sendMessage(message);
            }
        }).start();

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so that no tick touches this page's views after it is destroyed.
        mHandler.removeMessages(1);
        super.onDestroy();
    }
}
