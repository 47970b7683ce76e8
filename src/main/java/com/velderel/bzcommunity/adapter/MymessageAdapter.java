/*
 * Binds message beans into MessageitemBinding rows showing title and time, and forwards row taps
 * to an optional OnItemClickListener. The click listener is attached once per ViewHolder in its
 * constructor. It reads the position at tap time through getAdapterPosition, so a recycled holder
 * reports the row it currently shows.
 */
package com.velderel.bzcommunity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.bzcommunity.bean.MessageBean;
import com.velderel.bzcommunity.databinding.MessageitemBinding;

import java.util.List;

/**
 * 消息中心列表：消息内容和时间
 */
public class MymessageAdapter extends RecyclerView.Adapter<MymessageAdapter.ViewHolder> {
    private final Context context;
    private final List<MessageBean> list;
    /**
     * Optional; while unset, taps on rows do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public MymessageAdapter(Context context, List<MessageBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(MessageitemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only title and time are bound; the bean's other fields are not shown in the row.
        holder.binding.nerongxx.setText(list.get(position).title);
        holder.binding.shijianxx.setText(list.get(position).time);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    public interface OnItemClickListener {
        /**
         * position counts XRecyclerView's refresh header as row 0, as MyMessageActivity reads it
         * (list.get(position - 1)).
         */
        void onItemClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final MessageitemBinding binding;

        ViewHolder(MessageitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // One is added to map the adapter position onto the header-counted numbering,
                    // so adapter row 0 is reported as 1.
                    mOnItemClickListener.onItemClick(v, getAdapterPosition() + 1);
                }
            });
        }
    }
}
