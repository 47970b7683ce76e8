/*
 * Lists the shops of one category near the stored xx/yy position, with a horizontal strip of
 * categories above them. The strip is loaded once from the category endpoint, with an "all" entry
 * at the front whose id is empty. Tapping an entry sets flid, repaints the strip and reloads page
 * 1. Pull-to-refresh loads page 1 and load-more asks for page + 1; both go through load and the
 * shared get helper, which ends both spinners before it reads the response.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velderel.bzcommunity.BaseServerConfig;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.adapter.SupermarketAdapter;
import com.velderel.bzcommunity.bean.SupermarketFJBean;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.OkHttpUtils;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分类（首页、启动页、领券后进来，extra flid 店铺分类 id（空为全部）、type、name 标题）：上面一排分类，
 * 下面该分类的店铺，由近到远，下拉刷新、上拉加载下一页
 */
public class ClassiFication extends Activity {

    private String flid, type;
    /**
     * The last page shown. It moves forward only when a page returns at least one shop, so a
     * failed or empty load-more asks for the same next page again.
     */
    private int page = 1;
    private final List<SupermarketFJBean> shops = new ArrayList<>();
    private SupermarketAdapter adapter;
    private XRecyclerView fenleire;
    /**
     * Starts empty, so the strip shows nothing until the category request returns; that response
     * replaces it rather than adding to it.
     */
    private JSONArray kinds = new JSONArray();
    private RecyclerView kindView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classification);
        flid = getIntent().getStringExtra("flid");
        type = getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("name"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        kindView = findViewById(R.id.hxiangecyclerview);
        kindView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        kindView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sxlaout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                JSONObject kind = kinds.optJSONObject(position);
                TextView text = holder.itemView.findViewById(R.id.textview);
                text.setText(kind.optString("name"));
                // The entry whose id equals flid is highlighted. With a null flid extra nothing
                // matches; with an empty flid, the "all" entry does.
                text.setTextColor(Color.parseColor(kind.optString("id").equals(flid) ? "#e12725" : "#343434"));
                holder.itemView.setOnClickListener(v -> {
                    flid = kind.optString("id");
                    // The whole strip is rebound, so the old highlight is cleared while the new
                    // one is set.
                    notifyDataSetChanged();
                    load(1);
                });
            }

            @Override
            public int getItemCount() {
                return kinds.length();
            }
        });
        fenleire = findViewById(R.id.fenleire);
        fenleire.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SupermarketAdapter(this, shops, getResources().getDisplayMetrics().widthPixels);
        fenleire.setAdapter(adapter);
        fenleire.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                load(1);
            }

            @Override
            public void onLoadMore() {
                load(page + 1);
            }
        });
        get(BaseServerConfig.CSSOUSUOFL + XingZhengURl.xzurl(), resultCode -> {
            // The "all" entry is created first, so it always sits at position 0, with the server's
            // categories copied after it.
            kinds = new JSONArray().put(new JSONObject().put("id", "").put("name", "全部"));
            JSONArray list = new JSONArray(resultCode);
            for (int i = 0; i < list.length(); i++) kinds.put(list.get(i));
            kindView.getAdapter().notifyDataSetChanged();
        });
        load(1);
    }

    private void load(int page) {
        String url = BaseServerConfig.CSFLJK + XingZhengURl.xzurl() + "&flid=" + flid + "&type=" + type
                + "&xx=" + SpUtil.get("xx", "") + "&yy=" + SpUtil.get("yy", "") + "&page=" + page;
        get(url, resultCode -> {
            List<SupermarketFJBean> list = JsonUtil.parseJsonToList(resultCode, new TypeToken<List<SupermarketFJBean>>() {
            }.getType());
            // Page 1 clears the kept shops before the new ones are set; a later page with no shops
            // only shows a toast.
            if (page == 1) {
                shops.clear();
            } else if (list.isEmpty()) {
                ToastUtil.showShort("没有更多了");
            }
            // The parameter hides the field, so this.page is needed to record the page that was
            // requested.
            if (page == 1 || !list.isEmpty()) this.page = page;
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Receives the resultCode string of a successful response; anything it throws propagates out
     * of onResponse.
     */
    private interface Result {
        void onResult(String resultCode) throws Exception;
    }

    private void get(String url, Result result) {
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkCallback() {
            @Override
            public void onFailure(Exception e) {
                // Both spinners are stopped on every outcome, because get serves refresh,
                // load-more and the category request alike.
                fenleire.refreshComplete();
                fenleire.loadMoreComplete();
                ToastUtil.showShort("网络连接失败");
            }

            @Override
            public void onResponse(String response) throws Exception {
                fenleire.refreshComplete();
                fenleire.loadMoreComplete();
                JSONObject json = new JSONObject(response);
                if ("10000".equals(json.getString("code"))) {
                    result.onResult(json.getString("resultCode"));
                } else {
                    ToastUtil.showShort(json.getString("message"));
                }
            }
        });
    }
}
