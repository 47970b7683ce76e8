/*
 * Binds favorite products to RecyclerView rows, each showing name, shop, address, price and a
 * network image, plus a checkbox. Checkbox state is not kept in the beans but in checkedFlag,
 * keyed by adapter position. Every bind hands the row's position to that holder's checkbox
 * listener, which flips the flag for that position. Callers read getCheckedFlag together with
 * getFavoritesList to learn which items are selected, and updateData swaps the list and clears all
 * flags. A tap on the row itself goes to the adapter's onClick, which passes the row view to the
 * listener from setOnItemClickListener, if one is set.
 */
package com.velderel.bzcommunity.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.FavoriteProductBean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.LruImageCache;
import com.velderel.bzcommunity.util.MyUrlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的商品的adapter
 */

public class CollectionRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {


    /**
     * The constructor replaces this empty list with the caller's list. The adapter keeps that
     * reference as given, so it reads the caller's list directly rather than a copy.
     */
    private List<FavoriteProductBean> favoritesList = new ArrayList<FavoriteProductBean>();

    /**
     * Maps row position to checked state. A position never toggled reads as false, because
     * SparseBooleanArray.get returns false for absent keys.
     */
    private SparseBooleanArray checkedFlag= new SparseBooleanArray();

    public CollectionRecyclerAdapter(List<FavoriteProductBean> favoritesList) {
        this.favoritesList = favoritesList;
    }

    public SparseBooleanArray getCheckedFlag(){
        return checkedFlag;
    }

    public List<FavoriteProductBean> getFavoritesList(){
        return favoritesList;
    }

    public void updateData(List<FavoriteProductBean> favoritesList) {
        this.favoritesList = favoritesList;
        // Flags are keyed by position, so they are cleared along with the list swap. Otherwise old
        // selections would point at whatever item now sits at the same index.
        checkedFlag.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.collection_list_item, parent, false);
        ItemHolder vh = new ItemHolder(view);
        // Whole-row taps are routed to this adapter's onClick. The checkbox has its own listener,
        // set in ItemHolder.
        view.setOnClickListener(this);
        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder vh = (ItemHolder) holder;
        vh.commodity_name.setText(favoritesList.get(position).title);
        vh.shop_name.setText(favoritesList.get(position).shops_title);
        vh.shop_address.setText(favoritesList.get(position).address);
        vh.commodity_price.setText(favoritesList.get(position).price);
        ImageLoader imageLoader = new ImageLoader(BZApplication.getRequestQueue(), LruImageCache.instance());
        vh.commodity_pic.setDefaultImageResId(R.drawable.ic_launcher);
        vh.commodity_pic.setErrorImageResId(R.drawable.ic_launcher);
        // Only the first entry of a comma-separated pic string is shown: "a.jpg,b.jpg" loads
        // "a.jpg", and a string without commas is used whole. pic must be non-null.
        String[] spStr = favoritesList.get(position).pic.split(",");
        vh.commodity_pic.setImageUrl(MyUrlUtils.getFullURL(spStr[0]),imageLoader);
        // Holders are reused across positions, so the checkbox is reset from checkedFlag on every
        // bind.
        vh.cb.setChecked(checkedFlag.get(position));
        // Gives the checkbox listener the position bound now, so a later click toggles this row's
        // flag.
        vh.setPosition(position);
    }

    @Override
    public int getItemCount() {
        return favoritesList.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public NetworkImageView commodity_pic;
        public TextView commodity_name,shop_name,commodity_price,shop_address;
        public CheckBox cb;
        public MyOnclickListener myOnclickListener;
        public ItemHolder(View itemView) {
            super(itemView);
            commodity_pic = (NetworkImageView)itemView.findViewById(R.id.commodity_pic);
            commodity_name = (TextView)itemView.findViewById(R.id.commodity_name);
            shop_name = (TextView)itemView.findViewById(R.id.shop_name);
            commodity_price = (TextView)itemView.findViewById(R.id.commodity_price);
            shop_address = (TextView)itemView.findViewById(R.id.shop_address);
            cb = (CheckBox)itemView.findViewById(R.id.cb);
            myOnclickListener = new MyOnclickListener();
            cb.setOnClickListener(myOnclickListener);
        }

        public void setPosition(int position) {
            myOnclickListener.setPosition(position);
        }

        private class MyOnclickListener implements View.OnClickListener{
            private int mPosition;
            public MyOnclickListener() {
            }

            public void setPosition(int position) {
                this.mPosition = position;
            }

            @Override
            public void onClick(View v) {
                // Toggles the flag of the position last bound to this holder. An absent key counts
                // as false, so the first click stores true.
                if (checkedFlag.get(mPosition)){
                    checkedFlag.put(mPosition, false);
                }
                else {
                    checkedFlag.put(mPosition, true);
                }
                // Logs every stored key and value. Entries switched off stay in the array as false
                // rather than being removed.
                for (int i=0; i<checkedFlag.size(); i++){
                    LogUtil.e("checkedFlag", "" + checkedFlag.keyAt(i) + ":" + checkedFlag.valueAt(i));
                }
            }
        }
    }

    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap is ignored.
        if (mOnItemClickListener!=null){
            mOnItemClickListener.onItemClick(v);
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
