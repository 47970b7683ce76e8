/*
 * Shows the signed-in user's favorite shops, loads them from the favorite_shops service, and
 * deletes the checked ones in the same way as the product tab. initData builds the view, list and
 * adapter once, guarded by rootView, then fetches while favoriteShopList is empty or else reports
 * the count to CollectionActivity. initData runs from the constructor that takes the activity, and
 * again from onCreateView, which first takes the host activity when none was passed in.
 * deleteCollection confirms with the user and posts the joined shop ids. On success it prunes the
 * matching rows and shows a dialog whose button reloads through getData. toRemoveIds carries the
 * chosen ids into the response callbacks.
 */
package com.velderel.bzcommunity.fragment.collection;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.reflect.TypeToken;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.activity.CollectionActivity;
import com.velderel.bzcommunity.activity.ShopActivity;
import com.velderel.bzcommunity.adapter.CollectionShopAdapter;
import com.velderel.bzcommunity.bean.FavoriteShopBean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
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

/**
 * Suppresses lint's check on the constructor that takes the activity. The system restores the
 * fragment through the no-argument one, and onCreateView then takes the activity it is added to.
 */
@SuppressLint("ValidFragment")
public class FragmentCollectionShop extends Fragment {

	/**
	 * Built once by initData; on the constructor path it is already inflated before onCreateView,
	 * which then just returns it.
	 */
	private View rootView;
	private RecyclerView recyclerView;
	protected CollectionShopAdapter mCollectionShopAdapter;
	private LinearLayoutManager mLayoutManager;
	private ImageView beijingshouchang;
	/**
	 * Shop ids picked for deletion, emptied by whichever delete callback runs.
	 */
	private List<String> toRemoveIds = new ArrayList<String>();
	protected List<FavoriteShopBean> favoriteShopList;
	protected CollectionActivity mActivity;
	/**
	 * Comma-joined ids of the checked shops, built by deleteCollection and sent as the shop_id
	 * field.
	 */
	String shop_id = "";

	/**
	 * Used when the system recreates the fragment; mActivity stays null until onCreateView fills
	 * it from the host.
	 */
	public FragmentCollectionShop() {
	}

	@SuppressLint("ValidFragment")
	public FragmentCollectionShop(FragmentActivity mActivity) {
		// The cast requires a CollectionActivity host; initData then inflates the view and starts
		// loading at construction time.
		this.mActivity =(CollectionActivity) mActivity;
		initData();
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		if (mActivity == null) {
			mActivity = (CollectionActivity) getActivity();
		}
		// On a repeat call the rootView guard skips setup, so this only refetches when the list is
		// empty or refreshes the tab count.
		initData();
		return rootView;
	}

	private  void initData(){
		if (rootView == null) {
			// Inflates with the activity as context and no parent, so the layout root gets no
			// parent-derived layout params.
			rootView = View.inflate(mActivity, R.layout.order_tabpager_list,
					null);
			if (recyclerView == null) {
				recyclerView = (RecyclerView) rootView
						.findViewById(R.id.recyclerView);
				beijingshouchang = (ImageView) rootView.findViewById(R.id.beijingshouchang);

				if (mLayoutManager == null) {
					mLayoutManager = new LinearLayoutManager(null);
					recyclerView.setLayoutManager(mLayoutManager);
				}

				favoriteShopList = new ArrayList<FavoriteShopBean>();
				mCollectionShopAdapter = new CollectionShopAdapter(getActivity(),
						favoriteShopList);
				recyclerView.setAdapter(mCollectionShopAdapter);

				mCollectionShopAdapter
						.setOnItemClickListener(new CollectionShopAdapter.OnRecyclerViewItemClickListener() {

							@Override
							public void onItemClick(View view) {
								// Opens ShopActivity only when farm is "2"; the not-"1" test is
								// then always true, so "1" and every other value ignore the click.
								// The shop's id goes in the "id" extra.
								if((!favoriteShopList.get(mLayoutManager.getPosition(view)).farm.equals("1"))&&favoriteShopList.get(mLayoutManager.getPosition(view)).farm.equals("2")){
									Intent intent = new Intent(mActivity,
											ShopActivity.class);
									intent.putExtra("id",
											favoriteShopList.get(
													mLayoutManager
															.getPosition(view)).id);
									startActivity(intent);
								}

							}
						});

				recyclerView
						.setOnScrollListener(new RecyclerView.OnScrollListener() {
							@Override
							public void onScrolled(RecyclerView recyclerView,
									int dx, int dy) {
								super.onScrolled(recyclerView, dx, dy);
							}
						});
			}
		}

		// Same rule as the product tab: an empty list means fetch, otherwise only report the
		// current count.
		if (favoriteShopList.size() == 0) {
			getData();
		}else {

			mActivity.setCollectionShopCount(favoriteShopList.size());
		}
	}


