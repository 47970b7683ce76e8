/*
 * Lists the entries of a ShopNewCart, one item_car row per goods-and-flavour key, with name,
 * flavour, unit price, quantity, packing fee and picture. setData copies the cart map's entries
 * into rows, so the row list changes only when setData runs again. The plus and minus buttons
 * change the cart directly. On success they post ShopJaJianbean(1 or 0, position) on the default
 * EventBus. The adapter does not notify itself after such a change.
 */
package com.velderel.bzcommunity.adapter.ShopAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.ShopGwcbean;
import com.velderel.bzcommunity.fragment.ShopFragment.ShopEventBus.ShopJaJianbean;
import com.velderel.bzcommunity.util.MyUrlUtilsImage;
import com.velderel.bzcommunity.util.ShopNewCart;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * 购物车（店铺页底部弹出）的行：商品加口味一行，加减件数
 */
public class GwcAdapter extends RecyclerView.Adapter<GwcAdapter.ViewHolder> {

    private final Context context;
    private ShopNewCart shopCart;
    /**
     * Built from the cart map's entry set in that map's iteration order; adapter positions index
     * this list.
     */
    private final List<Map.Entry<ShopGwcbean, Integer>> rows = new ArrayList<>();

    public GwcAdapter(Context context, ShopNewCart shopCart) {
        this.context = context;
        // The constructor goes through setData so the rows exist before the first layout; the cart
        // passed in must be non-null.
        setData(shopCart);
    }

    public void setData(ShopNewCart shopCart) {
        this.shopCart = shopCart;
        rows.clear();
        rows.addAll(shopCart.getgwcbeanMap().entrySet());
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShopGwcbean bean = rows.get(position).getKey();
        holder.name.setText(bean.title);
        holder.kw.setText(bean.kwname == null ? "" : bean.kwname);
        holder.price.setText("¥" + bean.price);
        // The quantity comes from the entry's value, so one goods item in two flavours appears as
        // two rows with separate counts.
        holder.account.setText(String.valueOf(rows.get(position).getValue()));
        // A packing value of "0" hides the fee text; other values are prefixed with 餐盒费¥, so "1"
        // shows 餐盒费¥1.
        holder.mealBoxFee.setText("0".equals(bean.packing) ? "" : "餐盒费¥" + bean.packing);
        // A null picture path is replaced with "" before the full URL is built.
        Glide.with(context).load(MyUrlUtilsImage.getFullURL(bean.lbpic == null ? "" : bean.lbpic))
                .placeholder(R.mipmap.ic_launcher).into(holder.image);
        holder.add.setOnClickListener(v -> {
            if (shopCart.addShoppingSinglekwGwc(bean)) {
                EventBus.getDefault().post(new ShopJaJianbean(1, holder.getAdapterPosition()));
            }
        });
        holder.remove.setOnClickListener(v -> {
            if (shopCart.subShoppingSinglekwgwc(bean)) {
                EventBus.getDefault().post(new ShopJaJianbean(0, holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name, kw, price, account, mealBoxFee;
        final ImageView image, add, remove;

        ViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.car_name);
            kw = v.findViewById(R.id.car_kw);
            price = v.findViewById(R.id.car_price);
            account = v.findViewById(R.id.car_account);
            mealBoxFee = v.findViewById(R.id.car_mealBoxFee);
            image = v.findViewById(R.id.car_image);
            add = v.findViewById(R.id.car_add);
            remove = v.findViewById(R.id.car_remove);
        }
    }
}
