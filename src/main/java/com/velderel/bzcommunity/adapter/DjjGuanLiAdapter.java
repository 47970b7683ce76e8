/*
 * Shows CSyhjglbeanonesyjl records as item_syjl rows: an avatar loaded through BitmapHelp,
 * nickname, mobile, over_time, and a coupon line. When coupon_type equals "1", the coupon line
 * shows muchv followed by 元代金券 in one colour. Any other value shows discount followed by 折优惠劵 in
 * another colour. Rows are recycled through a ViewHolder kept in the view's tag, and each bind
 * clears the text fields before refilling them. setData appends to the list the constructor
 * received.
 */
package com.velderel.bzcommunity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.common.base.util.BitmapHelp;
import com.common.base.util.CircleImageView;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.CSyhjglbeanonesyjl;

import java.util.List;

public class DjjGuanLiAdapter extends BaseAdapter {
	/**
	 * 声明ViewHolder
	 * 
	 */
	class ViewHolder {
		private CircleImageView ivhead;
		private TextView title;
		private TextView phone;
		private TextView time;
		private TextView nerong;

	}
	private Context mContext;
	/**
	 * The caller's list, held by reference. getCount reads its size directly.
	 */
	private List<CSyhjglbeanonesyjl> mListy;
	private LayoutInflater inflater;

	public DjjGuanLiAdapter(Context context, List<CSyhjglbeanonesyjl> bean) {
		try {
			mContext = context;
			inflater = LayoutInflater.from(mContext);
			mListy = bean;
		} catch (Exception e) {
		}
	}

	/**
	 * Appends in place and does not notify the hosting view.
	 */
	public void setData(List<CSyhjglbeanonesyjl> mPageList) {
		mListy.addAll(mPageList);
	}

	@Override
	public int getCount() {
		return mListy.size();
	}

	@Override
	public Object getItem(int position) {
		return mListy != null ? mListy.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_syjl, null);
			holder.ivhead = (CircleImageView) convertView.findViewById(R.id.ivhead);
			// The title holder field is bound to the view with id name.
			holder.title = (TextView) convertView.findViewById(R.id.name);
			holder.phone = (TextView) convertView.findViewById(R.id.phone);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			holder.nerong = (TextView) convertView.findViewById(R.id.nerong);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Any exception while binding is ignored. The row is still returned, with the fields set
		// before the failure; the text fields not reached are left blank.
		holder.title.setText("");
		holder.phone.setText("");
		holder.time.setText("");
		holder.nerong.setText("");
		// The avatar is requested first, so it can still load even when a later text field fails.
		try {
			BitmapHelp.displayOnImageView(mContext, holder.ivhead,mListy.get(position).pic, R.drawable.ic_launcher,R.drawable.ic_launcher);
			holder.title.setText(mListy.get(position).nickname.toString().trim());
			holder.phone.setText(mListy.get(position).mobile.toString().trim());
			holder.time.setText(mListy.get(position).over_time.toString().trim());
			// A null coupon_type throws here, and the exception is swallowed, leaving nerong
			// blank.
			if (mListy.get(position).coupon_type.equals("1")) {
				holder.nerong.setText(mListy.get(position).muchv.toString().trim()+"元代金券");
				// The colour is set in both branches because a recycled row would otherwise keep
				// the colour from its previous record.
				holder.nerong.setTextColor(Color.parseColor("#ff7f00"));

			} else {
				holder.nerong.setText(mListy.get(position).discount.toString().trim()+"折优惠劵");
				holder.nerong.setTextColor(Color.parseColor("#ed4243"));

			}
		} catch (Exception e) {
		}
		return convertView;
	}

}
