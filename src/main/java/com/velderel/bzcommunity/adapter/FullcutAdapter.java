/*
 * Lists full-reduction rules, each shown as a reduce amount and an 订单满…元使用 line, with a close icon
 * on each row. Tapping the icon records the row index in currentClickedButtonPosition and then
 * runs the Runnable passed to the constructor. That Runnable can read the index back through
 * getCurrentClickedButtonPosition, so it must be read there rather than passed in.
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
import com.velderel.bzcommunity.bean.FullcutBean;

import java.util.List;

public class FullcutAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater inflater;
	private List<FullcutBean.Kai> mList;
	/**
	 * Shared callback for every row's close icon; it takes no arguments, so the index goes through
	 * currentClickedButtonPosition.
	 */
	private Runnable delRunnable;
	/**
	 * -1 until a close icon is tapped, and afterwards the last tapped index.
	 */
	private int currentClickedButtonPosition = -1;

	public FullcutAdapter(Context context, Runnable delRunnable,
			List<FullcutBean.Kai> mList) {
		mContext = context;
		inflater = LayoutInflater.from(mContext);
		this.mList = mList;
		this.delRunnable = delRunnable;
	}

	public void setData(List<FullcutBean.Kai> mPageList) {
		// Appends to the list passed at construction.
		mList.addAll(mPageList);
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
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_fullcut, null);
			holder.textyibai = (TextView) convertView
					.findViewById(R.id.textyibai);
			holder.manshiyong = (TextView) convertView
					.findViewById(R.id.manshiyong);
			holder.imag_gb = (ImageView) convertView.findViewById(R.id.imag_gb);
			holder.imag_sc = (ImageView) convertView.findViewById(R.id.imag_sc);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Every bind forces the close icon visible and imag_sc hidden, whatever state a recycled
		// row had.
		holder.imag_gb.setVisibility(View.VISIBLE);
		holder.imag_sc.setVisibility(View.GONE);
		// A new listener on each bind captures that bind's position, so a recycled row reports the
		// position it currently shows.
		holder.imag_gb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Set before the Runnable runs so the callback reads this row's index.
				currentClickedButtonPosition = position;
				if (delRunnable != null) {
					delRunnable.run();
				}

			}
		});

		holder.textyibai.setText(mList.get(position).reduce.toString());
		// full "100" reads 订单满100元使用; a null reduce or full throws, since there is no catch here.
		holder.manshiyong.setText("订单满"
				+ mList.get(position).full.toString() + "元使用");
		return convertView;
	}

	class ViewHolder {
		private TextView textyibai;
		private TextView manshiyong;
		private ImageView imag_gb;
		private ImageView imag_sc;
	}

	/**
	 * 获取当前点击Button的位置
	 */
	public int getCurrentClickedButtonPosition() {
		// Returns -1 before any tap, otherwise the last tapped row, even if that row has since
		// been removed.
		return currentClickedButtonPosition;
	}
}
