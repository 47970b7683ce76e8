/*
 * Binds a list of BendifujingChaoshiBean shops to fujinchaoshiitem rows. On every bind the row's
 * imglayout is emptied and refilled with one fjcssptupitem tile per goods entry. Each tile is a
 * quarter of width wide, shows a price and an image, and opens SupermarketXQ with that product's
 * id. Then the shop's text fields, offers line, rating and logo are filled in, and the fjcsdpdj
 * area is wired to open ShopActivity with the shop's id. setData appends to the same list the
 * constructor received and does not itself notify the hosting view.
 */
package com.velderel.bzcommunity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.util.BitmapHelp;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.activity.ShopActivity;
import com.velderel.bzcommunity.activity.SupermarketXQ;
import com.velderel.bzcommunity.bean.BendifujingChaoshiBean;

import java.util.ArrayList;
import java.util.List;

public class Detail_Adapter extends BaseAdapter {
	List<View> spviews = new ArrayList<View>();
	private Context mContext;
	private LayoutInflater inflater;
	private List<BendifujingChaoshiBean> mListy;
	 /**
	  * Used as a pixel width for the goods tiles. For example, 1080 gives tiles 270 px wide.
	  */
	 private int width;

	public Detail_Adapter(Context context, List<BendifujingChaoshiBean> bean,
			int width) {
		mContext = context;
		inflater = LayoutInflater.from(mContext);
		mListy = bean;
		this.width=width;
	}

