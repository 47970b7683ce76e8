/*
 * Fetches courier shops for the stored user and region, and lets the user pick one to return to
 * the calling screen. onCreate keeps the incoming "data" extra, fills the header from a cached
 * value, starts the request and then attaches an adapter over the still-empty list. A successful
 * response is parsed with Gson and handed to the adapter on the main thread. A failure posts a
 * message to the main-looper handler, which shows a toast. Picking a shop ends the screen with
 * RESULT_OK, the shop as JSON and the unchanged "data" extra.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.adapter.CourlerShopAdapter;
import com.velderel.bzcommunity.bean.CoulerShopBean;
import com.velderel.bzcommunity.util.AnimDrawableAlertDialog;
import com.velderel.bzcommunity.util.OkHttpUtils;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;

import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourierShopActivity extends Activity implements CourlerShopAdapter.OnDataReturnListener {
    private String TAG = "CurlerShopActivity";
    public String addressUrl = "https://api.example/member-general/membergemeral/ExpressAddressController/selectAddress?";//门店信息
    private List<CoulerShopBean> shopBeanList = new ArrayList<>();
    CourlerShopAdapter adapter;
    private TextView title, route,addressName;
    private ImageView iv_title_left;
    private AnimDrawableAlertDialog progressDrawableAlertDialog;
    /**
     * Bound to the main looper so the failure callback can show a toast through it; only what == 2
     * is handled, and its obj must be a String.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    ToastUtil.showShort((String) msg.obj);
                    break;
            }
        }
    };
    private String cityName;
    /**
     * Raw string from the launching intent, never read here and returned as-is beside the chosen
     * shop in onDataReturn.
     */
    private String data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courier_shop);
        data = this.getIntent().getStringExtra("data");
        // Cached display name from SpUtil, empty when nothing is stored; intiView puts it in the
        // header, so it must be read first.
        cityName = (String) SpUtil.get("定位中", "");
        intiView();
        getAddressList();
        RecyclerView recycler = findViewById(R.id.courier_recyclerView);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts over the empty list; the response builds a new list object and passes
        // it through updateData rather than filling this one.
        adapter = new CourlerShopAdapter( shopBeanList,this);
        recycler.setAdapter(adapter);
    }

    /**
     * 初始化控件
     */
    private void intiView() {
        title = findViewById(R.id.tv_title_layout);
        route = findViewById(R.id.route);
        iv_title_left = findViewById(R.id.iv_title_left);
        addressName =findViewById(R.id.address_name);
        addressName.setText(cityName);
        title.setText("附近快递站");
        route.setOnClickListener(v -> {
            // Tapping the route view reloads the shops, and each call opens a new loading dialog.
            getAddressList();
        });
        iv_title_left.setOnClickListener(v -> {
            finish();
        });
    }

    /***
     * 门店信息
     */
    public void getAddressList() {
        progressDrawableAlertDialog = new AnimDrawableAlertDialog(this);
        progressDrawableAlertDialog.show();
        progressDrawableAlertDialog.text("加载中");
        // addressUrl already ends in "?", so with uid "7" and region "3" the query reads
        // "?&userId=7&city=3"; an unset value becomes an empty string.
        String requestUrl = addressUrl + "&userId=" + (String) SpUtil.get("uid", "") + "&city=" + (String) SpUtil.get("diquid", "");
        Log.e(TAG, "getAddressList: " + requestUrl);
        OkHttpUtils.getInstance().doGet(requestUrl, new OkHttpUtils.OkCallback() {
            @Override
            public void onResponse(String response) throws JSONException, URISyntaxException {
                // Dismissed before parsing, so the dialog closes even if the JSON below throws.
                progressDrawableAlertDialog.dismiss();
                JSONObject jObject = new JSONObject(response);
                Gson gson = new Gson();
                // The shop array sits under "resultCode"; org.json throws JSONException if that
                // key is missing or is not an array, and the shown list stays as it was.
                JSONArray msg = jObject.getJSONArray("resultCode");
                Log.e(TAG, "onResponse: " + jObject.getJSONArray("resultCode"));
                Log.e(TAG, "onResponse: " + msg);
                Type type = new TypeToken<List<CoulerShopBean>>() {
                }.getType();
                // Replaces the field with the parsed list; the update below passes this new
                // reference to the adapter.
                shopBeanList = gson.fromJson(msg.toString(), type);
                System.out.println(shopBeanList);
                runOnUiThread(() -> {
                    adapter.updateData(CourierShopActivity.this,shopBeanList);
                });
            }

            @Override
            public void onFailure(Exception e) {
                progressDrawableAlertDialog.dismiss();
                // Runs the interface's default failure handling before the toast message is
                // posted.
                OkHttpUtils.OkCallback.super.onFailure(e);
                Message message = new Message();
                message.what = 2;
                message.obj = "加载失败";
                handler.sendMessage(message);
            }
            });

    }

    @Override
    public void onDataReturn(CoulerShopBean coulerShopBean) {
        // The chosen shop is serialized back to JSON and returned together with the original
        // "data" extra, then the screen closes.
        String s = new Gson().toJson(coulerShopBean);
        Intent intent = new Intent();
        intent.putExtra("data",data);
        intent.putExtra("coulerShopBeanJson",s);
        setResult(RESULT_OK,intent);
        finish();
    }
}
