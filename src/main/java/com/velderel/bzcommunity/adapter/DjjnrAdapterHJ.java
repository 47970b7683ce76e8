/*
 * Lists Djjgsbean.Goods coupons in cxitem_djqcouponshj rows and attaches a per-row listener to the
 * lingqu button. The listener acts on the record captured when the row was bound. Depending on
 * that record, a tap opens CouponcsglActivity, opens DYProductDetails with the record as an extra,
 * or calls CashcouponFragmentHJ.lingqujuan to claim it. The button's text and colour follow the
 * same checks as the click, so what the button shows matches what a tap does.
 */
package com.velderel.bzcommunity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.common.base.util.BitmapHelp;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.activity.CouponcsglActivity;
import com.velderel.bzcommunity.activity.DYProductDetails;
import com.velderel.bzcommunity.bean.Djjgsbean;
import com.velderel.bzcommunity.fragment.CashcouponFragmentHJ;

import java.util.List;

public class DjjnrAdapterHJ extends BaseAdapter {

	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * The caller's list, appended to by setData.
	 */
	private List<Djjgsbean.Goods> mListy;

	public DjjnrAdapterHJ(Context context, List<Djjgsbean.Goods> bean) {
		try {
			mContext = context;
			inflater = LayoutInflater.from(mContext);
			mListy = bean;
		} catch (Exception e) {
		}
	}

	public void setData(List<Djjgsbean.Goods> mPageList) {
		// Adds the page to the shared list in place.
		mListy.addAll(mPageList);
	}

	@Override
	public int getCount() {
		// The try means a null list reports 0 rows instead of throwing.
		int i = 0;
		try {
			i = mListy.size();
		} catch (Exception e) {
		}
		return i;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.cxitem_djqcouponshj, null);
			holder.logo = (ImageView) convertView.findViewById(R.id.imag_logoyi);
			holder.lqjiaob = (ImageView) convertView.findViewById(R.id.lqjiaob);
			holder.textjuli = (TextView) convertView.findViewById(R.id.textjuli);
			holder.wjemk_id = (TextView) convertView.findViewById(R.id.wjemk_id);
			holder.lingqu = (TextView) convertView
					.findViewById(R.id.lingqu);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Drops the listener from the recycled row first, so a bind that throws before the new
		// listener is set leaves no click bound to the record the row showed before.
		holder.lingqu.setOnClickListener(null);
		try {
			// Final so the listener below captures this record at bind time instead of reading the
			// list again when tapped.
			final Djjgsbean.Goods cont = mListy.get(position);

			// typeid "1" to "4" each build the condition from a different field; any other value
			// leaves the old text in place.
			String pd = cont.typeid;
			if (pd.equals("1")) {
				holder.wjemk_id.setText("无金额门槛");
			} else if (pd.equals("2")) {
				holder.wjemk_id.setText("单笔满"
						+ cont.consumption.toString().trim() + "元领取");
			} else if (pd.equals("3")) {
				holder.wjemk_id.setText("需支付"
						+ cont.pay.toString().trim() + "元购买");
			} else if (pd.equals("4")) {
				holder.wjemk_id.setText("V"
						+ cont.level.toString().trim()
						+ "以上(包含)免费领取");
			}

			if (cont.lingqu.equals(cont.m_unmb)) {
				holder.lqjiaob.setVisibility(View.VISIBLE);
			}else {
				holder.lqjiaob.setVisibility(View.GONE);
			}

			// The button has three states: claimed (orange #f88c17, 立即查看), available (red #f02c2b,
			// 立即购买 for typeid "3", otherwise 立即领取) and exhausted (grey #b3b3b3, 已领完).
			if (cont.shengyu.equals("1")) {
				if (cont.lingqu.equals(cont.m_unmb)) {
					holder.lingqu.setText("立即查看");
					holder.lingqu.setBackgroundColor(Color.parseColor("#f88c17"));
				}else if(cont.typeid.equals("3")){
					holder.lingqu.setText("立即购买");
					holder.lingqu.setBackgroundColor(Color.parseColor("#f02c2b"));
				}else {
					holder.lingqu.setText("立即领取");
					holder.lingqu.setBackgroundColor(Color.parseColor("#f02c2b"));
				}
			}else {
				holder.lingqu.setText("已领完");
				holder.lingqu.setBackgroundColor(Color.parseColor("#b3b3b3"));
			}

			// The notice is shown in textjuli after four leading spaces.
			holder.textjuli.setText("    "+cont.notice.toString().trim());

			holder.lingqu.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A tap acts when stock remains or the user already holds the coupon; only
					// when neither is true does it show the 已领完 toast.
					if (cont.shengyu.equals("1") || cont.lingqu.equals(cont.m_unmb)) {
						if (cont.lingqu.equals(cont.m_unmb)) {
							mContext.startActivity(new Intent(mContext,CouponcsglActivity.class));
						}else if(cont.typeid.equals("3")){//购物券
							Intent intent= new Intent();  
							// Passes the whole Goods record as "product", plus "homepd" "0" and
							// "pdj", which is "1" when coupon_type is "1" and "2" otherwise.
							intent.putExtra("homepd", "0");
							intent.putExtra("product",cont);
							if (cont.coupon_type.equals("1")) {
								intent.putExtra("pdj", "1");
							}else {
								intent.putExtra("pdj", "2");
							}
							intent.setClass(mContext, DYProductDetails.class);
							mContext.startActivity(intent);
						}else if(cont.coupon_type.equals("1")){//代金券的领取
							// Cash coupons pass muchv with type 1; the last branch passes discount
							// with type 2.
							CashcouponFragmentHJ.lingqujuan(mContext, 
									cont.id, cont.title, 
									cont.muchv,1);
						}else {//优惠券的领取
							CashcouponFragmentHJ.lingqujuan(mContext, 
									cont.id, cont.title, 
									cont.discount,2);
						}
					}else {
						Toast.makeText(mContext, "已领完", Toast.LENGTH_SHORT).show();
					}
				}
			});

			BitmapHelp.displayOnImageView(mContext, holder.logo,
					cont.pic, R.drawable.ic_launcher,
					R.drawable.ic_launcher);
		} catch (Exception e) {
		}
		return convertView;
	}

	class ViewHolder {
		private ImageView logo;
		private ImageView lqjiaob;
		private TextView wjemk_id;
		private TextView textjuli;
		private TextView lingqu;
	}
}
