/*
 * Shows the user's coupons in two tabs, sending listType "1" or "2" as the type field of a POST
 * request. Tapping a tab header restyles both headers and requests that tab's list again. The
 * response listener drops replies for a tab that is no longer selected. Otherwise it parses
 * "resultCode" into the shared bean field and signals mHandler, which builds a new adapter from
 * bean and the current listType. Server, parse and network errors are shown as toasts.
 */
package com.velderel.bzcommunity.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.common.base.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.adapter.CouponcsglActivityShopAdapter;
import com.velderel.bzcommunity.bean.CouponcsglActivityShopBean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@SuppressLint("HandlerLeak")
public class CouponcsglActivityShop extends Activity implements
		View.OnClickListener {
	private ImageView imgfh;
	private LinearLayout Linear_wsy, linear_ysy;
	private TextView textxian_wsy, textxian_ysy;
	private ListView listview;
	private TextView textwsy, textysy;
	/**
	 * Starts as "1" to match the first tab's styling; it is sent as the type field and also passed
	 * to the adapter.
	 */
	private String listType = "1";
	/**
	 * Written by the response listener and read by mHandler; the message itself carries no data.
	 */
	private List<CouponcsglActivityShopBean> bean; 
	private CouponcsglActivityShopAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.couponcsglshop_layout);

		initlayout();
		requestData();

	}

	private void initlayout() {
		imgfh = (ImageView) findViewById(R.id.imgfh);
		Linear_wsy = (LinearLayout) findViewById(R.id.Linear_wsy);
		linear_ysy = (LinearLayout) findViewById(R.id.linear_ysy);
		textxian_wsy = (TextView) findViewById(R.id.textxian_wsy);
		textxian_ysy = (TextView) findViewById(R.id.textxian_ysy);
		listview = (ListView) findViewById(R.id.listview);
		textwsy = (TextView) findViewById(R.id.textwsy);
		textysy = (TextView) findViewById(R.id.textysy);

		imgfh.setOnClickListener(this);
		Linear_wsy.setOnClickListener(this);
		linear_ysy.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.imgfh:
			finish();
			break;
		case R.id.Linear_wsy:
			listType = "1";
			// The selected tab's label turns #e12725 and the other turns #343434, and only the
			// selected tab's underline view stays visible.
			textwsy.setTextColor(Color.parseColor("#e12725"));
			textysy.setTextColor(Color.parseColor("#343434"));
			textxian_wsy.setVisibility(View.VISIBLE);
			textxian_ysy.setVisibility(View.GONE);
			requestData();
			break;
		case R.id.linear_ysy:
			listType = "2";
			textwsy.setTextColor(Color.parseColor("#343434"));
			textysy.setTextColor(Color.parseColor("#e12725"));
			textxian_wsy.setVisibility(View.GONE);
			textxian_ysy.setVisibility(View.VISIBLE);
			requestData();
			break;
		}

	}

	/**
	 * Created with no Looper argument, so it binds to the main thread that builds the activity,
	 * which makes setting the ListView adapter here safe.
	 */
	public final Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				adapter = new CouponcsglActivityShopAdapter(
						CouponcsglActivityShop.this, bean, listType);
				listview.setAdapter(adapter);
			}
			super.handleMessage(msg);
		};
	};

	private void requestData() {
		// 优惠券列表网络
		Map<String, String> map = new HashMap<String, String>();
		// The casts assume SpUtil.get returns a String whenever its default is a String.
		map.put("token", (String) SpUtil.get("token", ""));
		map.put("mobile", (String) SpUtil.get("user_mobile", ""));
		map.put("type", listType);
		map.put("city", (String) SpUtil.get("diquid", "") );
		map.put("version", (String) SpUtil.get("banben", ""));
		// Records which tab this request was sent for, so a late reply can be matched against the
		// tab selected now.
		final String reqType = listType;
		
		NormalPostRequest normalPostRequest = new NormalPostRequest(
				"https://coupon-api.example/member-general/membergeneral/CouponController/myCouponList?"
						+XingZhengURl.xzurl(),
				response -> {
                        // Example: the user taps tab "2" while the tab "1" request is still
                        // pending; when the "1" reply arrives, reqType "1" differs from listType
                        // "2", so the reply is dropped rather than filling the wrong tab.
                        if (!reqType.equals(listType)) {
                            return;
                        }
                        try {
                            if ("10000".equals(response
                                    .getString("code"))) {
                                // JsonUtil parses the "resultCode" text with a TypeToken so the
                                // list elements become CouponcsglActivityShopBean objects.
                                bean = (List<CouponcsglActivityShopBean>) JsonUtil
                                        .parseJsonToList( response
                                                        .getString("resultCode"),
                                                new TypeToken<List<CouponcsglActivityShopBean>>() {
                                                }.getType());

                                Message message = new Message();
                                message.what = 1;
                                mHandler.sendMessage(message);

                            } else {
                                // 请求服务器失败 弹出提示
                                ToastUtil.showShortToast( CouponcsglActivityShop.this, response.getString("message"));
                            }
                        } catch (Exception e) {
                            // Any exception here, including a missing "code", "message" or
                            // "resultCode" key, shows the same parse-failure toast.
                            ToastUtil.showShortToast( CouponcsglActivityShop.this, "数据解析失败");
                        }
                    },
                error -> {
                    ToastUtil.showShortToast( CouponcsglActivityShop.this, "网络请求失败，请稍后重试");
                },
				map);
		// The request is only sent once it is added to the shared queue from BZApplication.
		BZApplication.getRequestQueue().add(normalPostRequest);

	}

}
