/*
 * Base fragment for the order-list tabs hosted by NcOrderActivity. It fetches the user's orders by
 * status from the server page by page, keeps them in a static map shared by all instances, and
 * runs per-status actions: paying, shipping, confirming receipt, evaluating, deleting and
 * refunding. onCreateView builds a ContentPage once and asks the subclass to load.
 * requestDataByStatus refills page 1 of a status list and posts SUCCESS or FAIL to mHandler, which
 * hands the list and its action from getSubmitAction to the adapter. Nearly every branch checks
 * mActivity.isShopOrder to choose between mOrderRecyclerAdapter and NcmOrderRecyclerAdapter.
 */
package com.velderel.bzcommunity.fragment.order;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.activity.ChaoshiOrderPayActivity;
import com.velderel.bzcommunity.activity.EvaluateCllnew;
import com.velderel.bzcommunity.activity.NcOrderActivity;
import com.velderel.bzcommunity.bean.WdOrderBean;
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
 * fragment基类，包裹mOrderRecyclerView的状态切换
 */
public abstract class NcBaseOrderFragment extends Fragment {

    /**
     * Status keys are sent to the server as the "status" parameter and also serve as keys of
     * orderLists. The removal code maps an order's own status "1" to "4" onto the same strings, so
     * the key of an order's tab equals its status value.
     */
    protected static final String ALL_ORDER = "0";
    protected static final String UNPAID_ORDER = "1";
    protected static final String UNSENT_ORDER = "2";
    protected static final String UNRECEIVED_ORDER = "3";
    protected static final String FINISHED_ORDER = "4";

    /**
     * Message codes for mHandler. SUCCESS carries the requested status string in msg.obj; FAIL
     * carries nothing.
     */
    protected static final int SUCCESS = 820;
    protected static final int FAIL = 430;
    /**
     * Request code for ChaoshiOrderPayActivity. onActivityResult reloads the current tab on this
     * code whatever result the payment screen returns.
     */
    protected static final int REQUEST_PAY = 2009;
    /**
     * Static and not final, so the assignment in allOrderRunnable changes it for every instance.
     * It starts at 666, the same literal that onActivityResult checks.
     */
    protected static int REQUEST_ADD_SUGGESTION = 666;

    /**
     * Built once per fragment instance in onCreateView and returned on every later call, so a
     * recreated view reuses the same page and its reload listener.
     */
    protected ContentPage contentPage;

    /**
     * Only created in NcinitRecyclerView; the load-more callbacks call loadMoreComplete on it
     * directly.
     */
    protected XRecyclerView mOrderRecyclerView;
    protected OrderRecyclerAdapter mOrderRecyclerAdapter;
    protected LinearLayoutManager mLayoutManager;

    /**
     * Static, so a single map is shared by every instance of every subclass and outlives the
     * fragments themselves. Each key holds the list loaded for one status. It is created only by a
     * fragment whose activity is not in shop mode, so in shop mode it stays null unless a non-shop
     * fragment made it earlier.
     */
    protected static Map<String, List<WdOrderBean>> orderLists;

    /**
     * Set once from getActivity and cast to NcOrderActivity, so hosting the fragment in any other
     * activity throws ClassCastException on the first onCreateView.
     */
    protected NcOrderActivity mActivity;

    /**
     * Page number sent with each list request. requestDataByStatus resets it to 1 and onLoadMore
     * raises it by one before calling requestDataByStatusjaja. For example, after two load-more
     * scrolls the request asks for page 3.
     */
    public int pageNumber=1;
    /**
     * Adapter for the non-shop mode, assigned in NcinitRecyclerView. The request callbacks, the
     * handler and most action Runnables dereference it.
     */
    protected NcOrderRecyclerAdapter NcmOrderRecyclerAdapter;

