/*
 * Grid adapter for flavour or specification choices, one popwdkw_item cell per name. Only the cell
 * at checkItemPosition is drawn with red text and the selected background. setCheckItem moves that
 * mark and calls notifyDataSetChanged, so every visible cell redraws.
 */
package com.velderel.bzcommunity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.openshop.bean.MarketShop_goods_erji_goods_specificcations;

import java.util.List;

/**
 * 口味/规格选择（ShopkouweitDialog 的格子）：选中的一项标红
 */
public class PopWDAdapter extends BaseAdapter {

    private final Context context;
    private final List<MarketShop_goods_erji_goods_specificcations> list;
    /**
     * Starts at 0, so the first specification appears selected until setCheckItem is called; a
     * value outside the list marks no cell.
     */
    private int checkItemPosition = 0;

    public PopWDAdapter(Context context, List<MarketShop_goods_erji_goods_specificcations> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list is used without a null check, so the caller must pass a non-null list.
        return list.size();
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
            // Inflated without a parent; because cells are reused across positions, getView
            // rewrites every part of the cell's state.
            convertView = LayoutInflater.from(context).inflate(R.layout.popwdkw_item, null);
        }
        TextView text = convertView.findViewById(R.id.kouweinianniu);
        text.setText(list.get(position).name);
        // Colour and background are set for checked and unchecked cells alike, because convertView
        // may be a recycled cell that was checked before.
        boolean checked = position == checkItemPosition;
        text.setTextColor(Color.parseColor(checked ? "#f92e44" : "#262626"));
        text.setBackground(ResourcesCompat.getDrawable(context.getResources(),
                checked ? R.drawable.kouweixuanzhe : R.drawable.kouweiquxiaoxuanzhe, context.getTheme()));
        return convertView;
    }
}
