/*
 * Lists vouchers of one type for a location and city, and opens a detail screen for the tapped
 * item. The first onCreateView posts id, xx, yy, the saved city id, token and mobile to coupon_zs,
 * then binds the parsed goods to DjjnrAdapterHJ. lingqujuan and popupHeadWindow are static and
 * take a Context, so they run without an instance. The popup views and the textviewid anchor are
 * static fields shared by all instances. onCreateView sets textviewid, onDestroyView clears it,
 * and popupHeadWindow reads it to choose where the popup appears.
 */
package com.velderel.bzcommunity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.activity.CouponcsglActivity;
import com.velderel.bzcommunity.activity.HojuanchakanYhqsmActivity;
import com.velderel.bzcommunity.adapter.DjjnrAdapterHJ;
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

public class CashcouponFragmentHJ extends Fragment {
	private View rootView = null;
	private ListView listview;
	private Djjgsbean mlbListnr;
	private String id,xx,yy;
	/**
	 * Static, so there is one popup at a time across all instances; a new popup replaces the
	 * references to the previous one.
	 */
	private static PopupWindow mHeadPopupclly;
	private static View mPopupHeadViewy;

	private static TextView tetle, textdz, textwzdl, textckxq, textviewid;

	public static CashcouponFragmentHJ newInstance(String id,String xx,String yy) {
		CashcouponFragmentHJ fragment = new CashcouponFragmentHJ();

		Bundle bundle = new Bundle();
		bundle.putString("id", id);
		bundle.putString("xx", xx);
		bundle.putString("yy", yy);

		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		if (rootView == null) {
			rootView = inflater.inflate(R.layout.couponsragment, container,
					false);
			id = (String) getArguments().get("id");
			xx= (String) getArguments().get("xx");
			yy= (String) getArguments().get("yy");
			listview = (ListView) rootView.findViewById(R.id.listview);

			caohuji(id,xx,yy);
		}
		// Reassigned on every onCreateView, outside the first-time block, because the static
		// anchor must point at this fragment's current view even after another instance has
		// overwritten it.
		textviewid = (TextView) rootView.findViewById(R.id.textviewid);

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cleared only when the static still points at this fragment's view, so an anchor set
		// since then by another instance is kept.
		if (rootView != null && textviewid == rootView.findViewById(R.id.textviewid)) {
			textviewid = null;
		}
	}

	public void caohuji(String id, String xx, String yy) {

		Map<String, String> map = new HashMap<String, String>();
		map.put("type_id", id);
		map.put("xx", xx);
		map.put("yy", yy);
		// Unlike the other voucher list, this request also sends the saved city id, defaulting to
		// "".
		map.put("city_id", (String) SpUtil.get("diquid", ""));
		map.put("token", (String) SpUtil.get("token", ""));
		map.put("mobile", (String) SpUtil.get("user_mobile", ""));
		NormalPostRequest npr = new NormalPostRequest(
				MyUrlUtils
						.getFullURL("service/index.php?sequent=member&controller=coupon_zs")
						+ XingZhengURl.xzurl(),
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {
							// 错误码
							String codem = response.getString("code");
							// Only "10000" is success; other codes show the server message, and a
							// JSONException is only printed.
							if ("10000".equals(codem)) {
								mlbListnr = JsonUtil.parseJsonToBean(
										response.getString("resultCode"),
										Djjgsbean.class);
								// 加载列表
								DjjnrAdapterHJ detailadpter = new DjjnrAdapterHJ(
										getActivity(), mlbListnr.goods);
								listview.setAdapter(detailadpter);
								listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(
											AdapterView<?> parent, View view,
											int position, long id) {

										Intent intent = new Intent();
										intent.setClass(
												getActivity(),
												HojuanchakanYhqsmActivity.class);
										// The tapped item goes in under "person_data", so its
										// class must be Parcelable or Serializable for putExtra to
										// accept it.
										intent.putExtra("person_data",
												mlbListnr.goods.get(position));
										System.out
												.println("== mlbListnr.goods.get(position)=="
														+ mlbListnr.goods
																.get(position));
										getActivity().startActivity(intent);

									}
								});

							} else {
								ToastUtil.showShort(response
										.getString("message"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						ToastUtil.showShort("网络连接失败");
					}
				}, map);
		BZApplication.getRequestQueue().add(npr);
	}

