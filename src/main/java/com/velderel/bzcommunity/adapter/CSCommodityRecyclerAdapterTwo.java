/*
 * Lists off-shelf products with the same row layout and buttons as the on-shelf list, but over
 * Xiajia items. The row body opens the product detail screen, and edit opens the editor for a
 * result with request code 20000. Delete and shelf toggle run caller Runnables, which take no
 * arguments. Each button click stores its row in currentClickedButtonPosition first, so the row is
 * known through getCurrentClickedButtonPosition. Positions reach the per-holder listener on every
 * bind.
 */
package com.velderel.bzcommunity.adapter;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.activity.CSAddCommodityActivity;
import com.velderel.bzcommunity.activity.SupermarketDP;
import com.velderel.bzcommunity.bean.ProductListBeanone;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.LruImageCache;
import com.velderel.bzcommunity.util.MyUrlUtils;

import java.util.ArrayList;
import java.util.List;

public class CSCommodityRecyclerAdapterTwo extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
		View.OnClickListener {
	private Activity mActivity;
	/**
	 * Overwritten by the constructor argument, so this initial empty list is only a default before
	 * construction finishes.
	 */
	private List<ProductListBeanone.Xiajia> list = new ArrayList<ProductListBeanone.Xiajia>();
	private OnRecyclerViewItemClickListener mOnItemClickListener = null;
	/**
	 * Emptied on each updateData, so stale flags from the previous list's positions are dropped.
	 */
	private SparseBooleanArray checkedFlag = new SparseBooleanArray();
	private Runnable delRunnable, updateRunnable;
	/**
	 * -1 means no button has been clicked yet; after that it holds the most recent clicked row,
	 * even across updateData.
	 */
	private int currentClickedButtonPosition = -1;

	public CSCommodityRecyclerAdapterTwo(Activity activity, List<ProductListBeanone.Xiajia> list,Runnable delRunnable,Runnable updateRunnable) {
		this.mActivity = activity;
		this.list = list;
		this.delRunnable=delRunnable;
		this.updateRunnable=updateRunnable;
	}

	public SparseBooleanArray getCheckedFlag() {
		return checkedFlag;
	}

	/**
	 * Swaps in the new list and rebinds all rows, so each holder's listener gets its new position.
	 */
	public void updateData(List<ProductListBeanone.Xiajia> list) {
		this.list = list;
		checkedFlag.clear();
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.commodity_list_item, viewGroup, false);
		RecyclerView.ViewHolder holder = new ItemHolder(view);
		// The root view's clicks reach the outer listener as a bare view, without a position.
		view.setOnClickListener(this);
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		ItemHolder holder = (ItemHolder) viewHolder;
		// Needed on each bind because a recycled holder would otherwise keep the position of the
		// item it showed before.
		holder.setPosition(position);
		final ImageLoader imageLoader;
		// A fresh ImageLoader per bind, backed by the shared request queue and the LruImageCache
		// instance.
		imageLoader = new ImageLoader(BZApplication.getRequestQueue(), LruImageCache.instance());
		// Only a null lbpic falls back to pic; an empty string is still loaded as lbpic.
		if(list.get(position).lbpic==null){
			holder.commodity_pic.setImageUrl(MyUrlUtils.getFullURL(list.get(position).pic), imageLoader);
		}else{
			holder.commodity_pic.setImageUrl(MyUrlUtils.getFullURL(list.get(position).lbpic), imageLoader);
		}
		holder.commodity_name.setText(list.get(position).title);
		holder.commodity_price.setText("￥" + list.get(position).price);
		holder.tv_selledNum.setText("售出"+list.get(position).sales_number);
		holder.tv_warehouseNum.setText("库存"+list.get(position).repertory);
		// A null is_putaway fails this check and shows 上架.
		if("0".equals(list.get(position).is_putaway)){
			holder.tv_offShelf.setText("下架");
		}else{
			holder.tv_offShelf.setText("上架");
		}
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	@Override
	public void onClick(View v) {
		if (mOnItemClickListener != null) {
			mOnItemClickListener.onItemClick(v);
		}
	}

	public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	public static interface OnRecyclerViewItemClickListener {
		public void onItemClick(View view);
	}

	/**
	 * Read by the delete or shelf Runnable to find the clicked row, since run() gets no arguments.
	 */
	public int getCurrentClickedButtonPosition() {
		return currentClickedButtonPosition;
	}

	public class ItemHolder extends RecyclerView.ViewHolder {
		public NetworkImageView commodity_pic;
		public TextView commodity_name, commodity_price,tv_selledNum,tv_warehouseNum;
		public TextView tv_edit,tv_offShelf,tv_delete;
		public RelativeLayout relativeitme;
		public MyOnclickListener myOnclickListener;

		public ItemHolder(View itemView) {
			super(itemView);
			commodity_pic = (NetworkImageView) itemView.findViewById(R.id.commodity_pic);
			commodity_name = (TextView) itemView.findViewById(R.id.commodity_name);
			commodity_price = (TextView) itemView.findViewById(R.id.commodity_price);
			tv_selledNum=(TextView) itemView.findViewById(R.id.tv_selledNum);
			tv_warehouseNum=(TextView) itemView.findViewById(R.id.tv_warehouseNum);
			tv_edit=(TextView) itemView.findViewById(R.id.tv_edit);
			tv_offShelf=(TextView) itemView.findViewById(R.id.tv_offShelf);
			tv_delete=(TextView) itemView.findViewById(R.id.tv_delete);
			relativeitme=(RelativeLayout)itemView.findViewById(R.id.relativeitme);
			myOnclickListener = new MyOnclickListener();
			tv_edit.setOnClickListener(myOnclickListener);
			tv_offShelf.setOnClickListener(myOnclickListener);
			relativeitme.setOnClickListener(myOnclickListener);
			tv_delete.setOnClickListener(myOnclickListener);
		}

		public void setPosition(int position) {
			myOnclickListener.setPosition(position);
		}

		private class MyOnclickListener implements View.OnClickListener {

			private int mPosition;

			public void setPosition(int position) {
				mPosition = position;
			}

			@Override
			public void onClick(View v) {
				// Recorded before the switch, so the Runnables below see the row of this very
				// click.
				currentClickedButtonPosition = mPosition;
				switch (v.getId()) {
					case R.id.relativeitme:
						Intent intent1 = new Intent();
						intent1.setClass(mActivity, SupermarketDP.class);
						intent1.putExtra("product_id", list.get(mPosition).id);
						mActivity.startActivity(intent1);
						break;
					case R.id.tv_edit:
						Intent intent = new Intent();
						intent.setClass(mActivity, CSAddCommodityActivity.class);
						intent.putExtra("id", list.get(mPosition).id);
						intent.putExtra("czcll",String.valueOf(0));
						// Uses request code 20000 with czcll "0", the same values as the on-shelf
						// list, so mActivity's onActivityResult cannot tell the two lists apart by
						// code.
						mActivity.startActivityForResult(intent,20000);
						break;
					case R.id.tv_delete:
						if (delRunnable != null) {
							// With a null Runnable the click changes nothing but the stored
							// position.
							delRunnable.run();
						}
						break;
					case R.id.tv_offShelf:
						if (updateRunnable != null) {
							updateRunnable.run();
						}
						break;
				}
			}
		}
	}

}
