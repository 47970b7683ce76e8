/*
 * Shows one market's goods by category and keeps the shared ShopNewCart in step with them.
 * onCreateView builds the three lists and calls loadClasses. Choosing a first-level category fills
 * the second-level row at once and requests that category's goods, which replace the goods list
 * when they arrive. A pending category and goods id (lftid, spid), taken from ShopSpsuosuEven,
 * wait for data: openPending selects the category once classes exist, and the goods callback
 * scrolls to spid. The static current and the EventBus registration both last from onCreateView to
 * onDestroyView.
 */
package com.velderel.bzcommunity.openshop;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.velderel.bzcommunity.BaseServerConfig;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.activity.ShopActivity;
import com.velderel.bzcommunity.adapter.KouWeiSelectAdapter;
import com.velderel.bzcommunity.fragment.ShopFragment.ShopEventBus.ShopJaJianbean;
import com.velderel.bzcommunity.fragment.ShopFragment.ShopEventBus.ShopSpsuosuEven;
import com.velderel.bzcommunity.openshop.bean.MarketShopClassificationBean;
import com.velderel.bzcommunity.openshop.bean.MarketShopTwoClassificationBean;
import com.velderel.bzcommunity.openshop.bean.MarketShop_goods_erji_goods;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.MessageEvent;
import com.velderel.bzcommunity.util.OkHttpUtils;
import com.velderel.bzcommunity.util.ShopNewCart;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 店铺页“商品”：左边一级分类，右上它的二级分类（点了跳到该类第一件），右下一级分类下的商品，加减进购物车。
 * 店铺搜索或推送给的商品（ShopSpsuosuEven：spid 商品，lftid 一级分类）打开它的分类并滚到它。
 * 商品详情页改了件数（MessageEvent），购物车里这件商品随之改成那个件数。
 */
public class MarketShopFragment extends Fragment {

    /**
     * The instance whose view exists; onDestroyView clears it only if it still points at this
     * fragment, so a newer fragment whose view was built first is not forgotten.
     */
    private static MarketShopFragment current;
    private String id, switch_m;
    private ShopNewCart shopCart;
    private final List<MarketShopClassificationBean> classes = new ArrayList<>();
    private final List<MarketShop_goods_erji_goods> goods = new ArrayList<>();
    private final List<MarketShopTwoClassificationBean> twos = new ArrayList<>();
    private RecyclerView goodsView;
    private Names leftAdapter, twoAdapter;
    private KouWeiSelectAdapter goodsAdapter;
    private String lftid, spid;// 要打开的分类和商品，分类或商品到了再用

    /**
     * The cart goes into a field, not the Bundle, so a fragment rebuilt from its arguments alone
     * has shopCart null and onCreateView falls back to ShopActivity.shopCart.
     */
    public static MarketShopFragment newInstance(String id, ShopNewCart shopCart, String switch_m) {
        MarketShopFragment fragment = new MarketShopFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("switch_m", switch_m);
        fragment.setArguments(args);
        fragment.shopCart = shopCart;
        return fragment;
    }

    /** 购物车变了，刷新商品的件数 */
    public static void notifityData() {
        if (current != null && current.goodsAdapter != null) {
            current.goodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market, container, false);
        // Arguments are expected from newInstance; id becomes market_id in both requests.
        id = getArguments().getString("id");
        switch_m = getArguments().getString("switch_m");
        if (shopCart == null) {
            shopCart = ShopActivity.shopCart;
        }
        current = this;
        RecyclerView left = view.findViewById(R.id.left_recyclerview);
        left.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new Names(R.layout.item_shop_left, R.id.tv_shop_left, this::select);
        left.setAdapter(leftAdapter);
        RecyclerView two = view.findViewById(R.id.right_recyclerview_one);
        two.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // A tap on a second-level name scrolls to the first loaded goods whose categoryId equals
        // that category's id; goodsId is null, so only the category can match.
        twoAdapter = new Names(R.layout.item_shop_right_one, R.id.tv_shop_right_one, i -> scrollTo(twos.get(i).id, null));
        two.setAdapter(twoAdapter);
        goodsView = view.findViewById(R.id.right_recyclerview_two);
        goodsView.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsAdapter = new KouWeiSelectAdapter(goods, getContext(), switch_m, shopCart);
        goodsView.setAdapter(goodsAdapter);
        // Registering here and unregistering in onDestroyView ties both subscriptions to the
        // view's lifetime.
        EventBus.getDefault().register(this);
        ShopSpsuosuEven even = EventBus.getDefault().removeStickyEvent(ShopSpsuosuEven.class);// 店铺页打开时给的商品
        // removeStickyEvent takes the event away, so a later view does not jump to the same goods
        // again.
        if (even != null) {
            lftid = even.lftid;
            spid = even.spid;
        }
        loadClasses();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (current == this) {
            current = null;
        }
    }

    /**
     * Runs on the posting thread and goes on to change adapters, which Android allows only on the
     * main thread. If classes have not arrived yet, openPending finds no match and lftid stays set
     * for loadClasses.
     */
    @Subscribe(threadMode = ThreadMode.PostThread)
    public void getmessage(ShopSpsuosuEven even) {
        lftid = even.lftid;
        spid = even.spid;
        openPending();
    }

