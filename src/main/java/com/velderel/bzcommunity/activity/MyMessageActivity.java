/*
 * Shows the user's messages in a pull-to-refresh XRecyclerView and opens a screen that depends on
 * the tapped message's flag. onCreate may store a "city" extra as the region ID, sets up the list
 * and sends the first request. The first load and every pull-to-refresh run the same Volley
 * request. A reply with code "10000" parses "resultCode" into MessageBean objects and installs a
 * new adapter and click listener each time. Any other reply shows the server's message instead.
 * The refresh indicator is closed on both reply branches and on a network error.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.adapter.MymessageAdapter;
import com.velderel.bzcommunity.bean.MessageBean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMessageActivity extends Activity implements View.OnClickListener  {
    private ImageView imagxxfh;
    private XRecyclerView xxzxrecycker;
    private LinearLayoutManager mLayoutManager;
    private MymessageAdapter mAdapter;
    /**
     * Replaced on every successful load; the click listener reads it at click time, so it always
     * indexes the latest result.
     */
    public List<MessageBean> list ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mymessage);
        if (this.getIntent().getExtras() != null) {
            String city = getIntent().getExtras().getString("city");
            // The city extra is saved only when no region ID is stored yet and the extra is
            // non-empty, so an existing region is never overwritten.
            if ("".equals(SpUtil.get("diquid", ""))) {
                if (city != null && !"".equals(city)) {
                    SpUtil.put("diquid", city);// 城市ID
                }
            }
        }
        initlayout();
        requestData();
    }

    private void initlayout() {
        imagxxfh=(ImageView) findViewById(R.id.imagxxfh);
        imagxxfh.setOnClickListener(this);
        xxzxrecycker =(XRecyclerView) findViewById(R.id.xxzxrecycker);

        mLayoutManager=new LinearLayoutManager(this);
        xxzxrecycker.setLayoutManager(mLayoutManager);
        xxzxrecycker.setHasFixedSize(true);
        xxzxrecycker.setRefreshProgressStyle(22);//样式
        xxzxrecycker.setLoadingMoreProgressStyle(22);//样式
        xxzxrecycker.setArrowImageView(R.mipmap.pullup_icon_big);//下拉箭头图标
        // Load-more is turned off, which is why onLoadMore is left empty; only pull-down refresh
        // triggers requests.
        xxzxrecycker.setLoadingMoreEnabled(false);//不需要
        xxzxrecycker.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh repeats the full request, which replaces the list and the adapter.
                requestData();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imagxxfh:
                finish();
                break;
        }
    }
    //我的消息
    private void requestData() {
        Log.e("aaa", "---消息-----" + "https://api.example/member-general/membergeneral/" + "NewsCenterController/userMassage?"+ XingZhengURl.xzurl());
        // The body argument is null, so Volley sends this as a GET, and the query comes from
        // XingZhengURl.xzurl().
        JsonObjectRequest request = new JsonObjectRequest("https://api.example/member-general/membergeneral/" + "NewsCenterController/userMassage?"+ XingZhengURl.xzurl(), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtil.i(this, response.toString());
                        try {
                            // Success is judged only by the "code" field matching "10000"; the
                            // message array is then read from "resultCode".
                            if ("10000".equals(response.getString("code"))) {
                                list = JsonUtil.parseJsonToList(response.getString("resultCode"), new TypeToken<List<MessageBean>>() {
                                }.getType());
                                // A fresh adapter and listener are bound on each successful load
                                // rather than updating the old one.
                                mAdapter = new MymessageAdapter(MyMessageActivity.this, list);
                                xxzxrecycker.setAdapter(mAdapter);//绑定
                                mAdapter.setOnItemClickListener((view, position) -> {
                                    try {
                                        Intent aintent = new Intent();
                                        // The string flag is first mapped to a small int, and the
                                        // second switch picks the target from that; a flag outside
                                        // "1"-"4" leaves type at -1.
                                        int type = -1;
                                        Log.e("eee","onResponse: list.get(position).flag"+ list.get(position - 1).flag);
                                        // The list is read at position - 1, so positions are
                                        // treated as one ahead of the list index; position 0 would
                                        // throw and be logged by the catch below. A null flag also
                                        // throws here, since switching on a null String raises
                                        // NullPointerException.
                                        switch (list.get(position - 1).flag) {
                                            case "1":
                                                type = 0;
                                                break;
                                            case "2":
                                                type = 1;
                                                break;
                                            case "3":
                                                type = 2;
                                                break;
                                            case "4":
                                                type = 3;
                                                break;
                                        }
                                        switch (type) {
                                            case 0:
                                                // Flag "1" opens MainActivity with no extras.
                                                aintent.setClass(MyMessageActivity.this, MainActivity.class);
                                                MyMessageActivity.this.startActivity(aintent);
                                                break;
                                            case 1:
                                                // Flag "2" opens ContentDisplayActivity with the
                                                // message title under "xslr".
                                                aintent.setClass(MyMessageActivity.this, ContentDisplayActivity.class);
                                                aintent.putExtra("shoporder", true);
                                                aintent.putExtra("xslr", list.get(position - 1).title);//标题
                                                MyMessageActivity.this.startActivity(aintent);
                                                break;
                                            case 2:
                                                // Flags "3" and "4" both open ShopActivity with the
                                                // message's vr URL and shop_id; for example flag "4"
                                                // maps to type 3 and lands here with the same extras
                                                // as flag "3".
                                                aintent.setClass(MyMessageActivity.this, ShopActivity.class);
                                                aintent.putExtra("shoporder", true);
                                                aintent.putExtra("vrurl", list.get(position - 1).vr);
                                                aintent.putExtra("id", list.get(position - 1).shop_id);
                                                MyMessageActivity.this.startActivity(aintent);
                                                break;
                                            case 3:
                                                aintent.setClass(MyMessageActivity.this, ShopActivity.class);
                                                aintent.putExtra("shoporder", true);
                                                aintent.putExtra("vrurl", list.get(position - 1).vr);
                                                aintent.putExtra("id", list.get(position - 1).shop_id);
                                                MyMessageActivity.this.startActivity(aintent);
                                                break;
                                            default:
                                                // Any unknown flag falls back to the same screen and
                                                // extras as flag "2".
                                                aintent.setClass(MyMessageActivity.this, ContentDisplayActivity.class);
                                                aintent.putExtra("shoporder", true);
                                                aintent.putExtra("xslr", list.get(position - 1).title);//标题
                                                MyMessageActivity.this.startActivity(aintent);
                                                break;
                                        }
                                    } catch (Exception e) {
                                        // Catching here keeps a bad position or flag from escaping
                                        // the click handler; the failure is only logged.
                                        Log.e("eee", "onItemClick failed at position " + position, e);
                                    }
                                });
                                // Ends the pull-to-refresh animation; the else branch and the
                                // error listener do the same so the header never stays spinning on
                                // those paths.
                                xxzxrecycker.refreshComplete();
                            } else {
                                // Shows the server-supplied "message" when the code is not
                                // "10000"; the existing adapter is left in place.
                                ToastUtil.showShort(response.getString("message"));
                                xxzxrecycker.refreshComplete();
                            }
                        } catch (JSONException e) {
                            LogUtil.e("JSONException", e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.e("VolleyError", error.getMessage());
                xxzxrecycker.refreshComplete();
            }
        });
        // Queued on the application-wide Volley queue, which delivers these callbacks on the main
        // thread.
        BZApplication.getRequestQueue().add(request);
    }
}