	/**
	 * yuj picks the popup wording: 1 reads dazhe as an amount (元代金劵); any other value reads it as
	 * a discount (折优惠券).
	 */
	public static void lingqujuan(final Context cont, final String jid,
			final String title, final String dazhe, final int yuj) {

		Map<String, String> map = new HashMap<String, String>();
		map.put("token", (String) SpUtil.get("token", ""));
		map.put("mobile", (String) SpUtil.get("user_mobile", ""));
		map.put("coupon_id", jid);
		NormalPostRequest npr = new NormalPostRequest(
				MyUrlUtils
						.getFullURL("service/index.php?sequent=member&controller=coupon_receive")
						+ XingZhengURl.xzurl(),
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {
							// 错误码
							String codem = response.getString("code");
							if ("10000".equals(codem)) {
								// cont is held by the callback until the reply arrives and is then
								// used to inflate and show the popup.
								popupHeadWindow(cont, title, dazhe, yuj);
							} else {
								ToastUtil.showShort(response
										.getString("message"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						ToastUtil.showShort("领取失败，网络连接失败");
					}
				}, map);
		BZApplication.getRequestQueue().add(npr);
	}

	// 弹框
	private static void popupHeadWindow(final Context mcontext, String title,
			String dazhe, int yuj) {
		mPopupHeadViewy = View.inflate(mcontext, R.layout.tankuang_layout, null);

		tetle = (TextView) mPopupHeadViewy.findViewById(R.id.tetle);
		textdz = (TextView) mPopupHeadViewy.findViewById(R.id.textdz);
		textwzdl = (TextView) mPopupHeadViewy.findViewById(R.id.textwzdl);
		textckxq = (TextView) mPopupHeadViewy.findViewById(R.id.textckxq);

		tetle.setText(title);
		// Example: dazhe "8", yuj 2 gives "你已领取本店8折优惠券"; yuj 1 gives "你已领取本店8元代金劵".
		if (yuj == 1) {
			textdz.setText("你已领取本店" + dazhe + "元代金劵");
		} else {
			textdz.setText("你已领取本店" + dazhe + "折优惠券");
		}

		mHeadPopupclly = new PopupWindow(mPopupHeadViewy,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		mHeadPopupclly.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		mHeadPopupclly.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		mHeadPopupclly.setBackgroundDrawable(new BitmapDrawable());
		mHeadPopupclly.setOutsideTouchable(true);
		// The popup is captured locally so the dismiss listener clears the shared statics only if
		// no newer popup has replaced them. For example, if popup A is followed by popup B and A
		// is then dismissed, mHeadPopupclly is B and the fields stay.
		final PopupWindow popup = mHeadPopupclly;
		mHeadPopupclly.setOnDismissListener(new PopupWindow.OnDismissListener() {
			public void onDismiss() {
				if (mHeadPopupclly == popup) {
					mHeadPopupclly = null;
					mPopupHeadViewy = null;
					tetle = null;
					textdz = null;
					textwzdl = null;
					textckxq = null;
				}
			}
		});
		// When the context is an Activity and the anchor is missing or sits in another window than
		// that Activity's decor view, the popup is shown at the top of the decor view. Otherwise
		// it drops below textviewid, so a non-Activity context needs a live fragment view to have
		// set the anchor.
		if (mcontext instanceof Activity && (textviewid == null || textviewid.getWindowToken()
				!= ((Activity) mcontext).getWindow().getDecorView().getWindowToken())) {
			mHeadPopupclly.showAtLocation(((Activity) mcontext).getWindow().getDecorView(),
					Gravity.TOP, 0, 0);
		} else {
			mHeadPopupclly.showAsDropDown(textviewid, 0, 0);
		}

		// 关闭弹框
		textwzdl.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mHeadPopupclly.dismiss();
			}
		});

		// 查看详情
		textckxq.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Dismissed first, which also runs the listener that clears the statics, and then
				// the coupon page is started from the passed context.
				mHeadPopupclly.dismiss();
				mcontext.startActivity(new Intent(mcontext,
						CouponcsglActivity.class));
			}
		});

	}
}
