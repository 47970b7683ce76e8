/*
 * Shows the signed-in user's favorite products in a list, loads them from the favorite service,
 * and deletes the ones the user has checked. onCreateView builds the view, list and adapter once
 * and keeps rootView across view recreations. It fetches only while favoriteProductList is empty;
 * otherwise it just reports the size. getData replaces that list with the parsed server rows and
 * pushes them to the adapter and to CollectionActivity's product count. The public
 * deleteCollection reads the adapter's checked positions, asks the user to confirm, posts the
 * joined ids, and on success prunes the matching rows before showDialog offers a reload through
 * getData.
 */
package com.velderel.bzcommunity.fragment.collection;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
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
import com.velderel.bzcommunity.activity.SupermarketXQ;
import com.velderel.bzcommunity.adapter.CollectionRecyclerAdapter;
import com.velderel.bzcommunity.bean.FavoriteProductBean;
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

public class FragmentCollectionProduct extends Fragment {

	/**
	 * Cached inflated view: once it is set, later onCreateView calls return the same tree and skip
	 * all setup.
	 */
	private View rootView;
	private RecyclerView recyclerView;
	protected CollectionRecyclerAdapter mCollectionRecyclerAdapter;
	private LinearLayoutManager mLayoutManager;
	private ImageView beijingshouchang; //背景 提示 没有收藏商品

