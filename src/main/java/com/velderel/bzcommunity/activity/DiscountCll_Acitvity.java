/*
 * Shows discounts in two tabs, ongoing and ended, and fills both from the same market_discount
 * request: the ongoing tab shows the reply's kaiqi list and the ended tab its jieshu list. Every
 * list load bumps the shared requestSeq, and a reply is applied only if no newer load has started,
 * so fast tab switching never lets an older reply overwrite the current tab. Each adapter receives
 * a Runnable: one posts to the add endpoint and reloads the ongoing tab, the other deletes the
 * tapped ended entry and reloads the ended tab. The publish screen is opened with request code 0,
 * and returning from it reloads the ongoing tab.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.adapter.DiscountcllAdapter;
import com.velderel.bzcommunity.adapter.DiscountcllyiAdapter;
import com.velderel.bzcommunity.bean.DiscountcBean;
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
 * 折扣
 */
public class DiscountCll_Acitvity extends Activity implements View.OnClickListener {


    private ImageView imgfh;
    private LinearLayout Linear_jxz, linear_yjs;//进行中、结束
    private TextView textxian_jxz, textxian_yjs;
    private RelativeLayout relativelayout;
    private ListView listview;
    /**
     * Last parsed reply, holding both the kaiqi and jieshu lists; delRunnableyi looks up the
     * tapped ended entry in it by position.
     */
    private DiscountcBean bean;
    private DiscountcllAdapter adapter;
    private DiscountcllyiAdapter adapteryi;
    /**
     * Both are created in initlayout, which onCreate runs before the first load, so every adapter
     * built in a reply handler gets non-null Runnables.
     */
    private Runnable delRunnable, delRunnableyi;
    private TextView textjxz, textyjs;
    /**
     * Counter shared by both list loads; each load keeps the value it took when sent and compares
     * it with this field when its reply arrives.
     */
    private int requestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.discountclllayout);
        initlayout();
        requestData();
    }

    private void initlayout() {
        imgfh = (ImageView) findViewById(R.id.imgfh);
        Linear_jxz = (LinearLayout) findViewById(R.id.Linear_jxz);
        linear_yjs = (LinearLayout) findViewById(R.id.linear_yjs);
        textxian_jxz = (TextView) findViewById(R.id.textxian_jxz);
        textxian_yjs = (TextView) findViewById(R.id.textxian_yjs);
        relativelayout = (RelativeLayout) findViewById(R.id.relativelayout);
        listview = (ListView) findViewById(R.id.listview);
        textjxz = (TextView) findViewById(R.id.textjxz);
        textyjs = (TextView) findViewById(R.id.textyjs);
        if (delRunnable == null) {
            delRunnable = new delRunnable();
        }
        if (delRunnableyi == null) {
            delRunnableyi = new delRunnableyi();
        }
        linear_yjs.setOnClickListener(this);
        Linear_jxz.setOnClickListener(this);
        imgfh.setOnClickListener(this);
        relativelayout.setOnClickListener(this);

    }

    private void requestData() {
        // Example: the load from onCreate takes 1; tapping ended then ongoing quickly gives 2 and
        // 3. If the ended reply lands last, its seq 2 no longer equals 3 and it is dropped.
        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtil.get("token", ""));
        map.put("mobile", SpUtil.get("user_mobile", ""));
        NormalPostRequest npr = new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_discount") + XingZhengURl.xzurl(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String code = response.getString("code");
                            // Replies with other codes and replies from superseded loads leave the
                            // list untouched.
                            if ("10000".equals(code) && seq == requestSeq) {
                                // Replaces the shared bean for both tabs, even though only kaiqi
                                // is shown here.
                                bean = JsonUtil.parseJsonToBean(response.getString("resultCode"), DiscountcBean.class);
                                // A new adapter is built for each reply, so delRunnable's
                                // notifyDataSetChanged reaches the adapter currently on screen.
                                adapter = new DiscountcllAdapter(DiscountCll_Acitvity.this, delRunnable, bean.kaiqi);
                                listview.setAdapter(adapter);
                            }
                        } catch (JSONException e) {

                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }, map);
        BZApplication.getRequestQueue().add(npr);
    }

    /**
     * Same request and staleness check as requestData; only the list shown differs: jieshu, with
     * the ended adapter and delRunnableyi.
     */
    private void requestDatacll() {
        final int seq = ++requestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtil.get("token", ""));
        map.put("mobile", SpUtil.get("user_mobile", ""));
        NormalPostRequest npr = new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_discount") + XingZhengURl.xzurl(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String code = response.getString("code");
                            if ("10000".equals(code) && seq == requestSeq) {
                                bean = JsonUtil.parseJsonToBean(response.getString("resultCode"), DiscountcBean.class);
                                // adapteryi is replaced on each reply, and delRunnableyi reads the
                                // tapped position from whichever instance is current.
                                adapteryi = new DiscountcllyiAdapter(DiscountCll_Acitvity.this, delRunnableyi, bean.jieshu);
                                listview.setAdapter(adapteryi);
                            }
                        } catch (JSONException e) {

                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }, map);
        BZApplication.getRequestQueue().add(npr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0, from the publish screen, is handled. resultCode is not checked, so
        // backing out of that screen also reloads.
        switch (requestCode) {
            case 0:
                // Clicking the ongoing tab, rather than calling requestData directly, also resets
                // the tab underline and colours to the ongoing state.
                Linear_jxz.performClick();
                break;
        }


    }

    @Override
    public void onClick(View v) {
        // The two tab cases mirror each other: the chosen tab shows its underline in red text, the
        // other hides its underline and turns dark, and then the chosen tab's list is loaded.
        switch (v.getId()) {
            case R.id.Linear_jxz:
                textxian_jxz.setVisibility(View.VISIBLE);
                textxian_yjs.setVisibility(View.GONE);
                textjxz.setTextColor(Color.parseColor("#e12725"));
                textyjs.setTextColor(Color.parseColor("#343434"));
                requestData();
                break;
            case R.id.imgfh:
                finish();
                break;
            case R.id.linear_yjs:
                textxian_jxz.setVisibility(View.GONE);
                textxian_yjs.setVisibility(View.VISIBLE);
                textjxz.setTextColor(Color.parseColor("#343434"));
                textyjs.setTextColor(Color.parseColor("#e12725"));
                requestDatacll();
                break;
            case R.id.relativelayout:
                Intent mintent = new Intent();
                mintent.setClass(DiscountCll_Acitvity.this, Discountfb_Activity.class);
                // Request code 0 ties the return from the publish screen to onActivityResult.
                startActivityForResult(mintent, 0);
                break;
        }
    }

    /**
     * 以 panduan=2 提交折扣，成功后刷新进行中列表
     */
    private class delRunnable implements Runnable {
        /**
         * Sends a fixed discount of 1 with panduan 2 to the add endpoint. The publish screen uses
         * the same endpoint with panduan 1 and the typed value.
         */
        @Override
        public void run() {
            Map<String, String> map = new HashMap<>();
            map.put("token", SpUtil.get("token", ""));
            map.put("mobile", SpUtil.get("user_mobile", ""));
            map.put("discount", "1");
            map.put("panduan", "2");
            NormalPostRequest npr = new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_discount_add") + XingZhengURl.xzurl(),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                String code = response.getString("code");
                                // Only code 10000 shows the message and reloads; other codes are
                                // silent.
                                if ("10000".equals(code)) {
                                    ToastUtil.showShort(response.getString("message"));
                                    // notifyDataSetChanged redraws the current adapter at once;
                                    // requestData then replaces it with a new one built from the
                                    // reloaded list.
                                    adapter.notifyDataSetChanged();
                                    requestData();
                                }
                            } catch (JSONException e) {
                                LogUtil.e("JSONException", e.getMessage());
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtil.e("VolleyError", error.getMessage());
                }
            }, map);
            BZApplication.getRequestQueue().add(npr);

        }
    }


    /**
     * 删除已结束的折扣
     */
    private class delRunnableyi implements Runnable {
        @Override
        public void run() {
            Map<String, String> map = new HashMap<>();
            map.put("token", SpUtil.get("token", ""));
            map.put("mobile", SpUtil.get("user_mobile", ""));
            // The entry is taken from the shared bean at the position the ended adapter reports
            // for the last tapped button. It is captured before sending, so the reply handler
            // removes that same object instead of reading a position that may have moved.
            final DiscountcBean.Jieshu clicked = bean.jieshu.get(adapteryi.getCurrentClickedButtonPosition());
            map.put("id", clicked.id);
            NormalPostRequest npr = new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_discount_del") + XingZhengURl.xzurl(),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                String code = response.getString("code");
                                if ("10000".equals(code)) {
                                    // The row whose id was sent is removed locally so the list
                                    // updates before the reload finishes.
                                    bean.jieshu.remove(clicked);
                                    ToastUtil.showShort("已删除");
                                    adapteryi.notifyDataSetChanged();
                                    // The reload bumps requestSeq, so any list load still in
                                    // flight from before the delete is ignored.
                                    requestDatacll();
                                } else {
                                    // Other codes, unparseable replies and network errors all end
                                    // with the same failure toast and leave the list unchanged.
                                    ToastUtil.showShort("删除失败");
                                }
                            } catch (JSONException e) {
                                ToastUtil.showShort("删除失败");
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ToastUtil.showShort("删除失败");
                }
            }, map);
            BZApplication.getRequestQueue().add(npr);

        }
    }

}
