/*
 * Binds each coupon bean into one shopscouponshop_item row of a ListView, reusing convertView when
 * one is given. The listType passed at construction applies to every row. "1" shows the go-use
 * button and hides the stamp. Any other value hides the button and shows a stamp chosen from the
 * coupon's own state. Tapping go-use closes the hosting Activity for a coupon whose shop_id is
 * "0", and otherwise opens ShopActivity with the shop id as extra "id".
 */
package com.velderel.bzcommunity.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.activity.ShopActivity;
import com.velderel.bzcommunity.bean.CouponcsglActivityShopBean;

import java.util.List;

/**
 * 我的优惠券的行：listType "1" 未使用，可“去使用”（店铺券打开店铺）；"2" 已使用或已过期，标明是哪种
 */
public class CouponcsglActivityShopAdapter extends BaseAdapter {

    private final Activity activity;
    private final List<CouponcsglActivityShopBean> list;
    private final String listType;

    public CouponcsglActivityShopAdapter(Activity activity, List<CouponcsglActivityShopBean> list, String listType) {
        this.activity = activity;
        this.list = list;
        this.listType = listType;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the ListView shows no rows instead of failing on
        // size().
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.shopscouponshop_item, parent, false);
        }
        CouponcsglActivityShopBean c = list.get(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(c.title);
        ((TextView) convertView.findViewById(R.id.textjiage)).setText("¥" + c.muchv);
        ((TextView) convertView.findViewById(R.id.textman)).setText("满" + c.consumption + "元可用");
        ((TextView) convertView.findViewById(R.id.coupon_period_date)).setText("有效期至" + c.over_time);
        // Compared as "1".equals(listType), so a null listType is handled like the used/expired
        // list.
        boolean unused = "1".equals(listType);
        convertView.findViewById(R.id.relative_qsy).setVisibility(unused ? View.VISIBLE : View.GONE);
        TextView stamp = convertView.findViewById(R.id.textygq);
        stamp.setVisibility(unused ? View.GONE : View.VISIBLE);
        // Only state "2" reads as used; every other state, including null or "0", shows the
        // expired text.
        stamp.setText("2".equals(c.state) ? "已使用" : "已过期");
        // The listener is replaced on every bind, so a recycled row acts on the coupon it now
        // shows and not the one it showed before.
        convertView.findViewById(R.id.relative_qsy).setOnClickListener(v -> {
            if ("0".equals(c.shop_id)) {
                activity.finish();
            } else {
                activity.startActivity(new Intent(activity, ShopActivity.class).putExtra("id", c.shop_id));
            }
        });
        return convertView;
    }
}
