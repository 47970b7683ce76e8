/*
 * Fills a ListView with integral-detail records, one item_jifengminxi row each. The three
 * TextViews are cached in a ViewHolder stored as the row's tag, so recycled rows skip
 * findViewById. Each row shows the title, add_time and the point amount, which is signed and
 * coloured by integral_type.
 */
package com.velderel.bzcommunity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.IntegralDetailBean;

import java.util.List;

/**
 * 金豆明细：每条记录的名称、时间和增减的金豆数（integral_type 1 获得，2 支出）
 */
public class JifengminxiAdapter extends BaseAdapter {
    private List<IntegralDetailBean> mList;
    private LayoutInflater inflater;

    public JifengminxiAdapter(Context context, List<IntegralDetailBean> bean) {
        inflater = LayoutInflater.from(context);
        mList = bean;
    }

    @Override
    public int getCount() {
        // The list is used as passed, with no null check, so the caller must supply a non-null
        // list.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, hence the InflateParams suppression; the XML root's
            // layout params are therefore not resolved against the ListView.
            convertView = inflater.inflate(R.layout.item_jifengminxi, null);
            holder.textjfmc = (TextView) convertView.findViewById(R.id.textjfmc);
            holder.textjfsj = (TextView) convertView.findViewById(R.id.textjfsj);
            holder.textjfsl = (TextView) convertView.findViewById(R.id.textjfsl);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        IntegralDetailBean bean = mList.get(position);
        holder.textjfmc.setText(bean.title);
        holder.textjfsj.setText(bean.add_time);
        // Type "1" is a gain: it is prefixed with "+" and drawn red (#f23738). Any other type,
        // including null, shows integral_number unchanged in #262626. Both branches set a colour
        // because a recycled row would otherwise keep the previous record's colour.
        if ("1".equals(bean.integral_type)) {
            holder.textjfsl.setText("+" + bean.integral_number);
            holder.textjfsl.setTextColor(Color.parseColor("#f23738"));
        } else {
            holder.textjfsl.setText(bean.integral_number);
            holder.textjfsl.setTextColor(Color.parseColor("#262626"));
        }
        return convertView;
    }

    class ViewHolder {
        private TextView textjfmc, textjfsj, textjfsl;
    }
}