	/**
	 * Appends to the caller's list in place. Positions already bound keep their index because
	 * nothing is removed.
	 */
	public void setData(List<BendifujingChaoshiBean> mPageList) {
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

	class ViewHolder {
		private TextView tv_name;
		private ImageView img_pic;
		private TextView pingjiatext;
		private RatingBar pingjia;
		private TextView fujingchaoshidanshu;
		private TextView fujingchaoshimishu;
		private TextView texttime;
		private TextView fujingchaoshigonggao;
		private TextView fujinchaoshiyouhui;
		private LinearLayout imglayout;
		private RelativeLayout fjcsdpdj;

	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.fujinchaoshiitem, null);
			holder.fjcsdpdj = (RelativeLayout)convertView.
					findViewById(R.id.fjcsdpdj);
			holder.img_pic = (ImageView) convertView
					.findViewById(R.id.fujingchaoshiimglog);
			holder.tv_name = (TextView) convertView
					.findViewById(R.id.fujingchaoshiname);
			holder.pingjia = (RatingBar) convertView.findViewById(R.id.pingjia);
			holder.pingjiatext = (TextView) convertView
					.findViewById(R.id.pingjiatext);
			holder.fujingchaoshidanshu = (TextView) convertView
					.findViewById(R.id.fujingchaoshidanshu);
			holder.fujingchaoshimishu = (TextView) convertView
					.findViewById(R.id.fujingchaoshimishu);
			holder.texttime = (TextView) convertView
					.findViewById(R.id.texttime);
			holder.fujingchaoshigonggao = (TextView) convertView
					.findViewById(R.id.fujingchaoshigonggao);
			holder.fujinchaoshiyouhui = (TextView) convertView
					.findViewById(R.id.fujinchaoshiyouhui);
			holder.imglayout = (LinearLayout) convertView
					.findViewById(R.id.imglayout);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			// A recycled row still holds the previous shop's goods tiles. Without this clearing,
			// each rebind would add more tiles after the old ones.
			holder.imglayout.removeAllViews();
		}
		// Any failure while building the goods strip is printed and skipped, so the shop's own
		// fields below are still bound.
		try {
			BendifujingChaoshiBean bean = mListy.get(position);
			if (bean != null) {
				// A null goods list leaves the strip empty.
				final List<BendifujingChaoshiBean.Goods> bb = bean.goods;
				if (bb != null) {
					for (int is = 0; is < bb.size(); is++) {
						RelativeLayout moreView =(RelativeLayout) LayoutInflater.from(mContext).inflate(
								R.layout.fjcssptupitem, null);
						// Each tile is a quarter of width wide with wrapping height. Four tiles
						// fill the width, and more run past it.
						LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(width / 4, LinearLayout.LayoutParams.WRAP_CONTENT);
						final TextView tv1 = (TextView) moreView.findViewById(R.id.spjg);
						ImageView spimg = (ImageView) moreView.findViewById(R.id.spimg);
						tv1.setText("¥ "+bb.get(is).price);
						String result = bb.get(is).lbpic;
						spimg.setTag(result);
						if (spimg.getTag() != null&&spimg.getTag().equals(result)) {
							BitmapHelp.displayOnImageView(mContext, spimg,result, R.drawable.ic_launcher,R.drawable.ic_launcher);
						}
						holder.imglayout.addView(moreView,p);
						// One Intent is built per tile and captured by its listener, so each tile
						// carries its own product_id. The target class is only set when the tile
						// is clicked.
						final Intent intent = new Intent();
						intent.putExtra("product_id", bb.get(is).id);
						moreView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								intent.setClass(mContext, SupermarketXQ.class);
								mContext.startActivity(intent);
							}
						});
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Only NumberFormatException from parsing distance or mark is caught here. If it is
		// thrown, the fields after that point keep whatever a recycled row showed before.
		try {
			holder.tv_name.setText(mListy.get(position).title);
			holder.fujingchaoshidanshu.setText("总售"+ mListy.get(position).xiaoliang.toString().trim()+"单");
			// distance is a number of metres as a string. Under 1000 it is shown as metres. Otherwise it
			// is shown in kilometres to one decimal: 1234 gives round(12.34)=12, so 1.2公里, and
			// 1250 gives 13, so 1.3公里.
			double cll=Double.parseDouble(mListy.get(position).distance.toString().trim());
			if (cll<1000) {
				holder.fujingchaoshimishu.setText(mListy.get(position).distance.toString().trim()+ "米");
			}
			else {
				double cllgl=(double)(Math.round(cll/100.0)/10.0);
				holder.fujingchaoshimishu.setText(cllgl+"公里");
			}
			
			holder.texttime.setText("预计"+mListy.get(position).shijian.toString().trim()
					+"分钟送达");
			holder.fujingchaoshigonggao.setText("公告："+mListy.get(position).notice.toString().trim());
			// Offers are shown as 满X减Y pairs joined by commas. Exactly 1, 2 or 3 offers are all
			// listed.
			if (mListy.get(position).youhui.size()>0) {
				if (mListy.get(position).youhui.size()==3) {
					holder.fujinchaoshiyouhui.setText("满" +mListy.get(position).youhui.get(0).full+"减"+
							mListy.get(position).youhui.get(0).reduce+",满" +mListy.get(position).youhui.get(1).full+"减"+
							mListy.get(position).youhui.get(1).reduce+",满" +mListy.get(position).youhui.get(2).full+"减"+
							mListy.get(position).youhui.get(2).reduce);
				}
				else if (mListy.get(position).youhui.size()==2){
					holder.fujinchaoshiyouhui.setText("满" +mListy.get(position).youhui.get(0).full+"减"+
							mListy.get(position).youhui.get(0).reduce+",满" +mListy.get(position).youhui.get(1).full+"减"+
							mListy.get(position).youhui.get(1).reduce);
				}
				else if (mListy.get(position).youhui.size()==1){
					holder.fujinchaoshiyouhui.setText("满"+mListy.get(position).youhui.get(0).full+"减"+mListy.get(position).youhui.get(0).reduce);
				}
				else {
					// This branch is reached only with more than three offers: the first three are
					// shown, followed by " ....".
					holder.fujinchaoshiyouhui.setText("满" +mListy.get(position).youhui.get(0).full+"减"+
							mListy.get(position).youhui.get(0).reduce+",满" +mListy.get(position).youhui.get(1).full+"减"+
							mListy.get(position).youhui.get(1).reduce+",满" +mListy.get(position).youhui.get(2).full+"减"+
							mListy.get(position).youhui.get(2).reduce +" ....");
				}
			}
			else {
				// With no offers, a dazhe of "0" means no discount line is shown.
				if (!mListy.get(position).dazhe.equals("0")) {
					holder.fujinchaoshiyouhui.setText("本店商品"+mListy.get(position).dazhe+"折优惠");
				} else {
					holder.fujinchaoshiyouhui.setText("");
				}
			}
			// The mark is shown with 分 appended and is also parsed as a float for the rating bar,
			// for example "4.5" shows 4.5分 and 4.5 stars.
			holder.pingjiatext.setText(mListy.get(position).mark.toString().trim()+ "分");
			float sourceF =  Float.valueOf(mListy.get(position).mark);
			holder.pingjia.setRating(sourceF);
			BitmapHelp.displayOnImageView(mContext, holder.img_pic,mListy.get(position).logo, R.drawable.ic_launcher,R.drawable.ic_launcher);

		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		// The listener is set outside both try blocks, so the row stays clickable even if binding
		// failed.
		holder.fjcsdpdj.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(mContext,
						ShopActivity.class);
				// The shop id is read from the list by position when the row is clicked, not when
				// it is bound.
				intent.putExtra("id",mListy.get(position).id);
				mContext.startActivity(intent);
				
			}
		});
		return convertView;
	}

}
