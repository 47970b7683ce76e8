/*
 * Shows a list of detail entries fetched from the server, with their summed total. onCreate binds
 * the views first and then posts one request. The success listener parses the "resultCode" string
 * into IntegralDetailBean items and hands them to JifengminxiAdapter for the ListView. It then
 * writes the sum of their integral_number values into sanqian_id. The back icon only finishes the
 * activity.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.adapter.JifengminxiAdapter;
import com.velderel.bzcommunity.bean.IntegralDetailBean;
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
 * Function:积分明细界面
 */

public class Integraldetail extends Activity implements View.OnClickListener {

    private ListView listView;
    private List<IntegralDetailBean> list;
    private JifengminxiAdapter jifengminxiAdapter;
    /**
     * Running sum of integral_number over the loaded entries; as a field it starts at 0 and is
     * only added to here.
     */
    public int total;//积分总和
    private TextView tvtitle_id,sanqian_id;
    private ImageView ivfan_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.integraldetail);
        // Views are bound before the request is sent because the response listener writes into
        // listView and sanqian_id.
        initlayout();
        requestData();
    }

    private void initlayout() {

        listView = (ListView) findViewById(R.id.frhlist_id);
        tvtitle_id = (TextView) findViewById(R.id.tvtitle_id);
        sanqian_id = (TextView) findViewById(R.id.sanqian_id);//积分总和
        ivfan_id=(ImageView)findViewById(R.id.ivfan_id);
        tvtitle_id.setText("金豆明细");
        ivfan_id.setOnClickListener(this);
    }

    private void requestData() {
        // token and mobile come from SpUtil with "" as the default when absent; type is fixed to
        // "jfmx".
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", SpUtil.get("token", ""));
        map.put("mobile", SpUtil.get("user_mobile", ""));
        map.put("type", "jfmx");
        // The integral controller URL gets the XingZhengURl suffix appended; the listeners below
        // run later, when Volley delivers the response.
        NormalPostRequest npr = new NormalPostRequest(
                MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=integral") + XingZhengURl.xzurl(),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String code = response.getString("code");
                            //判断状态码
                            if ("10000".equals(code)) {
                                String result = response.getString("resultCode");
                                // JsonUtil parses the resultCode string into a typed list through
                                // the Gson TypeToken for List<IntegralDetailBean>.
                                list = (List<IntegralDetailBean>) JsonUtil.parseJsonToList(result, new TypeToken<List<IntegralDetailBean>>() {}.getType());
                                jifengminxiAdapter = new JifengminxiAdapter(Integraldetail.this, list);
                                listView.setAdapter(jifengminxiAdapter);
                                //获取积分总和
                                for (int i = 0; i < list.size(); i++) {
                                    IntegralDetailBean bean = list.get(i);
                                    total += Integer.valueOf(bean.integral_number) * 1;
                                }
                                String totals = String.valueOf(total);
                                sanqian_id.setText(totals);

                            }
                        } catch (JSONException e) {
                            //解析异常
                        }
                    }
                }, new Response.ErrorListener() {
            // Network errors are ignored as well, leaving the list and total unchanged.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }, map);
        // The request goes onto the application-wide queue held by BZApplication.
        BZApplication.getRequestQueue().add(npr);

    }


    @Override
    public void onClick(View v) {
        // The back icon is the only view that registers this listener.
        switch (v.getId()) {
            case R.id.ivfan_id:
                finish();
                break;
        }
    }
}