    /** 详情页的加减：把这件商品在购物车里的件数改成详情页的，角标、总价和商品行随之刷新 */
    @Subscribe(threadMode = ThreadMode.PostThread)
    public void getmessage(MessageEvent event) {
        // Only goods of the category now loaded can match, so for any other product the cart is
        // left as it is; ShopJaJianbean is posted for each matching row even when no unit changed.
        for (int i = 0; i < goods.size(); i++) {
            MarketShop_goods_erji_goods g = goods.get(i);
            if (!g.id.equals(event.productId)) continue;
            // Moves the cart count one unit at a time toward event.shuliang and stops early when
            // add or sub returns false: with 2 in the cart and shuliang 5 there are three adds,
            // and if the second fails the count ends at 3.
            int n = goodsAdapter.count(g.id);
            while (n < event.shuliang && shopCart.addShoppingSinglekw(g, null, null)) n++;
            while (n > event.shuliang && shopCart.subShoppingSinglekw(g, null, null, i)) n--;
            EventBus.getDefault().post(new ShopJaJianbean(1, i));
        }
    }

    private void openPending() {
        // lftid is part of the loop test and is nulled on a match, so at most one category is
        // selected, the first with that id; without a match lftid stays pending.
        for (int i = 0; lftid != null && i < classes.size(); i++) {
            if (lftid.equals(classes.get(i).id)) {
                lftid = null;
                select(i);
            }
        }
    }

    private void loadClasses() {
        get(BaseServerConfig.MARKETFL + XingZhengURl.xzurl() + "&market_id=" + id, resultCode -> {
            // Replaces the whole list, and the names are rebuilt in the same order, so a left
            // position is also an index into classes.
            classes.clear();
            classes.addAll(JsonUtil.parseJsonToList(resultCode, new TypeToken<List<MarketShopClassificationBean>>() {
            }.getType()));
            List<String> names = new ArrayList<>();
            for (MarketShopClassificationBean c : classes) names.add(c.name);
            leftAdapter.setNames(names);
            // A pending category comes first; otherwise, when nothing is highlighted yet and the
            // list is not empty, the first category opens. An unknown lftid therefore also ends on
            // the first category.
            if (lftid != null) {
                openPending();
            }
            if (leftAdapter.selected < 0 && !classes.isEmpty()) {
                select(0);
            }
        });
    }

    private void select(int position) {
        // The highlight and second-level row change at once; the goods list keeps the previous
        // category's items until the request below answers.
        MarketShopClassificationBean c = classes.get(position);
        leftAdapter.setSelected(position);
        twos.clear();
        // A category without twoClassification gets an empty second-level row.
        if (c.twoClassification != null) twos.addAll(c.twoClassification);
        List<String> names = new ArrayList<>();
        for (MarketShopTwoClassificationBean t : twos) names.add(t.name);
        twoAdapter.setNames(names);
        get(BaseServerConfig.MARKETGOODS + XingZhengURl.xzurl() + "&market_id=" + id + "&typeide=" + c.id, resultCode -> {
            // Refilled in place rather than replaced, since this is the list given to
            // KouWeiSelectAdapter in onCreateView.
            goods.clear();
            goods.addAll(JsonUtil.parseJsonToList(resultCode, new TypeToken<List<MarketShop_goods_erji_goods>>() {
            }.getType()));
            goodsAdapter.notifyDataSetChanged();
            // spid is used once, on the first goods load after it was set; a null category means
            // only the goods id can match.
            if (spid != null) {
                scrollTo(null, spid);
                spid = null;
            }
        });
    }

    /** 滚到二级分类 categoryId 的第一件商品，或者商品 goodsId */
    private void scrollTo(String categoryId, String goodsId) {
        // The first row matching either id moves to the top (offset 0); equals with a null
        // argument is false, so a null id never matches, and with no match the list stays put.
        for (int i = 0; i < goods.size(); i++) {
            if (goods.get(i).categoryId.equals(categoryId) || goods.get(i).id.equals(goodsId)) {
                ((LinearLayoutManager) goodsView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    private interface Result {
        void onResult(String resultCode);
    }

    /**
     * On network failure only a toast appears and result is not called, so the lists keep their
     * old content.
     */
    private void get(String url, Result result) {
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkCallback() {
            @Override
            public void onFailure(Exception e) {
                ToastUtil.showShort("网络连接失败");
            }

            @Override
            public void onResponse(String response) throws Exception {
                JSONObject json = new JSONObject(response);
                // The answer is dropped once the fragment is no longer added, so callbacks never
                // touch a detached fragment's lists and adapters.
                if (!isAdded()) return;
                // Code "10000" means success and resultCode carries the JSON list text for the
                // callback; any other code shows the server's message.
                if ("10000".equals(json.getString("code"))) {
                    result.onResult(json.getString("resultCode"));
                } else {
                    ToastUtil.showShort(json.getString("message"));
                }
            }
        });
    }

    /** 分类名的列表，选中的一项标红 */
    private static class Names extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layout, textId;
        private final OnPick onPick;
        private List<String> names = new ArrayList<>();
        /**
         * -1 means nothing highlighted; loadClasses reads it to decide whether to open the first
         * category.
         */
        private int selected = -1;

        interface OnPick {
            void pick(int position);
        }

        Names(int layout, int textId, OnPick onPick) {
            this.layout = layout;
            this.textId = textId;
            this.onPick = onPick;
        }

        void setNames(List<String> names) {
            // Keeps the caller's list itself; each caller builds a new one per call.
            this.names = names;
            notifyDataSetChanged();
        }

        void setSelected(int position) {
            // Rebinds every row so the old highlight is repainted too.
            selected = position;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView text = holder.itemView.findViewById(textId);
            text.setText(names.get(position));
            // Both colors are set because a recycled row may still carry the other one.
            text.setTextColor(position == selected ? Color.parseColor("#e12725") : Color.parseColor("#343434"));
            // The position is read at click time, not bind time, so it follows the row if the list
            // changed since.
            holder.itemView.setOnClickListener(v -> onPick.pick(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return names.size();
        }
    }
}
