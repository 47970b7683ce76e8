/*
 * Shows product comments, each row with the nickname, time, content and a circular avatar loaded
 * through BitmapHelp. The list given to the constructor is read directly, and there is no method
 * to add rows. Each text field is converted with toString and trimmed during binding.
 */
package com.velderel.bzcommunity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.common.base.util.BitmapHelp;
import com.common.base.util.CircleImageView;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.ProductBean;

import java.util.List;

public class ProductCommentAdapter extends BaseAdapter {
    private List<ProductBean.ProductComment> mList;
    private LayoutInflater inflater;
    private Context mContext;


    public ProductCommentAdapter(Context context, List<ProductBean.ProductComment> productLike) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        // The list is stored as given, not copied. A null list makes getCount throw.
        mList = productLike;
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_product_pj,null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.item_product_pj_name);
            holder.tv_time = (TextView) convertView.findViewById(R.id.item_product_pj_time);
            holder.tv_content = (TextView) convertView.findViewById(R.id.item_product_pj_content);
            holder.img_pic = (CircleImageView) convertView.findViewById(R.id.item_product_pj_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
            // A null nickname, add_time or content throws out of getView. No try block guards
            // these calls.
            holder.tv_name.setText(mList.get(position).nickname.toString().trim());
            holder.tv_time.setText(mList.get(position).add_time.toString().trim());
            holder.tv_content.setText(mList.get(position).content.toString().trim());
            // The avatar url is passed with ic_launcher for both drawable arguments.
            BitmapHelp.displayOnImageView(mContext, holder.img_pic,
                    mList.get(position).pic,
                    R.drawable.ic_launcher,
                    R.drawable.ic_launcher);
        return convertView;
    }

    /**
     * Being static, the holder keeps no reference to the adapter instance.
     */
    static class ViewHolder {
        private TextView tv_name,tv_time,tv_content;
        private CircleImageView img_pic;

    }
}
