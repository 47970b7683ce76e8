/*
 * Turns a list of WdOrderBean orders into RecyclerView rows for NcOrderActivity. Each row has a
 * header, one inflated sub-view per order_detail entry, a totals line and state-dependent action
 * buttons. onBindViewHolder fills the row and then passes a state string to showOrderStateText,
 * which picks labels and visibility according to the activity's isShopOrder flag. Button taps go
 * through ItemHolder's MyOnclickListener, which stores the row position in
 * currentClickedButtonPosition before running one of the three Runnables given to the constructor,
 * so those Runnables can call getCurrentClickedItem. Taps on a whole row are forwarded to the
 * listener set through setOnItemClickListener.
 */
package com.velderel.bzcommunity.fragment.order;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.common.base.util.URLAvailability;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.activity.Inputyi;
import com.velderel.bzcommunity.activity.NcOrderActivity;
import com.velderel.bzcommunity.activity.OrderDetails;
import com.velderel.bzcommunity.activity.ShopActivity;
import com.velderel.bzcommunity.bean.WdOrderBean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.CommonUtil;
import com.velderel.bzcommunity.util.LruImageCache;
import com.velderel.bzcommunity.util.MyUrlUtilsImage;

import java.util.ArrayList;
import java.util.List;

public class NcOrderRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
		View.OnClickListener {
	/**
	 * Starts as an empty list so getItemCount still works when the constructor receives null;
	 * setDate appends into this list, while updateData swaps in the caller's list by reference.
	 */
	private List<WdOrderBean> mOrderlist = new ArrayList<>();
	private OnRecyclerViewItemClickListener mOnItemClickListener = null;
	private NcOrderActivity mActivity;
	/**
	 * Row of the last tapped action button, -1 until the first tap, so getCurrentClickedItem is
	 * only usable once a button press has set it.
	 */
	private int currentClickedButtonPosition = -1;
	/**
	 * Tab status: "0" shows each order's own status, "1" to "4" force that state on every row, and
	 * any other value skips the button section of onBindViewHolder.
	 */
	private String status;
	/**
	 * Run on a commodity_bt tap; like the next two Runnables it may be null, in which case the tap
	 * only records the position.
	 */
	private Runnable commodityBtRunnable;
	/**
	 * Run on a commodity_cancel tap.
	 */
	private Runnable deleteOrderRunnable;
	/**
	 * Run on a yifukuan_bt tap.
	 */
	private Runnable tuikuanOrderRunnable;

	/**
	 * Button labels indexed by state: [0] for "1", [1] for "2", [2] for "3", and for shop orders
	 * [3] is the state text of "4"; seller or ordinary array is chosen once in the constructor.
	 */
	private String[] bt_names;
	/**
	 * mContext must be non-null, because isShopOrder is read from it here to pick bt_names.
	 */
	public NcOrderRecyclerAdapter(List<WdOrderBean> mOrderlist, NcOrderActivity mContext,
								  String status, Runnable commodityBtRunnable, Runnable deleteOrderRunnable, Runnable tuikuanOrderRunnable) {
		this.mActivity = mContext;
		if(mOrderlist != null)
			this.mOrderlist = mOrderlist;
		this.status = status;
		this.commodityBtRunnable = commodityBtRunnable;
		this.deleteOrderRunnable = deleteOrderRunnable;
		this.tuikuanOrderRunnable = tuikuanOrderRunnable;
		if(mActivity.isShopOrder){
			bt_names = CommonUtil.getStringArray(R.array.order_seller_bt_text);
		} else {
			bt_names = CommonUtil.getStringArray(R.array.order_ordinary_bt_text);
		}
	}
	/**
	 * Appends without notifying RecyclerView, so the caller must trigger a refresh afterwards for
	 * the new rows to appear.
	 */
	public void setDate(List<WdOrderBean> mOrderlist) {

		this.mOrderlist.addAll(mOrderlist);
	}
	/**
	 * Replaces list, tab status and the commodity_bt Runnable and redraws every row; the delete
	 * and refund Runnables keep their constructor values.
	 */
	public void updateData(List<WdOrderBean> mOrderlist, String status, Runnable commodityBtRunnable) {
		this.mOrderlist = mOrderlist;
		this.status = status;
		this.commodityBtRunnable = commodityBtRunnable;
		notifyDataSetChanged();
	}

	public List<WdOrderBean> getmOrderlist() {
		return mOrderlist;
	}

	public String getStatus() {
		return status;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated against parent for its layout params but not attached, since RecyclerView
		// attaches item views itself.
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_tabpager_list_item, parent, false);
		ItemHolder vh = new ItemHolder(v);
		// Taps on the row outside its buttons go to this adapter's onClick.
		v.setOnClickListener(this);
		return vh;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		ItemHolder mHolder = (ItemHolder) holder;
		if (mHolder != null) {
			// Holders are recycled, so the button listener's position must be refreshed on every
			// bind or taps would act on an earlier row.
			mHolder.setPosition(position);
			final WdOrderBean order = mOrderlist.get(position);
			mHolder.tv_shop_name.setText(order.shops_title);
			mHolder.dingdanh_id.setText(order.orderId);
			//订单详情
			double sumprice = 0.00;
			// A recycled holder still carries the previous order's product views; without
			// clearing, they would pile up under the new ones.
			mHolder.container.removeAllViews();
			// Builds one sub-view per product line; with an empty order_detail the container stays
			// empty.
			for (int i = 0; i < order.order_detail.size(); i++) {
				View view1 = View.inflate(mActivity, R.layout.order_list_item_item, null);
				final ImageView commodity_pic = (ImageView) view1.findViewById(R.id.commodity_pic);
				TextView commodity_name = (TextView) view1.findViewById(R.id.commodity_name);
				ImageView commodity_ms = (ImageView) view1.findViewById(R.id.msimag);
				ImageView commodity_tc = (ImageView) view1.findViewById(R.id.msimagtc);
				// These views are kept in adapter fields, so after the loop they point at the last
				// product's sub-view, which is the one the verification block below changes.
				erweimarelat_id = (RelativeLayout) view1.findViewById(R.id.erweimarelat_id);
				ncystime_id = (RelativeLayout) view1.findViewById(R.id.ncystime_id);
				dxyzmrelat_id = (RelativeLayout) view1.findViewById(R.id.dxyzmrelat_id);
				dhdz_id = (RelativeLayout) view1.findViewById(R.id.dhdz_id);
				waicengpd_id = (RelativeLayout) view1.findViewById(R.id.waicengpd_id);
				TextView dddh = (TextView) view1.findViewById(R.id.dddianhua);
				TextView dddz = (TextView) view1.findViewById(R.id.dddizi);
				final TextView commodity_price = (TextView) view1.findViewById(R.id.commodity_price);
				ImageView ewmsm = (ImageView) view1.findViewById(R.id.ewmsm_id);
				final TextView dxyzm = (TextView) view1.findViewById(R.id.dxyzm_text);
				final TextView ncysfahuosj = (TextView) view1.findViewById(R.id.ncysfahuoshijian);
				final TextView textylq_id = (TextView) view1.findViewById(R.id.textylq_id);
				TextView textwsy_id = (TextView) view1.findViewById(R.id.textwsy_id);
				final TextView commodity_comment = (TextView) view1.findViewById(R.id.commodity_comment);
				final TextView yushoutubiao = (TextView) view1.findViewById(R.id.yushoutubiao);
				TextView commodity_comment_finished = (TextView) view1.findViewById(R.id.commodity_comment_finished);
				final TextView commodity_num = (TextView) view1.findViewById(R.id.num);
				LinearLayout item = (LinearLayout) view1.findViewById(R.id.item);
				// The scan icon opens Inputyi with the order id as the "id" extra.
				ewmsm.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						Intent intent = new Intent();
						intent.putExtra("id", order.orderId);
						intent.setClass(mActivity, Inputyi.class);
						mActivity.startActivity(intent);
					}
				});
				if ("4".equals(order.status)) {
				}
				ImageLoader imageLoader = new ImageLoader(BZApplication.getRequestQueue(),
						LruImageCache.instance());
				String str = order.order_detail.get(i).img;
				// img holds a comma-separated list and only the first entry becomes the thumbnail,
				// e.g. "a.jpg,b.jpg" gives "a.jpg".
				String[] spstr = str.split(",");
				// The send code picks price text and badge: "1" shows 赠品 with no badge, "2" shows
				// commodity_tc, "3" shows commodity_ms, anything else only the price; send must
				// not be null.
				if (order.order_detail.get(i).send.equals("1")) {
					commodity_price.setText("赠品");
					commodity_ms.setVisibility(View.GONE);
					commodity_tc.setVisibility(View.GONE);
				} else if (order.order_detail.get(i).send.equals("2")) {
					commodity_tc.setVisibility(View.VISIBLE);
					commodity_ms.setVisibility(View.GONE);
					commodity_price.setText("￥" + order.order_detail.get(i).price);
				} else if (order.order_detail.get(i).send.equals("3")) {
					commodity_price.setText("￥" + order.order_detail.get(i).price);
					commodity_tc.setVisibility(View.GONE);
					commodity_ms.setVisibility(View.VISIBLE);

				} else {
					commodity_price.setText("￥" + order.order_detail.get(i).price);
					commodity_tc.setVisibility(View.GONE);
					commodity_ms.setVisibility(View.GONE);
				}
				// A product ific of "6" blanks the price whatever send chose above.
				if (order.order_detail.get(i).ific.equals("6")) {
					commodity_price.setText("");
				}
				if (URLAvailability.isConnect(MyUrlUtilsImage.getFullURL(spstr[0])) == null || "".equals(URLAvailability.isConnect(MyUrlUtilsImage.getFullURL(spstr[0])))) {
					// Glide loads the full URL of the first image, caching all variants on disk
					// and showing the launcher icon until it arrives.
					Glide.with(mActivity)
							.load(MyUrlUtilsImage.getFullURL(spstr[0]))
							.diskCacheStrategy(DiskCacheStrategy.ALL)
							.placeholder(R.mipmap.ic_launcher)
							.into(commodity_pic);
				} else {
					Glide.with(mActivity)
							.load(MyUrlUtilsImage.getFullURL(spstr[0]))
							.diskCacheStrategy(DiskCacheStrategy.ALL)
							.placeholder(R.mipmap.ic_launcher)
							.into(commodity_pic);
				}

				commodity_name.setText(order.order_detail.get(i).title);
				// order.status is parsed as an integer outside the try, so a non-numeric status
				// throws and stops the bind; 4 shows textylq_id, anything else textwsy_id.
				int panduan = Integer.valueOf(order.status);
				if (panduan == 4) {
					textylq_id.setVisibility(View.VISIBLE);
					textwsy_id.setVisibility(View.GONE);
				} else {
					textylq_id.setVisibility(View.GONE);
					textwsy_id.setVisibility(View.VISIBLE);
				}
				dhdz_id.setVisibility(View.GONE);
				waicengpd_id.setVisibility(View.VISIBLE);
				// Quantity "2" is shown as "×2"; a non-numeric quantity throws here.
				int num = Integer.parseInt(order.order_detail.get(i).quantity);
				dxyzm.setText(order.user_code);
				commodity_num.setText("×" + num);
				// Adds price times quantity for this line, e.g. price "12.5" with quantity 2 adds
				// 25.0.
				sumprice = sumprice + (Double.valueOf(order.order_detail.get(i).price) * num);

				// 最后一件商品下显示验证方式与预售信息
				try {
					// Only the last product's sub-view gets the verification section: is_yz_sm 0
					// hides every row, 1 shows the SMS code row with user_code, other values show
					// the presale time row and badge when booking is "1".
					int su = order.order_detail.size() - 1;
					if (i == su) {
						// Stored in a field so showOrderStateText can read it later in the same
						// bind; if parsing throws, the catch leaves the value from an earlier
						// bind.
						panduanerzi = Integer.valueOf(order.is_yz_sm);
						if (panduanerzi == 0) {
							if (order.ific.equals("3")) {
								erweimarelat_id.setVisibility(View.GONE);
							} else {
								erweimarelat_id.setVisibility(View.GONE);
							}
							dxyzmrelat_id.setVisibility(View.GONE);
							ncystime_id.setVisibility(View.GONE);
							yushoutubiao.setVisibility(View.GONE);
						} else if (panduanerzi == 1) {
							erweimarelat_id.setVisibility(View.GONE);
							dxyzmrelat_id.setVisibility(View.VISIBLE);
							ncystime_id.setVisibility(View.GONE);
							yushoutubiao.setVisibility(View.GONE);
						} else {
							erweimarelat_id.setVisibility(View.GONE);
							dxyzmrelat_id.setVisibility(View.GONE);
							yushoutubiao.setVisibility(View.GONE);
							if (order.booking == "1" || order.booking.equals("1")) {
								ncystime_id.setVisibility(View.VISIBLE);
								yushoutubiao.setVisibility(View.VISIBLE);
								bookingtimee = order.bookingtime;
								ncysfahuosj.setText("预计发货时间：" + bookingtimee);
							}
						}

					}
				} catch (Exception e) {
				}

				// 加载view
				mHolder.container.addView(view1);
				//Goto  OrderDetails页面
				mHolder.container.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						String cstatus ;
						// Statuses 2, 5, 6 and 7 are collapsed to "2" for OrderDetails, e.g. "6"
						// is sent as cstatus "2"; other statuses pass through unchanged.
						if ("2".equals(order.status) || "5".equals(order.status) || "6".equals(order.status) || "7".equals(order.status)) {
							cstatus = "2";
						} else {
							cstatus = order.status;
						}
						intent.putExtra("cstatus", cstatus);
						// Passing the whole order as an extra needs WdOrderBean to be Serializable
						// or Parcelable.
						intent.putExtra("mList", order);
						intent.setClass(mActivity, OrderDetails.class);
						mActivity.startActivity(intent);
					}
				});
			}
			// Runs at least once even for an order with no products, so the totals line is always
			// filled from gonumber, order_sumPrice and freeprice.
			for (int i = 0; i < Math.max(1, order.order_detail.size()); i++) {
				if (order.ific.equals("3")) {
					mHolder.tv_order_detail.setText(order.gonumber + "  合计:");
					mHolder.tv_order_detailyuan.setText("￥" + order.order_sumPrice);
					mHolder.yunfei.setText("(含运费￥" + order.freeprice + ")");
				} else {
					mHolder.tv_order_detail.setText(order.gonumber + "  合计:");
					mHolder.tv_order_detailyuan.setText("￥" + order.order_sumPrice);
					mHolder.yunfei.setText("(含运费￥" + order.freeprice + ")");
				}


			}

			// For tab "0" each row shows its own order.status; other tabs impose the tab status;
			// unmatched values leave the buttons as the recycled holder had them.
			switch (status) {
				case "0":
					showOrderStateText(order.status, mHolder, position);
					break;
				case "1":
				case "2":
				case "3":
				case "4":
					showOrderStateText(status, mHolder, position);
					break;
			}
		}
	}

	/**
	 * Sets commodity_bt clickable first because state "4" can disable it and a recycled holder
	 * would otherwise keep that; status values outside "1" to "4" change nothing else.
	 */
	private void showOrderStateText(String status, ItemHolder holder, int position) {
		holder.commodity_bt.setClickable(true);
		switch (status) {
			case "1":// 1待付款
				// Shop orders hide lin_idr and the cancel button in every state; for buyers
				// lin_idr keeps whatever visibility it had.
				if (mActivity.isShopOrder) {
					holder.tv_order_state.setText("等待付款");
					holder.lin_idr.setVisibility(View.GONE);
					holder.commodity_cancel.setVisibility(View.GONE);
					holder.commodity_bt.setVisibility(View.GONE);
					holder.yifukuan_bt.setText("未付款");
					holder.yifukuan_bt.setVisibility(View.VISIBLE);
				} else {
					WdOrderBean order = mOrderlist.get(position);
					holder.tv_order_state.setText("等待付款");
					holder.commodity_cancel.setVisibility(View.VISIBLE);
					holder.commodity_bt.setVisibility(View.VISIBLE);
					holder.yifukuan_bt.setVisibility(View.GONE);

				}
				// Label for the main button in this state, taken from the array picked in the
				// constructor.
				holder.commodity_bt.setText(bt_names[0]);
				break;

			case "2": // 2未发货
				if (mActivity.isShopOrder) {
					holder.tv_order_state.setText("未发货");
					holder.lin_idr.setVisibility(View.GONE);
					holder.commodity_cancel.setVisibility(View.GONE);
					holder.yifukuan_bt.setText("已付款");
					holder.yifukuan_bt.setClickable(false);
					// panduanerzi comes from the last product of this order's bind; 0 hides the
					// action button for shop orders in this state.
					if (panduanerzi == 0) {
						holder.commodity_bt.setVisibility(View.GONE);
					} else {
						holder.commodity_bt.setVisibility(View.VISIBLE);
					}
					holder.yifukuan_bt.setVisibility(View.VISIBLE);

				} else {
					WdOrderBean order = mOrderlist.get(position);
					holder.tv_order_state.setText("");
					// The statusxz sub-state picks the label, e.g. "6" gives 待派单; values other
					// than 5, 6, 7 and 2 leave the text from an earlier bind.
					if ("5".equals(order.statusxz) || "5" == order.statusxz) {
						holder.yifukuan_bt.setText("待骑手接单");
					} else if ("6".equals(order.statusxz) || "6" == order.statusxz) {
						holder.yifukuan_bt.setText("待派单");

					} else if ("7".equals(order.statusxz) || "7" == order.statusxz) {
						holder.yifukuan_bt.setText("待商家接单");

					} else if ("2".equals(order.statusxz) || "2" == order.statusxz) {
						holder.yifukuan_bt.setText("配送中");
					}
					holder.yifukuan_bt.setClickable(false);
					holder.yifukuan_bt.setVisibility(View.VISIBLE);
					holder.commodity_cancel.setVisibility(View.GONE);
					holder.commodity_bt.setVisibility(View.GONE);


				}

				holder.commodity_bt.setText(bt_names[1]);
				break;
			case "3": // 3待收货
				if (mActivity.isShopOrder) {
					holder.tv_order_state.setText("等待收货");
					holder.lin_idr.setVisibility(View.GONE);
					holder.commodity_cancel.setVisibility(View.GONE);
					holder.yifukuan_bt.setVisibility(View.GONE);
					holder.commodity_bt.setVisibility(View.GONE);
				} else {
					WdOrderBean order = mOrderlist.get(position);
					holder.tv_order_state.setText("等待收货");
					holder.commodity_cancel.setVisibility(View.GONE);
					holder.yifukuan_bt.setVisibility(View.GONE);
					holder.commodity_bt.setVisibility(View.VISIBLE);
				}

				// For buyers waiting to receive goods this is the only visible action button.
				holder.commodity_bt.setText(bt_names[2]);
				break;
			// Buyer rows: refund "0" with pinglun "0" shows a clickable 立即评价, refund "0" with a
			// review hides the button, refund "1" shows 退款中 and other refund values 已退款, both not
			// clickable.
			case "4": // 4退款和评价
				if (mActivity.isShopOrder) {
					holder.tv_order_state.setText(bt_names[3]);
					holder.lin_idr.setVisibility(View.GONE);
					holder.commodity_cancel.setVisibility(View.GONE);
					holder.yifukuan_bt.setVisibility(View.GONE);
					holder.commodity_bt.setVisibility(View.GONE);
				} else {
					WdOrderBean order = mOrderlist.get(position);
					holder.tv_order_state.setText("已完成");
					holder.commodity_cancel.setVisibility(View.VISIBLE);
					holder.yifukuan_bt.setVisibility(View.GONE);
					if (order.refund.equals("0")) {
						if (order.pinglun.equals("0")) {
							holder.commodity_bt.setVisibility(View.VISIBLE);
							holder.commodity_bt.setText("立即评价");
							holder.commodity_bt.setClickable(true);
						} else {
							holder.commodity_bt.setVisibility(View.GONE);
							holder.commodity_bt.setText("已评论");
						}
					} else if (order.refund.equals("1")) {
						holder.commodity_bt.setVisibility(View.VISIBLE);
						holder.commodity_bt.setText("退款中");
						holder.commodity_bt.setClickable(false);
					} else {
						holder.commodity_bt.setVisibility(View.VISIBLE);
						holder.commodity_bt.setText("已退款");
						holder.commodity_bt.setClickable(false);
					}

				}

				break;
		}
	}

	@Override
	public int getItemCount() {
		// One row per order, so the count follows the backing list and its size at bind time.
		return mOrderlist.size();
	}

	@Override
	public void onClick(View view) {
		if (mOnItemClickListener != null) {
			mOnItemClickListener.onItemClick(view);
		}
	}

	public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
		this.mOnItemClickListener = listener;
	}

	public int getCurrentClickedButtonPosition() {
		return currentClickedButtonPosition;
	}

	/**
	 * Meant to be called from the Runnables, after MyOnclickListener has stored a valid row
	 * position.
	 */
	public WdOrderBean getCurrentClickedItem() {
		return mOrderlist.get(currentClickedButtonPosition);
	}

	public interface OnRecyclerViewItemClickListener {
		void onItemClick(View view);
	}

	/**
	 * Holds one row's fixed views; one MyOnclickListener instance serves the four clickable views,
	 * dispatching by view id.
	 */
	public class ItemHolder extends RecyclerView.ViewHolder {
		public TextView tv_shop_name;
		public TextView tv_order_state;
		private TextView tv_order_detail;
		private TextView tv_order_detailyuan;
		private TextView yunfei;
		public TextView commodity_cancel;
		public TextView dingdanh_id;
		public TextView commodity_bt;
		public TextView yifukuan_bt;
		private LinearLayout container;
		private RelativeLayout lin_idr;
		public MyOnclickListener myOnclickListener;

		public ItemHolder(View itemView) {
			super(itemView);
			tv_shop_name = (TextView) itemView.findViewById(R.id.tv_shop_name);
			tv_order_state = (TextView) itemView.findViewById(R.id.tv_order_state);
			tv_order_detail = (TextView) itemView.findViewById(R.id.tv_order_detail);
			tv_order_detailyuan = (TextView) itemView.findViewById(R.id.tv_order_detailyuan);
			yunfei = (TextView) itemView.findViewById(R.id.yunfei);
			commodity_cancel = (TextView) itemView.findViewById(R.id.commodity_cancel);
			dingdanh_id = (TextView) itemView.findViewById(R.id.dingdanh_id);
			commodity_bt = (TextView) itemView.findViewById(R.id.commodity_bt);
			yifukuan_bt = (TextView) itemView.findViewById(R.id.yifukuan_bt);
			container = (LinearLayout) itemView.findViewById(R.id.container);
			lin_idr = (RelativeLayout) itemView.findViewById(R.id.lin_idr);
			myOnclickListener = new MyOnclickListener();
			commodity_bt.setOnClickListener(myOnclickListener);
			commodity_cancel.setOnClickListener(myOnclickListener);
			yifukuan_bt.setOnClickListener(myOnclickListener);
			lin_idr.setOnClickListener(myOnclickListener);

		}

		/**
		 * Keeps the button listener in step with the row currently bound to this holder.
		 */
		public void setPosition(int position) {
			myOnclickListener.setPosition(position);
		}

		private class MyOnclickListener implements View.OnClickListener {

			private int mPosition;

			public void setPosition(int position) {
				this.mPosition = position;
			}

			@Override
			public void onClick(View v) {
				// The position is stored before any Runnable runs, so each Runnable sees the row
				// that was tapped.
				currentClickedButtonPosition = mPosition;
				switch (v.getId()) {
					case R.id.commodity_bt:
						if(commodityBtRunnable != null) {
							commodityBtRunnable.run();
						}
						break;
					case R.id.commodity_cancel:
						if(deleteOrderRunnable != null) {
							deleteOrderRunnable.run();
						}
						break;
					case R.id.lin_idr:
						// The bounds check guards against a stored position left over after the
						// list shrank; only ific "3" opens ShopActivity with shops_id, and "1",
						// "2" and other values do nothing.
						if (mPosition < mOrderlist.size()) {
							if (!mOrderlist.get(mPosition).ific.equals("1") && !mOrderlist.get(mPosition).ific.equals("2")) {
								if (mOrderlist.get(mPosition).ific.equals("3")) {
									Intent intent = new Intent(mActivity, ShopActivity.class);
									intent.putExtra("id", mOrderlist.get(mPosition).shops_id);
									mActivity.startActivity(intent);
								}
							}
						}
						break;
					case R.id.yifukuan_bt:
						if(tuikuanOrderRunnable != null) {
							tuikuanOrderRunnable.run();
						}
						break;
				}
			}
		}
	}
	/**
	 * Presale shipping time from the last order whose booking was "1".
	 */
	private String bookingtimee;
	/**
	 * is_yz_sm of the last product bound, shared between onBindViewHolder and showOrderStateText.
	 */
	private int panduanerzi;
	/**
	 * Views from the most recently inflated product sub-view, overwritten on each pass of the bind
	 * loop.
	 */
	private RelativeLayout erweimarelat_id;
	private RelativeLayout ncystime_id;
	private RelativeLayout dxyzmrelat_id;
	private RelativeLayout dhdz_id;
	private RelativeLayout waicengpd_id;
	public String shop_id;
}