	public  void deleteCollection() {// 删除所选收藏
		shop_id = "";
		// Keys are list positions and values are the checked state; entries whose value is false
		// are skipped.
		SparseBooleanArray checkedFlag = mCollectionShopAdapter
				.getCheckedFlag();

		for (int i = 0; i < checkedFlag.size(); i++) {

			if (checkedFlag.valueAt(i)) {
				toRemoveIds.add(favoriteShopList.get(checkedFlag.keyAt(i)).id);
				if ("".equals(shop_id)) {
					shop_id = favoriteShopList
							.get(checkedFlag.keyAt(i)).id;
				}else{
					// Example: checked shops with ids 5 then 9 produce "5,9".
					shop_id = shop_id+",".concat(favoriteShopList
							.get(checkedFlag.keyAt(i)).id);
				}
			}
		}
		// No checked shop: a toast is shown, with no dialog and no request.
		if ("".equals(shop_id)) {
			ToastUtil.showShort("请选择要删除的收藏");
		} else {


			AlertDialog.Builder builder = new AlertDialog.Builder(
                    getActivity());
			builder.setTitle("温馨提示");
			builder.setMessage("确定删除所选的收藏？");
			builder.setNegativeButton("取消",
                    new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});

			builder.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							// The shop delete endpoint; token and mobile go in the POST body with
							// the ids rather than in the URL.
							String url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=favorite_shops&action=del") + XingZhengURl.xzurl();
							Map<String, String> map = new HashMap<String, String>();
							map.put("token", (String) SpUtil.get("token", ""));
							map.put("mobile", (String) SpUtil.get("user_mobile", ""));
							map.put("shop_id", shop_id);
							NormalPostRequest npr = new NormalPostRequest(url,
                                    new Response.Listener<JSONObject>() {

										@Override
										public void onResponse(JSONObject response) {
											LogUtil.e("delete", response.toString());
											try {
												if ("10000".equals(response
														.getString("code"))) {
													// Backward loop, so each remove(i) keeps unvisited
													// lower indexes in place; afterwards the adapter and
													// tab count get the shortened list.
													for (int i = favoriteShopList
															.size() - 1; i >= 0; i--) {
														if (toRemoveIds
																.contains(favoriteShopList
																		.get(i).id)) {
															toRemoveIds
																	.remove(favoriteShopList
																			.get(i).id);
															favoriteShopList
																	.remove(i);
														}
													}
													mCollectionShopAdapter
															.updateData(favoriteShopList);
													mActivity
															.setCollectionShopCount(favoriteShopList.size());
													showDialog();
												} else {
													ToastUtil
															.showShort(response
                                                                    .getString("message"));
												}
											} catch (JSONException e) {
												LogUtil.e("JSONException",
                                                        e.getMessage());
											} finally {
												// Runs after success, a non-success code and a JSON
												// failure alike, so pending ids never carry over to
												// the next deletion.
												toRemoveIds.clear();
											}
										}
									},
                                    new Response.ErrorListener() {

										@Override
										public void onErrorResponse(
												VolleyError error) {
											LogUtil.e("VolleyError",
                                                    error.getMessage());
											toRemoveIds.clear();
										}
									}, map);

							BZApplication.getRequestQueue().add(npr);
						}
					});

			builder.show();
		}

	}

	/**
	 * Fixed tag "2" for the shop tab, matching the "1" returned by the product tab.
	 */
	public String getCollectionType() {
		return "2";
	}

	/**
	 * 列表数据
	 */
	public void getData() {
		// Logs only the base address; the token and extra query are appended for the request
		// itself.
		LogUtil.e(
				this,
				"数据接口:"
						+ MyUrlUtils
								.getFullURL("service/index.php?sequent=member&controller=favorite_shops"));
		StringRequest jor = new StringRequest(
				MyUrlUtils
						.getFullURL("service/index.php?sequent=member&controller=favorite_shops")
						+ "&token="
						+ (String) SpUtil.get("token", "")
						+ XingZhengURl.xzurl(),
						new Response.Listener<String>() {
							@Override
							public void onResponse(String response) {
								LogUtil.i(this, response);
								try {
									JSONObject jsonObject = new JSONObject(
											response);
									String code = jsonObject.getString("code");
									// On "10000", resultCode is parsed into a new list, the empty
									// background is toggled, and the rows and count are pushed.
									// Any other code shows the server's message.
									if ("10000".equals(code)) {
										favoriteShopList.clear();

										// The field now refers to the parsed list, which is what
										// updateData hands to the adapter.
										favoriteShopList = (List<FavoriteShopBean>) JsonUtil
												.parseJsonToList(
														jsonObject
																.getString("resultCode"),
                                                        new TypeToken<List<FavoriteShopBean>>() {
														}.getType());
										if (favoriteShopList.size()<=0) {
											beijingshouchang.setVisibility(View.VISIBLE);
										} else {
											beijingshouchang.setVisibility(View.GONE);
										}
										mCollectionShopAdapter
												.updateData(favoriteShopList);
										mActivity
												.setCollectionShopCount(favoriteShopList
														.size());
									} else {
										// 访问失败
										LogUtil.e(this, "访问失败");
										ToastUtil.showShort(jsonObject
												.getString("message"));
									}
								} catch (JSONException e) {
									// A malformed body or a missing key is only logged, and the
									// current list and count stay as they were.
									LogUtil.e(this, "json解析出错");
									e.printStackTrace();
								}
							}
						}, new Response.ErrorListener() {
							@Override
							public void onErrorResponse(VolleyError error) {
								// Network or Volley errors are only logged; no toast is shown and
								// the current list stays.
								LogUtil.e(this, "volley解析返回结果出现异常");
								LogUtil.e(this, error.getMessage());
							}
						});
		BZApplication.getRequestQueue().add(jor);
	}

	private void showDialog() {
		final Dialog dialog =new Dialog(getActivity());
		View viewDig  = View.inflate(getActivity(), R.layout.dialog_del_collection_success,null);
		viewDig.findViewById(R.id.bt_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Reloads after a delete so the list and count reflect the server's current
				// favorites.
				getData();
			}
		});
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(viewDig);
		// Back presses cannot close the dialog, so the reload button is the only way out.
		dialog.setCancelable(false);
		dialog.show();
	}
}
