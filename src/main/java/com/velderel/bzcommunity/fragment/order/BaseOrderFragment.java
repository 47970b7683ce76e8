/*
 * Base for the order-list tabs. Each subclass names one status code: "0" for all orders, or "1" to
 * "4" for a single stage. The shared code fetches that status's orders, stores them in the static
 * orderLists map that every tab shares, and shows them through a ContentPage that wraps a
 * RecyclerView. onCreateView builds the map and page, then calls requestData. requestDataByStatus
 * posts the request and hands the outcome to mHandler, which refreshes the page and gives the
 * adapter the list and the button action from getSubmitAction. The action runnables read the
 * adapter's clicked item, post an update and, on code "10000", drop the order from the shown list.
 */
package com.velderel.bzcommunity.fragment.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.reflect.TypeToken;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.activity.EvaluateCll;
import com.velderel.bzcommunity.activity.OrderActivity;
import com.velderel.bzcommunity.bean.OrderBean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseOrderFragment extends Fragment {
	/**
	 * Request code checked in onActivityResult. A return with this code reloads the current tab
	 * whatever its result code is.
	 */
	protected static final int REQUEST_PAY = 2009; //支付提交订单

	/**
	 * Static, so every tab shares it. allOrderAction sets it to 4336 before running the clicked
	 * order's own action.
	 */
	protected static int REQUEST_ADD_SUGGESTION = 666; //添加评价

	protected OrderActivity mActivity;

	protected RecyclerView mOrderRecyclerView;
	protected LinearLayoutManager mLayoutManager;
	protected OrderRecyclerAdapter mOrderRecyclerAdapter;

	/**
	 * Cache of order lists keyed by status code, shared by all tab instances because it is static.
	 * onCreateView creates it once with an empty list for each of the five codes, and the fetch,
	 * ship and delete paths all change these same lists.
	 */
	protected static Map<String, List<OrderBean>> orderLists;
	/**
	 * Codes sent to the server as "status" and used as orderLists keys. An order's own status
	 * field is compared against "1" to "4".
	 */
	protected static final String ALL_ORDER = "0";
	protected static final String UNPAID_ORDER = "1";
	protected static final String UNSENT_ORDER = "2";
	protected static final String UNRECEIVED_ORDER = "3";
	protected static final String FINISHED_ORDER = "4";

	/**
	 * Values for Message.what, passed from the network callbacks to mHandler.
	 */
	protected static final int SUCCESS = 820;
	protected static final int FAIL = 430;

	/**
	 * Returns the button action for a status, or null when that status has none on this side.
	 * Shipping exists only for shop orders on "2", confirming receipt only for buyer orders on
	 * "3", evaluating only for buyer orders on "4", and "1" has none. Each runnable is built once,
	 * kept in its field and returned again on later calls.
	 */
	protected Runnable getSubmitAction(String status) {
		Runnable runnable = null;
		// The all-orders action has no work of its own. It reads the clicked row's status from the
		// "0" list and runs that status's action; for example, a buyer clicking a row whose status
		// is "3" runs confirmReceiptAction. If that status yields null, nothing happens.
		if (ALL_ORDER.equals(status)) {
			if(allOrderAction == null){
				allOrderAction = new Runnable() {
					@Override
					public void run() {
						if(getSubmitAction(getCurrentListData(ALL_ORDER).get(mOrderRecyclerAdapter.getCurrentClickedButtonPosition()).status) != null){
							// The evaluate action picks 4336 or 666 from getStatus() on its own.
							REQUEST_ADD_SUGGESTION = 4336;
							getSubmitAction(getCurrentListData(ALL_ORDER).get(mOrderRecyclerAdapter.getCurrentClickedButtonPosition()).status).run();
						}
					}
				};
			}
			runnable = allOrderAction;
		} else if (UNSENT_ORDER.equals(status)) { //待发货
			if (mActivity.isShopOrder) {
				if(shipAction == null){
					shipAction = new Runnable() {
						@Override
						public void run() {
							// Progress dialog that cannot be cancelled. It is dismissed in the
							// response's finally block and in the error listener.
							final ProgressDialog dialog = ProgressDialog.show(getActivity(), "提示", "正在发货...", false, false);
							String url;
							// pdcs == 1 selects a different server controller. The same check
							// chooses the list URL in requestDataByStatus.
							if(mActivity.pdcs==1){
								url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_shop_order_update") + XingZhengURl.xzurl();
							}else {
								url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=shops_order&action=update") + XingZhengURl.xzurl();
							}
							Map<String, String> map = new HashMap<>();
							map.put("token", SpUtil.get("token", ""));
							map.put("mobile", SpUtil.get("user_mobile", ""));
							map.put("orderId", mOrderRecyclerAdapter.getCurrentClickedItem().orderId);
							// Asks the server to move the order to status "3".
							map.put("status","3");
							NormalPostRequest npr = new NormalPostRequest(url, new Response.Listener<JSONObject>() {
								@Override
								public void onResponse(JSONObject response) {
									try {
										String code = response.getString("code");
										// The server reports success with code "10000". Any other
										// code shows the server's message as a toast and leaves
										// the lists as they are.
										if ("10000".equals(code)) {
											String statusTemp = ALL_ORDER;
											OrderBean removed = mOrderRecyclerAdapter.getmOrderlist().remove(getCurrentClickedButtonPosition());
											// Chooses which second cached list to clean. In the
											// all tab it is the list for the order's own status;
											// in a single-status tab it is the "0" list. For
											// example, shipping order A (status "2") from the all
											// tab removes A from the "2" list, and from the "2"
											// tab it removes A from the "0" list. A status outside
											// "1" to "4" leaves statusTemp at "0".
											if(ALL_ORDER.equals(mOrderRecyclerAdapter.getStatus())){
												switch (removed.status) {
													case UNPAID_ORDER: //待付款
														statusTemp=UNPAID_ORDER;
														break;
													case UNSENT_ORDER: //待发货
														statusTemp=UNSENT_ORDER;
														break;
													case UNRECEIVED_ORDER: //待收货
														statusTemp=UNRECEIVED_ORDER;
														break;
													case FINISHED_ORDER://已完成
														statusTemp=FINISHED_ORDER;
														break;
												}
											}else {
												statusTemp = ALL_ORDER;
											}
											// Matches by orderId because each list is filled by
											// its own request and holds its own bean objects. The
											// break ends the loop right after the remove, so the
											// iterator is not advanced over the changed list.
											for (OrderBean bean : orderLists.get(statusTemp)) {
												if(removed.orderId.equals(bean.orderId)){
													orderLists.get(statusTemp).remove(bean);
													LogUtil.e("orderLists","orderLists--"+statusTemp+"--"+String.valueOf(orderLists.get(statusTemp)));
													break;
												}
											}
											mOrderRecyclerAdapter.notifyDataSetChanged();
										} else {
											ToastUtil.showShort(response.getString("message"));
										}
									} catch (JSONException e) {
										LogUtil.e("JSONException", e.getMessage());
									}finally {
										dialog.dismiss();
									}
								}
							}, new Response.ErrorListener() {
								@Override
								public void onErrorResponse(VolleyError error) {
									LogUtil.e("VolleyError",error.getMessage());
									dialog.dismiss();
								}
							}, map);
							BZApplication.getRequestQueue().add(npr);
						}
					};
				}
				runnable = shipAction;
			}
		} else if (UNRECEIVED_ORDER.equals(status)) { //待收货
			if (!mActivity.isShopOrder) {
				if(confirmReceiptAction == null){
					confirmReceiptAction = new Runnable() {
						@Override
						public void run() {
							// Same flow as shipping, but it always uses the buyer order controller
							// and does not touch the other cached lists.
							final ProgressDialog dialog = ProgressDialog.show(getActivity(), "提示", "正在确认...", false, false);
							String url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=order&action=update")+ XingZhengURl.xzurl();
							Map<String, String> map = new HashMap<>();
							map.put("token", SpUtil.get("token", ""));
							map.put("mobile", SpUtil.get("user_mobile", ""));
							map.put("orderId", mOrderRecyclerAdapter.getCurrentClickedItem().orderId);
							// Asks the server to move the order to status "4".
							map.put("status","4");
							NormalPostRequest npr = new NormalPostRequest(url, new Response.Listener<JSONObject>() {
								@Override
								public void onResponse(JSONObject response) {
									try {
										String code = response.getString("code");
										if ("10000".equals(code)) {
											LogUtil.e("更新订单状态",response.toString());
											try {
												// Removes by the clicked position from the list the
												// tab shows. If this fails, the list is only refreshed.
												mOrderRecyclerAdapter.getmOrderlist().remove(getCurrentClickedButtonPosition());
												mOrderRecyclerAdapter.notifyDataSetChanged();
											} catch (Exception e) {
												mOrderRecyclerAdapter.notifyDataSetChanged();
											}
										} else {
											ToastUtil.showShort(response.getString("message"));
										}
									} catch (JSONException e) {
										LogUtil.e("JSONException", e.getMessage());
									}finally {
										dialog.dismiss();
									}
								}
							}, new Response.ErrorListener() {
								@Override
								public void onErrorResponse(VolleyError error) {
									LogUtil.e("VolleyError",error.getMessage());
									dialog.dismiss();
								}
							}, map);
							BZApplication.getRequestQueue().add(npr);
						}
					};
				}
				runnable = confirmReceiptAction;
			}
		} else if (FINISHED_ORDER.equals(status) && !mActivity.isShopOrder) { //已完成
			if(evaluateAction==null){
				evaluateAction =new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent();
						intent.setClass(mActivity, EvaluateCll.class);
						// Only the orderId is handed to the evaluate screen.
						intent.putExtra("orderId", mOrderRecyclerAdapter.getCurrentClickedItem().orderId);
						// Started through the host activity, whose onActivityResult hands 4336 to the
						// all-orders tab and 666 to the finished tab, so the tab it came from reloads.
						getActivity().startActivityForResult(intent, ALL_ORDER.equals(getStatus()) ? 4336 : 666);
					}
				};
			}
			runnable = evaluateAction;
		}
		return runnable;
	}

	protected Runnable deleteOrderRunnable;
	/**
	 * Builds the delete runnable once and reuses it. Every tab passes it to its adapter. Running
	 * it only shows a confirm dialog, and the request is sent from the positive button.
	 */
	protected Runnable deleteOrder() {
		if(deleteOrderRunnable == null){
			deleteOrderRunnable = new Runnable() {
				@Override
				public void run() {
					AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
					dialog.setTitle("温馨提示");
					dialog.setMessage("确定删除订单？");
					dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
					dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							// Captures the bean when the user confirms. The response then removes
							// that object by identity, even if the clicked position has changed
							// before the reply arrives.
							final OrderBean target = mOrderRecyclerAdapter.getmOrderlist().get(getCurrentClickedButtonPosition());
							// The parameters go in the query string. A JsonObjectRequest with a
							// null body is sent as GET, unlike the POST form maps used for
							// shipping and confirming.
							String url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=order&action=del")
									+ "&token=" + SpUtil.get("token", "") + "&mobile=" + SpUtil.get("user_mobile", "") + "&orderId=" + target.orderId + XingZhengURl.xzurl();
							JsonObjectRequest jor = new JsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
								@Override
								public void onResponse(JSONObject response) {
									try {
										if ("10000".equals(response.getString("code"))) {
											String statusTemp = ALL_ORDER;
											mOrderRecyclerAdapter.getmOrderlist().remove(target);
											// Chooses the second list to clean with the same rule
											// as the ship action.
											if(ALL_ORDER.equals(mOrderRecyclerAdapter.getStatus())){
												switch (target.status) {
													case UNPAID_ORDER: //待付款
														statusTemp=UNPAID_ORDER;
														break;
													case UNSENT_ORDER: //待发货
														statusTemp=UNSENT_ORDER;
														break;
													case UNRECEIVED_ORDER: //待收货
														statusTemp=UNRECEIVED_ORDER;
														break;
													case FINISHED_ORDER://已完成
														statusTemp=FINISHED_ORDER;
														break;
												}
											}else {
												statusTemp = ALL_ORDER;
											}
											for (OrderBean bean : orderLists.get(statusTemp)) {
												if(target.orderId.equals(bean.orderId)){
													orderLists.get(statusTemp).remove(bean);
													LogUtil.e("orderLists","orderLists--"+statusTemp+"--"+String.valueOf(orderLists.get(statusTemp)));
													break;
												}
											}

											mOrderRecyclerAdapter.notifyDataSetChanged();
											// The success dialog appears only after both lists and
											// the adapter are updated.
											showDialog();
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
									ToastUtil.showShort(error.getMessage());
								}
							});
							BZApplication.getRequestQueue().add(jor);
						}
					});
					dialog.show();
				}
			};
		}
		return deleteOrderRunnable;
	}
	/**
	 * Success dialog with no title. setCancelable(false) blocks back-press and outside taps, so
	 * only its bt_submit button closes it.
	 */
	private void showDialog() {
		final Dialog dialog = new Dialog(getActivity());
		View view = View.inflate(getActivity(), R.layout.dialog_del_collection_success, null);
		view.findViewById(R.id.bt_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		dialog.setCancelable(false);
		dialog.show();
	}
	/**
	 * Filled lazily by getSubmitAction and reused on every later call from this fragment instance.
	 */
	private Runnable shipAction;
	private Runnable confirmReceiptAction;
	private Runnable allOrderAction;
	private Runnable pendingAction;
	private Runnable evaluateAction;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_PAY) {
			requestDataByStatus(mOrderRecyclerAdapter.getStatus());
		}
		if (requestCode == 4336 && resultCode == Activity.RESULT_OK) {
			requestDataByStatus(mOrderRecyclerAdapter.getStatus());
		}
		if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
			requestDataByStatus(mOrderRecyclerAdapter.getStatus());
		}
	}

	/**
	 * Built once per fragment instance. A later onCreateView returns the same page, yet
	 * requestData still runs on every call.
	 */
	protected ContentPage contentPage;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LogUtil.e(this,"进入onCreateView方法");
		if (contentPage == null) {
			// Only the first tab to create its view creates the static map. Later tabs reuse it,
			// so cached lists outlive any single tab.
			if(orderLists == null){
				orderLists = new HashMap<>();
				orderLists.put(ALL_ORDER, new ArrayList<OrderBean>());
				orderLists.put(UNPAID_ORDER, new ArrayList<OrderBean>());
				orderLists.put(UNSENT_ORDER, new ArrayList<OrderBean>());
				orderLists.put(UNRECEIVED_ORDER, new ArrayList<OrderBean>());
				orderLists.put(FINISHED_ORDER, new ArrayList<OrderBean>());
			}
			LogUtil.e(this, "onCreateView 创建ContentPage" + " - "+getClass().getSimpleName());
			// The host must be an OrderActivity. The cast fails otherwise, and isShopOrder and
			// pdcs are read from it throughout.
			if (mActivity == null) {
				mActivity = (OrderActivity) getActivity();
				LogUtil.d("shoporder" ,"shoporder="+mActivity.isShopOrder);
			}
			// ContentPage asks createSuccessView for the list view, and each subclass builds that
			// through initRecyclerView.
			contentPage = new ContentPage(mActivity) {
				@Override
				public View createSuccessView() {
					return getSuccessView();
				}
			};
			// The page's reload callback fetches this tab's own status again.
			contentPage.setOnReloadListener(new ContentPage.ReloadListener() {
				@Override
				public void onReload() {
					requestDataByStatus(getStatus());
				}
			});
		}
		requestData();
		return contentPage;
	}
	protected abstract String getStatus();
	public abstract void requestData();
	protected abstract OrderRecyclerAdapter initAdapter();
	public abstract View getSuccessView();

	/**
	 * Created with the no-argument constructor, so it handles messages on the looper of the thread
	 * that built the fragment. msg.obj carries the status string. On SUCCESS the page and adapter
	 * both receive that status's cached list, and the adapter also gets its button action. On FAIL
	 * the page is given null.
	 */
	protected Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what){
				case SUCCESS:
					contentPage.loadDataAndRefreshPage(orderLists.get(String.valueOf(msg.obj)));
					mOrderRecyclerAdapter.updateData(orderLists.get(String.valueOf(msg.obj)), String.valueOf(msg.obj), getSubmitAction(String.valueOf(msg.obj)));
					break;
				case FAIL:
					contentPage.loadDataAndRefreshPage(null);
					break;
			}
		}
	};

	/**
	 * Creates the view and wires the adapter only on the first call. Later calls return the same
	 * RecyclerView and ignore the argument, so mOrderRecyclerAdapter stays the first adapter
	 * passed in.
	 */
	protected RecyclerView initRecyclerView(OrderRecyclerAdapter adapter) {
		if (mOrderRecyclerView == null) {
			mOrderRecyclerView = new RecyclerView(mActivity);
			if(mLayoutManager == null){
				mLayoutManager = new LinearLayoutManager(null);
				mOrderRecyclerView.setLayoutManager(mLayoutManager);
			}
			mOrderRecyclerAdapter = adapter;
			mOrderRecyclerView.setAdapter(adapter);
			mOrderRecyclerAdapter.setOnItemClickListener(new OrderRecyclerAdapter.OnRecyclerViewItemClickListener() {
				@Override
				public void onItemClick(View view) {

				}
			});
			mOrderRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
					super.onScrolled(recyclerView, dx, dy);
				}
			});
		}
		return mOrderRecyclerView;
	}

	/**
	 * Fetches one status's orders. The URL depends on isShopOrder and pdcs, and the page is put
	 * into its reloading state before the request is queued. On code "10000" the cached list is
	 * cleared and refilled in place, so every holder of that list object sees the new contents. It
	 * then posts SUCCESS with the status. Any other code, a JSON error or a network error posts
	 * FAIL.
	 */
	protected void requestDataByStatus(final String orderStatus) {
		String url;
		if (mActivity.isShopOrder) {
			if(mActivity.pdcs==1){
				url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_shop_order")+ XingZhengURl.xzurl();
			}else {
				url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=shops_order")+ XingZhengURl.xzurl();
			}
		} else {
			url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=order")+ XingZhengURl.xzurl();
		}
		contentPage.reloading();
		Map<String, String> map = new HashMap<>();
		map.put("token", SpUtil.get("token", ""));
		map.put("mobile", SpUtil.get("user_mobile", ""));
		map.put("status", orderStatus);
		NormalPostRequest npr = new NormalPostRequest(url, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					String code = response.getString("code");
					if ("10000".equals(code)) {
						LogUtil.i("requestDataByStatus", response.toString());
						orderLists.get(orderStatus).clear();
						// The orders come from the "resultCode" string field, parsed as a JSON
						// list of OrderBean.
						orderLists.get(orderStatus).addAll((Collection<? extends OrderBean>) JsonUtil.parseJsonToList(response.getString("resultCode"), new TypeToken<List<OrderBean>>() {}.getType()));
						Message msg = mHandler.obtainMessage();
						msg.obj = orderStatus;
						msg.what = SUCCESS;
						mHandler.sendMessage(msg);
					} else {
						ToastUtil.showShort(response.getString("message"));
						mHandler.sendEmptyMessage(FAIL);
					}
				} catch (JSONException e) {
					LogUtil.e("JSONException", e.getMessage());
					mHandler.sendEmptyMessage(FAIL);
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				LogUtil.e("VolleyError",error.getMessage());
				mHandler.sendEmptyMessage(FAIL);
			}
		}, map);
		BZApplication.getRequestQueue().add(npr);
	}

	/**
	 * Returns the cached list itself, so a caller that changes it changes that status's data for
	 * every tab.
	 */
	public List<OrderBean> getCurrentListData(String status) {
		return orderLists.get(status);
	}

	/**
	 * Delegates to the adapter. Both the ship action and the delete confirm index the shown list
	 * with this position.
	 */
	public int getCurrentClickedButtonPosition() {
		return mOrderRecyclerAdapter.getCurrentClickedButtonPosition();
	}
}
