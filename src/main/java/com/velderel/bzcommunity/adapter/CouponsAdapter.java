/*
 * Turns a list of ChaoshisousuodianpuBean.DataB records into rows built from the item_ssdp layout.
 * getView reuses a recycled row and its ViewHolder, or inflates a new one. It then fills in the
 * name, mark, delivery and distance text, sets the rating bar from the mark and loads the logo
 * through BitmapHelp. It also gives the jindian view a click listener that opens ShopActivity with
 * the record's marketId as the "id" extra. The adapter keeps a reference to the list passed to its
 * constructor.
 */
package com.velderel.bzcommunity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.common.base.util.BitmapHelp;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.activity.ShopActivity;
import com.velderel.bzcommunity.bean.ChaoshisousuodianpuBean;

import java.util.List;

/**
 * 优惠券
 */
public class CouponsAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * getCount reads this list's size directly, so it must be non-null before the hosting view
	 * asks for a count.
	 */
	private List<ChaoshisousuodianpuBean.DataB> mList;
	private LayoutInflater inflater;

	public CouponsAdapter(Context context,
			List<ChaoshisousuodianpuBean.DataB> bean) {
		mContext = context;
		mList = bean;
		inflater = LayoutInflater.from(mContext);
	}
	
	@Override
	public int getCount() {
		return mList.size();
	}
	
	@Override
	public Object getItem(int position) {
		// The position is used directly as the list index, and getView casts the returned Object
		// back to DataB.
		return mList != null ? mList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so ids move when items are inserted or removed.
		return position;
	}

	//避免adapter卡顿
		static class ViewHolder {
			/**
			 * These views are looked up once when a row is inflated and kept in the row's tag, so
			 * a recycled row skips findViewById.
			 */
			public TextView title;
			public TextView fenshu;
			public TextView piesong;
			public TextView mishu;
			public TextView jindian;
			public ImageView logo;
			public RatingBar pinglunxingxing;
		}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A row is inflated only when there is none to recycle. The setTag call below is what
		// makes the getTag cast in the else branch valid.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_ssdp,
					null);
			holder.title = (TextView) convertView
					.findViewById(R.id.title);
			holder.fenshu = (TextView) convertView
					.findViewById(R.id.fenshu);
			holder.piesong = (TextView) convertView
					.findViewById(R.id.piesong);
			holder.jindian = (TextView) convertView
					.findViewById(R.id.jindian);
			holder.mishu = (TextView) convertView
					.findViewById(R.id.mishu);
			holder.logo = (ImageView) convertView.findViewById(R.id.logo);
			holder.pinglunxingxing = (RatingBar) convertView.findViewById(R.id.pinglunxingxing);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final ChaoshisousuodianpuBean.DataB data = (ChaoshisousuodianpuBean.DataB) getItem(position);
		// Each of these fields is dereferenced with toString, so a null field throws out of
		// getView.
		holder.title.setText(data.marketName.toString().trim());
		holder.fenshu.setText(data.mark.toString().trim()+"");
		holder.piesong.setText("满"+data.delivery.toString().trim()+"起送");
		holder.mishu.setText(	data.distance.toString().trim()+"m");
		// mark must parse as a float, for example "4.5" gives a 4.5 rating. Nothing here catches
		// the NumberFormatException that a non-numeric value throws.
		float sourceF =  Float.valueOf(data.mark);
		holder.pinglunxingxing.setRating(sourceF);
		// ic_launcher is passed for both drawable arguments of the image load.
		BitmapHelp.displayOnImageView(mContext, holder.logo,
				mList.get(position).logo, R.drawable.ic_launcher,R.drawable.ic_launcher);
		// A fresh listener is set on every bind, and it captures this row's data, so a recycled
		// row opens the shop it now shows.
		holder.jindian.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(mContext,
						ShopActivity.class);
				intent.putExtra("id",data.marketId);
				mContext.startActivity(intent);
			}
		});
		return convertView;
	}




}
