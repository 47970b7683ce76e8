/*
 * RecyclerView adapter that shows each item's title, price and one image. lbpic may hold several
 * image paths joined by commas, and only the first is loaded. Each row's root view forwards its
 * clicks to an optional listener, passing the row's layout position. The list passed to the
 * constructor is used directly, and this class never changes it.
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
import com.velderel.bzcommunity.bean.BDProductdetails;

import java.util.List;

public class BDGridViewAdaptercll extends RecyclerView.Adapter<BDGridViewAdaptercll.ViewHolder>{

        private Context mContext;
        private LayoutInflater inflater;
        private List<BDProductdetails.Xihuan> mList;

        /**
         * May stay null, in which case row clicks do nothing.
         */
        public OnItemClickListener mOnItemClickListener;

        public BDGridViewAdaptercll(Context context, List<BDProductdetails.Xihuan> xihuan) {
                super();
                mContext = context;
                inflater = LayoutInflater.from(mContext);
                mList = xihuan;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
                this.mOnItemClickListener = onItemClickListener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                // attachToRoot is false so RecyclerView adds the view itself, while the parent
                // still supplies layout params.
                View views=LayoutInflater.from (viewGroup.getContext ()).inflate (R.layout.yiyuanfengleiit, viewGroup, false);
                ViewHolder holder=new ViewHolder (views);
                return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
                holder.tv_title.setText (mList.get (position).title);
                holder.tv_price.setText ("￥"+mList.get (position).price);
                //对图片数组进行处理
                if(mList.get (position).lbpic==null||mList.get (position).lbpic.equals ("")){
                        BitmapHelp.displayOnImageView(mContext, holder.iv_pic, mList.get (position).lbpic, R.drawable.ic_launcher, R.drawable.ic_launcher);
                }else{
                        // For "a.jpg,b.jpg" this yields two entries and only "a.jpg" is shown; for
                        // ",b.jpg" the first entry is empty.
                        String[] spStr=mList.get (position).lbpic.split (",");
                        BitmapHelp.displayOnImageView(mContext, holder.iv_pic, spStr[0], R.drawable.ic_launcher, R.drawable.ic_launcher);
                }
        }

        @Override
        public int getItemCount() {
                // Throws if the list given to the constructor was null.
                return mList.size ();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{
                public ImageView iv_pic;
                public TextView tv_title;
                public TextView tv_price;
                public RelativeLayout llViewHolder;
                public ViewHolder(View itemView) {
                        super(itemView);
                        iv_pic=(ImageView)itemView.findViewById (R.id.item_shop_img);
                        tv_title=(TextView)itemView.findViewById (R.id.item_shop_name);
                        tv_price=(TextView)itemView.findViewById (R.id.item_shop_named);
                        // The inflated root must be a RelativeLayout or this cast fails; the whole
                        // row becomes the click target.
                        llViewHolder=(RelativeLayout)itemView;
                        llViewHolder.setOnClickListener (this);
                }

                @Override
                public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                                // getLayoutPosition gives the position in the latest layout pass,
                                // which can differ from the adapter position while updates are
                                // pending.
                                mOnItemClickListener.onItemClick (v, getLayoutPosition ());
                        }
                }
        }

        /**
         * Gets the clicked row view and its layout position.
         */
        public interface OnItemClickListener {
                public void onItemClick(View view, int position);
        }


}
