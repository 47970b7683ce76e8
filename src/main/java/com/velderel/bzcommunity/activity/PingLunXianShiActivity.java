/*
 * Shows every comment left for one market, whose id arrives as the "market_id" intent extra.
 * onCreate sets up a recycler view with pull-to-refresh and load-more turned off, and attaches an
 * inline adapter that reads rows from the list field. It then sends one GET request. On code
 * "10000" the "resultCode" string is parsed into Comments objects, appended to the list, and the
 * adapter is told to redraw. Any other code shows the server's message, and a network failure
 * shows a fixed toast.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.reflect.TypeToken;
import com.velderel.bzcommunity.BaseServerConfig;
import com.velderel.bzcommunity.bean.Comments;
import com.velderel.bzcommunity.databinding.PinglinitemplBinding;
import com.velderel.bzcommunity.databinding.PinglunxianshiBinding;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 全部评价：商家（market_id）收到的所有评价，新的在前
 */
public class PingLunXianShiActivity extends Activity {
    /**
     * Starts empty, so the screen shows zero rows until the reply arrives. It is final, so the
     * adapter always reads the same instance that the response callback fills.
     */
    private final List<Comments> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PinglunxianshiBinding binding = PinglunxianshiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imagxxfh.setOnClickListener(v -> finish());
        binding.xxzxrecycker.setLayoutManager(new LinearLayoutManager(this));
        // Paging and refresh are both off because the screen loads everything in its single
        // request.
        binding.xxzxrecycker.setPullRefreshEnabled(false);
        binding.xxzxrecycker.setLoadingMoreEnabled(false);
        binding.xxzxrecycker.setAdapter(new RecyclerView.Adapter<Holder>() {
            @NonNull
            @Override
            public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new Holder(PinglinitemplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull Holder holder, int position) {
                Comments c = list.get(position);
                holder.item.pinglunname.setText(c.nickname);
                holder.item.pinglunneirong.setText(c.conter);
                holder.item.pingluntime.setText(c.add_time);
                // The score arrives as a string and is parsed to a float for the rating bar, so
                // "4.5" becomes 4.5f.
                holder.item.pinglunxingxing.setRating(Float.parseFloat(c.score));
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });

        // The market id is appended with "&", so PINGLUNXS must already carry a query string.
        // XingZhengURl.xzurl() adds its part at the very end.
        String url = BaseServerConfig.PINGLUNXS + "&market_id=" + getIntent().getStringExtra("market_id") + XingZhengURl.xzurl();
        BZApplication.getRequestQueue().add(new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            try {
                if ("10000".equals(response.getString("code"))) {
                    // addAll appends rather than replaces, and onCreate sends only one request, so
                    // the list holds a single load. The TypeToken gives the parser Comments as the
                    // element type, and the cast is unchecked.
                    list.addAll((List<Comments>) JsonUtil.parseJsonToList(response.getString("resultCode"),
                            new TypeToken<List<Comments>>() {}.getType()));
                    // The whole list is redrawn because the adapter is not told how many rows were
                    // added or where.
                    binding.xxzxrecycker.getAdapter().notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(response.getString("message"));
                }
            } catch (JSONException e) {
                LogUtil.e("PingLunXianShiActivity", e.getMessage());
            }
        }, error -> ToastUtil.showShort("网络出错,请检查网络")));
    }

    /**
     * Keeps the row's binding, so onBindViewHolder reaches the name, content, time and rating
     * views without looking them up again.
     */
    private static class Holder extends RecyclerView.ViewHolder {
        final PinglinitemplBinding item;

        Holder(PinglinitemplBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
