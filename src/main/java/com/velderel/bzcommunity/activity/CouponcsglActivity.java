/*
 * Lists the user's coupons on two tabs, with tab codes "0" and "2", based on the device's current
 * location. A tab tap updates the labels, stores the code in typed, and asks MapUtil for the
 * location. The location callback reads latitude and longitude from the returned map and posts
 * them with the token, mobile and code. A success response's resultCode object becomes a YHJBean,
 * whose putong and xianxia lists go to the adapter. Each request copies typed into reqTyped, so a
 * response for a tab that is no longer selected is ignored.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.adapter.YouhuiJuanAdapter;
import com.velderel.bzcommunity.bean.YHJBean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.MapUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*优惠劵管理 吃喝玩乐*/
public class CouponcsglActivity extends Activity implements View.OnClickListener {
	private ImageView imgfh;
	private LinearLayout Linear_wsy, linear_ysy;
	private TextView textwsy,textysy;
	private ListView listview;
	private TextView textxian_wsy, textxian_ysy;
	/**
	 * Static, so every instance of this activity shares it; onCreate resets it to "0".
	 */
	private static String typed;
	private RelativeLayout relativelayout;
	private YouhuiJuanAdapter yhjadapter;
	private YHJBean yhjbaen;
	/* 坐标 */
	private String xx,yy;
	/**
	 * Replaced by the map that each location callback returns.
	 */
	private HashMap<String, Object> mapdt = new HashMap<String, Object>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.couponcsgl_layout);
		// Set before getMyJwd, because caoshishuji reads typed only when the location arrives.
		typed = "0";
		initlayout();
		/* 获取自己的坐标 */
		getMyJwd();
	}

	private void initlayout() {
		imgfh = (ImageView) findViewById(R.id.imgfh);
		Linear_wsy = (LinearLayout) findViewById(R.id.Linear_wsy);
		linear_ysy = (LinearLayout) findViewById(R.id.linear_ysy);
		textxian_wsy = (TextView) findViewById(R.id.textxian_wsy);
		textxian_ysy = (TextView) findViewById(R.id.textxian_ysy);
		listview = (ListView) findViewById(R.id.listview);
		relativelayout = (RelativeLayout) findViewById(R.id.relativelayout);
		textwsy = (TextView) findViewById(R.id.textwsy);
		textysy = (TextView) findViewById(R.id.textysy);
		imgfh.setOnClickListener(this);
		Linear_wsy.setOnClickListener(this);
		linear_ysy.setOnClickListener(this);
		relativelayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgfh:
			finish();
			break;
		case R.id.Linear_wsy:
			textwsy.setTextColor(Color.parseColor("#e12725"));
			textysy.setTextColor(Color.parseColor("#343434"));
			textxian_wsy.setVisibility(View.VISIBLE);
			textxian_ysy.setVisibility(View.GONE);
			// typed must change before getMyJwd runs, since the request built in the location
			// callback reads it.
			typed = "0";
			getMyJwd();
			
			break;
		case R.id.linear_ysy:
			textwsy.setTextColor(Color.parseColor("#343434"));
			textysy.setTextColor(Color.parseColor("#e12725"));
			textxian_wsy.setVisibility(View.GONE);
			textxian_ysy.setVisibility(View.VISIBLE);
			// Same order as the other tab: the code is stored first, then the location is fetched.
			typed = "2";
			getMyJwd();
			break;
		// Tapping relativelayout closes the screen, the same as the back icon.
		case R.id.relativelayout:
			finish();
			break;

		}
	}

	private void getMyJwd() {
		/* 获取自己的优惠劵 */
		MapUtil.getAddress(CouponcsglActivity.this, new MapUtil.Result() {
			@Override
			public void onSuceece(HashMap<String, Object> map) {
				mapdt = map;
				// Concatenating with "" turns each value into text; if a key is absent, the text
				// becomes "null".
				xx = mapdt.get("mCurrentLantitude") + "";
				yy = mapdt.get("mCurrentLongitude") + "";
				caoshishuji(xx, yy);
			}
		});
	}

	public void caoshishuji(final String xx, final String yy) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", SpUtil.get("token", ""));
		map.put("mobile", SpUtil.get("user_mobile", ""));
		map.put("xx", xx);
		map.put("yy", yy);
		map.put("typed", typed);
		// Snapshot of the code at send time. If tab "0" is tapped and then "2" before the first
		// reply, the "0" reply finds typed is "2" and returns early.
		final String reqTyped = typed;
		NormalPostRequest npr = new NormalPostRequest(
				MyUrlUtils
						.getFullURL("service/index.php?sequent=member&controller=coupon_member")
						+ XingZhengURl.xzurl(),
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						if (!reqTyped.equals(typed)) {
							return;
						}
						try {
							// Only code "10000" builds the adapter; any other code shows the
							// server's message and leaves the list as it was.
							if ("10000".equals(response
									.getString("code"))) {
								yhjbaen = JsonUtil.parseJsonToBean(
										response.getString("resultCode"),
										YHJBean.class);
								// The adapter gets the type this request was sent with; responses
								// for a tab that is no longer selected are dropped above.
								yhjadapter = new YouhuiJuanAdapter(CouponcsglActivity.this, yhjbaen.putong,yhjbaen.xianxia,reqTyped);
								listview.setAdapter(yhjadapter);
							} else {
								ToastUtil.showShort(response
										.getString("message"));
							}
						} catch (JSONException e) {
							// A missing field leaves the list unchanged and only prints the stack
							// trace.
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					// On error for the selected tab, the list is cleared and a notice is shown.
					@Override
					public void onErrorResponse(VolleyError error) {
						if (!reqTyped.equals(typed)) {
							return;
						}
						// Clearing the adapter empties the list, so data from an earlier tab does
						// not stay on screen after a failure.
						listview.setAdapter(null);
						ToastUtil.showShort("加载失败，请检查网络");
					}
				}, map);
		BZApplication.getRequestQueue().add(npr);
	}

}
