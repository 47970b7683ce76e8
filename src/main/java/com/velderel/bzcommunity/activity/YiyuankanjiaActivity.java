/*
 * Bargain screen for one product, identified by the goodsid and marketid extras. The single kanjia
 * request does both the initial lookup (kan "0") and a cut (kan "1"). Every "10000" response
 * refreshes the same views: title, current price, either the amount cut so far or the original
 * price, and the list image. A "20000" response sends the user to login and closes this screen.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Response;
import com.bumptech.glide.Glide;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.databinding.BargainLayoutBinding;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.MyUrlUtilsImage;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一元砍价：商品详情里的砍价入口（goodsid、marketid）。打开时显示商品和当前的砍后价，
 * 点“砍一刀”砍掉一笔，每人每件商品砍一次，最低砍到 1 元
 */
public class YiyuankanjiaActivity extends Activity {
    private BargainLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BargainLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Two separate views close the screen, and nothing is returned to the caller.
        binding.imagGuanbi.setOnClickListener(v -> finish());
        binding.imagWzdl.setOnClickListener(v -> finish());
        // A cut reuses the lookup request with kan "1", so the views show the price after the cut
        // without a separate reload.
        binding.relativekj.setOnClickListener(v -> kanjia("1"));
        // The lookup runs on open, so the current state shows before any cut.
        kanjia("0");
    }

    /**
     * kan "0" 只查当前的砍价，"1" 砍一刀
     */
    private void kanjia(String kan) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtil.get("token", ""));
        map.put("mobile", SpUtil.get("user_mobile", ""));
        map.put("goods_id", getIntent().getStringExtra("goodsid"));
        map.put("market_id", getIntent().getStringExtra("marketid"));
        map.put("kan", kan);
        BZApplication.getRequestQueue().add(new NormalPostRequest(
                MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=kanjia") + XingZhengURl.xzurl(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if ("10000".equals(response.getString("code"))) {
                                JSONObject kj = response.getJSONObject("resultCode");
                                binding.texttitle.setText(kj.getString("title"));
                                binding.textjia.setText("￥" + kj.getString("price"));
                                // An empty cut string is treated as nothing cut yet, so the
                                // original price is shown in place of a cut amount.
                                binding.textcg.setText("".equals(kj.getString("cut")) ? "原价￥" + kj.getString("original_price")
                                        : "已砍掉￥" + kj.getString("cut"));
                                // lbpic is completed into a full address by
                                // MyUrlUtilsImage.getFullURL; the launcher icon shows while the
                                // image loads.
                                Glide.with(YiyuankanjiaActivity.this).load(MyUrlUtilsImage.getFullURL(kj.getString("lbpic")))
                                        .placeholder(R.mipmap.ic_launcher).into(binding.imagLogo);
                            } else if ("20000".equals(response.getString("code"))) {
                                startActivity(new Intent(YiyuankanjiaActivity.this, LoginAndRegisterActivity.class));
                                // The screen closes itself, so after logging in the user comes
                                // back to the screen that opened it rather than to this one.
                                finish();
                            } else {
                                ToastUtil.showShort(response.getString("message"));
                            }
                        } catch (JSONException e) {
                            LogUtil.e("YiyuankanjiaActivity", e.getMessage());
                        }
                    }
                }, error -> ToastUtil.showShort("网络出错,请检查网络"), map));
    }
}
