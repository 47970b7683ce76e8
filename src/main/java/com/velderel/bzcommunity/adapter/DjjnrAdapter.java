/*
 * Shows a list of Djjgsbean.Goods coupons in item_djqcoupons rows, each with a title, an amount, a
 * condition, a distance, a claimed badge, an action label or an exhausted image, and a logo. Rows
 * are recycled through a ViewHolder kept in the view tag. setData appends to the list passed in at
 * construction, and getView binds each field from the record at that position.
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

public class DjjnrAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * The caller's list itself; setData adds to it in place.
	 */
	private List<Djjgsbean.Goods> mListy;

	public DjjnrAdapter(Context context, List<Djjgsbean.Goods> bean) {
		try {
			mContext = context;
			inflater = LayoutInflater.from(mContext);
			mListy = bean;
		} catch (Exception e) {
		}
	}

	public void setData(List<Djjgsbean.Goods> mPageList) {
		// Appends to the shared list; duplicates are not filtered.
		mListy.addAll(mPageList);
	}

	@Override
	public int getCount() {

		return mListy.size();
	}

	@Override
	public Object getItem(int position) {

		// Null list returns null; a bad index still throws.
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
			// Inflated without a parent, so the root's XML layout params are not applied.
			convertView = inflater.inflate(R.layout.item_djqcoupons, null);
			holder.logo = (ImageView) convertView.findViewById(R.id.imag_logoyi);
			holder.imag_ylw = (ImageView) convertView.findViewById(R.id.imag_ylw);
			holder.lqjiaob = (ImageView) convertView.findViewById(R.id.lqjiaob);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.goumai = (TextView) convertView.findViewById(R.id.goumai);
			holder.jiage = (TextView) convertView.findViewById(R.id.jiage);
			holder.yuan = (TextView) convertView.findViewById(R.id.yuan);
			holder.sjyhq_id = (TextView) convertView
					.findViewById(R.id.sjyhq_id);
			holder.wjemk_id = (TextView) convertView.findViewById(R.id.wjemk_id);
			holder.textjuli = (TextView) convertView.findViewById(R.id.textjuli);
			holder.relative_gm = (RelativeLayout) convertView
					.findViewById(R.id.relative_gm);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Nothing is cleared before binding, so a recycled row keeps earlier text in any field
		// this pass skips, such as wjemk_id when typeid is outside "1" to "4".
		try {
			holder.title.setText(mListy.get(position).title.toString().trim());
			holder.jiage.setText(mListy.get(position).muchv.toString().trim());
			// typeid "1" to "4" choose: no threshold, a minimum spend from consumption, a price
			// from pay, or a member level from level.
			String pd = mListy.get(position).typeid;
			if (pd.equals("1")) {
				holder.wjemk_id.setText("无金额门槛");
			} else if (pd.equals("2")) {
				holder.wjemk_id.setText("单笔满"
						+ mListy.get(position).consumption.toString().trim()
						+ "元领取");
			} else if (pd.equals("3")) {
				holder.wjemk_id.setText("需支付"
						+ mListy.get(position).pay.toString().trim() + "元购买");
			} else if (pd.equals("4")) {
				holder.wjemk_id.setText("V"
						+ mListy.get(position).level.toString().trim()
						+ "以上(包含)免费领取");
			}
			
			// distance is a number of meters in string form; a value that does not parse
			// leaves the label empty.
			String jl = mListy.get(position).distance.toString().trim();
			try {
				// Under 1000 the original string is shown with 米, so "850" gives 850米. From 1000
				// up it is rounded to one decimal in kilometres: 12345 / 100 = 123.45, which
				// rounds to 123, and / 10 gives 12.3公里. Exactly 1000 gives 1.0公里.
				double cll = Double.parseDouble(jl);
				if (cll<1000) {
					holder.textjuli.setText(jl+"米");
				} else {
					double cllgl=(double)Math.round(cll/100.0)/10;
					holder.textjuli.setText(cllgl+"公里");
				}
			} catch (NumberFormatException e) {
				holder.textjuli.setText("");
			}
			// The string lingqu equal to m_unmb shows the lqjiaob corner badge; this is a plain
			// string comparison, so "5" and "05" differ.
			if (mListy.get(position).lingqu.equals(mListy.get(position).m_unmb)) {
				holder.lqjiaob.setVisibility(View.VISIBLE);
			}else {
				holder.lqjiaob.setVisibility(View.GONE);
			}
			// shengyu "1" shows the action area and hides imag_ylw; any other value does the
			// reverse. The label checks claimed first, then typeid "3", then falls back to 立即领取.
			if (mListy.get(position).shengyu.equals("1")) {
				holder.relative_gm.setVisibility(View.VISIBLE);
				holder.imag_ylw.setVisibility(View.GONE);
				if (mListy.get(position).lingqu.equals(mListy.get(position).m_unmb)) {
					holder.goumai.setText("立即查看");
				}else if(mListy.get(position).typeid.equals("3")){
					holder.goumai.setText("立即购买");
				}else {
					holder.goumai.setText("立即领取");
				}
			}else {
				holder.imag_ylw.setVisibility(View.VISIBLE);
				holder.relative_gm.setVisibility(View.GONE);
			}
			// Loads pic into the logo through BitmapHelp, passing ic_launcher for both drawable
			// arguments.
			BitmapHelp.displayOnImageView(mContext, holder.logo,
					mListy.get(position).pic, R.drawable.ic_launcher,
					R.drawable.ic_launcher);
		} catch (Exception e) {
		}
		return convertView;
	}

	class ViewHolder {
		private ImageView logo;
		private ImageView imag_ylw;
		private ImageView lqjiaob;
		private TextView title;
		private TextView goumai;
		private TextView jiage;
		private TextView yuan;
		private RelativeLayout relative_gm;
		private TextView sjyhq_id;
		private TextView wjemk_id;
		private TextView textjuli;
	}
}
