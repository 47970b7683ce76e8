/*
 * Binds favorite shops to RecyclerView rows showing title, address and a network image, each with
 * a checkbox. Selection is held in checkedFlag, keyed by adapter position. Each bind passes the
 * position to the holder's checkbox listener, which toggles that key. getCheckedFlag and
 * getFavoritesList are read together to find selected shops, and updateData replaces the list and
 * clears every flag. Row taps go through the adapter's onClick to the optional listener from
 * setOnItemClickListener.
 */
package com.velderel.bzcommunity.adapter;

import android.content.Context;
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
import com.velderel.bzcommunity.bean.FavoriteShopBean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.LruImageCache;
import com.velderel.bzcommunity.util.MyUrlUtilsImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的店铺的adapter
 */

public class CollectionShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {


    /**
     * Replaced by the constructor's list, which the adapter keeps by reference.
     */
    private List<FavoriteShopBean> favoritesList = new ArrayList<FavoriteShopBean>();
    private Context context;
    /**
     * Position-to-checked map. An untouched position reads as false.
     */
    private SparseBooleanArray checkedFlag= new SparseBooleanArray();

    public CollectionShopAdapter(Context activity,List<FavoriteShopBean> favoritesList) {
        this.favoritesList = favoritesList;
        this.context=activity;
    }

    public SparseBooleanArray getCheckedFlag(){
        return checkedFlag;
    }

    public List<FavoriteShopBean> getFavoritesList(){
        return favoritesList;
    }

    public void updateData(List<FavoriteShopBean> favoritesList) {
        this.favoritesList = favoritesList;
        // Flags belong to positions, not shops, so they are cleared whenever the list is swapped.
        // Otherwise stale selections would land on new items at the same index.
        checkedFlag.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.collection_shop_item, parent, false);
        ItemHolder vh = new ItemHolder(view);
        // Row taps reach this adapter's onClick; checkbox taps are handled by the holder's own
        // listener.
        view.setOnClickListener(this);
        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder vh = (ItemHolder) holder;
        vh.commodity_name.setText(favoritesList.get(position).title);
        vh.shop_address.setText(favoritesList.get(position).address);
        ImageLoader imageLoader = new ImageLoader(BZApplication.getRequestQueue(), LruImageCache.instance());
        vh.commodity_pic.setDefaultImageResId(R.drawable.ic_launcher);
        vh.commodity_pic.setErrorImageResId(R.drawable.ic_launcher);
        // The whole pic value goes through MyUrlUtilsImage.getFullURL. This differs from the
        // product adapter, which splits pic on commas first.
        vh.commodity_pic.setImageUrl(MyUrlUtilsImage.getFullURL(favoritesList.get(position).pic),imageLoader);
        // Restores the checkbox from checkedFlag, because the holder may last have shown another
        // position.
        vh.cb.setChecked(checkedFlag.get(position));
        // Updates the checkbox listener's position, so the next click toggles this row's flag.
        vh.setPosition(position);
    }

    @Override
    public int getItemCount() {
        return favoritesList.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public NetworkImageView commodity_pic;
        public TextView commodity_name,shop_address;
        public CheckBox cb;
        public MyOnclickListener myOnclickListener;
        public ItemHolder(View itemView) {
            super(itemView);
            commodity_pic = (NetworkImageView)itemView.findViewById(R.id.commodity_pic);
            commodity_name = (TextView)itemView.findViewById(R.id.commodity_name);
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
                // Flips the flag for the stored position. The first click on an untouched row
                // stores true, since the missing key reads as false.
                if (checkedFlag.get(mPosition)){
                    checkedFlag.put(mPosition, false);
                }
                else {
                    checkedFlag.put(mPosition, true);
                }
                // Logs all entries. Unchecked rows remain in the array with value false.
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
        // The tap is dropped when no listener has been set.
        if (mOnItemClickListener!=null){
            mOnItemClickListener.onItemClick(v);
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
