/*
 * Shows the open group-buy teams of one goods item, taken from PinDanGDbean.goods.spell, as
 * ptitem_layout rows. Each row shows an avatar loaded through BitmapHelp, the title, the x_num
 * member count and the remaining time. Only the join image (imagqpt) is clickable, and its tap is
 * reported to the optional listener with the position shifted by one.
 */
package com.velderel.bzcommunity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.base.util.BitmapHelp;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.PinDanGDbean;

/**
 * 查看更多拼单：一件商品正在拼的团，每行的“去拼单”交给 OnItemClickListener
 */
public class PingdanGenduoAdapter extends RecyclerView.Adapter<PingdanGenduoAdapter.Holder> {

    public interface OnItemClickListener {
        /** position 按 XRecyclerView 的行号：第 0 行是它的下拉刷新头，团从第 1 行起 */
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final PinDanGDbean bean;
    private OnItemClickListener listener;

    public PingdanGenduoAdapter(Context context, PinDanGDbean bean) {
        this.context = context;
        this.bean = bean;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.ptitem_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Rows index straight into bean.goods.spell; bean and bean.goods must be non-null, because
        // only spell itself is null-checked, and only in getItemCount.
        PinDanGDbean.Goods.Spell spell = bean.goods.spell.get(position);
        BitmapHelp.displayOnImageView(context, holder.iv_head_id, spell.img, R.drawable.ic_launcher, R.drawable.ic_launcher);
        holder.name.setText(spell.title);
        holder.renshu.setText(spell.x_num);
        holder.time.setText("剩余" + spell.time);
        // The listener is set at bind time rather than in the holder. It reads getAdapterPosition
        // when tapped, so a row that has moved reports its current index.
        holder.imagqpt.setOnClickListener(v -> {
            if (listener != null) {
                // Adding one matches the header-counted numbering of the interface, so the first
                // team (index 0) is reported as 1.
                listener.onItemClick(v, holder.getAdapterPosition() + 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null spell list yields zero rows, so the list can be shown before any teams exist.
        return bean.goods.spell == null ? 0 : bean.goods.spell.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView iv_head_id, imagqpt;
        final TextView name, renshu, time;

        Holder(View itemView) {
            super(itemView);
            iv_head_id = itemView.findViewById(R.id.iv_head_id);
            name = itemView.findViewById(R.id.name);
            renshu = itemView.findViewById(R.id.renshu);
            time = itemView.findViewById(R.id.time);
            imagqpt = itemView.findViewById(R.id.imagqpt);
        }
    }
}
