/*
 * Binds a mixed list of coupon records to list rows: ordinary Putong entries first, then Xianxia
 * entries, with each row's layout chosen by the record's runtime class. getView inflates or reuses
 * a row and caches its child views in a holder stored under a tag key for that type. It then fills
 * the row and styles it from the pdtypeid string passed to the constructor. Long-pressing a row
 * opens a confirmation dialog whose positive button posts a delete request through the shared
 * Volley queue. On a "10000" response code the record is removed from the shared data list and the
 * list is redrawn.
 */
package com.velderel.bzcommunity.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.common.base.util.BitmapHelp;
import com.common.base.util.URLAvailability;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.activity.YhqsmActivity;
import com.velderel.bzcommunity.bean.YHJBean;
import com.velderel.bzcommunity.bean.YHJBean.Putong;
import com.velderel.bzcommunity.bean.YHJBean.Xianxia;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.MyUrlUtilsImage;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class YouhuiJuanAdapter extends BaseAdapter {

	/**
	 * View type ids returned by getItemViewType; TYPE_C covers any element that is neither Putong
	 * nor Xianxia.
	 */
	private static final int TYPE_A = 0;
	private static final int TYPE_B = 1;
	private static final int TYPE_C = 2;
	/**
	 * Holds every Putong entry before every Xianxia entry; the delete callbacks remove from this
	 * same list, so later positions shift down by one after each deletion.
	 */
	private List<Object> data = new ArrayList<Object>();
	private Context context;
	/**
	 * Status selector compared against "0", "1" and "2" in getView by calling equals on it, so it
	 * must be non-null once rows are bound; it is fixed for the adapter's lifetime, so every row
	 * takes the same branch.
	 */
	private String pdtypeid;

	/**
	 * addAll copies the element references, so later changes to items or itemstwo are not seen
	 * here; passing a null list throws NullPointerException.
	 */
	public YouhuiJuanAdapter(Context context, List<Putong> items, List<Xianxia> itemstwo, String pdtype) {
		this.context = context;
		this.data.addAll(items);
		this.data.addAll(itemstwo);
		this.pdtypeid = pdtype;
	}

	/**
	 * Decided by the element's class, not its position: for example a Xianxia at position 3 yields
	 * TYPE_B (1).
	 */
	@Override
	public int getItemViewType(int position) {
		int type;
		if (this.data.get(position) instanceof YHJBean.Putong) {
			type = TYPE_A;
		} else if (this.data.get(position) instanceof YHJBean.Xianxia) {
			type = TYPE_B;
		} else {
			type = TYPE_C;
		}
		return type;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getCount() {
		return this.data.size();
	}

	@Override
	public Object getItem(int position) {
		return this.data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids are reassigned after a deletion.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder1 holder1 = null;
		ViewHolder2 holder2 = null;
		ViewHolder3 holder3 = null;
		int type = this.getItemViewType(position);

		// All three holders are created, but only the one matching type is filled and tagged; the
		// other two are discarded.
		if (convertView == null) {
			holder1 = new ViewHolder1();
			holder2 = new ViewHolder2();
			holder3 = new ViewHolder3();
			switch (type) {
			case TYPE_A:

				convertView = View.inflate(this.context, R.layout.item_csgllayout, null);

				holder1.yuan = (TextView) convertView.findViewById(R.id.yuan);
				holder1.title = (TextView) convertView.findViewById(R.id.title);
				holder1.jiage_id = (TextView) convertView.findViewById(R.id.jiage_id);
				holder1.text_time = (TextView) convertView.findViewById(R.id.text_time);
				holder1.jiage = (TextView) convertView.findViewById(R.id.jiage);
				holder1.hongimg = (ImageView) convertView.findViewById(R.id.hongimg);
				holder1.huiimg = (ImageView) convertView.findViewById(R.id.huiimg);
				holder1.putong = (LinearLayout) convertView.findViewById(R.id.putong);

				// Each holder type has its own tag key, so a reused view is read back with the key
				// that matches the type it was built for.
				convertView.setTag(R.id.tag_first, holder1);
				break;
			case TYPE_B:

				convertView = View.inflate(this.context, R.layout.wdcxitem_djqcouponshj, null);
				holder2.imglogo = (ImageView) convertView.findViewById(R.id.imag_logoyi);
				holder2.textjuli = (TextView) convertView.findViewById(R.id.textjuli);
				holder2.lqjiaob = (ImageView) convertView.findViewById(R.id.lqjiaob);
				holder2.chaoshi = (RelativeLayout) convertView.findViewById(R.id.chaoshi);

				convertView.setTag(R.id.tag_second, holder2);
				break;
			case TYPE_C:

				convertView = View.inflate(this.context, R.layout.item_coupon, null);
				holder3.textjg = (TextView) convertView.findViewById(R.id.textjg);
				holder3.title = (TextView) convertView.findViewById(R.id.title);
				holder3.texttime = (TextView) convertView.findViewById(R.id.texttime);
				holder3.textqsy = (TextView) convertView.findViewById(R.id.textqsy);

				convertView.setTag(R.id.tag_xyhq, holder3);
				break;
			default:
				break;
			}
		} else {
			switch (type) {
			case TYPE_A:
				// Only the holder for the current type is read; the other holder variables stay
				// null and are not touched below.
				holder1 = (ViewHolder1) convertView.getTag(R.id.tag_first);
				break;
			case TYPE_B:
				holder2 = (ViewHolder2) convertView.getTag(R.id.tag_second);
				break;
			case TYPE_C:
				holder3 = (ViewHolder3) convertView.getTag(R.id.tag_xyhq);
				break;
			default:
				break;
			}
		}

		Object item = this.data.get(position);
		switch (type) {
		case TYPE_A:

			final Putong putongItem = (Putong) item;
			holder1.yuan.setText(putongItem.discount_price);
			// For example, standard "50" shows "满50元使用", usable on spends of 50 or more, and the
			// title is shown as the store name in brackets.
			holder1.title.setText("满" + putongItem.standard + "元使用");
			holder1.jiage_id.setText("仅限于[" + putongItem.title + "]店铺商品");
			holder1.text_time.setText(putongItem.start_time + "至" + putongItem.end_time);

			// "1" and "2" grey out the text and use the over background, while "0" uses a dark
			// title and red price text; any other value leaves the colours of a recycled row
			// unchanged.
			if (pdtypeid.equals("1")) {
				holder1.title.setTextColor(Color.parseColor("#999999"));
				holder1.yuan.setTextColor(Color.parseColor("#999999"));
				holder1.jiage.setTextColor(Color.parseColor("#999999"));
				holder1.hongimg.setImageResource(R.mipmap.haojuan_yh_over_bg);
			} else if (pdtypeid.equals("0")) {
				holder1.title.setTextColor(Color.parseColor("#262626"));
				holder1.yuan.setTextColor(Color.parseColor("#ff6265"));
				holder1.jiage.setTextColor(Color.parseColor("#ff6265"));
				holder1.hongimg.setImageResource(R.mipmap.haojuan_yh_bg);
				holder1.putong.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				});
			} else if (pdtypeid.equals("2")) {
				holder1.title.setTextColor(Color.parseColor("#999999"));
				holder1.yuan.setTextColor(Color.parseColor("#999999"));
				holder1.jiage.setTextColor(Color.parseColor("#999999"));
				holder1.hongimg.setImageResource(R.mipmap.haojuan_yh_over_bg);

			}

			// Set on every bind so that a recycled row deletes the record it currently shows,
			// which the listener captures through putongItem.
			holder1.putong.setOnLongClickListener(new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(YouhuiJuanAdapter.this.context);
					builder.setMessage("确认删除吗?");

					builder.setTitle("提示");
					builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Map<String, String> map = new HashMap<String, String>();
							// Token and mobile are read from SpUtil, with "" as the fallback when
							// unset.
							map.put("token", SpUtil.get("token", ""));
							map.put("mobile", SpUtil.get("user_mobile", ""));
							map.put("discount_id", putongItem.id);
							String url = MyUrlUtils
									.getFullURL("service/index.php?sequent=member&controller=member_discount&action=del");
							// XingZhengURl.xzurl() is appended after the endpoint path and its
							// query string.
							url += XingZhengURl.xzurl();
							NormalPostRequest npr = new NormalPostRequest(url, new Response.Listener<JSONObject>() {
								@Override
								public void onResponse(JSONObject response) {
									try {
										String code = response.getString("code");
										// Only code "10000" counts as success; any other code, a
										// missing code (JSONException) or a network error leaves
										// the list unchanged without a message.
										if ("10000".equals(code)) {
											ToastUtil.showShort("已删除");
											// Removes this row's Putong entry, then redraws the
											// list.
											data.remove(putongItem);
											YouhuiJuanAdapter.this.notifyDataSetChanged();
										}
									} catch (JSONException e) {
									}
								}
							}, new Response.ErrorListener() {
								@Override
								public void onErrorResponse(VolleyError error) {

								}
							}, map);
							// The request runs asynchronously, so the dialog is dismissed before
							// any response arrives.
							BZApplication.getRequestQueue().add(npr);
							dialog.dismiss();
						}
					});
					builder.create().show();

					return true;
				}
			});
			break;
		case TYPE_B:

			final Xianxia xianxia = (Xianxia) item;

			// isConnect is called twice on the same full URL; a null or empty result selects
			// displayOnImageViewtwo, and otherwise displayOnImageView is used, both with
			// ic_launcher as placeholder and error image.
			if (URLAvailability.isConnect(MyUrlUtilsImage.getFullURL(xianxia.pic)) == null || "".equals(URLAvailability.isConnect(MyUrlUtilsImage.getFullURL(xianxia.pic)))) {
				BitmapHelp.displayOnImageViewtwo(this.context, holder2.imglogo, xianxia.pic, R.drawable.ic_launcher, R.drawable.ic_launcher);
			} else {
				BitmapHelp.displayOnImageView(this.context, holder2.imglogo, xianxia.pic, R.drawable.ic_launcher, R.drawable.ic_launcher);
			}

			// Four leading spaces are prepended to the notice text.
			holder2.textjuli.setText("    " + xianxia.notice);

			// "0" hides lqjiaob and opens the detail screen on click, "2" shows lqjiaob, and "1"
			// changes neither the visibility nor the click listener.
			if (!pdtypeid.equals("1")) {
				if (pdtypeid.equals("0")) {
					holder2.lqjiaob.setVisibility(View.GONE);
					holder2.chaoshi.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							try {
								// The detail screen receives "panduan" set to "2" plus the
								// coupon's fields under the shown keys; any exception from
								// building or starting the intent is swallowed.
								Intent intent = new Intent();
								intent.setClass(context, YhqsmActivity.class);
								intent.putExtra("panduan", "2");
								intent.putExtra("title", xianxia.title);
								intent.putExtra("yuan", xianxia.discount);
								intent.putExtra("only", xianxia.only);
								intent.putExtra("yxq", xianxia.over_time);
								intent.putExtra("address", xianxia.address);
								intent.putExtra("mobile", xianxia.mobile);
								intent.putExtra("distance", xianxia.distance);
								intent.putExtra("content", xianxia.content);
								intent.putExtra("type", xianxia.type);
								intent.putExtra("pic", xianxia.pic);
								intent.putExtra("xx", xianxia.xx);
								intent.putExtra("yy", xianxia.yy);

								context.startActivity(intent);
							} catch (Exception e) {
							}
						}
					});
				} else if (pdtypeid.equals("2")) {
					holder2.lqjiaob.setVisibility(View.VISIBLE);
				}
			}
			holder2.chaoshi.setOnLongClickListener(new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(YouhuiJuanAdapter.this.context);
					builder.setMessage("确认删除吗?");

					builder.setTitle("提示");
					builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Map<String, String> map = new HashMap<String, String>();
							map.put("token", SpUtil.get("token", ""));
							map.put("mobile", SpUtil.get("user_mobile", ""));
							// Xianxia records are deleted by d_id on the coupon_del endpoint,
							// while Putong records use discount_id on member_discount.
							map.put("d_id", xianxia.d_id);
							String url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=coupon_del");
							url += XingZhengURl.xzurl();
							NormalPostRequest npr = new NormalPostRequest(url, new Response.Listener<JSONObject>() {
								@Override
								public void onResponse(JSONObject response) {
									try {
										String code = response.getString("code");
										// Same success rule as the Putong branch: only "10000"
										// removes the record and redraws the list.
										if ("10000".equals(code)) {
											ToastUtil.showShort("已删除");
											data.remove(xianxia);
											YouhuiJuanAdapter.this.notifyDataSetChanged();
										}
									} catch (JSONException e) {
									}
								}
							}, new Response.ErrorListener() {
								@Override
								public void onErrorResponse(VolleyError error) {

								}
							}, map);
							BZApplication.getRequestQueue().add(npr);
							dialog.dismiss();
						}
					});
					builder.create().show();

					return true;
				}
			});

			break;
		case TYPE_C:

			final Xianxia xianxiatwo = (Xianxia) item;
			// Price and title are fixed text; only over_time comes from the record, followed by
			// "到期" (expires).
			holder3.textjg.setText("5");
			holder3.title.setText("鲜果超市优惠多多飞");
			holder3.texttime.setText(xianxiatwo.over_time + "到期");

			break;
		default:
			break;
		}
		return convertView;
	}

	/**
	 * Caches the child views of an item_csgllayout row so a rebind avoids repeated findViewById
	 * lookups; putong is the row container that receives the click and long-click listeners.
	 */
	private static class ViewHolder1 {
		TextView yuan, title, jiage_id, jiage, text_time;
		ImageView hongimg, huiimg;
		LinearLayout putong;
	}

	/**
	 * Views of a wdcxitem_djqcouponshj row; chaoshi is the container that receives the click and
	 * long-click listeners.
	 */
	private static class ViewHolder2 {
		ImageView imglogo;
		TextView textjuli;
		ImageView lqjiaob;
		RelativeLayout chaoshi;

	}

	/**
	 * Views of an item_coupon row, filled in the TYPE_C branch.
	 */
	private static class ViewHolder3 {
		TextView textjg;
		TextView title;
		TextView texttime;
		TextView textqsy;

	}
}
