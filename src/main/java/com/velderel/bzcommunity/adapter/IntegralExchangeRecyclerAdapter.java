/*
 * Shows exchangeable reward items, each with its title, integral number, remaining and limited
 * counts, and a picture loaded through BitmapHelp. The type given at construction decides whether
 * a price part is shown: value 2 shows it and any other value hides it. The remaining count is
 * worked out per row, and a remaining count of exactly zero shows the buhuozhong image. setData
 * appends to the caller's list without notifying.
 */
package com.velderel.bzcommunity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.base.util.BitmapHelp;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.IntegralExchangeBean;

import java.util.List;

public class IntegralExchangeRecyclerAdapter extends BaseAdapter {
    private List<IntegralExchangeBean> mlist;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Read on every bind. Value 2 shows textjq and text_jqdh with " + price", and any other value
     * hides both of them.
     */
    private int type;

    /**
     * The list is stored as given. Any exception during construction is swallowed, so the fields
     * set after the failing step stay null.
     */
    public IntegralExchangeRecyclerAdapter(Context context, List<IntegralExchangeBean> bean,int type) {
        try {
            mContext = context;
            inflater = LayoutInflater.from(mContext);
            mlist = bean;
            this.type = type;
        } catch (Exception e) {
        }
    }

    /**
     * Appends to the shared list. The caller has to call notifyDataSetChanged to refresh the list.
     */
    public void setData(List<IntegralExchangeBean> mPageList) {
        mlist.addAll(mPageList);
    }


    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist != null ? mlist.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_integral_exchange,null);
            holder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);
            holder.tv_des = (TextView) convertView.findViewById(R.id.tv_des);
            holder.tv_availableNum = (TextView) convertView.findViewById(R.id.tv_availableNum);
            holder.tv_totalNum = (TextView) convertView.findViewById(R.id.tv_totalNum);
            holder.syjfss = (TextView) convertView.findViewById(R.id.syjfss);
            holder.textjq = (TextView) convertView.findViewById(R.id.textjq);
            holder.text_jqdh = (TextView) convertView.findViewById(R.id.text_jqdh);
            holder.buhuozhong = (ImageView) convertView.findViewById(R.id.buhuozhong);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Any other exception silently ends binding for this row. The views not
        // yet set then keep whatever a recycled row showed before.
        try {
           // A null title shows as an empty string. Otherwise the title is trimmed, so " Tea "
           // shows as "Tea".
           holder.tv_des.setText(mlist.get(position).title == null ? "" : mlist.get(position).title.toString().trim());
            holder.syjfss.setText(mlist.get(position).integral_number);
            // Both branches set both visibilities, so a recycled row does not keep the price part
            // from another type.
            if (type == 2) {
                holder.text_jqdh.setVisibility(View.VISIBLE);
                holder.textjq.setVisibility(View.VISIBLE);
                holder.text_jqdh.setText(" + " + mlist.get(position).price);
            }else {
                holder.text_jqdh.setVisibility(View.GONE);
                holder.textjq.setVisibility(View.GONE);
            }

            // Remaining count is repertory minus exchange, e.g. "50" and "12" give 38. If either
            // does not parse as an integer, the remaining count is left blank and the image is
            // still shown.
            Integer a = null;
            try {
                a = Integer.valueOf(mlist.get(position).repertory) - Integer.valueOf(mlist.get(position).exchange);
            } catch (NumberFormatException e) {
            }
            // The image shows only for a count of exactly zero. With repertory "10" and exchange
            // "10" it shows, while "10" and "12" give -2 and hide it.
            if (a != null && a == 0) {
                holder.buhuozhong.setVisibility(View.VISIBLE);
            }else {
                holder.buhuozhong.setVisibility(View.GONE);
            }
            // For a count of 38 this shows "还剩38张". An unparsable count shows an empty string.
            holder.tv_availableNum.setText(a == null ? "" : "还剩" + a
                    + "张");
            // repertory is not parsed here, so "50" shows as "限量50张" even when the subtraction
            // above failed.
            holder.tv_totalNum.setText("限量"
                    + mlist.get(position).repertory + "张");
            // pics is given to BitmapHelp with ic_launcher passed for both drawable arguments.
            BitmapHelp.displayOnImageView(mContext, holder.iv_pic,
                    mlist.get(position).pics,
                    R.drawable.ic_launcher,
                    R.drawable.ic_launcher);

        } catch (Exception e) {
        }

        return convertView;
    }

    class ViewHolder {
        public ImageView iv_pic;
        public TextView tv_des;
        public TextView tv_availableNum;
        public TextView tv_totalNum,syjfss,textjq,text_jqdh;
        public ImageView buhuozhong;
    }

}
