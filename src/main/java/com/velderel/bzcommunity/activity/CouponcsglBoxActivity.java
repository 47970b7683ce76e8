/*
 * Shows the coupons that can be used on one order, fetched from a server using the shop and order
 * ids passed in the launching Intent. onCreate sets up the views and then calls GetYbJz. GetYbJz
 * builds the request URL from stored user data on a worker thread, checks the stored app version
 * and sends the request with OkHttp. The OkHttp callback parses the reply, stores the list in
 * supermarker and posts a numbered message to mhandler, which updates the list or shows a toast.
 * Pull-to-refresh calls GetYbJz again.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.adapter.TjddyhjAdapter;
import com.velderel.bzcommunity.bean.TjddyhjBean;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠券管理盒子页面
 */
public class CouponcsglBoxActivity extends Activity implements View.OnClickListener {
    private TjddyhjAdapter ljyhjddadapter;//优惠券列表适配器
    private ImageView imgfh;
    /**
     * urlpd is rebuilt on every attempt, including retries, and is written from both the worker
     * thread and the OkHttp callback thread.
     */
    private String shop_id, order_id,urlpd;
    private String banben;
    /**
     * Written on the OkHttp callback thread and read by mhandler in case 0; each successful load
     * replaces it with the newest parsed list.
     */
    private List<TjddyhjBean> supermarker;
    private XRecyclerView mRecyclerView;
    private RelativeLayout relativelayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shiyongjuan_layout);
        shop_id = getIntent().getStringExtra("shop_id");
        order_id =getIntent().getStringExtra("order_id");
        initlayout();//初始化控件
        // The first load runs only after initlayout, because every handler case touches
        // mRecyclerView.
        GetYbJz();
    }
      /*初始化*/
    private void initlayout() {
        imgfh = (ImageView) findViewById(R.id.imgfh);
        mRecyclerView = (XRecyclerView) findViewById(R.id.recyclerview);
        relativelayout = (RelativeLayout) findViewById(R.id.relativelayout);
        //线性布局
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(22);
        //设置箭头
        mRecyclerView.setArrowImageView(R.mipmap.pullup_icon_big);
        //设置是否需要加载更多true为需要，false为不需要
        mRecyclerView.setLoadingMoreEnabled(false);
        //刷新监听
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mRecyclerView.setLoadingMoreEnabled(true);
                GetYbJz();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
            }
        });
        imgfh.setOnClickListener(this);
        relativelayout.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgfh:
                finish();
                break;
            case R.id.relativelayout:
                // Choosing this row stores a fixed value under key "9999" through SpUtil and
                // returns empty yhjfhid, d_id and a_id extras.
                SpUtil.put("9999", "9999");
                Intent intent = new Intent();
                intent.putExtra("yhjfhid", "");
                intent.putExtra("d_id", "");
                intent.putExtra("a_id", "");
                // The result code is 200 * 100 = 20000, which is how the caller can tell this
                // choice from a plain close, which sets no result.
                setResult(200 * 100, intent);
                finish();
                break;
        }
    }

    /*获取订单可用的优惠券*/
    public void GetYbJz() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The query carries the shared parameters from XingZhengURl.xzurl(), shop_id as
                // market_id, order_id, and the mobile, token and version read from SpUtil, each
                // defaulting to an empty string.
                urlpd = "https://api.example/member-important/memberimportant/OrderUseCouponController/useCoupon?" + XingZhengURl.xzurl()
                        + "&market_id=" + shop_id+"&orderId=" +order_id + "&mobile="
                        + (String) SpUtil.get("user_mobile", "") + "&token=" + (String) SpUtil.get("token", "") + "&version=" +(String) SpUtil.get("banben","");
                // Only the part before "&token=" is logged, so the token and version stay out of
                // the log; the string built just above always contains "&token=".
                Log.e("aaa", "优惠券/活动路径路径:" + urlpd.substring(0, urlpd.indexOf("&token=")));
                /*版本过低提示*/
                banben = (String) SpUtil.get("banben", "");
                String vv = banben;
                // The version is padded to three dot-separated parts before the dots are removed.
                // For example, "2.4" becomes "2.4.0" and then 240, which is below 248 and sends
                // message 2, while "2.4.8" gives 248 and passes. An empty stored version becomes
                // ".0.0", then "00", then 0. The warning does not stop the request below.
                for (int i = vv.split("\\.").length; i < 3; i++) {
                    vv += ".0";
                }
                String bb = vv.replace(".", "");
                int ver = Integer.parseInt(bb);
                if (ver < 248) {
                    System.out.println("版本ffff" + Integer.valueOf(bb));
                    Message msbj = new Message();
                    msbj.what = 2;
                    mhandler.sendMessage(msbj);
                }
                final OkHttpClient client = new OkHttpClient();
                final Request request = new Request.Builder().url(urlpd).build();
                Call call = client.newCall(request);
                // enqueue runs the callback on an OkHttp thread, so results reach the UI only
                // through mhandler.
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // retryCount counts consecutive failures. With the limit of 2, the first
                        // failure re-sends once with a freshly built URL, and a second failure
                        // only logs. Passing this re-enqueues the same callback, so the same
                        // handling applies to the retry.
                        retryCount++;
                        if (retryCount < 2) {
                            urlpd = "https://api.example/member-important/memberimportant/OrderUseCouponController/useCoupon?" + XingZhengURl.xzurl()
                                    + "&market_id=" + shop_id+"&orderId=" +order_id + "&mobile="
                                    + (String) SpUtil.get("user_mobile", "") + "&token=" + (String) SpUtil.get("token", "") + "&version=" +(String) SpUtil.get("banben","");
                            Request request = new Request.Builder().url(urlpd).build();
                            client.newCall(request).enqueue(this);
                        } else {
                            Log.i("======加载失败====", "加载失败");
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            // Any response resets the counter, so a later refresh gets its own
                            // retry.
                            retryCount = 0;
                            String str = response.body().string();
                            Log.i("=====加载成功====", str);
                            JSONObject materString2 = new JSONObject(str);
                            // Only code "10000" counts as success. resultCode holds JSON array
                            // text, which is parsed into a TjddyhjBean list using the Gson
                            // TypeToken type. Any other code sends message 1.
                            if ("10000".equals(materString2.getString("code"))) {
                                String resultCode = materString2.getString("resultCode");
                                Type type = new TypeToken<List<TjddyhjBean>>() {
                                }.getType();
                                supermarker = (List<TjddyhjBean>) JsonUtil.parseJsonToList(resultCode, type);
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = supermarker;
                                mhandler.sendMessage(msg);
                            } else {
                                Message msg = new Message();
                                msg.what = 1;
                                mhandler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mhandler.sendEmptyMessage(3);
                        }
                    }
                });
            }
        }).start();
    }
    /*优惠券列表  获取的Handler*/
    final Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msgscll) {
            switch (msgscll.what) {
                case 0://显示优惠券列表
                    // This reads the supermarker field rather than msg.obj, and builds a new
                    // adapter on each success, replacing the earlier one.
                    if (supermarker != null) {
                        ljyhjddadapter = new TjddyhjAdapter(CouponcsglBoxActivity.this, supermarker);
                        mRecyclerView.setAdapter(ljyhjddadapter);
                        mRecyclerView.refreshComplete();
                    }
                    break;
                case 1:
                    try {
                        mRecyclerView.refreshComplete();
                        ToastUtil.showShort("暂无优惠劵！");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Message 2 is sent by the version check before the request, so this toast can
                // appear together with the outcome of that request.
                case 2:
                    ToastUtil.showShort("版本过低请更新版本!");
                    break;
                case 3:
                    mRecyclerView.refreshComplete();
                    ToastUtil.showShort("加载失败");
                    break;
            }
        }
    };
    /*重新发起请求的次数*/
    private int retryCount = 0;
}
