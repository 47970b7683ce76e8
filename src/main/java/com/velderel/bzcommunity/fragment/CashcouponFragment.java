/*
 * Shows one type of cash voucher for a given location and lets the user claim one. On the first
 * onCreateView it reads the id, xx and yy arguments and posts them to coupon_show with the saved
 * token and mobile. A "10000" reply is parsed into Djjgsbean and bound to the list, and the click
 * handler routes each item by its stock fields. Claiming goes through lingqujuan, and on success
 * popupHeadWindow shows a confirmation popup anchored below textviewid.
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
import com.velderel.bzcommunity.adapter.CouponsAdapter;
import com.velderel.bzcommunity.adapter.DjjnrAdapter;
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

public class CashcouponFragment extends Fragment {
	/**
	 * Kept across view recreation, so the layout is inflated and the list request is sent only
	 * once per fragment instance.
	 */
	private View rootView = null;
	private ListView listview;
	private CouponsAdapter detailadpter;
	private Djjgsbean mlbListnr;
	private String id,xx,yy;
	private PopupWindow mHeadPopupclly;
	private View mPopupHeadViewy;

	private TextView tetle, textdz, textwzdl, textckxq, textviewid;

	/**
	 * Arguments go into a Bundle so they survive recreation of the fragment by the system;
	 * onCreateView reads them back with the same keys.
	 */
	public static CashcouponFragment newInstance(String id,String xx,String yy) {
		CashcouponFragment fragment = new CashcouponFragment();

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

		// On later calls the saved view is returned as it is, so the list is not reloaded.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.couponsragment, container,
					false);
			id = (String) getArguments().get("id");
			xx= (String) getArguments().get("xx");
			yy= (String) getArguments().get("yy");
			listview = (ListView) rootView.findViewById(R.id.listview);
			textviewid = (TextView) rootView.findViewById(R.id.textviewid);

			caohuji(id,xx,yy);
		}

		return rootView;
	}

	public void caohuji(String id, String xx, String yy) {

		// Every request carries the fixed type "daijin"; token and mobile fall back to "" when
		// nothing is saved.
		Map<String, String> map = new HashMap<String, String>();
		map.put("type_id", id);
		map.put("type", "daijin");
		map.put("xx", xx);
		map.put("yy", yy);
		map.put("token", (String) SpUtil.get("token", ""));
		map.put("mobile", (String) SpUtil.get("user_mobile", ""));
		NormalPostRequest npr = new NormalPostRequest(
				MyUrlUtils
						.getFullURL("service/index.php?sequent=member&controller=coupon_show")
						+ XingZhengURl.xzurl(),
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {
							// 错误码
							String codem = response.getString("code");
							// Only code "10000" counts as success; any other code shows the server
							// message, and a missing key raises JSONException, which is only
							// printed, so the list stays empty.
							if ("10000".equals(codem)) {
								// Stored in a field because the click listener looks items up by
								// position in this same goods list that the adapter shows, so
								// positions match.
								mlbListnr = JsonUtil.parseJsonToBean(
										response.getString("resultCode"),
										Djjgsbean.class);
								// 加载列表
								DjjnrAdapter detailadpter = new DjjnrAdapter(
										getActivity(), mlbListnr.goods);
								listview.setAdapter(detailadpter);
								listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(
											AdapterView<?> parent,
											View view, int position,
											long id) {
										// An item can be acted on when shengyu is "1" or lingqu
										// equals m_unmb. For example, shengyu "0", lingqu "2",
										// m_unmb "5" falls through to the 已领完 toast.
										if (mlbListnr.goods.get(position).shengyu
												.equals("1")
												|| mlbListnr.goods.get(position).lingqu
														.equals(mlbListnr.goods.get(position).m_unmb)) {

											// When lingqu equals m_unmb (e.g. both "5"), the
											// coupon page opens even if shengyu is "1"; this check
											// comes before the typeid branch.
											if (mlbListnr.goods.get(position).lingqu
													.equals(mlbListnr.goods.get(position).m_unmb)) {
												startActivity(new Intent(
														getActivity(),
														CouponcsglActivity.class));
											} else {
												// Type "3" opens a product page instead of claiming;
												// the whole item goes in as an extra, so its class
												// must be Parcelable or Serializable for putExtra to
												// accept it.
												if (mlbListnr.goods.get(position).typeid
														.equals("3")) {
													Intent intent = new Intent();
													intent.putExtra(
															"homepd", "0");
													intent.putExtra(
															"product",
															mlbListnr.goods.get(position));
													intent.putExtra(
															"pdj", "1");
													intent.setClass(
															getActivity(),
															DYProductDetails.class);
													startActivity(intent);
												} else {
													// Passes muchv as the amount shown in the success
													// popup text.
													lingqujuan(
															mlbListnr.goods
																	.get(position).id,
															mlbListnr.goods
																	.get(position).title,
															mlbListnr.goods
																	.get(position).muchv);
												}

											}

										} else {
											Toast.makeText(
													getActivity(),
													"已领完",
													Toast.LENGTH_SHORT)
													.show();
										}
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
						ToastUtil.showShort("网络异常，请稍后重试");
					}
				}, map);
		BZApplication.getRequestQueue().add(npr);
	}

	/**
	 * Posts coupon_id with token and mobile to coupon_receive; title and dazhe are only used to
	 * fill the popup on success.
	 */
	public void lingqujuan(final String jid, final String title,
			final String dazhe) {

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
								popupHeadWindow(title, dazhe);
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
						ToastUtil.showShort("网络异常，领取失败");
					}
				}, map);
		BZApplication.getRequestQueue().add(npr);
	}

	// 弹框
	private void popupHeadWindow(String title, String dazhe) {
		// The reply can arrive after the fragment has been detached; in that case a toast with the
		// same text is shown instead of the popup.
		if (getActivity() == null) {
			ToastUtil.showShort("你已领取本店" + dazhe + "元代金劵");
			return;
		}
		mPopupHeadViewy = View.inflate(getActivity(), R.layout.tankuang_layout,
				null);

		tetle = (TextView) mPopupHeadViewy.findViewById(R.id.tetle);
		textdz = (TextView) mPopupHeadViewy.findViewById(R.id.textdz);
		textwzdl = (TextView) mPopupHeadViewy.findViewById(R.id.textwzdl);
		textckxq = (TextView) mPopupHeadViewy.findViewById(R.id.textckxq);

		tetle.setText(title);
		textdz.setText("你已领取本店" + dazhe + "元代金劵");

		// A full-screen, focusable popup; the background drawable together with outside-touchable
		// lets a touch outside the content close it.
		mHeadPopupclly = new PopupWindow(mPopupHeadViewy,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		mHeadPopupclly.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		mHeadPopupclly.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		mHeadPopupclly.setBackgroundDrawable(new BitmapDrawable());
		mHeadPopupclly.setOutsideTouchable(true);
		// Anchored below textviewid in this fragment's own layout, which onCreateView has already
		// found.
		mHeadPopupclly.showAsDropDown(textviewid, 0, 0);

		// 关闭弹框
		textwzdl.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mHeadPopupclly.dismiss();
			}
		});

		// 查看详情
		textckxq.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Dismissed before the coupon page starts, so the popup does not stay over the new
				// screen.
				mHeadPopupclly.dismiss();
				startActivity(new Intent(getActivity(),
						CouponcsglActivity.class));
			}
		});

	}
}
