/*
 * Shows recommended products, each row with the title, content, sales count, price and picture
 * taken from ProductBean.ProductLike. The distance text is the same constant for every row. Both
 * price views get the same price. The list is read as given and cannot be appended to through this
 * adapter.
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
import com.velderel.bzcommunity.bean.ProductBean;

import java.util.List;

public class ProductLikeAdapter extends BaseAdapter {
    private List<ProductBean.ProductLike> mList;
    private LayoutInflater inflater;
    private Context mContext;


    public ProductLikeAdapter(Context context, List<ProductBean.ProductLike> productLike) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        // The list is stored by reference, so changes the caller makes show after
        // notifyDataSetChanged.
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
            convertView = inflater.inflate(R.layout.item_cnxh,null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.item_cnxh_name);
            holder.tv_address = (TextView) convertView.findViewById(R.id.item_cnxh_address);
            holder.tv_km = (TextView) convertView.findViewById(R.id.item_cnxh_km);
            holder.tv_yh = (TextView) convertView.findViewById(R.id.item_cnxh_yh);
            holder.tv_num = (TextView) convertView.findViewById(R.id.item_cnxh_num);
            holder.tv_price = (TextView) convertView.findViewById(R.id.item_cnxh_price);
            holder.tv_price_old = (TextView) convertView.findViewById(R.id.item_cnxh_price_old);
            holder.img_pic = (ImageView) convertView.findViewById(R.id.item_cnxh_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

            // A null title, content, sales_number or price throws out of getView, because binding
            // has no try block.
            holder.tv_name.setText(mList.get(position).title.toString().trim());
            // Every row shows "1.5km", whatever the product data holds.
            holder.tv_km.setText("1.5km");
            holder.tv_yh.setText(mList.get(position).content.toString().trim());
            // A sales_number of "120" shows as "成交量：120".
            holder.tv_num.setText("成交量："+mList.get(position).sales_number.toString().trim());
            // tv_price and tv_price_old both get "￥" plus price, so a price of "9.9" shows "￥9.9"
            // twice.
            holder.tv_price.setText("￥"+mList.get(position).price.toString().trim());
            holder.tv_price_old.setText("￥"+mList.get(position).price.toString().trim());
            // The picture url is passed with ic_launcher for both drawable arguments.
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
        private TextView tv_name,tv_address,tv_km,tv_yh,tv_num,tv_price,tv_price_old;
        private ImageView img_pic;

    }
}
