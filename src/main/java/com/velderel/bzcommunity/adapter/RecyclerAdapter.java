/*
 * Binds a list of Baokuan entries to yiyuanfengleiit items, each showing the title, the price
 * prefixed with "¥ " and a picture loaded by BitmapHelp. Each ViewHolder registers itself as the
 * click listener on its root view. It passes the click, with its current layout position, to the
 * OnItemClickListener given to setOnItemClickListener; until one is set, clicks are ignored.
 */
package com.velderel.bzcommunity.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.util.BitmapHelp;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.ChaoshiHomeBean;

import java.util.List;

public  class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder>  {

    private List<ChaoshiHomeBean.Baokuan> listpl;
    private  Context  context;

    public RecyclerAdapter(Context context, List<ChaoshiHomeBean.Baokuan> data) {
        this.context = context;
        this.listpl = data;


    }

    /*定义点击接口*/
    public OnItemClickListener mOnItemClickListener;
    public   void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.mOnItemClickListener = itemClickListener;
     }

    @Override
    public RecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false resolves the item's layout params against the
        // RecyclerView while leaving the attaching to it.
        View views= LayoutInflater.from(parent.getContext()).inflate(R.layout.yiyuanfengleiit,parent,false);
        return new ViewHolder(views);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvViewHolder.setText(listpl.get(position).title);
        holder.tvViewHolderjg.setText("¥ "+listpl.get(position).price);
        BitmapHelp.displayOnImageView(context, holder.imgViewHolder, listpl.get(position).lbpic,R.drawable.ic_launcher,R.drawable.ic_launcher);
       }
    @Override
    public int getItemCount() {
        return listpl.size();
    }



    public  class  ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView tvViewHolder;
        public ImageView imgViewHolder;
        public TextView tvViewHolderjg;
        public RelativeLayout llViewHolder;

        public ViewHolder(View itemView) {
            super(itemView);
            tvViewHolder=(TextView)itemView.findViewById(R.id.item_shop_name);
            tvViewHolderjg=(TextView)itemView.findViewById(R.id.item_shop_named);
            imgViewHolder=(ImageView)itemView.findViewById(R.id.item_shop_img);
            // The item layout's root must be a RelativeLayout, or this cast throws when the holder
            // is created.
            llViewHolder=(RelativeLayout)itemView;
            /*将创建的View注册点击事件*/
            llViewHolder.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(mOnItemClickListener != null){
                // The position is read at click time, not captured at bind, so it stays right for
                // a holder reused at another position.
                mOnItemClickListener.onItemClick(v,getLayoutPosition());
            }
        }
    }

    public  interface  OnItemClickListener{
        void onItemClick(View view, int postion);
    }
}