    /**
     * The no-argument Handler attaches to the looper of the thread that constructs the fragment.
     * The request callbacks post here, so page and adapter updates run after the current callback
     * has returned.
     */
    protected Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SUCCESS:
                    // In shop mode a SUCCESS message changes nothing here, so shop-order lists are
                    // not refreshed by this handler.
                    if (!mActivity.isShopOrder) {
                        contentPage.loadDataAndRefreshPage(orderLists.get(String.valueOf(msg.obj)));
                        // The adapter receives the tab's list, its status and the action from
                        // getSubmitAction for that status. The action can be null, for example
                        // UNSENT_ORDER outside shop mode.
                        NcmOrderRecyclerAdapter.updateData(orderLists.get(String.valueOf(msg.obj)),
                                String.valueOf(msg.obj),
                                getSubmitAction(String.valueOf(msg.obj)));
                    }
                    break;
                case FAIL:
                    // FAIL passes null to the page whichever request failed, including a failed
                    // load-more.
                    contentPage.loadDataAndRefreshPage(null);
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After payment, page 1 of the current tab is reloaded for any result code, including a
        // cancelled payment.
        if (requestCode == REQUEST_PAY) {
            if (mActivity.isShopOrder)
                requestDataByStatus(mOrderRecyclerAdapter.getStatus());
            else
                requestDataByStatus(NcmOrderRecyclerAdapter.getStatus());
        }
        // 4336 is the request code that the evaluate screen is opened with; only an OK result
        // reloads.
        if (requestCode == 4336 && resultCode == Activity.RESULT_OK) {
            if (mActivity.isShopOrder)
                requestDataByStatus(mOrderRecyclerAdapter.getStatus());
            else
                requestDataByStatus(NcmOrderRecyclerAdapter.getStatus());
        }
        // 666 is the starting value of REQUEST_ADD_SUGGESTION; only an OK result reloads.
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            if (mActivity.isShopOrder)
                requestDataByStatus(mOrderRecyclerAdapter.getStatus());
            else
                requestDataByStatus(NcmOrderRecyclerAdapter.getStatus());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e(this, "进入onCreateView方法");
        // Cached on the first call, so later view recreations keep the first activity.
        if (mActivity == null) {
            mActivity = (NcOrderActivity) getActivity();
            LogUtil.d("shoporder","shoporder="+mActivity.isShopOrder);
        }
        if (contentPage == null) {
            // The five empty lists are created only while orderLists is still null and only by
            // non-shop fragments. Later fragments reuse them, so a list filled by one tab is the
            // same object that the other fragments read.
            if (!mActivity.isShopOrder && orderLists == null) {
                orderLists = new HashMap<>();
                orderLists.put(ALL_ORDER, new ArrayList<WdOrderBean>());
                orderLists.put(UNPAID_ORDER, new ArrayList<WdOrderBean>());
                orderLists.put(UNSENT_ORDER, new ArrayList<WdOrderBean>());
                orderLists.put(UNRECEIVED_ORDER, new ArrayList<WdOrderBean>());
                orderLists.put(FINISHED_ORDER, new ArrayList<WdOrderBean>());
            }
            LogUtil.e(this, "onCreateView 创建ContentPage - " + getClass().getSimpleName());
            // ContentPage obtains its success view from the subclass through getSuccessView.
            contentPage = new ContentPage(mActivity) {
                @Override
                public View createSuccessView() {
                    return getSuccessView();
                }
            };
            // The reload action repeats the first-page request for this tab's status.
            contentPage.setOnReloadListener(new ContentPage.ReloadListener() {
                @Override
                public void onReload() {
                    requestDataByStatus(getStatus());
                }
            });
        }
        // Runs on every onCreateView, including when contentPage is reused, so each recreation of
        // the view asks the subclass to load again.
        requestData();
        return contentPage;
    }

    /**
     * Called at the end of every onCreateView; the subclass decides what to load.
     */
    public abstract void requestData();

    public abstract View getSuccessView();

    protected abstract NcOrderRecyclerAdapter NcinitAdapter();

    /**
     * Builds the XRecyclerView only on the first call and stores the given adapter as
     * NcmOrderRecyclerAdapter. Later calls return the same view and ignore their argument, so the
     * first adapter stays in use.
     */
    protected RecyclerView NcinitRecyclerView(NcOrderRecyclerAdapter Ncadapter) {
        if (mOrderRecyclerView == null) {
            mOrderRecyclerView = new XRecyclerView(mActivity);
            // The layout manager is attached only when it is created here; a manager that a
            // subclass set beforehand is not attached.
            if (mLayoutManager == null) {
                mLayoutManager = new LinearLayoutManager(null);
                mOrderRecyclerView.setLayoutManager(mLayoutManager);
            }
            mOrderRecyclerView.setRefreshProgressStyle(22);
            mOrderRecyclerView.setLoadingMoreProgressStyle(22);
            mOrderRecyclerView.setArrowImageView(R.mipmap.pullup_icon_big);
            mOrderRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // refreshComplete is called as soon as the request is queued, before the reply
                    // arrives, so the pull header closes independently of the result.
                    requestDataByStatus(getStatus());
                    mOrderRecyclerView.refreshComplete();
                }
                @Override
                public void onLoadMore() {
                    // The page is raised before the request. requestDataByStatusjaja does not
                    // lower it on an empty or failed reply, so the next scroll asks for the
                    // following page; if page 2 comes back empty, the next load-more asks for page
                    // 3.
                    pageNumber++;
                    requestDataByStatusjaja(getStatus());
                }
            });


            // Stored before being set on the view so the handler and the callbacks can reach it
            // through the field.
            NcmOrderRecyclerAdapter = Ncadapter;
            mOrderRecyclerView.setAdapter(Ncadapter);

            NcmOrderRecyclerAdapter.setOnItemClickListener(new NcOrderRecyclerAdapter.OnRecyclerViewItemClickListener() {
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
     * One of the five status keys for this tab; pull-to-refresh, reload and load-more all request
     * by it.
     */
    protected abstract String getStatus();

    /**
     * Loads page 1 of one status. In non-shop mode orderStatus must be a key of orderLists,
     * because the reply handler reads orderLists.get(orderStatus) without a null check.
     */
    protected void requestDataByStatus(final String orderStatus) {
        // Reset first so that a later load-more continues from page 2.
        pageNumber=1;
        // xzurl is appended to the endpoint. Token, status, page and mobile travel in the map
        // given to NormalPostRequest, not in the URL.
        String url = MyUrlUtils.getFullURL("home.php/Orderselect_4/order?") + XingZhengURl.xzurl();
        // The page switches to its loading state before the request is queued.
        contentPage.reloading();
        Map<String, String> map = new HashMap<>();
        map.put("token", (String) SpUtil.get("token", ""));
        map.put("status", orderStatus);
        map.put("page", String.valueOf(pageNumber));
        map.put("mobile", (String) SpUtil.get("user_mobile", ""));
        System.out.println("====>>" + url + "&status=" + orderStatus + "&page=" + String.valueOf(pageNumber) + "&mobile=" + (String) SpUtil.get("user_mobile", ""));
        NormalPostRequest npr = new NormalPostRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    String code = response.getString("code");
                    // "10000" is the success code for every endpoint in this class. Any other code
                    // shows the server's message and reports FAIL.
                    if ("10000".equals(code)) {
                        LogUtil.i("requestDataByStatus", response.toString());

                        if (!mActivity.isShopOrder) {
                            // The existing list object is cleared and refilled rather than
                            // replaced, so references obtained through getCurrentListData stay
                            // valid. The adapter is notified after the clear so it does not keep
                            // showing the removed rows.
                            if (orderLists.get(orderStatus).size() != 0) {
                                orderLists.get(orderStatus).clear();
                                NcmOrderRecyclerAdapter.notifyDataSetChanged();
                            }
                            // A parse failure is swallowed and leaves the list empty. SUCCESS is
                            // still sent afterwards, so the tab shows an empty result rather than
                            // the FAIL state.
                            try {
                                orderLists.get(orderStatus).addAll(JsonUtil.<WdOrderBean>parseJsonToList(response.getString("resultCode"),
                                        new TypeToken<List<WdOrderBean>>() {
                                        }.getType()));
                            } catch (Exception e) {


                            }
                        }

                        // The status rides in msg.obj so the handler knows which list to show and
                        // which action to attach.
                        Message msg = new Message();
                        msg.obj = orderStatus;
                        msg.what = SUCCESS;
                        mHandler.sendMessage(msg);
                    } else {
                        ToastUtil.showShort(response.getString("message"));
                        mHandler.sendEmptyMessage(FAIL);
                    }
                } catch (JSONException e) {
                    // A reply without the expected fields ends here and is reported as FAIL.
                    LogUtil.e("JSONException", e.getMessage());
                    mHandler.sendEmptyMessage(FAIL);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.e("VolleyError", error.getMessage());
                mHandler.sendEmptyMessage(FAIL);
            }
        }, map
        );
        BZApplication.getRequestQueue().add(npr);
    }
    /**
     * Load-more request for the page in pageNumber. Unlike requestDataByStatus it neither resets
     * the page nor switches contentPage to loading, and it works only through
     * NcmOrderRecyclerAdapter and mOrderRecyclerView.
     */
    protected void requestDataByStatusjaja(final String orderStatus) {

        String url = MyUrlUtils.getFullURL("home.php/Orderselect_4/order?") + XingZhengURl.xzurl();
        Map<String, String> map = new HashMap<>();
        map.put("token", (String) SpUtil.get("token", ""));
        map.put("status", orderStatus);
        map.put("page", String.valueOf(pageNumber));
        map.put("mobile", (String) SpUtil.get("user_mobile", ""));
        NormalPostRequest npr = new NormalPostRequest(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    String code = response.getString("code");
                    if ("10000".equals(code)) {
                        LogUtil.i("requestDataByStatus", response.toString());

                        // The resultCode string of the reply is parsed into orders. A null or
                        // empty result means the server has no further page.
                        List<WdOrderBean> list = JsonUtil.<WdOrderBean>parseJsonToList(
                                response.getString("resultCode"), new TypeToken<List<WdOrderBean>>() {
                        }.getType());
                        if ("".equals(list) || list == null || list.size() == 0) {
                            // Nothing is added when the page is empty; only a short notice is
                            // shown.
                            ToastUtil.showShort("暂无更多数据");
                        } else {
                            // Later pages go to the adapter through setDate, whose list is this
                            // tab's list in orderLists.
                            NcmOrderRecyclerAdapter.setDate(list);
                            NcmOrderRecyclerAdapter.notifyDataSetChanged();
                        }
                        // The footer must be released on every reply so load-more can fire again.
                        // The Volley error path below releases it as well.
                        mOrderRecyclerView.loadMoreComplete();

                    } else {
                        ToastUtil.showShort(response.getString("message"));
                        // A server error during load-more also sends FAIL, which passes null to
                        // contentPage for the whole tab, not only to the footer.
                        mHandler.sendEmptyMessage(FAIL);
                        mOrderRecyclerView.loadMoreComplete();
                    }
                } catch (JSONException e) {
                    LogUtil.e("JSONException", e.getMessage());
                    mHandler.sendEmptyMessage(FAIL);
                    mOrderRecyclerView.loadMoreComplete();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.e("VolleyError", error.getMessage());
                mHandler.sendEmptyMessage(FAIL);
                mOrderRecyclerView.loadMoreComplete();
            }
        }, map
        );
        BZApplication.getRequestQueue().add(npr);
    }

    /**
     * Returns the live list from the shared map, so a caller that removes from it changes what
     * every fragment sees for that status. Returns null for a key that is not in the map.
     */
    public List<WdOrderBean> getCurrentListData(String status) {
        return orderLists.get(status);
    }

    public int getCurrentClickedButtonPosition() {
        // Returns the position of the last clicked row button, taken from the adapter of the
        // current mode.
        return mActivity.isShopOrder ? mOrderRecyclerAdapter.getCurrentClickedButtonPosition() :
                NcmOrderRecyclerAdapter.getCurrentClickedButtonPosition();
    }

    /**
     * The action Runnables are created lazily, once per fragment, and then cached. The same
     * instance is handed out on every SUCCESS, and each one reads the clicked row only when it
     * runs.
     */
    private Runnable allOrderRunnable;

    private Runnable unpaidOrderRunnable;

    private Runnable shipOrderRunnable;

    private Runnable receiveOrderRunnable;

    private Runnable evaluateOrderRunnable;

    /**
     * Filled by tuikuanOrder; getSubmitAction never returns it.
     */
    protected Runnable tuikuanOrderRunnable;

    /**
     * Returns the cached action for a status, or null when that status has no action in the
     * current mode. UNPAID_ORDER, UNRECEIVED_ORDER and FINISHED_ORDER have actions only outside
     * shop mode; UNSENT_ORDER has one only in shop mode; ALL_ORDER has one in both modes; any
     * other status gets null.
     */
    protected Runnable getSubmitAction(String status) {
        Runnable runnable = null;
        if (ALL_ORDER.equals(status)) {
            if (allOrderRunnable == null) {
                allOrderRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // The All tab has no action of its own. It looks up the clicked order in
                        // the ALL_ORDER list and runs the action for that order's own status: if
                        // the order at position 2 has status "4", getSubmitAction("4") returns the
                        // evaluate action, which opens EvaluateCllnew. In shop mode run does
                        // nothing.
                        if (!mActivity.isShopOrder && getSubmitAction(getCurrentListData(ALL_ORDER).get(NcmOrderRecyclerAdapter.getCurrentClickedButtonPosition()).status) != null) {
                            // Sets the static field to 4336, the request code the evaluate screen
                            // is opened with.
                            REQUEST_ADD_SUGGESTION = 4336;
                            getSubmitAction(getCurrentListData(ALL_ORDER).get(NcmOrderRecyclerAdapter.getCurrentClickedButtonPosition()).status).run();
                        }
                    }
                };
            }
            runnable = allOrderRunnable;
        } else if (UNPAID_ORDER.equals(status)) {
            if (!mActivity.isShopOrder) {
                if (unpaidOrderRunnable == null) {
                    unpaidOrderRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // Runs only when the clicked position is inside the list the tab shows.
                            if (NcmOrderRecyclerAdapter.getCurrentClickedButtonPosition() < NcmOrderRecyclerAdapter.getmOrderlist().size()) {
                                // ific chooses the payment path. "3" first calls order_submit and
                                // opens payment on success; "4" opens ChaoshiOrderPayActivity
                                // directly; "6" goes through requestData1PT with daifu "3". Any
                                // other value does nothing.
                                if (NcmOrderRecyclerAdapter.getCurrentClickedItem().ific.equals("3")) {
                                    requestData1();
                                } else if (NcmOrderRecyclerAdapter.getCurrentClickedItem().ific.equals("4")) {
                                    Intent intent = new Intent();
                                    // The extras are the price, the order id under the key
                                    // "mList", the shop title, and daifu "1". The result returns
                                    // as REQUEST_PAY.
                                    intent.putExtra("price", NcmOrderRecyclerAdapter.getCurrentClickedItem().order_sumPrice);
                                    intent.putExtra("mList", NcmOrderRecyclerAdapter.getCurrentClickedItem().orderId);
                                    intent.putExtra("title", NcmOrderRecyclerAdapter.getCurrentClickedItem().shops_title);
                                    intent.putExtra("daifu", "1");
                                    intent.setClass(mActivity, ChaoshiOrderPayActivity.class);
                                    startActivityForResult(intent, REQUEST_PAY);
                                }else if(NcmOrderRecyclerAdapter.getCurrentClickedItem().ific.equals("6")){
                                    requestData1PT();
                                }
                            }
                        }
                    };
                }
                runnable = unpaidOrderRunnable;
            }
        } else if (UNSENT_ORDER.equals(status)) {
            // Shipping is offered only in shop mode and works through mOrderRecyclerAdapter.
            if (mActivity.isShopOrder) {
                if (shipOrderRunnable == null) {
                    shipOrderRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is opened with indeterminate false and cancelable false,
                            // so the user cannot close it. Every reply path below has to dismiss
                            // it.
                            final ProgressDialog progressDialog = ProgressDialog.show(
                                    getActivity(), "提示", "正在发货...", false, false);
                            // Moves the clicked shop order to status "3" through the shops_order
                            // update endpoint.
                            String url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=shops_order&action=update") + XingZhengURl.xzurl();
                            Map<String, String> map = new HashMap<>();
                            map.put("token", (String) SpUtil.get("token", ""));
                            map.put("orderId", mOrderRecyclerAdapter.getCurrentClickedItem().orderId);
                            map.put("mobile", (String) SpUtil.get("user_mobile", ""));
                            map.put("status", "3");
                            NormalPostRequest npr = new NormalPostRequest(url, new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {

                                        String code = response.getString("code");
                                        if ("10000".equals(code)) {
                                            // On success the order is removed by clicked position
                                            // from the UNSENT_ORDER list in orderLists, so that
                                            // position must still index that list.
                                            getCurrentListData(UNSENT_ORDER).remove(getCurrentClickedButtonPosition());
                                            mOrderRecyclerAdapter.notifyDataSetChanged();
                                        } else {
                                            ToastUtil.showShort(response.getString("message"));
                                        }
                                    } catch (JSONException e) {
                                        LogUtil.e("JSONException", e.getMessage());
                                    } finally {
                                        // finally closes the dialog even when reading the reply
                                        // throws.
                                        progressDialog.dismiss();
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    LogUtil.e("VolleyError", error.getMessage());
                                    progressDialog.dismiss();
                                }
                            }, map
                            );
                            BZApplication.getRequestQueue().add(npr);
                        }
                    };
                }
                runnable = shipOrderRunnable;
            }
        } else if (UNRECEIVED_ORDER.equals(status)) {
            if (!mActivity.isShopOrder) {
                if (receiveOrderRunnable == null) {
                    receiveOrderRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // Confirms receipt of the clicked non-shop order.
                            final ProgressDialog progressDialog = ProgressDialog.show(
                                    getActivity(), "提示", "正在确认...", false, false);
                            // Calls the farm_order update with status "3" plus the clicked order's
                            // ific, which is read by position from the adapter's list.
                            String url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=farm_order&action=update") + XingZhengURl.xzurl();
                            Map<String, String> map = new HashMap<>();
                            map.put("token", (String) SpUtil.get("token", ""));
                            map.put("orderId", NcmOrderRecyclerAdapter.getCurrentClickedItem().orderId);
                            map.put("mobile", (String) SpUtil.get("user_mobile", ""));
                            map.put("status", "3");
                            map.put("ific",((WdOrderBean) NcmOrderRecyclerAdapter.getmOrderlist().get(getCurrentClickedButtonPosition())).ific);
                            NormalPostRequest npr = new NormalPostRequest(url, new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {

                                        String code = response.getString("code");
                                        if ("10000".equals(code)) {
                                            LogUtil.e("更新订单状态", response.toString());
                                            try {
                                                String statusTemp = ALL_ORDER;
                                                // Removes the row at the clicked position from the
                                                // adapter's list, then removes the same orderId from
                                                // the counterpart list. From the All tab that is the
                                                // tab of the order's own status; from any other tab
                                                // it is ALL_ORDER. For example, confirming an order
                                                // in tab "3" removes it from the shown list and then
                                                // scans ALL_ORDER for its id.
                                                WdOrderBean removed = NcmOrderRecyclerAdapter.getmOrderlist().remove(getCurrentClickedButtonPosition());
                                                if (ALL_ORDER.equals(NcmOrderRecyclerAdapter.getStatus())) {
                                                    // Item statuses "1" to "4" map to the tab keys with
                                                    // the same value. Any other status leaves statusTemp
                                                    // at ALL_ORDER.
                                                    switch (removed.status) {
                                                        case "1":
                                                            statusTemp = UNPAID_ORDER;
                                                            break;
                                                        case "2":
                                                            statusTemp = UNSENT_ORDER;
                                                            break;
                                                        case "3":
                                                            statusTemp = UNRECEIVED_ORDER;
                                                            break;
                                                        case "4":
                                                            statusTemp = FINISHED_ORDER;
                                                            break;
                                                    }
                                                } else
                                                    statusTemp = ALL_ORDER;
                                                // Linear scan by orderId; only the first match is
                                                // removed.
                                                for (WdOrderBean bean : orderLists
                                                        .get(statusTemp)) {
                                                    if (removed.orderId
                                                            .equals(bean.orderId)) {
                                                        orderLists
                                                                .get(statusTemp)
                                                                .remove(bean);
                                                        // The break right after the remove is needed,
                                                        // because continuing the for-each over the ArrayList
                                                        // after removing from it would throw
                                                        // ConcurrentModificationException.
                                                        break;
                                                    }
                                                }

                                                NcmOrderRecyclerAdapter
                                                        .notifyDataSetChanged();
                                            } catch (Exception e) {
                                                // Any runtime error during removal, such as a stale
                                                // position or a missing key, still refreshes the
                                                // adapter instead of propagating out of the
                                                // listener.
                                                NcmOrderRecyclerAdapter
                                                        .notifyDataSetChanged();
                                            }
                                        } else {
                                            ToastUtil.showShort(response.getString("message"));
                                        }
                                    } catch (JSONException e) {
                                        LogUtil.e("JSONException", e.getMessage());
                                    } finally {
                                        // Every reply path closes the dialog; the error listener
                                        // closes it for network failures.
                                        progressDialog.dismiss();
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    LogUtil.e("VolleyError", error.getMessage());
                                    progressDialog.dismiss();
                                }
                            }, map
                            );
                            BZApplication.getRequestQueue().add(npr);
                        }
                    };
                }
                runnable = receiveOrderRunnable;
            }
        } else if (FINISHED_ORDER.equals(status)){
            if (!mActivity.isShopOrder) {
                // Evaluation of a finished non-shop order.
                if (evaluateOrderRunnable == null) {
                    evaluateOrderRunnable = new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            intent.setClass(mActivity, EvaluateCllnew.class);
                            intent.putExtra("orderId", NcmOrderRecyclerAdapter.getCurrentClickedItem().orderId);
                            // Sends the image of the first detail line, so the order needs at
                            // least one entry in order_detail or get(0) throws
                            // IndexOutOfBoundsException.
                            intent.putExtra("pic", NcmOrderRecyclerAdapter.getCurrentClickedItem().order_detail.get(0).img);
                            intent.putExtra("title", NcmOrderRecyclerAdapter.getCurrentClickedItem().shops_title);
                            // Opened with 4336 so that onActivityResult reloads this tab when the
                            // evaluate screen returns RESULT_OK.
                            startActivityForResult(intent, 4336);
                        }
                    };
                }
                runnable = evaluateOrderRunnable;
            }
        }
        // Still null when no branch matched the status and mode.
        return runnable;
    }

    /**
     * 付款
     */
    private void requestData1() {

        // GET request with orderId and mobile in the query string. The reply must carry code
        // "10000" before the payment screen opens.
        String url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=order_submit") + "&orderId=" + NcmOrderRecyclerAdapter.getCurrentClickedItem().orderId
                + "&mobile=" + (String) SpUtil.get("user_mobile", "") + XingZhengURl.xzurl();
        System.out.println("立即支付接口URL:" + url);
        JsonObjectRequest jor = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String code = response.getString("code");
                    if ("10000".equals(code)) {
                        Intent intent = new Intent();
                        // The clicked item is read again when the reply arrives, so the extras
                        // come from whatever row is the current clicked item at that moment.
                        intent.putExtra("price", NcmOrderRecyclerAdapter.getCurrentClickedItem().order_sumPrice);
                        intent.putExtra("mList", NcmOrderRecyclerAdapter.getCurrentClickedItem().orderId);
                        intent.putExtra("title", NcmOrderRecyclerAdapter.getCurrentClickedItem().shops_title);
                        // daifu "1" here; requestData1PT sends "3" and is otherwise identical.
                        intent.putExtra("daifu", "1");
                        intent.setClass(mActivity, ChaoshiOrderPayActivity.class);
                        startActivityForResult(intent, REQUEST_PAY);
                    } else {
                        Toast.makeText(mActivity, response.getString("message"), Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.e("VolleyError", error.getMessage());
                // Network failures show a fixed notice, and no payment screen opens.
                Toast.makeText(mActivity, "网络出错,请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
        BZApplication.getRequestQueue().add(jor);
    }
    /**
     * 付款（ific为6的订单，daifu传3）
     */
    private void requestData1PT() {

        // Same order_submit call as requestData1; only the daifu extra differs.
        String url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=order_submit") + "&orderId=" + NcmOrderRecyclerAdapter.getCurrentClickedItem().orderId
                + "&mobile=" + (String) SpUtil.get("user_mobile", "") + XingZhengURl.xzurl();
        System.out.println("立即支付接口URL:" + url);
        JsonObjectRequest jor = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    String code = response.getString("code");
                    if ("10000".equals(code)) {
                        Intent intent = new Intent();
                        intent.putExtra("price", NcmOrderRecyclerAdapter.getCurrentClickedItem().order_sumPrice);
                        intent.putExtra("mList", NcmOrderRecyclerAdapter.getCurrentClickedItem().orderId);
                        intent.putExtra("title", NcmOrderRecyclerAdapter.getCurrentClickedItem().shops_title);
                        intent.putExtra("daifu", "3");
                        intent.setClass(mActivity, ChaoshiOrderPayActivity.class);
                        // Opened with REQUEST_PAY, so onActivityResult reloads the tab whatever
                        // the payment result.
                        startActivityForResult(intent, REQUEST_PAY);
                    } else {
                        Toast.makeText(mActivity, response.getString("message"), Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.e("VolleyError", error.getMessage());
                Toast.makeText(mActivity, "网络出错,请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
        BZApplication.getRequestQueue().add(jor);
    }

    //删除
    protected Runnable deleteOrderRunnable;
    /**
     * Builds once, then caches, a Runnable that asks for confirmation and deletes the clicked
     * order on the server. getSubmitAction never returns it; it is reached only through this
     * method.
     */
    protected Runnable deleteOrder() {
        if (deleteOrderRunnable == null) {
            deleteOrderRunnable = new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setTitle("温馨提示");
                    builder.setMessage("确定删除订单？");
                    // The negative button only closes the dialog; nothing is sent.
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Token, mobile, orderId and ific all travel in the query string.
                            // orderId and ific are read by clicked position at the moment the user
                            // confirms.
                            String url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=farm_order&action=del")
                                    + "&token=" + (String) SpUtil.get("token", "") + "&mobile=" + (String) SpUtil.get("user_mobile", "")
                                    + "&orderId=" + NcmOrderRecyclerAdapter.getmOrderlist().get(getCurrentClickedButtonPosition()).orderId
                                    + "&ific=" + NcmOrderRecyclerAdapter.getmOrderlist().get(getCurrentClickedButtonPosition()).ific + XingZhengURl.xzurl();
                            // With a null body, Volley's JsonObjectRequest sends GET.
                            JsonObjectRequest jor = new JsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {
                                        if ("10000".equals(response.getString("code"))) {
                                            String statusTemp = ALL_ORDER;
                                            // Success runs the same two-list removal as receipt
                                            // confirmation: the shown row first, then the matching
                                            // orderId in the counterpart list.
                                            WdOrderBean removed = NcmOrderRecyclerAdapter.getmOrderlist().remove(getCurrentClickedButtonPosition());
                                            if (ALL_ORDER.equals(NcmOrderRecyclerAdapter.getStatus())) {
                                                switch (removed.status) {
                                                    case "1":
                                                        statusTemp = UNPAID_ORDER;
                                                        break;
                                                    case "2":
                                                        statusTemp = UNSENT_ORDER;
                                                        break;
                                                    case "3":
                                                        statusTemp = UNRECEIVED_ORDER;
                                                        break;
                                                    case "4":
                                                        statusTemp = FINISHED_ORDER;
                                                        break;
                                                }
                                            } else
                                                statusTemp = ALL_ORDER;
                                            for (WdOrderBean bean : orderLists
                                                    .get(statusTemp)) {
                                                if (removed.orderId
                                                        .equals(bean.orderId)) {
                                                    orderLists
                                                            .get(statusTemp)
                                                            .remove(bean);
                                                    // Stops the scan right after the removal so the
                                                    // for-each does not continue over the modified list.
                                                    break;
                                                }
                                            }

                                            NcmOrderRecyclerAdapter
                                                    .notifyDataSetChanged();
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
                                    // The toast shows the VolleyError message, which may be null.
                                    ToastUtil.showShort(error.getMessage());
                                }
                            });
                            BZApplication.getRequestQueue().add(jor);
                        }
                    });
                    builder.show();
                }
            };
        }
        return deleteOrderRunnable;
    }
    /**
     * Same confirm-then-request pattern as deleteOrder, aimed at the refund endpoint. The Runnable
     * is cached in the protected tuikuanOrderRunnable.
     */
    protected Runnable tuikuanOrder() {
        if (tuikuanOrderRunnable == null) {
            tuikuanOrderRunnable = new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setTitle("温馨提示");
                    builder.setMessage("确定申请退款吗？");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The refund request sends the same query parameters as the delete
                            // request: token, mobile, and the clicked order's orderId and ific.
                            String url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_t_refund")
                                    + "&token=" + (String) SpUtil.get("token", "") + "&mobile=" + (String) SpUtil.get("user_mobile", "")
                                    + "&orderId=" + NcmOrderRecyclerAdapter.getmOrderlist().get(getCurrentClickedButtonPosition()).orderId
                                    + "&ific=" + NcmOrderRecyclerAdapter.getmOrderlist().get(getCurrentClickedButtonPosition()).ific + XingZhengURl.xzurl();
                            JsonObjectRequest jor = new JsonObjectRequest(url, null, new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {
                                        if ("10000".equals(response.getString("code"))) {
                                            String statusTemp = ALL_ORDER;
                                            // A successful refund removes the order from the shown
                                            // list and its counterpart list, the same way delete
                                            // does.
                                            WdOrderBean removed = NcmOrderRecyclerAdapter.getmOrderlist().remove(getCurrentClickedButtonPosition());
                                            if (ALL_ORDER.equals(NcmOrderRecyclerAdapter.getStatus())) {
                                                switch (removed.status) {
                                                    case "1":
                                                        statusTemp = UNPAID_ORDER;
                                                        break;
                                                    case "2":
                                                        statusTemp = UNSENT_ORDER;
                                                        break;
                                                    case "3":
                                                        statusTemp = UNRECEIVED_ORDER;
                                                        break;
                                                    case "4":
                                                        statusTemp = FINISHED_ORDER;
                                                        break;
                                                }
                                            } else
                                                statusTemp = ALL_ORDER;
                                            for (WdOrderBean bean : orderLists
                                                    .get(statusTemp)) {
                                                if (removed.orderId
                                                        .equals(bean.orderId)) {
                                                    orderLists
                                                            .get(statusTemp)
                                                            .remove(bean);
                                                    // Stops after the first match, which also keeps the
                                                    // for-each from iterating a list it has just
                                                    // modified.
                                                    break;
                                                }
                                            }

                                            NcmOrderRecyclerAdapter
                                                    .notifyDataSetChanged();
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
                    builder.show();
                }
            };
        }
        return tuikuanOrderRunnable;
    }

}
