/*
 * Binds a list of CSyhjglbeanone coupon records to rows of the item_yhq layout. The list passed to
 * the constructor is kept as is: setData appends to it, and getCount, getItem and getView all read
 * from it. getView reuses rows through a ViewHolder stored as the row tag and clears every text
 * field. It then fills the row in one of two ways depending on coupon_type. The typed string from
 * the constructor picks the background colour of every row.
 */
package com.velderel.bzcommunity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.CSyhjglbeanone;

import java.util.List;

public class DjjGuanLiAdapterTwo extends BaseAdapter {

	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * The caller's list, held by reference, so appends made through setData are also visible to
	 * the caller.
	 */
	private List<CSyhjglbeanone> mListy;
	/**
	 * Compared with "2" in getView: "2" paints each row grey (#999999), and any other value paints
	 * it blue (#478fd4).
	 */
	private String typed;

	public DjjGuanLiAdapterTwo(Context context, List<CSyhjglbeanone> bean,
			String type) {
		try {
			mContext = context;
			inflater = LayoutInflater.from(mContext);
			mListy = bean;
			typed = type;
		} catch (Exception e) {
		}
	}

	public void setData(List<CSyhjglbeanone> mPageList) {
		// Appends rather than replaces, so adding the same page twice shows its records twice.
		mListy.addAll(mPageList);
	}

	@Override
	public int getCount() {

		return mListy.size();
	}

	@Override
	public Object getItem(int position) {

		// Guards only against a null list; a position out of range still throws from List.get.
		return mListy != null ? mListy.get(position) : null;

	}

	@Override
	public long getItemId(int position) {
		// The id is just the row index, so it follows the position, not the record.
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A null convertView means there is no recycled row: inflate item_yhq and cache its views
		// in a holder set as the tag, so recycled rows skip findViewById.
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflated with a null parent, so the root's layout params from XML are dropped; the
			// InflateParams suppression covers this.
			convertView = inflater.inflate(R.layout.item_yhq, null);
			holder.textjiage = (TextView) convertView
					.findViewById(R.id.textjiage);
			holder.suzi = (TextView) convertView.findViewById(R.id.suzi);
			holder.textyouhui = (TextView) convertView
					.findViewById(R.id.textyouhui);
			holder.textlql = (TextView) convertView.findViewById(R.id.textlql);
			holder.tiaojian = (TextView) convertView
					.findViewById(R.id.tiaojian);
			holder.relative_bg = (RelativeLayout) convertView
					.findViewById(R.id.relative_bg);

			holder.time = (TextView) convertView.findViewById(R.id.time);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A recycled row still holds the previous record's text; clearing it first means a field
		// skipped below, or one left unset after an exception, shows blank instead of stale data.
		holder.textjiage.setText("");
		holder.suzi.setText("");
		holder.textyouhui.setText("");
		holder.textlql.setText("");
		holder.tiaojian.setText("");
		holder.time.setText("");

		// A null field or a null coupon_type throws, and the empty catch swallows it, so the row
		// is returned only partly filled.
		try {
			if (mListy.get(position).coupon_type.equals("1")) {// 1为代金券
				if (typed.equals("2")) {
					holder.relative_bg.setBackgroundColor(Color
							.parseColor("#999999"));
				} else {
					holder.relative_bg.setBackgroundColor(Color
							.parseColor("#478fd4"));
				}
				// Sizes are set on every bind because a recycled row may come from the other
				// branch, which swaps them; for muchv "20" the row reads ¥ in 18 then 20 in 47.
				holder.suzi.setTextSize(47);
				holder.textjiage.setTextSize(18);
				holder.textjiage.setText("¥");
				holder.suzi
						.setText(mListy.get(position).muchv.toString().trim());
				holder.textyouhui.setText("代金劵");
				// For numb "100" and yiling "30" this reads 总量100张 | 领取30张.
				holder.textlql.setText("总量"
						+ mListy.get(position).numb.toString().trim() + "张 | 领取"
						+ mListy.get(position).yiling.toString().trim() + "张");

				// typeid "1" to "4" each build the condition text from a different field: none,
				// consumption, pay, level. Any other value leaves tiaojian blank.
				String pd = mListy.get(position).typeid;
				if (pd.equals("1")) {
					holder.tiaojian.setText("无金额门槛");
				} else if (pd.equals("2")) {
					holder.tiaojian.setText("单笔满"
							+ mListy.get(position).consumption.toString()
									.trim() + "元领取");
				} else if (pd.equals("3")) {
					holder.tiaojian
							.setText("需支付"
									+ mListy.get(position).pay.toString().trim()
									+ "元购买");
				} else if (pd.equals("4")) {
					holder.tiaojian.setText("V"
							+ mListy.get(position).level.toString().trim()
							+ "免费领取");
				}
				// Validity period: trimmed open_time and over_time joined by 至.
				holder.time.setText(mListy.get(position).open_time.toString()
						.trim()
						+ "至"
						+ mListy.get(position).over_time.toString().trim());
			} else {
				// Any coupon_type other than "1", including an empty string, is shown as a
				// discount coupon.
				if (typed.equals("2")) {
					holder.relative_bg.setBackgroundColor(Color
							.parseColor("#999999"));
				} else {
					holder.relative_bg.setBackgroundColor(Color
							.parseColor("#478fd4"));

				}
				// Here the value is large in textjiage and the 折 unit small in suzi; discount
				// "8.5" shows 8.5 followed by 折.
				holder.textjiage.setTextSize(47);
				holder.suzi.setTextSize(18);
				holder.textjiage.setText(mListy.get(position).discount
						.toString().trim());
				holder.suzi.setText("折");
				holder.textyouhui.setText("优惠劵");
				holder.textlql.setText("总量"
						+ mListy.get(position).numb.toString().trim() + "张 | 领取"
						+ mListy.get(position).yiling.toString().trim() + "张");

				// Maps typeid to the condition text the same way as the cash branch above.
				String pd = mListy.get(position).typeid;
				if (pd.equals("1")) {
					holder.tiaojian.setText("无金额门槛");
				} else if (pd.equals("2")) {
					holder.tiaojian.setText("单笔满"
							+ mListy.get(position).consumption.toString()
									.trim() + "元领取");
				} else if (pd.equals("3")) {
					holder.tiaojian
							.setText("需支付"
									+ mListy.get(position).pay.toString().trim()
									+ "元购买");
				} else if (pd.equals("4")) {
					holder.tiaojian.setText("V"
							+ mListy.get(position).level.toString().trim()
							+ "免费领取");
				}
				holder.time.setText(mListy.get(position).open_time.toString()
						.trim()
						+ "至"
						+ mListy.get(position).over_time.toString().trim());
			}
		} catch (Exception e) {
		}
		return convertView;
	}

	/**
	 * Holds the row's views, found once at inflation and reused through the row tag.
	 */
	class ViewHolder {
		private TextView textjiage;
		private RelativeLayout relative_bg;
		private TextView suzi;
		private TextView textyouhui;
		private TextView textlql;
		private TextView tiaojian;
		private TextView time;
	}
}
