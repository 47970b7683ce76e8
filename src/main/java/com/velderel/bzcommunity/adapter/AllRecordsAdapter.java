/*
 * Binds settlement records to reused list rows, with the same layout and text format as the
 * account details list. setData appends later pages to the list passed in, and the caller must
 * refresh the widget afterwards. Null time fields are turned into empty text by trimmedText.
 */
package com.velderel.bzcommunity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.AllRecordsBean;

import java.util.List;

/**
 * 结算记录适配器
 */
public class AllRecordsAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context mContext;
	private List<AllRecordsBean.Jilu> mList;

	public AllRecordsAdapter(Context context, List<AllRecordsBean.Jilu> bean) {
		super();
		mContext = context;
		inflater = LayoutInflater.from(mContext);
		mList = bean;
	}

	//用于分页再次加载赋值
	public void setData(List<AllRecordsBean.Jilu> mPageList) {
		// Grows the caller's list in place rather than copying it, so both sides see the new page.
		mList.addAll(mPageList);
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		// Only this method checks for null; getCount and getView would throw first on a null list.
		return mList != null ? mList.get(position) : null;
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
			// A null parent is passed, so the row gets no layout params from the list until it is
			// attached.
			convertView = inflater.inflate(R.layout.item_zmmx, null);
			holder.textyjs = (TextView) convertView.findViewById(R.id.textyjs);
			holder.textjssj = (TextView) convertView.findViewById(R.id.textjssj);
			holder.textjine = (TextView) convertView.findViewById(R.id.textjine);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A null time field binds as empty text, so every field of the row gets new text.
		try {
			holder.textyjs.setText(trimmedText(mList.get(position).add_time) + " " + "营业额-已结算");
			holder.textjssj.setText("结算时间" + trimmedText(mList.get(position).turnover_add));
			// With number_bi 5 and turnover 30 the text reads "共5单，+30".
			holder.textjine.setText("共" + mList.get(position).number_bi + "单，+" + mList.get(position).turnover);
		} catch (Exception e) {
		}
		// Exceptions during binding are dropped silently, leaving whatever text the reused row
		// already had.
		return convertView;
	}

	/**
	 * Maps null to "" and trims anything else, so " 10:00 " becomes "10:00".
	 */
	private static String trimmedText(Object value) {
		return value == null ? "" : value.toString().trim();
	}

	class ViewHolder {
		private TextView textyjs, textjssj, textjine;
	}
}
