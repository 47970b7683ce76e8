/*
 * Lists every record for one market in a ListView. onCreate takes market_id from the intent, binds
 * the back button and the list, and posts one request (controller market_detail_x) through the
 * shared Volley queue. On code "10000" the "resultCode" object becomes an AllRecordsBean, and its
 * jilu list feeds an AllRecordsAdapter.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.adapter.AllRecordsAdapter;
import com.velderel.bzcommunity.bean.AllRecordsBean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p/>
 * 全部记录
 */
public class AllRecords extends Activity implements View.OnClickListener {

    private ImageView imgfan;
    private ListView listview;

    private AllRecordsAdapter adapter;
    private AllRecordsBean bean;
    private String market_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allrecords);

        // The caller must pass market_id, as AccountDetails does, and it is trimmed before use.
        market_id=getIntent().getStringExtra("market_id").trim();

        initlayout();
        requestData();
    }

    private void initlayout() {
        imgfan = (ImageView) findViewById(R.id.imgfan);
        listview = (ListView) findViewById(R.id.listview);

        imgfan.setOnClickListener(this);
    }
    private void requestData() {

        // Uses the same keys as the account summary request. The stored token and mobile fall back
        // to "" when absent.
        Map<String, String> map = new HashMap<>();
        map.put("token", (String) SpUtil.get("token", ""));
        map.put("mobile", (String) SpUtil.get("user_mobile", ""));
        map.put("market_id", market_id);
        String url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_detail_x");
        NormalPostRequest npr = new NormalPostRequest(url + XingZhengURl.xzurl(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    String code = response.getString("code");
                    // Only code "10000" fills the list. Other codes and JSON errors leave it
                    // empty.
                    if ("10000".equals(code)) {
                        bean = JsonUtil.parseJsonToBean(response.getString("resultCode"),AllRecordsBean.class);

                        // Each response replaces the adapter rather than updating an existing one.
                        adapter=new AllRecordsAdapter(AllRecords.this,bean.jilu);
                        listview.setAdapter(adapter);

                    }
                } catch (JSONException e) {
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {


            }
        }, map);
        // The listeners run on the main thread once Volley has the response, so setAdapter is
        // called there.
        BZApplication.getRequestQueue().add(npr);
    }

    @Override
    public void onClick(View view) {
        // Only the back image is registered, so this single case covers every click.
        switch (view.getId()) {
            case R.id.imgfan:

                finish();
                break;
        }
    }
}
