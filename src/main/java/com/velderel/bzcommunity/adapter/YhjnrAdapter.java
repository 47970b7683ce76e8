/*
 * Lists coupons from a list of Djjgsbean.Goods, one item_coupons row each, reusing rows through a
 * ViewHolder tag. getView first clears every text and hides the optional views. It then fills the
 * row inside a try block: title and discount, a threshold text chosen by typeid, a badge and
 * button text from lingqu, m_unmb and shengyu, the logo, and a distance in metres or kilometres.
 * setData appends further pages to the same list.
 */
package com.velderel.bzcommunity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.util.BitmapHelp;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.Djjgsbean;

import java.util.List;

public class YhjnrAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * Holds the caller's list itself, so pages added by setData also appear in the caller's list;
	 * it must be non-null for getCount and getView.
	 */
	private List<Djjgsbean.Goods> mListy;

	public YhjnrAdapter(Context context, List<Djjgsbean.Goods> bean) {
		try {
			this.mContext = context;
			this.inflater = LayoutInflater.from(mContext);
			this.mListy = bean;
		} catch (Exception e) {
		}
	}

	public void setData(List<Djjgsbean.Goods> mPageList) {
		// Sends no change notification, so the list redraws the new rows only after the caller
		// notifies it.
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
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_coupons, null);
			holder.logo = (ImageView) convertView.findViewById(R.id.imag_logoyi);
			holder.imag_ylw = (ImageView) convertView
					.findViewById(R.id.imag_ylw);
			holder.lqjiaob = (ImageView) convertView.findViewById(R.id.lqjiaob);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.jiage = (TextView) convertView.findViewById(R.id.jiage);
			holder.yuan = (TextView) convertView.findViewById(R.id.yuan);
			holder.goumai = (TextView) convertView.findViewById(R.id.goumai);
			holder.sjyhq_id = (TextView) convertView
					.findViewById(R.id.sjyhq_id);
			holder.wjemk_id = (TextView) convertView
					.findViewById(R.id.wjemk_id);
			holder.textjuli = (TextView) convertView.findViewById(R.id.textjuli);
			holder.relative_gm = (RelativeLayout) convertView.findViewById(R.id.relative_gm);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Resetting every field first means a recycled row shows nothing from its previous coupon
		// when binding stops early.
		holder.title.setText("");
		holder.jiage.setText("");
		holder.wjemk_id.setText("");
		holder.goumai.setText("");
		holder.textjuli.setText("");
		holder.lqjiaob.setVisibility(View.GONE);
		holder.imag_ylw.setVisibility(View.GONE);
		holder.relative_gm.setVisibility(View.GONE);
		// Placeholder shown until the image loader sets this row's picture.
		holder.logo.setImageResource(R.drawable.ic_launcher);
		// Any failure while binding, such as a non-numeric distance, is swallowed. The row then
		// shows only what was set before the failure; the rest stays cleared.
		try {
			holder.title.setText(mListy.get(position).title.toString().trim());
			holder.jiage.setText(mListy.get(position).discount.toString()
					.trim());
			String pd = mListy.get(position).typeid;
			// typeid "1" to "4" pick the threshold text; any other value leaves the text
			// empty.
			if (pd.equals("1")) {
				holder.wjemk_id.setText("无金额门槛");
			} else if (pd.equals("2")) {
				holder.wjemk_id.setText("单笔满"
						+ mListy.get(position).consumption.toString()
								.trim() + "元领取");
			} else if (pd.equals("3")) {
				holder.wjemk_id.setText("需支付"
						+ mListy.get(position).pay.toString().trim()
						+ "元购买");
			} else if (pd.equals("4")) {
				holder.wjemk_id.setText("V"
						+ mListy.get(position).level.toString().trim()
						+ "以上(包含)免费领取");
			}
			// When lingqu equals m_unmb, the corner badge is shown and, further down, the button
			// switches to its view text.
			if (mListy.get(position).lingqu.equals(mListy.get(position).m_unmb)) {
				holder.lqjiaob.setVisibility(View.VISIBLE);
			} else {
				holder.lqjiaob.setVisibility(View.GONE);
			}
			// A shengyu of "1" shows the action area; any other value hides it and shows the
			// imag_ylw image instead. The button text goes to view (立即查看) when lingqu equals
			// m_unmb, else to buy (立即购买) for typeid "3", else to claim (立即领取).
			if (mListy.get(position).shengyu.equals("1")) {
				holder.relative_gm.setVisibility(View.VISIBLE);
				holder.imag_ylw.setVisibility(View.GONE);
				if (mListy.get(position).lingqu
						.equals(mListy.get(position).m_unmb)) {
					holder.goumai.setText("立即查看");
				} else if (mListy.get(position).typeid.equals("3")) {
					holder.goumai.setText("立即购买");

				} else {
					holder.goumai.setText("立即领取");
				}
			} else {
				holder.imag_ylw.setVisibility(View.VISIBLE);
				holder.relative_gm.setVisibility(View.GONE);
			}
			BitmapHelp.displayOnImageView(mContext, holder.logo,
					mListy.get(position).pic, R.drawable.ic_launcher,
					R.drawable.ic_launcher);
			TextView t = holder.textjuli;
			// Distance is parsed as metres; below 1000 the original trimmed text is shown, so 950
			// prints as 950米.
			double cll = Double.parseDouble(mListy.get(position).distance
					.toString().trim());
			if (cll < 1000) {
				t.setText(mListy.get(position).distance.toString().trim() + "米");
			} else {
				// metres to kilometres, rounded to one decimal
				double cllgl = Math.round(cll / 100.0) / 10.0;
				// For 2345, Math.round(23.45) gives 23, then 2.3, shown as 2.3公里; exactly 1000
				// shows 1.0公里.
				t.setText(cllgl + "公里");
			}
		} catch (Exception e) {
		}
		return convertView;
	}

	/**
	 * Row views looked up once per inflated row and kept as that row's tag.
	 */
	class ViewHolder {
		private ImageView logo;
		private ImageView imag_ylw;
		private ImageView lqjiaob;
		private TextView title;
		private TextView jiage;
		private TextView yuan;
		private TextView goumai;
		private TextView sjyhq_id;
		private TextView wjemk_id;
		private TextView textjuli;
		private RelativeLayout relative_gm;

	}
}
