/*
 * Shows a rider's name and coordinates for the rider id passed in as the "qsid" extra. onCreate
 * looks up three text views and then sends one GET request. When the code is "10000", the views
 * are filled from the "resultCode" object. Otherwise the server message appears, or a fixed toast
 * on network failure.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.velderel.bzcommunity.BaseServerConfig;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 骑手位置：订单页面传来骑手 qsid，查出骑手当前的纬度(xx)、经度(yy)显示在地图页上
 */
public class QishouMap extends Activity {
    /**
     * These are fields because the response lambda fills them after onCreate has returned.
     */
    private TextView map_shop_name, tv_getLat, tv_getLon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        map_shop_name = (TextView) findViewById(R.id.map_shop_name);
        tv_getLat = (TextView) findViewById(R.id.tv_getLat);
        tv_getLon = (TextView) findViewById(R.id.tv_getLon);
        String url = BaseServerConfig.QSWZXXYY + "&qsid=" + getIntent().getStringExtra("qsid") + XingZhengURl.xzurl();
        BZApplication.getRequestQueue().add(new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            try {
                if ("10000".equals(response.getString("code"))) {
                    // resultCode is read as an object with "name", "xx" and "yy" keys. The views
                    // are set one at a time, so if a later key is missing the JSONException is
                    // logged and the views already set keep their new text.
                    JSONObject rider = response.getJSONObject("resultCode");
                    map_shop_name.setText(rider.getString("name"));
                    tv_getLat.setText(rider.getString("xx"));
                    tv_getLon.setText(rider.getString("yy"));
                } else {
                    ToastUtil.showShort(response.getString("message"));
                }
            } catch (JSONException e) {
                LogUtil.e("QishouMap", e.getMessage());
            }
        }, error -> ToastUtil.showShort("网络出错,请检查网络")));
    }
}
