/*
 * Shows the user's bean balance and a paged grid of exchangeable products, and hands a chosen
 * product to the exchange detail screen. onCreate and pull-down each send two POSTs. requestData
 * fills the balance, and requestDatasp rebuilds the grid from page 1 for the current type. Pull-up
 * calls requestDataspfenye, which asks for the next page and shares pageNumber and type with
 * requestDatasp. Both tab clicks and item clicks read the shared type, so its value decides both
 * the product query and what the detail screen shows. Each resume re-checks the stored token, and
 * a rejected token sends the user home.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.common.base.util.DlgUtil;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.adapter.IntegralExchangeRecyclerAdapter;
import com.velderel.bzcommunity.bean.IntegralExchangeBean;
import com.velderel.bzcommunity.bean.Wodejifengshu;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.MyUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity finishes itself when a product is opened, and the detail screen starts it again on
 * back, so each return runs onCreate and both first requests afresh.
 */
public class IntegralActivity extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	private LinearLayout gzjf;
	private LinearLayout imgshuoming;
	private ImageView ivfan_id;
	private TextView tv_amount;
	private TextView tvtitle_id;
	private GridView recyclerView;
	private PullToRefreshScrollView mPullRefreshScrollView;
	private List<IntegralExchangeBean> list;
	private IntegralExchangeRecyclerAdapter mIntegralExchangeRecyclerAdapter;
	private ImageView qiandaojifen;
	private Wodejifengshu wodejifenshu;
	private RelativeLayout relative_duihuan;
	private RelativeLayout relative_jingdou;
	private IntegralExchangeBean djlist;
	private TextView text_duihuan;
	private TextView text_jingdou;
	/**
	 * 1 or 2, set by the two tabs. 2 adds a "type" field to product queries and is passed to the
	 * adapter and the detail screen. 1 sends no type field at all.
	 */
	private int type;
	/**
	 * Page last requested. It is reset to 1 by requestDatasp and advanced or rolled back by
	 * requestDataspfenye.
	 */
	private int pageNumber;
	private TextView textxian;
	private TextView textxianyi;
    private LinearLayout ruehuanid;

	/**
	 * Created on the main thread during construction, so checkToken's reply is handled on the UI
	 * thread; msg.obj must be a Boolean or the cast fails.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			boolean result = (Boolean) msg.obj;

			if (!result) {
				MyUtils.gotoHome(IntegralActivity.this, true, true);
			}

		};
	};

	@Override
	public void onResume() {
		// Runs on every resume, not only the first, so a token that expires while the screen is in
		// the background is caught when the user returns.
		MyUtils.checkToken(SpUtil.get("token", ""),
				SpUtil.get("user_mobile", ""), this, mHandler);
		super.onResume();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_integral);
		initViews();
		// Set before the first product request so the initial grid matches the tab shown by
		// default; requestDatasp reads type when it builds its parameters.
		type = 1;
		requestData();
		requestDatasp();

	}

	private void initViews() {
		tv_amount = (TextView) findViewById(R.id.tv_amount);
		imgshuoming = (LinearLayout) findViewById(R.id.imgshuoming);
		ruehuanid  = (LinearLayout) findViewById(R.id.ruehuanid );
		ivfan_id = (ImageView) findViewById(R.id.ivfan_id);
		tvtitle_id = (TextView) findViewById(R.id.tvtitle_id);
		gzjf = (LinearLayout) findViewById(R.id.gzjf);
		recyclerView = (GridView) findViewById(R.id.recyclerView);
		qiandaojifen = (ImageView) findViewById(R.id.qiandaojifen);
		relative_duihuan = (RelativeLayout) findViewById(R.id.relative_duihuan);
		relative_jingdou = (RelativeLayout) findViewById(R.id.relative_jingdou);
		text_duihuan = (TextView) findViewById(R.id.text_duihuan);
		text_jingdou = (TextView) findViewById(R.id.text_jingdou);
		textxian = (TextView) findViewById(R.id.textxian);
		textxianyi = (TextView) findViewById(R.id.textxianyi);

		tvtitle_id.setText("金豆商城");
		imgshuoming.setOnClickListener(this);
		ruehuanid.setOnClickListener(this);
		ivfan_id.setOnClickListener(this);
		gzjf.setOnClickListener(this);
		qiandaojifen.setOnClickListener(this);
		relative_duihuan.setOnClickListener(this);
		relative_jingdou.setOnClickListener(this);
		mPullRefreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview1);
		// BOTH enables the two gestures: pull-down reloads the balance and page 1, and pull-up
		// appends the next page.
		mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
		mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ScrollView> refreshView) {
				requestData();
				requestDatasp();
				// The spinner is closed by GetDataTask after its fixed delay, not by the network
				// replies, so it can close before or after the data arrives.
				new GetDataTask().execute();

			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ScrollView> refreshView) {
				// Any exception thrown while building or queuing the page request is swallowed so
				// that the spinner task below still runs and the refresh indicator still closes.
				try {
					requestDataspfenye();
				} catch (Exception e) {

				}
				new GetDataTask().execute();

			}
		});
		recyclerView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						try {
							// The adapter field is replaced by each page-1 load, so the position
							// is resolved against the grid's current data.
							djlist = (IntegralExchangeBean) mIntegralExchangeRecyclerAdapter
									.getItem(position);
							Intent intent = new Intent(IntegralActivity.this,
									IntegralExchangeDetailActivity.class);
							intent.putExtra("tual", djlist.tual);
							intent.putExtra("bean", djlist);
							intent.putExtra("iv_pic", djlist.pics);
							intent.putExtra("tv_des", djlist.title);
							intent.putExtra("syjfss", djlist.integral_number);
							// Stock left is derived from two numeric strings: repertory "50" with
							// exchange "12" gives 38, sent as the string "38" because the detail
							// screen reads it with getString. A non-numeric value throws and the
							// click is silently dropped by the catch.
							int coutts = Integer.valueOf(djlist.repertory)
									- Integer.valueOf(djlist.exchange); // 计算商品数量
							String cout = String.valueOf(coutts);
							intent.putExtra("tv_availableNum", cout);// 这里是转的字符串
							intent.putExtra("tv_totalNum", djlist.repertory);// 库存量
							intent.putExtra("spjj", djlist.content);
							intent.putExtra("type", type);
							intent.putExtra("price", djlist.price);
							// The balance request may not have answered yet, in which case "0" is
							// passed, so the detail screen treats the user as having no beans.
							if (wodejifenshu == null) {
								intent.putExtra("jifengshuwode", "0");
							} else {
								intent.putExtra(
										"jifengshuwode",
										wodejifenshu.integral
												.getIntegral_count());
							}
							startActivity(intent);
							// The grid screen is closed here; the detail screen's back handling
							// starts a fresh instance instead of returning to this one.
							finish();
						} catch (Exception e) {

						}

					}
				});

	}

	/**
	 * Only delays on a background thread and then ends the pull-to-refresh state on the main
	 * thread; it loads nothing.
	 */
	private class GetDataTask extends AsyncTask<Void, Void, String[]> {

		@Override
		protected String[] doInBackground(Void... params) {
			// Simulates a background job.
			try {
				// A fixed two-second wait before onRefreshComplete; an interruption just ends the
				// wait early.
				Thread.sleep(2000);
			} catch (InterruptedException e) {
			}

			return null;
		}

		@Override
		protected void onPostExecute(String[] result) {
			// Must run on the UI thread, which onPostExecute guarantees.
			mPullRefreshScrollView.onRefreshComplete();

			super.onPostExecute(result);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgshuoming:
			startActivity(new Intent(this, Integraldetail.class));

			break;
		case R.id.ruehuanid :
			startActivity(new Intent(this, Exchangerecord.class));
			break;
		case R.id.ivfan_id:
			finish();
			break;
		case R.id.gzjf:
			Intent intentguize = new Intent(this, Exchangerules.class);
			startActivity(intentguize);
			break;
		case R.id.relative_duihuan:
			// Switching tabs updates type first, then recolors the labels, swaps the underline
			// views and reloads from page 1 so the grid matches the tab.
			type = 1;

			text_duihuan.setTextColor(Color.parseColor("#f23738"));
			text_jingdou.setTextColor(Color.parseColor("#262626"));
			textxian.setVisibility(View.VISIBLE);
			textxianyi.setVisibility(View.GONE);
			requestDatasp();
			break;
		case R.id.relative_jingdou:
			type = 2;

			text_duihuan.setTextColor(Color.parseColor("#262626"));
			text_jingdou.setTextColor(Color.parseColor("#f23738"));
			textxian.setVisibility(View.GONE);
			textxianyi.setVisibility(View.VISIBLE);

			requestDatasp();
			break;
		case R.id.qiandaojifen:
			startActivity(new Intent(this, SignAcitvity.class));
			break;
		}

	}

	/**
	 * Fetches the balance for the stored token and mobile. Only a "10000" code fills wodejifenshu
	 * and the amount label, and any other code leaves both as they were without a message.
	 */
	private void requestData() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", SpUtil.get("token", ""));
		map.put("mobile", SpUtil.get("user_mobile", ""));

		NormalPostRequest npr = new NormalPostRequest(MyUrlUtils.getFullURL(
				"service/index.php?sequent=member&controller=member_integral") + XingZhengURl.xzurl(),

		new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					// A failed setText, such as a missing integral object, is swallowed, but
					// wodejifenshu is still replaced by the parsed bean.
					if ("10000".equals(response.getString("code"))) {
						wodejifenshu = JsonUtil.parseJsonToBean(
								response.getString("resultCode"),
								Wodejifengshu.class);
						try {
							tv_amount.setText(wodejifenshu.integral
									.getIntegral_count());
						} catch (Exception e) {

						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {

				LogUtil.e("integralActivitu", error.getMessage());

			}
		}, map);

		BZApplication.getRequestQueue().add(npr);
	}

	/**
	 * Loads page 1 for the current type and builds a new adapter, replacing whatever pages were
	 * appended before; a non-"10000" code shows the server message and leaves the old grid.
	 */
	private void requestDatasp() {
		pageNumber = 1;
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", SpUtil.get("token", ""));
		map.put("mobile", SpUtil.get("user_mobile", ""));

		// The type field is only sent for 2, so the default tab relies on the server's behavior
		// when no type is given.
		if (type == 2) {
			map.put("type", String.valueOf(type));

		}
		map.put("pageNumber", String.valueOf(pageNumber));
		NormalPostRequest npr = new NormalPostRequest(MyUrlUtils.getFullURL(
				"service/index.php?sequent=member&controller=product_integral") + XingZhengURl.xzurl(),

		new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					if ("10000".equals(response.getString("code"))) {

						list = (List<IntegralExchangeBean>) JsonUtil
								.parseJsonToList(
										response.getString("resultCode"),
										new TypeToken<List<IntegralExchangeBean>>() {
										}.getType());
						// A new adapter each time so the type passed to it always matches the tab
						// that made the request.
						mIntegralExchangeRecyclerAdapter = new IntegralExchangeRecyclerAdapter(
								IntegralActivity.this, list, type);
						recyclerView
								.setAdapter(mIntegralExchangeRecyclerAdapter);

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

				LogUtil.e("integralActivitu", error.getMessage());

			}
		}, map);

		BZApplication.getRequestQueue().add(npr);
	}

	// 加载分页
	private void requestDataspfenye() {
		// Nothing to add to until the first page has been shown.
		if (mIntegralExchangeRecyclerAdapter == null) {
			return;
		}
		// pageNumber advances before the request is sent, so an empty page still moves the
		// counter on; a failed request moves it back.
		pageNumber++;
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", SpUtil.get("token", ""));
		map.put("mobile", SpUtil.get("user_mobile", ""));

		if (type == 2) {
			map.put("type", String.valueOf(type));

		}
		map.put("pageNumber", String.valueOf(pageNumber));
		NormalPostRequest npr = new NormalPostRequest(MyUrlUtils.getFullURL(
				"service/index.php?sequent=member&controller=product_integral") + XingZhengURl.xzurl(),

		new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					// On success with items, the new page goes through setData on the existing
					// adapter. An empty or null list shows the no-more-data toast and leaves
					// pageNumber advanced.
					if ("10000".equals(response.getString("code"))) {

						list = (List<IntegralExchangeBean>) JsonUtil
								.parseJsonToList(
										response.getString("resultCode"),
										new TypeToken<List<IntegralExchangeBean>>() {
										}.getType());
						if (list != null && !list.isEmpty()) {
							mIntegralExchangeRecyclerAdapter.setData(list);
							mIntegralExchangeRecyclerAdapter
									.notifyDataSetChanged();
						} else {
							DlgUtil.showStringToast(IntegralActivity.this,
									"已无更多信息");

						}

					} else {
						// A rejected page is undone, so the next pull-up asks for the same page
						// again; for example, page 3 failing returns pageNumber to 2.
						pageNumber--;
						ToastUtil.showShort(response.getString("message"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {

				pageNumber--;
				LogUtil.e("integralActivitu", error.getMessage());

			}
		}, map);

		BZApplication.getRequestQueue().add(npr);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

}
