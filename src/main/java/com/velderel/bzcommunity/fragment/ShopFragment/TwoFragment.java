/*
 * Shows a shop's address, phone, opening hours and notice in a one-row list, after fetching them
 * for the market id passed to newInstance. The list starts empty. The request callback fills the
 * shop field and notifies the adapter, which then reports one row bound from that field. A failed
 * request or a non-success reply only shows a toast, so the list stays empty.
 */
package com.velderel.bzcommunity.fragment.ShopFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velderel.bzcommunity.BaseServerConfig;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.ChaoshiJanJie;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.OkHttpUtils;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import org.json.JSONObject;

/**
 * 店铺页“店铺”：店铺的地址、电话、营业时间和公告
 */
public class TwoFragment extends Fragment {

    private ChaoshiJanJie shop;
    private RecyclerView recycler;

    /**
     * Puts the id in the fragment arguments, which Android keeps when it recreates the fragment,
     * so onCreateView can read the id back.
     */
    public static TwoFragment newInstance(String id) {
        TwoFragment fragment = new TwoFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shoptwofragment, container, false);
        recycler = view.findViewById(R.id.shoprecycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Anonymous adapter that reads the shop field directly, so replacing shop and notifying
        // the adapter is enough to refresh.
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.shopxqitem, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                View v = holder.itemView;
                ((TextView) v.findViewById(R.id.textdizi)).setText("地址：" + shop.address);
                ((TextView) v.findViewById(R.id.textdianhua)).setText("电话：" + shop.mobile);
                ((TextView) v.findViewById(R.id.texttime)).setText("营业时间：" + shop.time_yingye);
                ((TextView) v.findViewById(R.id.shopzz)).setText("公告：" + shop.notice);
            }

            @Override
            public int getItemCount() {
                // Zero rows until the reply arrives, so onBindViewHolder never runs while shop is
                // still null.
                return shop == null ? 0 : 1;
            }
        });
        // The query carries the market id plus the xx and yy values from SpUtil; each of these is
        // empty if it was never saved.
        String url = BaseServerConfig.DPJJ + XingZhengURl.xzurl() + "&market_id=" + getArguments().getString("id")
                + "&xx=" + SpUtil.get("xx", "") + "&yy=" + SpUtil.get("yy", "");
        // Runs every time the view is created, so coming back to this page fetches the data again.
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkCallback() {
            @Override
            public void onFailure(Exception e) {
                ToastUtil.showShort("网络连接失败");
            }

            @Override
            public void onResponse(String response) throws Exception {
                JSONObject json = new JSONObject(response);
                // Only a code of "10000" counts as success; resultCode then holds the shop as
                // JSON.
                if ("10000".equals(json.getString("code"))) {
                    shop = JsonUtil.parseJsonToBean(json.getString("resultCode"), ChaoshiJanJie.class);
                    recycler.getAdapter().notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(json.getString("message"));
                }
            }
        });
        return view;
    }
}
