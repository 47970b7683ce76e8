/*
 * Shows the coupons of one category near a point given by two coordinates, and lets the user claim
 * them. newInstance packs the category and the coordinates into the argument bundle. onCreateView
 * reads them back once and calls caohuji, which posts them with the saved token and mobile number
 * and fills the list from the reply. Tapping a row opens the coupon screen, opens a product page,
 * claims the coupon through lingqujuan, or shows a toast. A confirmed claim then shows a
 * full-screen popup from popupHeadWindow.
 */
package com.velderel.bzcommunity.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.activity.CouponcsglActivity;
import com.velderel.bzcommunity.activity.DYProductDetails;
import com.velderel.bzcommunity.adapter.YhjnrAdapter;
import com.velderel.bzcommunity.bean.Djjgsbean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠券
 * 
 */
public class CouponsFragment extends Fragment {
	/**
	 * Built once and kept, so a later onCreateView returns the same view without inflating it
	 * again or sending another request.
	 */
	private View rootView = null;
	private ListView listview;
	/**
	 * Holds the last parsed reply. The row click listener indexes its goods list by position, so
	 * each click matches the rows the adapter was given.
	 */
	private Djjgsbean mlbListnr;
	private String id;
	private String xx;
	private String yy;
	private PopupWindow mHeadPopupclly;
	private View mPopupHeadViewy;
	private TextView textviewid;
	private TextView viewDetailText, discountText, closeText, tetle;

