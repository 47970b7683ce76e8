/*
 * Lists specification options as single text chips showing name and price, with one chip
 * highlighted as the current choice. When is_active is 1 or 2, a chip shows the shared
 * active_price followed by the struck-through regular price, at a fixed width. Other chips keep
 * the width range read from their layout. setCheckItem moves the highlight and rebinds all rows,
 * while getView recycles rows and fillValue styles each one.
 */
package com.velderel.bzcommunity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.openshop.bean.MarketShopSpecificationsDetails;

import java.util.List;

public class PopAdapter extends BaseAdapter {


    private final Context context;
    private final List<MarketShopSpecificationsDetails> list;
    private final String active_price;
    /**
     * This starts at 0, so the first option is highlighted before any selection is made; a value
     * of -1 leaves text color and background untouched.
     */
    private int checkItemPosition = 0;
    public PopAdapter(Context context, List<MarketShopSpecificationsDetails> list, String active_price) {
        this.context = context;
        this.list = list;
        this.active_price = active_price;
    }


    public void setCheckItem(int position){
        checkItemPosition = position;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView != null){
            viewHolder = (ViewHolder) convertView.getTag();
        }else {
            convertView = LayoutInflater.from(context).inflate(R.layout.popwdkw_item,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        fillValue(position,viewHolder);
        return convertView;
    }

    private void fillValue(int position, ViewHolder holder){
        String text = list.get(position).getName() + "￥" + list.get(position).getPrice();
        String text1 = "";

        // Example: name "Large", price "20" and active_price "15" give text1 "Large￥15" (8 chars)
        // and text "Large￥15 ￥20 " (13 chars).
        if (list.get(position).getIs_active() == 1 || list.get(position).getIs_active() == 2){
            text1= list.get(position).getName() + "￥" + active_price; //活动价格显示
            text = text1 + " ￥" + list.get(position).getPrice() + " ";
            // setWidth fixes both the minimum and the maximum width, which is why the other branch
            // restores the pair read at inflation when a recycled row is reused.
            holder.mText.setWidth(150);
        } else {
            holder.mText.setMinWidth(holder.minWidth);
            holder.mText.setMaxWidth(holder.maxWidth);
        }
        // Only the exact string "0" counts as no price, and in that case the chip shows the name
        // alone.
        if (!"0".equals(list.get(position).getPrice())) {
            // The SPANNABLE buffer type is what lets getText be cast to Spannable below.
            holder.mText.setText(text, TextView.BufferType.SPANNABLE);
        }else{ //没有价格就不显示标签
            holder.mText.setText(list.get(position).getName());
        }
        // The price check is repeated because a chip showing only the name is shorter than the
        // span indexes would need.
        if ((list.get(position).getIs_active() == 1 || list.get(position).getIs_active() == 2)
                && !"0".equals(list.get(position).getPrice())){
            Spannable spannable = (Spannable) holder.mText.getText();
            // The strike runs from text1.length()+1 to the end, skipping the separating space; in
            // the example above that is indexes 9 to 13, which is "￥20 ".
            spannable.setSpan(new StrikethroughSpan(), text1.length()+1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (checkItemPosition != -1){
            if (checkItemPosition == position){
                holder.mText.setTextColor(Color.parseColor("#f92e44"));
                holder.mText.setBackground(ResourcesCompat.getDrawable(context.getResources() ,R.drawable.kouweixuanzhe, context.getTheme()));
            }else{
                holder.mText.setTextColor(Color.parseColor("#262626"));
                holder.mText.setBackground(ResourcesCompat.getDrawable(context.getResources() ,R.drawable.kouweiquxiaoxuanzhe, context.getTheme()));
            }
        }
    }

    static class ViewHolder{
        final TextView mText;
        final int minWidth;
        final int maxWidth;

        ViewHolder(View view) {
            mText = view.findViewById(R.id.kouweinianniu);
            minWidth = mText.getMinWidth();
            maxWidth = mText.getMaxWidth();

        }
    }
}