	/**
	 * Product ids picked for deletion; deleteCollection fills it and the delete response or error
	 * callback empties it after the local list is pruned.
	 */
	private List<String> toRemoveIds = new ArrayList<String>();
	/**
	 * Backing rows for the adapter; getData points this field at a freshly parsed list, so the
	 * adapter sees the new rows only through updateData.
	 */
	protected List<FavoriteProductBean> favoriteProductList;
	protected CollectionActivity mActivity;
	/**
	 * Comma-joined ids of the checked products, rebuilt by each deleteCollection call and read by
	 * the confirm button when it builds the POST body.
	 */
	String product_id = "";
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		if (rootView == null) {
			rootView = inflater.inflate(R.layout.order_tabpager_list,
					container, false);
			// The cast requires a CollectionActivity host, whose count setter is called after
			// every load and delete.
			mActivity = (CollectionActivity) getActivity();

			if (recyclerView == null) {


				recyclerView = (RecyclerView) rootView
						.findViewById(R.id.recyclerView);
				beijingshouchang = (ImageView) rootView.findViewById(R.id.beijingshouchang);
				if (mLayoutManager == null) {
					mLayoutManager = new LinearLayoutManager(null);
					recyclerView.setLayoutManager(mLayoutManager);
				}


				// Starts empty, which makes the size check below request data from the server on
				// first show.
				favoriteProductList = new ArrayList<FavoriteProductBean>();
				mCollectionRecyclerAdapter = new CollectionRecyclerAdapter(
						favoriteProductList);
				recyclerView.setAdapter(mCollectionRecyclerAdapter);

				mCollectionRecyclerAdapter
						.setOnItemClickListener(new CollectionRecyclerAdapter.OnRecyclerViewItemClickListener() {

							@Override
							public void onItemClick(View view) {
								Intent intent = new Intent();
								Bundle bundle;
								// 各类型暂无单独处理，统一走下面的判断
								switch (favoriteProductList.get(mLayoutManager.getPosition(view)).is_mall) {
									case "0":
										break;

									case "1":
										break;
									case "2":
										break;
									case "3":
										break;
									case "4":

										break;
								}
								// 判断点击商品是不是惠农商品

								String shiFouHuiNongShangPin = favoriteProductList.get(mLayoutManager.getPosition(view)).farm;
								// Opens the supermarket detail screen only when farm is "2": then
								// all three inner tests are false and the negation is true. For
								// "0", "1" or any other value one inner test holds, so the click
								// does nothing.
								if(!(shiFouHuiNongShangPin.equals("1")||shiFouHuiNongShangPin.equals("0")||!shiFouHuiNongShangPin.equals("2"))){
									intent.setClass(mActivity,SupermarketXQ.class);
									bundle = new Bundle();
									bundle.putString(
											"product_id",
											favoriteProductList.get(
													mLayoutManager
															.getPosition(view)).product_id);
									intent.putExtras(bundle);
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

		// An empty list, whether not loaded yet or loaded with no rows, makes every view creation
		// request again. A non-empty list is kept and only the tab count is refreshed.
		if (favoriteProductList.size() == 0) {
			String url = MyUrlUtils
					.getFullURL("service/index.php?sequent=member&controller=favorite")
					+ "&token="
					+ (String) SpUtil.get("token", "")
					+ XingZhengURl.xzurl();
			getData(url);
		} else {
			mActivity.setCollectionProductCount(favoriteProductList.size());

		}

		return rootView;

	}

	public void deleteCollection() {// 删除所选收藏
		product_id = "";
		// Keys are adapter positions and values say whether that row is checked; unchecked entries
		// can be present, so valueAt is tested.
		SparseBooleanArray checkedFlag = mCollectionRecyclerAdapter
				.getCheckedFlag();

		for (int i = 0; i < checkedFlag.size(); i++) {

			if (checkedFlag.valueAt(i)) {
				toRemoveIds.add(favoriteProductList.get(checkedFlag.keyAt(i)).product_id);
				if ("".equals(product_id)) {
					product_id = favoriteProductList
							.get(checkedFlag.keyAt(i)).product_id;
				}else{
					// ",".concat(x) gives "," + x, so checked ids 12 then 34 build "12,34".
					product_id = product_id+",".concat(favoriteProductList
							.get(checkedFlag.keyAt(i)).product_id);
				}
			}
		}
		// No checked row: the user gets a toast, and no dialog or request follows.
		if ("".equals(product_id)) {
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
							String url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=favorite&action=del")
									+ XingZhengURl.xzurl();
							Map<String, String> map = new HashMap<String, String>();
							// The login token and mobile come from SpUtil with an empty default
							// and travel in the POST body alongside the joined ids.
							map.put("token", (String) SpUtil.get("token", ""));
							map.put("product_id", product_id);
							map.put("mobile",
									(String) SpUtil.get("user_mobile", ""));
							NormalPostRequest npr = new NormalPostRequest(
									url,
                                    new Response.Listener<JSONObject>() {

										@Override
										public void onResponse(JSONObject response) {
											try {
												if ("10000".equals(response
														.getString("code"))) {
													// Walks backward so removing index i does not shift
													// rows still to be visited. Each match also consumes
													// one entry of toRemoveIds, so an id removes as many
													// rows as times it was checked.
													for (int i = favoriteProductList
															.size() - 1; i >= 0; i--) {

														if (toRemoveIds.contains(favoriteProductList.get(i).product_id)) {
															toRemoveIds
																	.remove(favoriteProductList.get(i).product_id);
															favoriteProductList
																	.remove(i);
														}
													}
													mCollectionRecyclerAdapter
															.updateData(favoriteProductList);
													mActivity
															.setCollectionProductCount(favoriteProductList.size());
													// On success a blocking dialog follows, and its
													// button reloads the list from the server.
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
												// Runs on success, on a non-success code and on a
												// JSON failure, so the next deleteCollection starts
												// with no pending ids.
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
											// A network failure leaves the list and count
											// untouched and only drops the pending ids.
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
	 * Fixed tag "1" for the product tab; the shop fragment returns "2".
	 */
	public String getCollectionType() {
		return "1";
	}

	/**
	 * 列表数据
	 */
	protected void getData(String url) {
		// Masks the token value before logging, e.g. "...&token=abc&x=1" is logged as
		// "...&token=***&x=1".
		LogUtil.e(this, url.replaceAll("token=[^&]*", "token=***"));
		StringRequest jor = new StringRequest(url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {

						try {
							JSONObject jsonObject = new JSONObject(response);
							String code = jsonObject.getString("code");
							// "10000" is the only success code; any other code shows the server's
							// message and leaves the list as it was.
							if ("10000".equals(code)) {
								LogUtil.i(this, jsonObject.toString());

								// Empties the previous list object, which the adapter was built
								// with, before the field is pointed at the newly parsed list.
								favoriteProductList.clear();

								favoriteProductList = (List<FavoriteProductBean>) JsonUtil
										.parseJsonToList(
												jsonObject
														.getString("resultCode"),
												new TypeToken<List<FavoriteProductBean>>() {
										}.getType());

							// Shows the no-favorites background image when the parsed list has no
							// rows and hides it otherwise.
							if (favoriteProductList.size()<=0) {

								beijingshouchang.setVisibility(View.VISIBLE);
							} else {
								beijingshouchang.setVisibility(View.GONE);
							}

								mCollectionRecyclerAdapter
										.updateData(favoriteProductList);
								mActivity
										.setCollectionProductCount(favoriteProductList
												.size());
							} else {
								// 访问失败
								LogUtil.e(this, "访问失败");
								ToastUtil.showShort(jsonObject
										.getString("message"));
							}
						} catch (JSONException e) {
							// A malformed body or a missing code, resultCode or message key ends
							// here with only a log; the list and count stay unchanged.
							LogUtil.e(this, "json解析出错");
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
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
                String url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=favorite") + "&token="
                        + (String) SpUtil.get("token", "") + XingZhengURl.xzurl();
                getData(url);
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(viewDig);
        // Not cancelable, so the button is the only way out, and it always starts a fresh getData.
        dialog.setCancelable(false);
        dialog.show();
	}
}