	/**
	 * The keys "id", "xx" and "yy" must match the ones read back in onCreateView.
	 */
	public static CouponsFragment newInstance(String id, String xx, String yy) {
		CouponsFragment f = new CouponsFragment();
		Bundle bundle = new Bundle();
		bundle.putString("id", id);
		bundle.putString("xx", xx);
		bundle.putString("yy", yy);
		f.setArguments(bundle);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Arguments are read and the list request is sent only on the first call, while rootView
		// is still null.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.couponsragment, container,
					false);
			id = (String) getArguments().get("id");
			xx = (String) getArguments().get("xx");
			yy = (String) getArguments().get("yy");
			listview = (ListView) rootView.findViewById(R.id.listview);
			textviewid = (TextView) rootView.findViewById(R.id.textviewid);
			caohuji(id, xx, yy);
		}
		return rootView;
	}

	/**
	 * 优惠券的请求（全部）
	 * @param id 优惠券类别
	 * @param xx 坐标x
	 * @param yy 坐标y
	 * 
	 * */

	public void caohuji(String id, final String xx, final String yy) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("type_id", id);
		map.put("type", "youhui");
		map.put("xx", xx);
		map.put("yy", yy);
		// Missing saved values are sent as empty strings rather than left out of the request.
		map.put("token", SpUtil.get("token", ""));
		map.put("mobile", SpUtil.get("user_mobile", ""));
		NormalPostRequest npr = new NormalPostRequest(
				MyUrlUtils
						.getFullURL("service/index.php?sequent=member&controller=coupon_show")
						+ XingZhengURl.xzurl(), new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {
							// Only code "10000" counts as success. Any other code shows the
							// server's "message" text as a toast.
							if ("10000".equals(response.getString("code"))) {
								if (getActivity() == null) {
									return;   // the screen was left before the list came
								}
								// The list sits under the "resultCode" key of the reply and is
								// parsed into Djjgsbean, whose goods field feeds the adapter.
								mlbListnr = JsonUtil.parseJsonToBean(response.getString("resultCode"), Djjgsbean.class);
								YhjnrAdapter detailadpter = new YhjnrAdapter(getActivity(), mlbListnr.goods);
								listview.setAdapter(detailadpter);
								listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

									@Override
									public void onItemClick(
											AdapterView<?> parent, View view,
											int position, long id) {
										// A row can be used when shengyu is "1" or when lingqu
										// equals m_unmb; anything else falls through to the "已领完"
										// toast. For example, shengyu "0", lingqu "2", m_unmb "2"
										// passes and opens the coupon screen, while shengyu "0",
										// lingqu "1", m_unmb "2" shows the toast.
										if (mlbListnr.goods.get(position).shengyu
												.equals("1")
												|| mlbListnr.goods.get(position).lingqu
														.equals(mlbListnr.goods
																.get(position).m_unmb)) {
											// The lingqu equals m_unmb case is checked first, so
											// it opens CouponcsglActivity even when shengyu is
											// "1".
											if (mlbListnr.goods.get(position).lingqu
													.equals(mlbListnr.goods
															.get(position).m_unmb)) {
												startActivity(new Intent(
														getActivity(),
														CouponcsglActivity.class));
											} else {
												// Type "3" is not claimed here. The whole item goes
												// to DYProductDetails as the "product" extra, along
												// with "homepd" set to "0" and "pdj" set to "1".
												if(mlbListnr.goods.get(position).typeid.equals("3")){
													Intent intent = new Intent();
													intent.putExtra("homepd", "0");
													intent.putExtra("product", mlbListnr.goods.get(position));
													intent.putExtra("pdj", "1");
													intent.setClass(getActivity(), DYProductDetails.class);
													startActivity(intent);
												}else {
													// Passes the item's title and discount along so the
													// popup can show them once the claim succeeds.
													lingqujuan(
														mlbListnr.goods
																.get(position).id,
														mlbListnr.goods
																.get(position).title,
														mlbListnr.goods
																.get(position).discount);
												}
											}
										} else {
											Toast.makeText(getActivity(), "已领完",
													Toast.LENGTH_SHORT).show();
										}

									}
								});
							} else {
								ToastUtil.showShort(response.getString("message"));
							}
						} catch (JSONException e) {
							// A reply missing "code", "message" or "resultCode" ends here after
							// the stack trace is printed, and the list stays as it was.
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {

					// Volley failures run this empty body, so the screen stays as it was.
					@Override
					public void onErrorResponse(VolleyError error) {
					}
				}, map);
		BZApplication.getRequestQueue().add(npr);
	}

	/**
	 * 领取优惠券接口
	 * 
	 * */

	public void lingqujuan(String jid, final String title,
			final String dazhe) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", SpUtil.get("token", ""));
		map.put("mobile", SpUtil.get("user_mobile", ""));
		// coupon_id is the item's id string taken from the list reply.
		map.put("coupon_id", jid);
		NormalPostRequest npr = new NormalPostRequest(
				MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=coupon_receive")
						+ XingZhengURl.xzurl(), new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {
							// The popup appears only after the server confirms the claim with code
							// "10000", and only while the fragment is still on its screen.
							if ("10000".equals(response.getString("code"))) {
								if (getActivity() != null) {
									popupHeadWindow(title, dazhe);
								}
							} else {
								ToastUtil.showShort(response.getString("message"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
					}
				}, map);
		BZApplication.getRequestQueue().add(npr);
	}
	/**
	 * Inflates a fresh view and a new PopupWindow on each call, and the fields keep only the
	 * latest one, which is the popup the button listeners dismiss. With dazhe "8", the discount
	 * line reads "你已领取本店8折优惠券".
	 */
	private void popupHeadWindow(String title, String dazhe) {
		
			mPopupHeadViewy = View.inflate(getActivity(),
					R.layout.tankuang_layout, null);
			tetle = (TextView) mPopupHeadViewy.findViewById(R.id.tetle);
			discountText = (TextView) mPopupHeadViewy.findViewById(R.id.textdz);
			closeText = (TextView) mPopupHeadViewy.findViewById(R.id.textwzdl);
			viewDetailText = (TextView) mPopupHeadViewy
					.findViewById(R.id.textckxq);
			// 标题
			tetle.setText(title);
			// 折扣
			discountText.setText("你已领取本店"+dazhe+"折优惠券");
			// Focusable and sized to fill the screen, so it takes touches and key events while it
			// is shown.
			mHeadPopupclly = new PopupWindow(mPopupHeadViewy,
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
					true);
			// 解决弹出PopWindow后挡住键盘
			mHeadPopupclly.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
			mHeadPopupclly.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			// 必须设置此项  让反面可以响应
			mHeadPopupclly.setBackgroundDrawable(new BitmapDrawable());
			// Outside touches dismiss the popup because a background drawable is set just above.
			mHeadPopupclly.setOutsideTouchable(true);
			// Anchored below textviewid with no offset.
			mHeadPopupclly.showAsDropDown(textviewid, 0, 0);
			closeText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mHeadPopupclly.dismiss();
				}
			});
			viewDetailText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The popup is dismissed before CouponcsglActivity starts, so it is not left
					// over the fragment on return.
					mHeadPopupclly.dismiss();
					startActivity(new Intent(getActivity(),
							CouponcsglActivity.class));
				}
			});
			
		
	}


}
