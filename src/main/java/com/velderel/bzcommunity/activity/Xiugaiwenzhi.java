/*
 * Edits one shop field. The intent extras supply the current text ("conte"), the header ("title")
 * and a mode "pd" given as a numeric string. Mode 1 limits input to 11 digits for a phone number.
 * Pressing done checks the input, then posts it to the market entry update endpoint as "title"
 * when pd is 0, or as "tel" otherwise. A reply with code "10000" shows the server message and
 * closes the screen. Other codes and network errors leave the screen open and are at most logged.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Xiugaiwenzhi extends Activity implements View.OnClickListener {
    private String conte;
    private ImageView fanhui;
    private TextView xiugaititle;
    private EditText et_content;
    private TextView wancheng;
    private int pd;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chaoshixiugaiwenzhi);
        conte = getIntent().getExtras().getString("conte");
        // Integer.valueOf throws NumberFormatException if "pd" is not an integer string. The
        // getExtras() calls throw if the intent carries no extras.
        pd = Integer.valueOf(getIntent().getExtras().getString("pd"));
        title = getIntent().getExtras().getString("title");
        init();
    }

    public void init() {
        fanhui = (ImageView) findViewById(R.id.fanhui);
        xiugaititle = (TextView) findViewById(R.id.xiugaititle);
        wancheng = (TextView) findViewById(R.id.wancheng);
        et_content = (EditText) findViewById(R.id.et_content);

        xiugaititle.setText(title);
        et_content.setText(conte);
        if (pd == 1) {
            // The 11-character cap and the numeric keypad apply only in phone mode. Other modes
            // accept free text of any length.
            et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            et_content.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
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
                // Trimming makes whitespace-only input count as empty, so it is rejected below.
                String content = et_content.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    if (pd == 1) {
                        // In phone mode, length is the only check: exactly 11 characters, for
                        // example "13800000000", is sent, while 10 or fewer shows the error toast.
                        if (content.length() == 11) {
                            xiugai(content);
                        } else {
                            ToastUtil.showShort("请输入正确的电话号码");
                        }
                    } else {
                        xiugai(content);
                    }
                } else {
                    ToastUtil.showShort("请输入内容");
                }
                break;
        }
    }

    public void xiugai(final String content) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", SpUtil.get("token", ""));
        map.put("mobile", SpUtil.get("user_mobile", ""));
        // Any pd other than 0 takes the else branch and sends the new shop phone as tel.
        if (pd == 0) {
            map.put("title", content);
        } else {
            map.put("tel", content);
        }
        String url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_rukou_update");
        NormalPostRequest npr = new NormalPostRequest(url,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String code = response.getString("code");
                            // A reply with a code other than "10000" does nothing, so the screen
                            // stays open with no message.
                            if ("10000".equals(code)) {
                                ToastUtil.showShort(response.getString("message"));
                                finish();
                            }
                        } catch (JSONException e) {
                            LogUtil.e("JSONException", e.getMessage());
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network failures are only logged, and the user gets no feedback.
                        LogUtil.e("VolleyError", error.getMessage());

                    }
                }, map);
        BZApplication.getRequestQueue().add(npr);
    }
}
