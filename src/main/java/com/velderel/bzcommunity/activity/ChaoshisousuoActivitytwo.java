/*
 * Runs a home-screen search over shops and goods near the stored xx/yy position and shows one of
 * two tabs. The keyword extra is placed in the input and searched at once. Each response replaces
 * the shops and goods lists, sets both count labels and redraws the current tab. Tapping a tab
 * header calls show, which rebuilds the rows from the current lists without sending a new request.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.velderel.bzcommunity.BaseServerConfig;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.adapter.CouponsAdapter;
import com.velderel.bzcommunity.adapter.Detail_Adapter;
import com.velderel.bzcommunity.bean.BendifujingChaoshiBean;
import com.velderel.bzcommunity.bean.ChaoshisousuodianpuBean;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.OkHttpUtils;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 首页搜索（extra text 关键词，type "3" 先看商品、"1" 先看店铺）：店铺名含关键词的店铺（CouponsAdapter 的行），
 * 和有这种商品的店铺连同这些商品（Detail_Adapter 的行），两个页签切换
 */
public class ChaoshisousuoActivitytwo extends Activity {

    private EditText input;
    private LinearLayout list;
    /**
     * True while the shop tab is shown. It starts from the type extra, where only "1" means shops;
     * any other value, including a missing extra, means goods.
     */
    private boolean showShops;
    /**
     * Both lists are replaced whole by each search rather than cleared, so show always reads the
     * latest response.
     */
    private List<ChaoshisousuodianpuBean.DataB> shops = new ArrayList<>();
    private List<BendifujingChaoshiBean> goods = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sousuoactivity_maincpl);
        showShops = "1".equals(getIntent().getStringExtra("type"));
        input = findViewById(R.id.search_et_input);
        list = findViewById(R.id.sousuolistone);
        // A null text extra leaves the input empty, so the search at the end of onCreate stops at
        // the keyword check.
        input.setText(getIntent().getStringExtra("text"));
        findViewById(R.id.imag_fh).setOnClickListener(v -> finish());
        findViewById(R.id.search_iv_delete).setOnClickListener(v -> input.setText(""));
        findViewById(R.id.textsousuo).setOnClickListener(v -> search());
        findViewById(R.id.dianpudianjire).setOnClickListener(v -> show(true));
        findViewById(R.id.shangpingdianjire).setOnClickListener(v -> show(false));
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        search();
    }

    private void search() {
        String key = input.getText().toString().trim();
        if (key.isEmpty()) {
            ToastUtil.showShort("请输入关键词");
            return;
        }
        // Example: the key "tea" gives &text=tea followed by the stored xx and yy; both
        // coordinates fall back to empty strings when they were never stored.
        String url = BaseServerConfig.CSSOUSUO + XingZhengURl.xzurl() + "&text=" + Uri.encode(key)
                + "&xx=" + SpUtil.get("xx", "") + "&yy=" + SpUtil.get("yy", "");
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkCallback() {
            @Override
            public void onFailure(Exception e) {
                ToastUtil.showShort("网络连接失败");
            }

            @Override
            public void onResponse(String response) throws Exception {
                JSONObject json = new JSONObject(response);
                if (!"10000".equals(json.getString("code"))) {
                    ToastUtil.showShort(json.getString("message"));
                    return;
                }
                // Here resultCode is an object that holds both a shops array and a goods array.
                JSONObject result = json.getJSONObject("resultCode");
                shops = JsonUtil.parseJsonToList(result.getString("shops"),
                        new TypeToken<List<ChaoshisousuodianpuBean.DataB>>() {
                        }.getType());
                goods = JsonUtil.parseJsonToList(result.getString("goods"),
                        new TypeToken<List<BendifujingChaoshiBean>>() {
                        }.getType());
                ((TextView) findViewById(R.id.ssdpjieguotext)).setText("(" + shops.size() + ")");
                ((TextView) findViewById(R.id.sssptextjieguo)).setText("(" + goods.size() + ")");
                // The toast appears only when both lists are empty; if just one tab is empty, it
                // still shows its count of (0).
                if (shops.isEmpty() && goods.isEmpty()) {
                    ToastUtil.showShort("没有找到相关店铺和商品");
                }
                show(showShops);
            }
        });
    }

    /** 店铺或商品页签：结果一行行放进列表 */
    private void show(boolean shopsTab) {
        showShops = shopsTab;
        ((TextView) findViewById(R.id.ssdptext)).setTextColor(Color.parseColor(shopsTab ? "#e12725" : "#343434"));
        ((TextView) findViewById(R.id.sssptxte)).setTextColor(Color.parseColor(shopsTab ? "#343434" : "#e12725"));
        // A new adapter is made on every call and used only to build views; it is never attached
        // to a list. Detail_Adapter also gets the screen width in pixels.
        BaseAdapter adapter = shopsTab ? new CouponsAdapter(this, shops)
                : new Detail_Adapter(this, goods, getResources().getDisplayMetrics().widthPixels);
        list.removeAllViews();
        // Every row is built up front with no convertView to reuse, so a long result list creates
        // all its views at once.
        for (int i = 0; i < adapter.getCount(); i++) {
            list.addView(adapter.getView(i, null, list));
        }
    }
}
