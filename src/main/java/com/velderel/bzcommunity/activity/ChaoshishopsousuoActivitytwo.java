/*
 * Searches goods within one shop, whose id arrives in the id extra. The search button or the
 * keyboard search action sends the trimmed keyword with market_id to the shop search endpoint. On
 * code "10000", show rebuilds the result rows from the resultCode array. Tapping a row returns
 * result code 100 with the goods id as spid and its typeide as lftid, then closes the screen.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velderel.bzcommunity.BaseServerConfig;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.util.MyUrlUtilsImage;
import com.velderel.bzcommunity.util.OkHttpUtils;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 店铺内搜索（extra id：店铺 id）：按关键词找本店在售的商品，点一件把它（spid）和它的一级分类（lftid）以结果 100 交回店铺页
 */
public class ChaoshishopsousuoActivitytwo extends Activity {

    private String id;
    private EditText input;
    private LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sousuoactivity_maincpl);
        id = getIntent().getStringExtra("id");
        input = findViewById(R.id.search_et_input);
        list = findViewById(R.id.sousuolistone);
        // The shared search layout also has a shop tab; it is hidden because only goods are
        // searched here.
        findViewById(R.id.dianpudianjire).setVisibility(View.GONE);
        findViewById(R.id.imag_fh).setOnClickListener(v -> finish());
        findViewById(R.id.search_iv_delete).setOnClickListener(v -> input.setText(""));
        findViewById(R.id.textsousuo).setOnClickListener(v -> search());
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        String key = input.getText().toString().trim();
        // An empty or all-blank keyword stops before any request is sent.
        if (key.isEmpty()) {
            ToastUtil.showShort("请输入关键词");
            return;
        }
        // Only the keyword is URI-encoded; the shop id is appended as it stands. Example: the key
        // "a b" is sent as a%20b.
        String url = BaseServerConfig.CSSOUSUOSHOP + XingZhengURl.xzurl() + "&market_id=" + id + "&keyword=" + Uri.encode(key);
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkCallback() {
            @Override
            public void onFailure(Exception e) {
                ToastUtil.showShort("网络连接失败");
            }

            @Override
            public void onResponse(String response) throws Exception {
                JSONObject json = new JSONObject(response);
                if ("10000".equals(json.getString("code"))) {
                    show(json.getJSONArray("resultCode"));
                } else {
                    ToastUtil.showShort(json.getString("message"));
                }
            }
        });
    }

    private void show(JSONArray goods) {
        // Rows from the previous search are removed first, so results never pile up across
        // searches.
        list.removeAllViews();
        ((TextView) findViewById(R.id.sssptextjieguo)).setText("(" + goods.length() + ")");
        if (goods.length() == 0) {
            ToastUtil.showShort("没有找到相关商品");
        }
        for (int i = 0; i < goods.length(); i++) {
            JSONObject g = goods.optJSONObject(i);
            // Rows are inflated without attaching them, so addView below adds each one exactly
            // once; nothing is recycled.
            View row = LayoutInflater.from(this).inflate(R.layout.item_bean_list, list, false);
            ((TextView) row.findViewById(R.id.item_search_tv_title)).setText(g.optString("title"));
            ((TextView) row.findViewById(R.id.item_search_tv_content)).setText("¥" + g.optString("price"));
            ((TextView) row.findViewById(R.id.item_search_tv_comments)).setText("月售" + g.optString("sales_number"));
            // lbpic is turned into a full URL, and the launcher icon shows while the image loads.
            Glide.with(this).load(MyUrlUtilsImage.getFullURL(g.optString("lbpic"))).placeholder(R.mipmap.ic_launcher)
                    .into((ImageView) row.findViewById(R.id.item_search_iv_icon));
            row.setOnClickListener(v -> {
                // The result code is 100 rather than RESULT_OK, so the caller has to check for 100
                // to read spid and lftid.
                setResult(100, new Intent().putExtra("spid", g.optString("id")).putExtra("lftid", g.optString("typeide")));
                finish();
            });
            list.addView(row);
        }
    }
}
