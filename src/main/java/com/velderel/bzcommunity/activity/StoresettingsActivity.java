/*
 * Shows the current user's shop details. onCreate looks up six views and calls requestData, which
 * posts token and mobile to market_shop_rukou. On "10000" the resultCode string is parsed into a
 * ChaoshiGuanlibean, and its fields fill the views. Any other code toasts the message and closes
 * the screen. Network errors are only logged, leaving the views as the layout set them.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.common.base.util.BitmapHelp;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.ChaoshiGuanlibean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.JsonUtil;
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
 * 店铺设置：店铺的 logo、名称、联系电话、起送价、配送费和公告（ChaoshiGuanlibean）
 */
public class StoresettingsActivity extends Activity {

    /**
     * These are fields because the response callback fills them after onCreate returns.
     */
    private ImageView iv_logo;
    private TextView textname, textdianhua, textqisong, textpeisong, textgonggao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.storesettings);
        iv_logo = (ImageView) findViewById(R.id.iv_logo);
        textname = (TextView) findViewById(R.id.textname);
        textdianhua = (TextView) findViewById(R.id.textdianhua);
        textqisong = (TextView) findViewById(R.id.textqisong);
        textpeisong = (TextView) findViewById(R.id.textpeisong);
        textgonggao = (TextView) findViewById(R.id.textgonggao);
        findViewById(R.id.imgfan).setOnClickListener(v -> finish());
        requestData();
    }

    private void requestData() {
        Map<String, String> map = new HashMap<String, String>();
        // The shop is chosen by the stored token and mobile, not by an id from the intent.
        map.put("token", SpUtil.get("token", ""));
        map.put("mobile", SpUtil.get("user_mobile", ""));
        NormalPostRequest npr = new NormalPostRequest(
                MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_shop_rukou") + XingZhengURl.xzurl(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if ("10000".equals(response.getString("code"))) {
                                // resultCode is read as a string and turned into the bean by
                                // JsonUtil.
                                ChaoshiGuanlibean shop = JsonUtil.parseJsonToBean(response.getString("resultCode"), ChaoshiGuanlibean.class);
                                BitmapHelp.displayOnImageView(StoresettingsActivity.this, iv_logo, shop.logo, R.drawable.ic_launcher, R.drawable.ic_launcher);
                                textname.setText(shop.title);
                                textdianhua.setText(shop.mobile);
                                // The amounts get a label and currency prefix, so a delivery of
                                // "20" shows as 起送价￥20.
                                textqisong.setText("起送价￥" + shop.delivery);
                                textpeisong.setText("配送费￥" + shop.postage);
                                textgonggao.setText(shop.notice);
                            } else {
                                ToastUtil.showShort(response.getString("message"));
                                // The screen closes after the toast, so no empty form stays open.
                                finish();
                            }
                        } catch (JSONException e) {
                            LogUtil.e("JSONException", e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure is only logged, and the screen keeps its layout's default
                // text.
                LogUtil.e("VolleyError", error.getMessage());
            }
        }, map);
        BZApplication.getRequestQueue().add(npr);
    }
}
