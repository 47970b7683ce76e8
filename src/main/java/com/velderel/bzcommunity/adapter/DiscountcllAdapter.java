/*
 * Shows DiscountcBean.Kaiqi entries as item_discount rows, each with its discount text, imag_gb
 * visible and imag_sc hidden. Clicking imag_gb stores the row's position and then runs the
 * Runnable the caller passed in. Because that Runnable takes no arguments, it learns which row was
 * clicked by calling getCurrentClickedButtonPosition. The list is the caller's own, and setData
 * appends to it.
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

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.DiscountcBean;

import java.util.List;

/**
 * 优惠劵
 * 
 */
public class DiscountcllAdapter extends BaseAdapter {

	/** 声明ViewHolder */
	class ViewHolder {
		private TextView textyibai;
		private ImageView imag_gb;
		private ImageView imag_sc;
	}

	// 适配器数据
	private Context mContext;
	/**
	 * The caller's list, shared and not copied. getCount reads its size directly.
	 */
	private List<DiscountcBean.Kaiqi> mList;
	private LayoutInflater inflater;
	/**
	 * May be null, and then a click only records the position.
	 */
	private Runnable delRunnable;

	/**
	 * Appends in place and does not notify the hosting view.
	 */
	public void setData(List<DiscountcBean.Kaiqi> mPageList) {
		mList.addAll(mPageList);
	}

	public DiscountcllAdapter(Context context, Runnable delRunnable,
			List<DiscountcBean.Kaiqi> bean) {
		mContext = context;
		inflater = LayoutInflater.from(mContext);
		mList = bean;
		this.delRunnable = delRunnable;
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
		ViewHolder holder = null;

		if (convertView == null) {
			// 实例化ViewHolder
			holder = new ViewHolder();
			// 加载界面并获取对应控件对象
			convertView = inflater.inflate(R.layout.item_discount, null);
			holder.textyibai = (TextView) convertView
					.findViewById(R.id.textyibai);
			holder.imag_gb = (ImageView) convertView.findViewById(R.id.imag_gb);
			holder.imag_sc = (ImageView) convertView.findViewById(R.id.imag_sc);
			convertView.setTag(holder);
		} else {
			// convertView不为空，且本地有对应的ViewHolder,则获取。
			holder = (ViewHolder) convertView.getTag();
		}
		// Both visibilities are set on every bind. DiscountcllyiAdapter inflates the same layout
		// with the opposite pair, so rows here always show imag_gb.
		holder.imag_gb.setVisibility(View.VISIBLE);
		holder.imag_sc.setVisibility(View.GONE);
		holder.imag_gb.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The position must be stored before the Runnable runs, since the Runnable reads
				// it back through the getter.
				currentClickedButtonPosition = position;
				if (delRunnable != null) {
					delRunnable.run();
				}
			}
		});
		// The discount is dereferenced with toString, so a null value throws out of getView.
		holder.textyibai.setText(mList.get(position).discount.toString());
		return convertView;
	}

	/**
	 * Stays -1 until the first click. After that it keeps the last clicked position, even if the
	 * list changes later.
	 */
	private int currentClickedButtonPosition = -1;

	public int getCurrentClickedButtonPosition() {
		return currentClickedButtonPosition;
	}
}
