/*
 * Lets the user enter a discount value and publish it. On tapping done, the trimmed text, if not
 * empty, is posted with panduan 1 to the same add endpoint that the list screen's delRunnable
 * calls with panduan 2. Success shows the server message and closes the screen, which makes the
 * list screen reload its ongoing tab. A refused code keeps the screen open so the value can be
 * edited.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 折扣发布
 */
public class Discountfb_Activity extends Activity implements View.OnClickListener {

    private ImageView fanhui;
    private TextView wancheng;
    /**
     * Holds the value sent as discount.
     */
    private EditText edyunfei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.discountfb_layout);
        init();
    }

    public void init() {
        fanhui = (ImageView) findViewById(R.id.fanhui);
        wancheng = (TextView) findViewById(R.id.wancheng);
        edyunfei = (EditText) findViewById(R.id.edyunfei);
        // Numeric keyboard with the decimal flag, so a value such as 8.5 can be typed; it is still
        // sent as a string.
        edyunfei.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edyunfei.requestFocus();
        fanhui.setOnClickListener(this);
        wancheng.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.wancheng:
                String content = edyunfei.getText().toString().trim();
                // Input of only whitespace trims to empty and is rejected here without a request.
                if (!TextUtils.isEmpty(content)) {
                    xiugai(content);
                } else {
                    ToastUtil.showShort("请输入内容");
                }
                break;
        }
    }

    public void xiugai(String content) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtil.get("token", ""));
        map.put("mobile", SpUtil.get("user_mobile", ""));
        map.put("discount", content);
        map.put("panduan", "1");
        NormalPostRequest npr = new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_discount_add") + XingZhengURl.xzurl(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String code = response.getString("code");
                            if ("10000".equals(code)) {
                                ToastUtil.showShort(response.getString("message"));
                                // No result is set; the list screen reloads on request code 0
                                // whatever the result code.
                                finish();
                            }else{
                                // Falls back to a fixed text when the reply carries no message.
                                Toast.makeText(Discountfb_Activity.this,response.optString("message","已有折扣"),Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // A reply without code or message is only logged, leaving the screen
                            // open with no toast.
                            LogUtil.e("JSONException", e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.e("VolleyError", error.getMessage());
                // A network failure keeps the screen and its input so the user can retry.
                ToastUtil.showShort("网络错误，请重试");
            }
        }, map);
        BZApplication.getRequestQueue().add(npr);
    }

}
