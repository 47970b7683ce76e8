/*
 * Shows the user's coupons on four tabs, with tab codes "0" to "3". Tapping a tab highlights its
 * label and underline, then posts that code with the fixed type "chaoshi", the stored token and
 * the stored mobile. A success response's resultCode array is parsed into a bean list. Code "3"
 * uses its own bean type and adapter; the other codes share a second adapter that also receives
 * the code. currentTyped holds the last requested code, so a late response from an earlier tab is
 * dropped. A scan icon opens the capture activity.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.adapter.DjjGuanLiAdapter;
import com.velderel.bzcommunity.adapter.DjjGuanLiAdapterTwo;
import com.velderel.bzcommunity.bean.CSyhjglbeanone;
import com.velderel.bzcommunity.bean.CSyhjglbeanonesyjl;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*优惠卷管理*/
@SuppressWarnings("all")
public class CouponManagement extends Activity implements View.OnClickListener {
	private ImageView imgfh, imagsys;
	private TextView textwsy, textygq, textysy, textsyjl;
	private LinearLayout Linear_wsy, linear_ygq, linear_ysy, linear_syjl;
	private TextView textxian_wsy, textxian_ygq, textxian_ysy, textxian_syjl;
	private ListView listview;
	/**
	 * Sent as "type" on every request; it is set once in onCreate to "chaoshi" and is not changed
	 * anywhere else.
	 */
	private String pdcspu;
	/**
	 * The last list parsed for codes "0" to "2".
	 */
	private List<CSyhjglbeanone> csonebean;
	/**
	 * The last list parsed for code "3", which has a different bean shape.
	 */
	private List<CSyhjglbeanonesyjl> csonebeansyjl;
	/**
	 * The tab code of the most recent request; responses for any other tab are discarded.
	 */
	private String currentTyped;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.couponmanagement);
		initlayout();

		// Must be assigned before the first request, because caoshishuji sends it as the type.
		pdcspu = "chaoshi";
		// Loads tab code "0" on open; no label colours or underlines are set here.
		caoshishuji(pdcspu, "0");
	}

	private void initlayout() {
		imgfh = (ImageView) findViewById(R.id.imgfh);
		Linear_wsy = (LinearLayout) findViewById(R.id.Linear_wsy);
		linear_ygq = (LinearLayout) findViewById(R.id.linear_ygq);
		linear_ysy = (LinearLayout) findViewById(R.id.linear_ysy);

		linear_syjl = (LinearLayout) findViewById(R.id.linear_syjl);

		textxian_wsy = (TextView) findViewById(R.id.textxian_wsy);
		textxian_ygq = (TextView) findViewById(R.id.textxian_ygq);
		textxian_ysy = (TextView) findViewById(R.id.textxian_ysy);
		listview = (ListView) findViewById(R.id.listview);

		textwsy = (TextView) findViewById(R.id.textwsy);
		textygq = (TextView) findViewById(R.id.textygq);
		textysy = (TextView) findViewById(R.id.textysy);
		imagsys = (ImageView) findViewById(R.id.imagsys);
		textsyjl = (TextView) findViewById(R.id.textsyjl);
		textxian_syjl = (TextView) findViewById(R.id.textxian_syjl);
		listview = (ListView) findViewById(R.id.listview);
		imgfh.setOnClickListener(this);
		Linear_wsy.setOnClickListener(this);
		linear_ygq.setOnClickListener(this);
		linear_ysy.setOnClickListener(this);

		linear_syjl.setOnClickListener(this);
		imagsys.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each tab case sets its own label to the highlight colour and the other three to the base
		// colour. It shows only its own underline and then requests its code, so tapping
		// linear_ysy requests "2".
		switch (v.getId()) {
		case R.id.imgfh:
			finish();
			break;
		case R.id.Linear_wsy:
			textwsy.setTextColor(Color.parseColor("#e12725"));
			textygq.setTextColor(Color.parseColor("#343434"));
			textysy.setTextColor(Color.parseColor("#343434"));
			textsyjl.setTextColor(Color.parseColor("#343434"));
			textxian_wsy.setVisibility(View.VISIBLE);
			textxian_ygq.setVisibility(View.GONE);
			textxian_ysy.setVisibility(View.GONE);
			textxian_syjl.setVisibility(View.GONE);

			caoshishuji(pdcspu, "0");
			break;
		case R.id.linear_ygq:
			textwsy.setTextColor(Color.parseColor("#343434"));
			textygq.setTextColor(Color.parseColor("#e12725"));
			textysy.setTextColor(Color.parseColor("#343434"));
			textsyjl.setTextColor(Color.parseColor("#343434"));
			textxian_wsy.setVisibility(View.GONE);
			textxian_ygq.setVisibility(View.VISIBLE);
			textxian_ysy.setVisibility(View.GONE);
			textxian_syjl.setVisibility(View.GONE);
			caoshishuji(pdcspu, "1");
			break;
		case R.id.linear_ysy:
			textwsy.setTextColor(Color.parseColor("#343434"));
			textygq.setTextColor(Color.parseColor("#343434"));
			textysy.setTextColor(Color.parseColor("#e12725"));
			textsyjl.setTextColor(Color.parseColor("#343434"));
			textxian_wsy.setVisibility(View.GONE);
			textxian_ygq.setVisibility(View.GONE);
			textxian_ysy.setVisibility(View.VISIBLE);
			textxian_syjl.setVisibility(View.GONE);
			caoshishuji(pdcspu, "2");
			break;
		case R.id.linear_syjl:
			textwsy.setTextColor(Color.parseColor("#343434"));
			textygq.setTextColor(Color.parseColor("#343434"));
			textysy.setTextColor(Color.parseColor("#343434"));
			textsyjl.setTextColor(Color.parseColor("#e12725"));
			textxian_wsy.setVisibility(View.GONE);
			textxian_ygq.setVisibility(View.GONE);
			textxian_ysy.setVisibility(View.GONE);
			textxian_syjl.setVisibility(View.VISIBLE);
			caoshishuji(pdcspu, "3");
			break;
		case R.id.imagsys:
			Intent intent = new Intent();
			// The capture screen receives "syspd" with the value "4".
			intent.putExtra("syspd", "4");

			intent.setClass(this, MipcaActivityCapture.class);
			startActivity(intent);
			break;
		}
	}

	/* 超市 */
	public void caoshishuji(final String type, final String typed) {

		// Set before the request is queued so both callbacks can compare against it. For example,
		// tap "1" and then "2" quickly: a late "1" response finds currentTyped is "2" and returns
		// without touching the list.
		currentTyped = typed;
		Map<String, String> map = new HashMap<String, String>();
		map.put("type", type);
		map.put("typed", typed);
		// Token and mobile come from stored preferences, and each defaults to "" when it is
		// absent.
		map.put("token", SpUtil.get("token", ""));
		map.put("mobile", SpUtil.get("user_mobile", ""));
		NormalPostRequest npr = new NormalPostRequest(
				MyUrlUtils
						.getFullURL("service/index.php?sequent=member&controller=coupon_shop")
						+ XingZhengURl.xzurl(),
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						// Volley delivers callbacks on the main thread, so this comparison and the
						// setAdapter calls below do not race with onClick.
						if (!typed.equals(currentTyped)) {
							return;
						}

						try {
							// Only code "10000" is treated as data. Any other code shows the
							// server's "message" text, and the list stays as it was.
							if ("10000".equals(response
									.getString("code"))) {
								// Code "3" parses into CSyhjglbeanonesyjl and uses
								// DjjGuanLiAdapter. Every other code parses into CSyhjglbeanone
								// and DjjGuanLiAdapterTwo, which is also given the code.
								if (typed.equals("3")) {
									csonebeansyjl = (List<CSyhjglbeanonesyjl>) JsonUtil
											.parseJsonToList(
													response.getString("resultCode"),
													new TypeToken<List<CSyhjglbeanonesyjl>>() {
													}.getType());
									DjjGuanLiAdapter detailadpter = new DjjGuanLiAdapter(
											CouponManagement.this,
											csonebeansyjl);
									// Each response installs a fresh adapter; responses for a tab
									// other than the latest one are discarded above.
									listview.setAdapter(detailadpter);
								} else {
									csonebean = (List<CSyhjglbeanone>) JsonUtil
											.parseJsonToList(
													response.getString("resultCode"),
													new TypeToken<List<CSyhjglbeanone>>() {
													}.getType());
									DjjGuanLiAdapterTwo detailadptertwo = new DjjGuanLiAdapterTwo(
											CouponManagement.this, csonebean,
											typed);
									listview.setAdapter(detailadptertwo);

								}

							} else {
								ToastUtil.showShort(response
										.getString("message"));
							}

						} catch (JSONException e) {
							// A missing "code", "message" or "resultCode" field ends here; only
							// the stack trace is printed and the list is left unchanged.
							e.printStackTrace();
						}

					}
				}, new Response.ErrorListener() {
					// Network errors for the current tab show a message; the list keeps its
					// current contents.
					@Override
					public void onErrorResponse(VolleyError error) {
						if (typed.equals(currentTyped)) {
							ToastUtil.showShort("网络异常，请稍后重试");
						}
					}
				}, map);
		// Adding to the shared queue from BZApplication returns at once; the list changes only
		// later, inside the callback.
		BZApplication.getRequestQueue().add(npr);
	}

}
