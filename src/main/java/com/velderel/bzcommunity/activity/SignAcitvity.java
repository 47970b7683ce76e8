/*
 * Shows a seven-day sign-in progress screen and performs the daily sign-in. onCreate fetches the
 * sign-in status, which builds the reward labels once, switches between the sign and
 * already-signed buttons, moves the progress bar and marks one dot per counted day. The sign
 * button sends a second request to the same endpoint. On success it refreshes the status and shows
 * a dialog with the reward held in jifshu from the previous status reply. onResume checks the
 * stored token and, through mHandler, sends the user home when it is no longer valid.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.QiandaoBean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.DisplayUtil;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.MyUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastCommom;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;
import com.velderel.bzcommunity.view.FlowLayout;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SignAcitvity extends Activity implements View.OnClickListener {

	private ImageView plfanhui_id,imgyqd_id,imgwqd_id;
	private ProgressBar seekBarqdjindu;
	private List<QiandaoBean> list;
	private TextView pljfmx_id,jifenguize;
	/**
	 * Reward for the next sign-in day, set from each status reply and read by the sign-in success
	 * dialog.
	 */
	private String jifshu;
	/**
	 * View ids of the seven progress dots in day order; when n days are counted, the first n are
	 * switched to the filled image.
	 */
	private Integer[] image_view = { R.id.wqd_id, R.id.wqd1_id,
			R.id.wqd2_id, R.id.wqd3_id, R.id.wqd4_id,
			R.id.wqd5_id, R.id.wqd6_id };
	/**
	 * 0 until the sign button is pressed; keeps later status refreshes from adding the reward
	 * labels to the FlowLayout a second time.
	 */
	private int signClicked = 0;
	private int textHorizontalPadding;
	private int textVerticalPadding;
	private int radius;
	public String SAN_WAN="30000";
	@Override
	public void onResume() {
		MyUtils.checkToken(SpUtil.get("token", ""),
				SpUtil.get("user_mobile", ""), this, mHandler);
		super.onResume();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign);

		// Paddings are converted to pixels here, before any MyTextView is created, because its
		// constructor reads them.
		textHorizontalPadding = DisplayUtil.dip2px(5);
		textVerticalPadding = DisplayUtil.dip2px(5);
		radius = DisplayUtil.dip2px(6);

		initlayout();
		qiandaorequestData();
	}


	private void initlayout() {
		plfanhui_id = (ImageView) findViewById(R.id.plfanhui_id);
		pljfmx_id = (TextView) findViewById(R.id.pljfmx_id);
		seekBarqdjindu = (ProgressBar) findViewById(R.id.seekBarqdjindu);
		imgwqd_id = (ImageView) findViewById(R.id.imgwqd_id);
		imgyqd_id = (ImageView) findViewById(R.id.imgyqd_id);
		jifenguize= (TextView) findViewById(R.id.jifenguize);
		plfanhui_id.setOnClickListener(this);
		pljfmx_id.setOnClickListener(this);
		//找到控件，并实现签到
		imgwqd_id.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				signClicked = 1;
				qiandaodianjirequestData();
			}
		});
		imgyqd_id.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				ToastCommom.ToastShow(SignAcitvity.this,"今日已签到......",3000);
			}
		});

	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.plfanhui_id:
			finish();
			break;
		case R.id.pljfmx_id:
			ToastCommom.ToastShow(SignAcitvity.this,"正在维护中......",3000);
			break;
		default:
			break;
		}
	}

	/*********************** Request Data Start ***********************/
	//签到信息
	private void qiandaorequestData() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", SpUtil.get("token",""));
		map.put("mobile", SpUtil.get("user_mobile",""));
		// Only the status query carries this key; the sign request to the same URL omits it.
		map.put("type", "type");
		NormalPostRequest npr = new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=sign") + XingZhengURl.xzurl(), new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					if (SAN_WAN.equals(response.getString("code"))) {
						list = (List<QiandaoBean>) JsonUtil.parseJsonToList(response.getString("resultCode"), new TypeToken<List<QiandaoBean>>() {}.getType());

						// Builds one label per day from the first seven guize entries of the first
						// list item.
						if (signClicked==0){
							FlowLayout life= (FlowLayout) findViewById(R.id.pllinear_id);
							for (int j = 0; j < 7; j++) {
								TextView textView = new MyTextView(SignAcitvity.this);
								textView.setText(list.get(0).guize.get(j).integral);
								life.addView(textView);
							}
						}

						// state 0 means today is not signed, so the tappable sign button is shown;
						// any other value shows the signed image, whose click only shows a toast.
						int qd=Integer.parseInt(list.get(0).state);
						if (qd==0){
							imgwqd_id.setVisibility(View.VISIBLE);
							imgyqd_id.setVisibility(View.GONE);
						}else{
							imgwqd_id.setVisibility(View.GONE);
							imgyqd_id.setVisibility(View.VISIBLE);
						}

						// sign counts the signed days, e.g. sign 3 gives progress 2, fills dots 0
						// to 2 and takes the reward from guize[3], the entry after the counted
						// days; a missing entry is ignored and jifshu keeps its previous value.
						int qdts = Integer.parseInt(list.get(0).sign);
						int qdtsjd = (qdts - 1);
						seekBarqdjindu.setProgress(qdtsjd);
						try {
							jifshu = list.get(0).guize.get(qdts).integral;
						}catch (Exception e){

						}

						for (int i = 0; i < qdts; i++) {
							((ImageView) findViewById(image_view[i]))
									.setImageResource(R.mipmap.dot_change);
						}
						jifenguize.setText(list.get(0).jifen.contents);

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

	//点击签到
	private void qiandaodianjirequestData() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", SpUtil.get("token",""));
		map.put("mobile", SpUtil.get("user_mobile",""));
		NormalPostRequest npr = new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=sign") + XingZhengURl.xzurl(), new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {
				try {
					// The refresh is asynchronous, so the dialog reads jifshu as set by the status
					// reply before this sign-in, which is the reward for the day just signed.
					if ("10000".equals(response.getString("code"))) {
						qiandaorequestData();
						final Dialog dialog = new Dialog(SignAcitvity.this);
						View view = View.inflate(SignAcitvity.this, R.layout.dialog_open_qiandao, null);
						TextView huodeijifen= (TextView) view.findViewById(R.id.huodeijifen);
						huodeijifen.setText("恭喜您获得了"+jifshu+"金豆");
						view.findViewById(R.id.quedingqiandpwd)
								.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										//确定
										dialog.dismiss();
									}
								});
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.setContentView(view);
						dialog.getWindow().setBackgroundDrawableResource(
								R.color.transparent);
						// The dialog can only be closed with its confirm button.
						dialog.setCancelable(false);
						dialog.show();
					}else {
						// Any other code shows the server's message text as a short toast.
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
	//自定义文本样式
	class MyTextView extends TextView {
		/**
		 * Centred grey 16sp label used for each daily reward.
		 */
		public MyTextView(Context context) {
			super(context);

			setGravity(Gravity.CENTER);
			setTextColor(Color.GRAY);
			setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
			setPadding(textHorizontalPadding, textVerticalPadding,
					textHorizontalPadding, textVerticalPadding);
		}

	}
//防网络卡顿时的多次请求
	public abstract class NoDoubleClickListener implements
			View.OnClickListener {

		/**
		 * Clicks are accepted only when more than this many milliseconds have passed since the
		 * last accepted one.
		 */
		public static final int MIN_CLICK_DELAY_TIME = 3000;
		private long lastClickTime = 0;

		@Override
		public void onClick(View v) {
			long currentTime = Calendar.getInstance().getTimeInMillis();
			// lastClickTime starts at 0, so the first click always passes; after an accepted click
			// at time T, a click at T+2000 is dropped and one at T+3500 runs, and only accepted
			// clicks update lastClickTime.
			if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
				lastClickTime = currentTime;
				onNoDoubleClick(v);
			}
		}

		/**
		 * Subclasses override this; the default does nothing.
		 */
		public void onNoDoubleClick(View v) {

		}
	}
	/**
	 * Receives the result of the token check started in onResume; msg.obj must be a Boolean, and
	 * false sends the user home.
	 */
	private Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {

			boolean isTokenAlive = (Boolean) msg.obj;

			if (!isTokenAlive) {

				MyUtils.gotoHome(SignAcitvity.this, true,true);
			}
		};
	};

}
