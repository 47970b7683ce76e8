/*
 * RecyclerView adapter that binds each CouponModel to one row showing the amount, spending
 * threshold, title and expiry. Taps on a row's claim view are passed by adapter position to an
 * optional OnItemClickListener. The list is kept by reference, so the caller must notify the
 * adapter after changing it.
 */
package com.velderel.bzcommunity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.CouponModel;

import java.util.List;

/**
 * 新人优惠券列表：面额、门槛、券名、有效期，点“领取”交给 OnItemClickListener
 */
public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.ViewHolder> {

    /**
     * Receives the tapped row's adapter position, which the caller uses to look the coupon up in
     * its own list.
     */
    public interface OnItemClickListener {
        void onClick(int pos);
    }

    private final List<CouponModel> list;
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnItemClickListener listener;

    public CouponListAdapter(List<CouponModel> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_couponlist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CouponModel c = list.get(position);
        // Fields are concatenated as they are, with no number formatting; for example, muchv 10
        // renders as "¥10".
        holder.title.setText("¥" + c.muchv);
        holder.title1.setText("满" + c.consumption + "元可用");
        holder.title2.setText(c.title);
        holder.title3.setText("有效期至" + c.over_time);
        holder.shiYong.setOnClickListener(v -> {
            // getAdapterPosition is read at tap time, not taken from the bound position, so the
            // index stays correct after rows are inserted or removed; it can be
            // RecyclerView.NO_POSITION while a row is being removed.
            if (listener != null) listener.onClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView shiYong, title, title1, title2, title3;

        ViewHolder(View v) {
            super(v);
            shiYong = v.findViewById(R.id.shiYong);
            title = v.findViewById(R.id.title);
            title1 = v.findViewById(R.id.title1);
            title2 = v.findViewById(R.id.title2);
            title3 = v.findViewById(R.id.title3);
        }
    }
}
