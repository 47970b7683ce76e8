/*
 * Shows a market's account summary and its record list for the market_id it is started with.
 * onCreate reads the id, binds the views and sends one POST through the app-wide Volley queue. The
 * response listener parses "resultCode" into an AccountDetailsBean, fills three amount fields and
 * attaches an AccountDetailsAdapter over its jilu list. Clicks go back, open OrderActivity, or
 * open AllRecords with the same market_id.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.adapter.AccountDetailsAdapter;
import com.velderel.bzcommunity.bean.AccountDetailsBean;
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
 * 账户详情
 */
public class AccountDetails extends Activity implements View.OnClickListener {

    private ImageView imgfan;
    private TextView textzje;
    private TextView textljdk;
    private TextView textqryye;
    private RelativeLayout relativeddmx;
    private TextView textckqbjl;
    private ListView listview;

    /**
     * Set only by a successful response, and stays null until then.
     */
    private AccountDetailsBean bean;
    private AccountDetailsAdapter adapter;
    private String market_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.accountdetails);

        // The starting intent must supply a market_id extra, since trim() is called on it
        // directly. The trimmed id is reused for the request and passed on to AllRecords.
        market_id=getIntent().getStringExtra("market_id").trim();

        initlayout();
        // Views are bound first because the response listener writes into them.
        requestData();
    }

    private void initlayout() {

        imgfan = (ImageView) findViewById(R.id.imgfan);
        textzje = (TextView) findViewById(R.id.textzje);
        textljdk = (TextView) findViewById(R.id.textljdk);
        textqryye = (TextView) findViewById(R.id.textqryye);
        relativeddmx = (RelativeLayout) findViewById(R.id.relativeddmx);
        textckqbjl = (TextView) findViewById(R.id.textckqbjl);
        listview = (ListView) findViewById(R.id.listview);

        imgfan.setOnClickListener(this);
        relativeddmx.setOnClickListener(this);
        textckqbjl.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgfan:

                finish();

                break;
            // The three extras are fixed, so this entry always opens the same order view;
            // market_id is not passed.
            case R.id.relativeddmx:
                //跳转到订单明细

                Intent intentdd = new Intent(AccountDetails.this, OrderActivity.class);
                intentdd.putExtra("shoporder", true);
                intentdd.putExtra("pdcs", 1);
                intentdd.putExtra("zhuangtai", "4");
                startActivity(intentdd);
                break;
            case R.id.textckqbjl:
                //跳转到全部记录

                Intent intent = new Intent();
                intent.setClass(this, AllRecords.class);
                intent.putExtra("market_id", market_id);
                startActivity(intent);
                break;
        }
    }

    private void requestData() {

        // Token and mobile come from SpUtil with "" as the default, so the keys are always sent,
        // empty when nothing is stored.
        Map<String, String> map = new HashMap<>();
        map.put("token", (String) SpUtil.get("token", ""));
        map.put("market_id", market_id);
        map.put("mobile", (String) SpUtil.get("user_mobile", ""));
        String url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_detail");
        NormalPostRequest npr = new NormalPostRequest(url + XingZhengURl.xzurl(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    String code = response.getString("code");
                    // Any other code leaves every view as laid out. A body without "code" or
                    // "resultCode" throws a JSONException, which the catch below absorbs.
                    if ("10000".equals(code)) {

                        // Each amount treats "" and "0" alike and prints "0.00". Any other string
                        // is shown as sent, so "12.5" stays "12.5". Only the balance lacks the ￥
                        // prefix.
                        bean = JsonUtil.parseJsonToBean(response.getString("resultCode"), AccountDetailsBean.class);
                        //账户金额
                        if (bean.zonge.equals("") || bean.zonge.equals("0")) {
                            textzje.setText("0.00");
                        } else {
                            textzje.setText(bean.zonge);
                        }
                        //累计打款
                        if (bean.dakuan.equals("") || bean.dakuan.equals("0")) {
                            textljdk.setText("￥" + "0.00");
                        } else {
                            textljdk.setText("￥" + bean.dakuan);
                        }
                        //前一天余额
                        if (bean.jinri.equals("") || bean.jinri.equals("0")) {
                            textqryye.setText("￥" + "0.00");
                        } else {
                            textqryye.setText("￥" + bean.jinri);
                        }

                        // A fresh adapter is built for each response and set on the list,
                        // replacing any earlier one.
                        adapter = new AccountDetailsAdapter(AccountDetails.this, bean.jilu);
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
        // Volley runs the request off the main thread and delivers both listeners on it, so
        // onResponse can touch views directly.
        BZApplication.getRequestQueue().add(npr);
    }
}
