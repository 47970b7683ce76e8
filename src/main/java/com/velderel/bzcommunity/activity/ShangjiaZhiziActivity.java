/*
 * Shows a market's qualification images for the "market_id" extra. onCreate hides the add button
 * and sets up a recycler view with refresh and paging off. Its adapter reads rows straight from
 * the zizhi JSONArray. One GET request replaces zizhi with the "resultCode" array on code "10000"
 * and redraws. Other codes show the server message, and a network failure shows a fixed toast.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.common.base.util.BitmapHelp;
import com.velderel.bzcommunity.BaseServerConfig;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.databinding.ActivityShangjiziziBinding;
import com.velderel.bzcommunity.databinding.SjzzItemBinding;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 商家资质：商家（market_id）的营业执照等资质图片
 */
public class ShangjiaZhiziActivity extends Activity {
    /**
     * Starts as an empty array, so getItemCount returns 0 before the reply. A successful reply
     * replaces it rather than appending to it.
     */
    private JSONArray zizhi = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShangjiziziBinding binding = ActivityShangjiziziBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.texttitle.setText("商家资质");
        // The add button is hidden because this screen only displays.
        binding.tianjia.setVisibility(View.GONE);
        binding.cllfanhuiId.setOnClickListener(v -> finish());
        binding.sjzzrecyler.setLayoutManager(new LinearLayoutManager(this));
        binding.sjzzrecyler.setPullRefreshEnabled(false);
        binding.sjzzrecyler.setLoadingMoreEnabled(false);
        binding.sjzzrecyler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // An anonymous subclass is used because ViewHolder is abstract. The holder keeps
                // only the row's root view.
                return new RecyclerView.ViewHolder(SjzzItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // bind() rebuilds the binding from the row view on each bind, since the holder
                // does not store one.
                SjzzItemBinding item = SjzzItemBinding.bind(holder.itemView);
                item.sjzzname.setText(zizhi.optJSONObject(position).optString("name"));
                // Loads the entry's "pic" URL into sjzzimg, with R.drawable.ic_launcher passed for
                // both fallback images.
                BitmapHelp.displayOnImageView(ShangjiaZhiziActivity.this, item.sjzzimg,
                        zizhi.optJSONObject(position).optString("pic"), R.drawable.ic_launcher, R.drawable.ic_launcher);
            }

            @Override
            public int getItemCount() {
                return zizhi.length();
            }
        });

        String url = BaseServerConfig.SJZZ + "&market_id=" + getIntent().getStringExtra("market_id") + XingZhengURl.xzurl();
        BZApplication.getRequestQueue().add(new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            try {
                if ("10000".equals(response.getString("code"))) {
                    // Replacing the reference is enough, because the adapter reads zizhi on every
                    // call.
                    zizhi = response.getJSONArray("resultCode");
                    binding.sjzzrecyler.getAdapter().notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(response.getString("message"));
                }
            } catch (JSONException e) {
                LogUtil.e("ShangjiaZhiziActivity", e.getMessage());
            }
        }, error -> ToastUtil.showShort("网络出错,请检查网络")));
    }
}
