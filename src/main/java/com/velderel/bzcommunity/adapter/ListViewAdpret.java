/*
 * Shows a list of names in which the row at selectedPosition gets a white background and red text,
 * and all other rows get a transparent background and grey text. selectedPosition starts at 0, so
 * the first row is highlighted until it is changed. setSelectedPosition only stores the new value,
 * so the highlight moves only once the list is rebound. setData appends to the caller's list.
 */
package com.velderel.bzcommunity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.Chaoshiquanbushangpingbean;

import java.util.List;

public class ListViewAdpret extends BaseAdapter {
    private List<Chaoshiquanbushangpingbean> mListy;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Both fields are overwritten on every getView call. They refer to the views of the last row
     * bound, not the selected row.
     */
    private  LinearLayout itemlayoutb = null;
    private  TextView textc = null;
    private int defItem;
    private int selectedPosition = 0;//选中的位置
    /**
     * Stores defItem and calls notifyDataSetChanged, which rebinds the visible rows.
     */
    public void setDefSelect(int position){
        defItem=position;
        notifyDataSetChanged();
    }
    public void setData(List<Chaoshiquanbushangpingbean> mPageList) {
        mListy.addAll(mPageList);
    }

    public ListViewAdpret(Context context, List<Chaoshiquanbushangpingbean> bean) {
        try {
            mContext = context;
            inflater = LayoutInflater.from(mContext);
            mListy = bean;
        } catch (Exception e) {
        }
    }

    @Override
    public int getCount() {
        return mListy.size();
    }

    @Override
    public Object getItem(int position) {
        return mListy != null ? mListy.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * This does not notify the list. The new highlight appears only after notifyDataSetChanged or
     * another rebind.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_layout,null);
            holder.item = (TextView)convertView.findViewById(R.id.item);
            holder.item_layout = (LinearLayout)convertView.findViewById(R.id.item_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null name throws out of getView, because there is no try block here.
        holder.item.setText(mListy.get(position).name.toString().trim());

        itemlayoutb = holder.item_layout;
        textc = holder.item;

        // Both branches set the background and the text color, so a recycled row never carries the
        // highlight to another position.
        if (selectedPosition == position) {
            itemlayoutb.setBackgroundColor(Color.parseColor("#ffffff"));
            textc.setTextColor(Color.parseColor("#ff0000"));
        } else {
            itemlayoutb.setBackgroundColor(Color.TRANSPARENT);
            textc.setTextColor(Color.parseColor("#393939"));
        }

        return convertView;
    }

class ViewHolder {
    private TextView item;
    private LinearLayout item_layout;
}
}
