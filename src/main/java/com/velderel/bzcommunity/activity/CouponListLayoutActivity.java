/*
 * Lists coupons fetched from a fixed endpoint and lets a tap on any item claim them all at once.
 * requestData and getAll both use OkHttp's enqueue, so their callbacks run off the UI thread. The
 * callbacks talk to the screen through handler: what 1 carries a parsed List<CouponModel> to show,
 * and what 2 carries a String to show as a toast. A successful claim opens the ClassiFication
 * screen and stores "1" under the key "lingqucoupon". The back image finishes the activity.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.adapter.CouponListAdapter;
import com.velderel.bzcommunity.bean.CouponModel;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠券列表界面
 */
public class CouponListLayoutActivity extends Activity implements View.OnClickListener {

    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_list_layout);

        findViewById(R.id.imagxxfh).setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.couponListId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a vertical over-scroll bounce effect to the list.
        OverScrollDecoratorHelper.setUpOverScroll(recyclerView,
                OverScrollDecoratorHelper.ORIENTATION_VERTICAL
        );
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view,RecyclerView parent,RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves 10 raw pixels (not dp) below every item.
                outRect.bottom = 10;
            }
        });

        requestData();
    }

    /**
     * Created with no Looper argument, so it binds to the looper of the thread that builds the
     * activity, which is the main thread; that makes it safe to touch recyclerView here.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The unchecked cast depends on requestData putting a List<CouponModel> in obj
                    // whenever what is 1.
                    List<CouponModel> list = (List<CouponModel>) msg.obj;
                    // Each successful load builds a fresh adapter and replaces the one already on
                    // the list.
                    CouponListAdapter matchAdapter = new CouponListAdapter(list);
                    matchAdapter.setOnItemClickListener(new CouponListAdapter.OnItemClickListener() {
                        // The position is ignored: tapping any item claims every coupon. Null is
                        // passed because getAll never uses its View argument.
                        public void onClick(int pos) {
                            getAll(null);
                        }
                    });
                    recyclerView.setAdapter(matchAdapter);
                    break;
                case 2:
                    ToastUtil.showShort((String) msg.obj);
                    break;

            }
        }
    };

    public void requestData() {

        // The request carries no token or user fields in this code, only the string from
        // XingZhengURl.xzurl().
        final String url = "https://coupon-api.example/member-important/memberimportant/RedpacketCouponController/panduanCouponnew?"+ XingZhengURl.xzurl();

        //创建okHttpClient对象

        OkHttpClient mOkHttpClient = new OkHttpClient();

        //创建一个Request

        final Request request = new Request.Builder().url(url).build();

        //new call

        Call call = mOkHttpClient.newCall(request);

        //请求加入调度

        call.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call arg0, IOException arg1) {
                // Network failure and JSON errors both reach the UI as a what-2 message with the
                // same retry text.
                handler.obtainMessage(2, "加载失败，请稍后重试").sendToTarget();
            }

            @Override
            public void onResponse(Call arg0, Response response) throws IOException {

                try {

                    final String str = response.body().string();

                    JSONObject object = new JSONObject(str);
                    // Only the code string "10000" parses the list; any other code forwards the
                    // server's "message" as a toast.
                    if ("10000".equals(object.getString("code"))) {

                        JSONArray jsonArray = object.getJSONArray("resultCode");


                        Gson gson = new Gson();

                        Type userList = new TypeToken<List<CouponModel>>() {
                        }.getType();

                        // The JSONArray is turned back into text so Gson can parse it; the
                        // TypeToken keeps the List<CouponModel> element type that erasure would
                        // otherwise lose.
                        List<CouponModel> list = gson.fromJson(String.valueOf(jsonArray), userList);
                        Message msg = Message.obtain();
                        msg.what = 1;
                        msg.obj = list;
                        handler.sendMessage(msg);

                    } else {
                        Message msg = Message.obtain();
                        msg.what = 2;
                        msg.obj = object.getString("message");
                        handler.sendMessage(msg);
                    }

                } catch (JSONException e) {
                    // Only JSONException is caught here; an IOException from reading the body is
                    // declared by onResponse and left to OkHttp.
                    handler.obtainMessage(2, "加载失败，请稍后重试").sendToTarget();
                }
            }


        });


    }


    /**
     * 一键领取优惠券
     */
    public void getAll(View view) {

        String redpackUrl = "https://coupon-api.example/member-important/memberimportant/RedpacketCouponController/getCouponnew?"+XingZhengURl.xzurl();
        OkHttpClient client = new OkHttpClient();
        //创建Request

        final CouponListLayoutActivity context = this;
        Request request = new Request.Builder().url(redpackUrl).build();
        //创建Call对象
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.obtainMessage(2, "领取失败，请稍后重试").sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Logs the callback thread id next to the main thread id; the two differ because
                // enqueue runs callbacks on OkHttp's threads.
                Thread thread = Thread.currentThread();
                Thread uiThread = CouponListLayoutActivity.this.getMainLooper().getThread();
                Log.e("KLKLDD", thread.getId() + "--------" + uiThread.getId());

                try {
                    String data = response.body().string();
                    JSONObject object = new JSONObject(data);
                    String code = object.getString("code");
                    if ("10000".equals(code)) {
                        // On success, the ClassiFication screen opens with an empty flid, type "1"
                        // and name "分类", and the claim is then marked in SharedPreferences.
                        Intent intent = new Intent();
                        intent.setClass(context, ClassiFication.class);
                        intent.putExtra("flid", "");
                        intent.putExtra("type", "1");
                        intent.putExtra("name", "分类");
                        startActivity(intent);
                        ToastUtil.showShort("领取成功~");

                        SpUtil.put("lingqucoupon", "1" );
                    } else {
                        // A non-success code shows the server's message directly, without going
                        // through handler.
                        ToastUtil.showShort(object.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse or read errors are reported through handler so the toast text matches
                    // the network-failure case.
                    handler.obtainMessage(2, "领取失败，请稍后重试").sendToTarget();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The back image (imagxxfh) is the only view registered with this listener.
        switch (view.getId()) {
            case R.id.imagxxfh:
                finish();
                break;
        }
    }


}
