/*
 * Feeds a ListView-style widget with one item_cnxh row per ProductRecommend entry. getView
 * inflates a row only when no recycled view is offered. It then looks up the row's child views
 * once, into a ViewHolder kept as the row's tag. On every call it refills the texts and starts
 * loading the first picture URL through BitmapHelp, with the launcher icon as both placeholder and
 * error image.
 */
package com.velderel.bzcommunity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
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

public class ProductRecommendAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context mContext;
	/**
	 * Held by reference, not copied; count, items and rows are all read from this list on each
	 * call.
	 */
	private List<ProductBean.ProductRecommend> mList;

	public ProductRecommendAdapter(Context context,
			List<ProductBean.ProductRecommend> productRecommend) {
		mContext = context;
		inflater = LayoutInflater.from(mContext);
		mList = productRecommend;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList == null ? null : mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so an item's id changes when entries before it are inserted
		// or removed.
		return position;
	}

	/**
	 * Caches the child views of one inflated row so that a recycled row skips the findViewById
	 * lookups.
	 */
	static class ViewHolder {
		private ImageView img_pic;
		private TextView tv_name;
		private TextView tv_address;
		private TextView tv_yh;
		private TextView tv_num;
		private TextView tv_price_old;
		private TextView tv_price;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_cnxh, null);
			holder.tv_name = (TextView) convertView
					.findViewById(R.id.item_cnxh_name);
			holder.tv_address = (TextView) convertView
					.findViewById(R.id.item_cnxh_address);
			holder.tv_yh = (TextView) convertView
					.findViewById(R.id.item_cnxh_yh);
			holder.tv_price_old = (TextView) convertView
					.findViewById(R.id.item_cnxh_price_old);
			holder.tv_num = (TextView) convertView
					.findViewById(R.id.item_cnxh_num);
			holder.tv_price = (TextView) convertView
					.findViewById(R.id.item_cnxh_price);
			holder.img_pic = (ImageView) convertView
					.findViewById(R.id.item_cnxh_img);
			convertView.setTag(holder);
		} else {
			// A recycled row carries the holder that was set as its tag when it was first
			// inflated.
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv_name.setText(mList.get(position).title.toString().trim());
		holder.tv_yh.setText(mList.get(position).content.toString().trim());
		holder.tv_num.setText("成交量：" + mList.get(position).sales_number.toString().trim());
		holder.tv_price.setText("￥" + mList.get(position).price.toString().trim());
		holder.tv_price_old.setText("￥" + mList.get(position).price.toString().trim());
		// Strike-through is added to the paint's existing flags rather than replacing the whole
		// flag set.
		holder.tv_price_old.getPaint().setFlags(holder.tv_price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

		// Only the first entry of the comma-separated pic string is shown, e.g. "a.jpg,b.jpg"
		// loads "a.jpg"; without a comma the whole string is used.
		String[] spStr = mList.get(position).pic.split(",");

			BitmapHelp.displayOnImageView(mContext, holder.img_pic, spStr[0],
					R.drawable.ic_launcher,
					R.drawable.ic_launcher
					);

		return convertView;
	}
}
