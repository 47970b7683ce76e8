/*
 * Shows a list of full-reduction offers as rows, each with the reduce amount, an "订单满…元使用" line
 * and a delete image. The list passed to the constructor is kept by reference, and setData appends
 * to it. Tapping a row's imag_sc records that row's position in currentClickedButtonPosition and
 * then runs the Runnable given at construction. That Runnable can read the position back through
 * getCurrentClickedButtonPosition, because the position is set before the Runnable runs.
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

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.FullcutBean;

import java.util.List;

public class FullcutyiAdapter extends BaseAdapter {
    private List<FullcutBean.Guan> mList;
    private LayoutInflater inflater;
    private Context mContext;
    private Runnable delRunnableyi;
    /**
     * Holds -1 until the first tap. After a tap it holds the position of the latest tap and is
     * never reset.
     */
    private int currentClickedButtonPosition = -1;
    public FullcutyiAdapter(Context context,Runnable delRunnableyi, List<FullcutBean.Guan> bean) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        mList = bean;
        this.delRunnableyi = delRunnableyi;
    }
    /**
     * Appends to the same list the adapter reads. It does not call notifyDataSetChanged, so
     * visible rows only change once that is called.
     */
    public void setData(List<FullcutBean.Guan> mPageList) {
        mList.addAll(mPageList);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FullcutyiAdapter.ViewHolder holder;
        if (convertView == null) {
            holder = new FullcutyiAdapter.ViewHolder();
            convertView = inflater.inflate(R.layout.item_fullcut,null);
            holder.textyibai = (TextView) convertView.findViewById(R.id.textyibai);
            holder.manshiyong = (TextView) convertView.findViewById(R.id.manshiyong);
            holder.imag_gb = (ImageView) convertView.findViewById(R.id.imag_gb);
            holder.imag_sc = (ImageView) convertView.findViewById(R.id.imag_sc);
            convertView.setTag(holder);
        } else {
            holder = (FullcutyiAdapter.ViewHolder) convertView.getTag();
        }
        // Both visibilities are set on every bind, so a recycled row never keeps a different
        // state.
        holder.imag_gb.setVisibility(View.GONE);
        holder.imag_sc.setVisibility(View.VISIBLE);
        // A new listener is set on every bind. It captures the position this view shows now, so a
        // recycled view reports its current row.
        holder.imag_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentClickedButtonPosition = position;
                if (delRunnableyi != null) {
                    delRunnableyi.run();
                }
            }
        });
        // reduce and full are turned to text with toString, so a null value in either one throws
        // out of getView.
        holder.textyibai.setText(mList.get(position).reduce.toString());
        holder.manshiyong.setText("订单满"+mList.get(position).full.toString()+"元使用");

        return convertView;
    }

    class ViewHolder {
        private TextView textyibai,manshiyong;
        private ImageView imag_gb,imag_sc;
    }

    public int getCurrentClickedButtonPosition() {
        return currentClickedButtonPosition;
    }
}
