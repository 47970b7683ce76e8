/*
 * Binds shop goods into list_item rows of a RecyclerView and lets the user change their quantity
 * in the shared ShopNewCart. The shown count is not stored per row: count(id) recomputes it on
 * each bind by summing every cart entry whose key has that goods id. Because of this,
 * notifyItemChanged after an add or subtract is what refreshes the row. A successful plain add
 * also plays ShopActivity's animation and posts ShopJaJianbean(1, position) on the default
 * EventBus. Taps on the picture or title open SupermarketXQ with this item's count and the cart
 * totals.
 */
package com.velderel.bzcommunity.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.activity.ShopActivity;
import com.velderel.bzcommunity.activity.SupermarketXQ;
import com.velderel.bzcommunity.bean.ShopGwcbean;
import com.velderel.bzcommunity.fragment.ShopFragment.ShopEventBus.ShopJaJianbean;
import com.velderel.bzcommunity.openshop.bean.MarketShop_goods_erji_goods;
import com.velderel.bzcommunity.text.ShopkouweitDialog;
import com.velderel.bzcommunity.util.MyUrlUtilsImage;
import com.velderel.bzcommunity.util.ShopNewCart;
import com.velderel.bzcommunity.util.ToastUtil;

import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * 店铺的商品行（商品页和必选口味弹窗共用）：加减购物车，件数按购物车里该商品各口味之和；
 * 有规格的商品（specifications_off 为 1）加购时先选规格，只能在购物车里减；商家休息（switch_m 不为 0）时不能加购；
 * 点图片或名称打开商品详情，带上购物车里这件的件数、购物车的总件数和总价、店铺的起送价
 */
public class KouWeiSelectAdapter extends RecyclerView.Adapter<KouWeiSelectAdapter.ViewHolder> {

    private final List<MarketShop_goods_erji_goods> goods;
    private final Context context;
    /**
     * Shop open/closed flag: only "0" lets the add button work; any other value, including null,
     * shows the resting toast.
     */
    private final String switch_m;
    private final ShopNewCart shopCart;

    public KouWeiSelectAdapter(List<MarketShop_goods_erji_goods> goods, Context context, String switch_m, ShopNewCart shopCart) {
        this.goods = goods;
        this.context = context;
        this.switch_m = switch_m;
        this.shopCart = shopCart;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MarketShop_goods_erji_goods g = goods.get(position);
        holder.title.setText(g.title);
        holder.price.setText("¥" + g.price);
        // The original price is blanked when it is missing or equal to the sale price. For
        // example, price "12" with original "12" shows nothing, while original "15" shows ¥15.
        holder.originalPrice.setText(g.original_price == null || g.original_price.equals(g.price) ? "" : "¥" + g.original_price);
        // The strike-through is ORed into the existing paint flags so other flags survive; it is
        // applied on every bind, even when the text is empty.
        holder.originalPrice.getPaint().setFlags(holder.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.sales.setText("月售" + g.sales_number);
        Glide.with(context).load(MyUrlUtilsImage.getFullURL(g.lbpic)).placeholder(R.mipmap.ic_launcher).into(holder.pic);
        int count = count(g.id);
        holder.count.setText(String.valueOf(count));
        // Count and minus button are hidden at zero so a recycled row that had items does not keep
        // showing them.
        holder.count.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        holder.minus.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        boolean spec = "1".equals(g.specifications_off);
        View.OnClickListener detail = v -> {
            Intent intent = new Intent(context, SupermarketXQ.class);
            intent.putExtra("product_id", g.id);
            // The count is re-read at tap time rather than taken from the bind-time value, because
            // the cart may have changed since the bind; it is sent as a float extra.
            intent.putExtra("count", (float) count(g.id));
            intent.putExtra("position", holder.getAdapterPosition());
            intent.putExtra("zsl", String.valueOf(shopCart.getShoppingAccount()));
            intent.putExtra("zj", String.valueOf(shopCart.getShoppingTotalPrice()));
            // Casts context to ShopActivity to read the shop's delivery threshold, so the adapter
            // must be created with a ShopActivity.
            intent.putExtra("delivery", ((ShopActivity) context).market.delivery);
            context.startActivity(intent);
        };
        holder.pic.setOnClickListener(detail);
        holder.title.setOnClickListener(detail);
        holder.add.setOnClickListener(v -> {
            if (!"0".equals(switch_m)) {
                ToastUtil.showShort("商家休息暂不接单");
            } else if (spec) {
                // Goods with specifications are handed to ShopkouweitDialog with the same cart
                // instead of being added here with null flavour arguments.
                new ShopkouweitDialog(context, g, shopCart, R.style.MyPermissionDialog).show();
            } else if (shopCart.addShoppingSinglekw(g, null, null)) {
                ShopActivity.setAnim(v);
                EventBus.getDefault().post(new ShopJaJianbean(1, holder.getAdapterPosition()));
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
        holder.minus.setOnClickListener(v -> {
            if (spec) {
                ToastUtil.showShort("多规格商品请在购物车中减少");
            } else if (shopCart.subShoppingSinglekw(g, null, null, holder.getAdapterPosition())) {
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    /** 购物车里这件商品各口味的件数之和 */
    public int count(String goodsId) {
        int n = 0;
        // Linear scan over all cart entries. For example, entries (goods 7, flavour A)→2 and
        // (goods 7, flavour B)→1 give count("7") = 3. goodsId must be non-null, since equals is
        // called on it.
        for (Map.Entry<ShopGwcbean, Integer> e : shopCart.getgwcbeanMap().entrySet()) {
            if (goodsId.equals(e.getKey().goodsId)) n += e.getValue();
        }
        return n;
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title, price, originalPrice, sales, count, add, minus;
        final ImageView pic;

        ViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.textItem);
            price = v.findViewById(R.id.jiage);
            originalPrice = v.findViewById(R.id.yuanjia);
            sales = v.findViewById(R.id.xiaoliang);
            count = v.findViewById(R.id.count);
            add = v.findViewById(R.id.tvAdd);
            minus = v.findViewById(R.id.tvMinus);
            pic = v.findViewById(R.id.imgnl);
        }
    }
}
