/*
 * Loads a shop's opening and closing times into two text views, lets the user change each one with
 * a 24-hour time picker, and saves them. One request method serves both calls. The controller name
 * decides whether a "10000" response fills the views (market_time) or closes the screen after
 * saving (market_time_update). Token and mobile from SpUtil are added to every request's map.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.HcMarketTime;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 营业时间：显示店铺的开始、结束时间（HcMarketTime），点时间选择，保存后返回
 */
public class YingyeShijianActivity extends Activity implements View.OnClickListener {

    /**
     * The displayed text is the only copy of each time: the picker reads its start value from it,
     * and save sends it unchanged.
     */
    private TextView textkaishi, textjieshu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yingyeshijian);
        textkaishi = (TextView) findViewById(R.id.textkaishi);
        textjieshu = (TextView) findViewById(R.id.textjieshu);
        findViewById(R.id.imgfan).setOnClickListener(this);
        findViewById(R.id.textbaocun).setOnClickListener(this);
        textkaishi.setOnClickListener(this);
        textjieshu.setOnClickListener(this);
        // An empty map is enough here because request adds token and mobile itself.
        request("market_time", new HashMap<String, String>());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgfan:
                finish();
                break;
            case R.id.textkaishi:
            case R.id.textjieshu:
                final TextView time = (TextView) v;
                // The current text seeds the picker. "09:30" splits to hour 9 and minute 30, while
                // text that does not split into exactly two parts falls back to 08:00.
                String[] hm = time.getText().toString().split(":");
                // The picked value is written back zero-padded, so hour 7 and minute 5 become
                // "07:05" and the next open splits it cleanly.
                new TimePickerDialog(this, (picker, hour, minute) ->
                        time.setText(String.format(Locale.CHINA, "%02d:%02d", hour, minute)),
                        hm.length == 2 ? Integer.parseInt(hm[0]) : 8, hm.length == 2 ? Integer.parseInt(hm[1]) : 0, true).show();
                break;
            case R.id.textbaocun:
                Map<String, String> map = new HashMap<String, String>();
                map.put("time_open", textkaishi.getText().toString());
                map.put("time_over", textjieshu.getText().toString());
                request("market_time_update", map);
                break;
        }
    }

    /** 读取或保存营业时间；保存成功后关闭 */
    private void request(final String controller, Map<String, String> map) {
        // Writes into the caller's map, so the map passed in must be mutable.
        map.put("token", SpUtil.get("token", ""));
        map.put("mobile", SpUtil.get("user_mobile", ""));
        NormalPostRequest npr = new NormalPostRequest(
                MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=" + controller) + XingZhengURl.xzurl(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Any code other than "10000" only shows the server message, for both
                            // the load and the save.
                            if (!"10000".equals(response.getString("code"))) {
                                ToastUtil.showShort(response.getString("message"));
                            } else if ("market_time".equals(controller)) {
                                // resultCode holds a JSON string that is mapped onto HcMarketTime
                                // to read time_open and time_over.
                                HcMarketTime time = JsonUtil.parseJsonToBean(response.getString("resultCode"), HcMarketTime.class);
                                textkaishi.setText(time.time_open);
                                textjieshu.setText(time.time_over);
                            } else {
                                ToastUtil.showShort("保存成功");
                                finish();
                            }
                        } catch (JSONException e) {
                            LogUtil.e("JSONException", e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are only logged; the user sees no toast and the screen stays
                // open.
                LogUtil.e("VolleyError", error.getMessage());
            }
        }, map);
        BZApplication.getRequestQueue().add(npr);
    }
}
