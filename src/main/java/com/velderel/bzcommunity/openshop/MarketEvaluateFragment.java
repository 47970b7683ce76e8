/*
 * Lists a market's evaluations for the id given to newInstance, and fetches them again whenever
 * the rating filter changes. Each load replaces the whole JSONArray that the adapter reads, then
 * notifies the adapter. A sequence counter drops replies for filters the user has already left.
 * Items are bound straight from the JSON, and the merchant reply row is hidden when the reply text
 * is empty.
 */
package com.velderel.bzcommunity.openshop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
 * 店铺页“评价”：店铺的评价，按全部/好评/中评/差评（type 0-3）筛选，有商家回复的显示回复
 */
public class MarketEvaluateFragment extends Fragment {

    private String id;
    /**
     * Starts as an empty array, so the adapter reports zero rows before the first reply.
     */
    private JSONArray list = new JSONArray();
    private RecyclerView recycler;
    /**
     * Incremented by every load; a reply is applied only when its number matches the latest one.
     */
    private int loadSeq;

    public static MarketEvaluateFragment newInstance(String id) {
        MarketEvaluateFragment fragment = new MarketEvaluateFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market_evaluate, container, false);
        id = getArguments().getString("id");
        recycler = view.findViewById(R.id.pingjiarecycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(new Adapter());
        RadioGroup group = view.findViewById(R.id.radiogroup);
        // Maps the checked button to a type: rb_good gives 1, rb_medium 2, rb_negative 3, and any
        // other checked id gives 0.
        group.setOnCheckedChangeListener((g, checkedId) -> {
            if (checkedId == R.id.rb_good) {
                load("1");
            } else if (checkedId == R.id.rb_medium) {
                load("2");
            } else if (checkedId == R.id.rb_negative) {
                load("3");
            } else {
                load("0");
            }
        });
        // The first load uses type 0, before any button change fires.
        load("0");
        return view;
    }

    private void load(String type) {
        // For example, the first load takes seq 1; tapping 好评 and then 差评 quickly gives seq 2 and
        // 3. If the 好评 reply arrives last, its seq 2 no longer equals loadSeq 3, so it is dropped.
        final int seq = ++loadSeq;
        String url = BaseServerConfig.PINGLUNXS + XingZhengURl.xzurl() + "&market_id=" + id + "&type=" + type;
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkCallback() {
            @Override
            public void onFailure(Exception e) {
                ToastUtil.showShort("网络连接失败");
            }

            @Override
            public void onResponse(String response) throws Exception {
                if (seq != loadSeq) {
                    return;
                }
                JSONObject json = new JSONObject(response);
                if ("10000".equals(json.getString("code"))) {
                    // Replaces the list rather than appending to it, so each filter shows only its
                    // own results.
                    list = json.getJSONArray("resultCode");
                    recycler.getAdapter().notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(json.getString("message"));
                }
            }
        });
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.market_pingjia_recyclerview_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Reads the item at this position from the current list; optString returns an empty
            // string for a missing key.
            JSONObject item = list.optJSONObject(position);
            View v = holder.itemView;
            ((TextView) v.findViewById(R.id.nametitle)).setText(item.optString("nickname"));
            ((TextView) v.findViewById(R.id.timedata)).setText(item.optString("add_time"));
            ((TextView) v.findViewById(R.id.pinglunmessage)).setText(item.optString("content"));
            String reply = item.optString("reply");
            // An empty reply hides the merchant reply block; a non-empty one shows it with the
            // prefixed text.
            v.findViewById(R.id.shangjiahuifurelative).setVisibility(reply.isEmpty() ? View.GONE : View.VISIBLE);
            ((TextView) v.findViewById(R.id.shangjiahuimessag)).setText("商家回复：" + reply);
            // Shows the default avatar until the picture loads; pic goes through
            // MyUrlUtilsImage.getFullURL first.
            Glide.with(getContext()).load(MyUrlUtilsImage.getFullURL(item.optString("pic")))
                    .placeholder(R.mipmap.yonghu_touxiang).into((ImageView) v.findViewById(R.id.iv_head_id));
        }

        @Override
        public int getItemCount() {
            return list.length();
        }
    }
}
