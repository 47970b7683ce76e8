/*
 * Fetches and lists the spell entries for one goods item and market. onCreate reads market_id and
 * goodsid from the launching Intent, sets up the list, then calls requestData once. On code
 * "10000" the resultCode string is parsed into a PinDanGDbean, kept in list, and handed to a new
 * PingdanGenduoAdapter. Tapping a row posts a MessageEventPT on the default EventBus, combining
 * the goods fields with the tuan_id of the chosen spell entry. Code "20000" opens
 * LoginAndRegisterActivity, and any other code shows the server message as a toast.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.adapter.PingdanGenduoAdapter;
import com.velderel.bzcommunity.bean.PinDanGDbean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MessageEventPT;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class PingdanChakanGDActivity extends Activity implements View.OnClickListener {


    private XRecyclerView xxzxrecycker;
    private PingdanGenduoAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;

    public int pageNumber = 1;
    private ImageView imagxxfh;
    /**
     * Assigned only by a successful response, before the adapter and its click listener are
     * attached, so the listener always reads the data that is on screen.
     */
    public PinDanGDbean list;
    private String market_id, goodsid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pindangengduo);
        // A missing extra gives null, which string concatenation in requestData turns into the
        // text "null" inside the query.
        market_id = getIntent().getStringExtra("market_id");
        goodsid = getIntent().getStringExtra("goodsid");
        initlayout();
        requestData();
    }

    private void initlayout() {
        imagxxfh = (ImageView) findViewById(R.id.imagxxfh);
        imagxxfh.setOnClickListener(this);
        xxzxrecycker = findViewById(R.id.xxzxrecycker);
        mLayoutManager = new LinearLayoutManager(this);
        xxzxrecycker.setLayoutManager(mLayoutManager);

        xxzxrecycker.setHasFixedSize(true);
        //设置刷新样式
        xxzxrecycker.setRefreshProgressStyle(22);
        //设置加载更多的样式
        xxzxrecycker.setLoadingMoreProgressStyle(22);
        //设置下拉刷新箭头
        xxzxrecycker.setArrowImageView(R.mipmap.pullup_icon_big);

        //是否开启加载更多
        xxzxrecycker.setLoadingMoreEnabled(false);
        //是否开启下拉刷新
        xxzxrecycker.setPullRefreshEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imagxxfh:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * 请求数据接口
     */
    private void requestData() {
        // token and mobile come from SpUtil with "" as the fallback, and the XingZhengURl.xzurl()
        // text sits between goods_id and market_id before the path goes through
        // MyUrlUtils.getFullURLThree.
        String url = MyUrlUtils.getFullURLThree("service/index.php?sequent=member&controller=spell_more&token="+(String) SpUtil.get("token","")+"&mobile="+(String) SpUtil.get("user_mobile","")+"&goods_id="+goodsid+XingZhengURl.xzurl()+"&market_id="+market_id);

        // With a null request body Volley sends this as a GET, and both listeners run on the main
        // thread, so they can touch the views directly.
        JsonObjectRequest stringRequest = new JsonObjectRequest(url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        LogUtil.i(this, response.toString());

                        try {
                            // getString returns the code as text even when the server sends a
                            // number; a missing code or resultCode throws JSONException, which
                            // goes to the catch below.
                            if ("10000".equals(response.getString("code"))) {
                                String result = response.getString("resultCode");
                                // resultCode holds JSON text rather than a nested object, so it is
                                // parsed a second time into the bean.
                                list = JsonUtil.parseJsonToBean(result, PinDanGDbean.class);
                                mAdapter = new PingdanGenduoAdapter(PingdanChakanGDActivity.this, list);
                                xxzxrecycker.setAdapter(mAdapter);
                                xxzxrecycker.refreshComplete();
                                mAdapter.setOnItemClickListener((view, position) -> {

                                    try {

                                        // The click position is reduced by one before indexing
                                        // spell, so position 1 reads spell.get(0); an out-of-range
                                        // index or missing goods data throws into the catch, and
                                        // no event is posted.
                                        MessageEventPT messageEventPT=new MessageEventPT(list.goods.lbpic,list.goods.title,list.goods.sales_number,list.goods.typeide,list.goods.sort,list.goods.id,list.goods.categoryId,list.goods.market_id,list.goods.spell.get(position-1).tuan_id);
                                        EventBus.getDefault().post(messageEventPT);


                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                });

                            } else  if ("20000".equals(response.getString("code"))){
                                Intent intent = new Intent(PingdanChakanGDActivity.this, LoginAndRegisterActivity.class);
                                startActivity(intent);
                            } else {
                                ToastUtil.showShort( response.getString("message"));
                                xxzxrecycker.refreshComplete();

                            }
                        } catch (JSONException e) {
                            LogUtil.e("JSONException", e.getMessage());
                            xxzxrecycker.refreshComplete();

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors are only logged, so the user sees no message.
                LogUtil.e("VolleyError", error.getMessage());
                xxzxrecycker.refreshComplete();

            }
        });

        BZApplication.getRequestQueue().add(stringRequest);
    }





}
