/*
 * Shows exchange records. One POST to the integral1 endpoint with type dhjl returns a JSON list,
 * which is parsed into IntegralDetailBeanTwo items and handed to a new adapter together with the
 * handler. When a message with what 1 reaches the handler, a success toast is shown and the whole
 * list is fetched again, which replaces the adapter. Network failures and replies missing their
 * fields show the same failure toast.
 */
package com.velderel.bzcommunity.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.adapter.JfengduihuanjiluAdapter;
import com.velderel.bzcommunity.bean.IntegralDetailBeanTwo;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *兑换记录
 */
public class Exchangerecord extends Activity implements View.OnClickListener {

    private ImageView ivfan_id;
    private TextView tvtitle_id;

    /**
     * Replaced, not appended to, on each successful load.
     */
    private List<IntegralDetailBeanTwo> list;
    private ListView listView;
    private JfengduihuanjiluAdapter jfengduihuanjiluAdapter;
    public int total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchangerecordtwo);
        initlayout();
        requestData();
    }

    private void initlayout() {
        listView = (ListView) findViewById(R.id.qslist_id);
        tvtitle_id = (TextView) findViewById(R.id.tvtitle_id);
        ivfan_id = (ImageView) findViewById(R.id.ivfan_id);
        tvtitle_id.setText("兑换记录");
        ivfan_id.setOnClickListener(this);
    }

    private void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtil.get("token", ""));
        map.put("type", "dhjl");
        map.put("mobile", SpUtil.get("user_mobile", ""));
        NormalPostRequest npr = new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=integral1") + XingZhengURl.xzurl(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String code = response.getString("code");
                            // Other codes leave the current list and show nothing.
                            if ("10000".equals(code)) {
                                // The anonymous TypeToken subclass carries the full
                                // List<IntegralDetailBeanTwo> type past erasure, so the parser
                                // knows the element type.
                                list = (List<IntegralDetailBeanTwo>) JsonUtil.parseJsonToList(response.getString("resultCode"), new TypeToken<List<IntegralDetailBeanTwo>>() {
                                }.getType());
                                // The handler is passed to the adapter; a message with what 1 sent
                                // to it triggers the reload below.
                                jfengduihuanjiluAdapter = new JfengduihuanjiluAdapter(Exchangerecord.this, list, handler);
                                listView.setAdapter(jfengduihuanjiluAdapter);
                            }
                        } catch (JSONException e) {
                            Toast.makeText(Exchangerecord.this, "加载失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(Exchangerecord.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        }, map);
        BZApplication.getRequestQueue().add(npr);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other what value is ignored.
            if (msg.what == 1) {
                Toast.makeText(Exchangerecord.this, "成功", Toast.LENGTH_SHORT).show();
                // Reloading builds a new adapter, so the rows show the server's state after the
                // action.
                requestData();
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivfan_id:
                finish();
                break;
        }


    }
}
