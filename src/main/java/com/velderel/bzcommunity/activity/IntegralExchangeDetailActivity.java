/*
 * Shows one product passed in by the grid screen and places a one-unit exchange order for it.
 * onCreate copies the intent extras into fields and then runs initViews, which uses them to decide
 * what to show. tual decides whether a delivery address is shown and whether the button submits
 * anything. typeb picks between two order endpoints and whether a cash price is shown. The address
 * id starts empty and is set only when the address picker returns. Both the back icon and the
 * hardware back key start the grid screen again and close this one.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.common.base.util.BitmapHelp;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.AddressBean;
import com.velderel.bzcommunity.bean.IntegralExchangeBean;
import com.velderel.bzcommunity.bean.NcOrderNumbersBeanPL;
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

/**
 * 积分兑换的详情页
 * 
 */
public class IntegralExchangeDetailActivity extends Activity implements
		View.OnClickListener {
	private ImageView iv_back;
	private RelativeLayout lingqudizhi;
	private LinearLayout layout_add_address;

	/**
	 * Stock left and total arrive as strings from the grid screen and are only parsed in
	 * initViews.
	 */
	private String availableNumlj;
	private String totalNumlj;
	private ImageView iv_pic;
	private TextView tv_title;
	private TextView syjf;
	private TextView tv_des;
	private TextView tv_checkDetail;
	private TextView tv_checkDetailtwo;
	private TextView address_name;
	private TextView address_phone;
	private TextView address;
	private TextView spjjo;
	private TextView syjftwo;
	private TextView textView22;


	/**
	 * Empty until an address is chosen through onActivityResult, and sent as-is in both order
	 * requests.
	 */
	private String addr_id = "";
	private AddressBean addressbean;
	private IntegralExchangeBean bean;
	private String tual;
	private String piclj;
	private String deslj;
	private String spjj;

	private String jifengshuwode;
	private String syjfsslj;
	private int typeb;
	private String price;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_integral_exchange_detail);
		try {
			// All extras are read before initViews because it parses tual, availableNumlj,
			// jifengshuwode and syjfsslj. A missing or non-numeric value throws inside this try,
			// and the user sees the load-failed toast instead of a crash.
			tual=getIntent().getExtras().getString("tual");
			piclj = getIntent().getExtras().getString("iv_pic");
			deslj = getIntent().getExtras().getString("tv_des");
			spjj = getIntent().getExtras().getString("spjj");
			syjfsslj = getIntent().getExtras().getString("syjfss");
			availableNumlj = getIntent().getExtras().getString("tv_availableNum");
			totalNumlj = getIntent().getExtras().getString("tv_totalNum");
			jifengshuwode = getIntent().getExtras().getString("jifengshuwode");
			typeb = getIntent().getExtras().getInt("type");
			price = getIntent().getExtras().getString("price");
			bean = (IntegralExchangeBean) getIntent().getSerializableExtra("bean");

			initViews();

		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.showShort("数据加载失败");
		}
	}

	private void initViews() {
		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_pic = (ImageView) findViewById(R.id.iv_pic);
		tv_title = (TextView) findViewById(R.id.tv_title);
		syjftwo = (TextView) findViewById(R.id.syjftwo);
		textView22 = (TextView) findViewById(R.id.textView22);
		spjjo = (TextView) findViewById(R.id.spjjo);
		tv_checkDetailtwo = (TextView) findViewById(R.id.tv_checkDetailtwo);
		syjf = (TextView) findViewById(R.id.syjf);
		tv_des = (TextView) findViewById(R.id.tv_des);

		tv_checkDetail = (TextView) findViewById(R.id.tv_checkDetail);
		layout_add_address = (LinearLayout) findViewById(R.id.layout_add_address);
		lingqudizhi = (RelativeLayout) findViewById(R.id.lingqudizhi);
		address_name = (TextView) findViewById(R.id.address_name);
		address_phone = (TextView) findViewById(R.id.address_phone);
		address = (TextView) findViewById(R.id.address);
		layout_add_address.setOnClickListener(this);

		iv_back.setOnClickListener(this);
		tv_checkDetail.setOnClickListener(this);
		tv_title.setText("礼品兑换");
		// tual 1 hides the address row, and onClick does nothing for 1. Only 0 places an order, so
		// the address picker is reachable only for that case.
		if (Integer.parseInt(tual)==1) {
			lingqudizhi.setVisibility(View.GONE);
		} else {
			lingqudizhi.setVisibility(View.VISIBLE);
		}

		BitmapHelp.displayOnImageView(this, iv_pic, piclj, R.drawable.ic_launcher, R.drawable.ic_launcher);

		tv_des.setText(deslj);
		syjf.setText(syjfsslj);
		// For type 2 the cost is shown as beans plus a cash price, for example cost "200" and
		// price "9.9" shows 200 and "+¥9.9".
		if(typeb==2){
			syjftwo.setVisibility(View.VISIBLE);
			textView22.setVisibility(View.VISIBLE);
			syjftwo.setText("+¥"+price);
		}
		spjjo.setText(spjj);
		//这个是库存剩余量
		int availableNumljint=Integer.valueOf(availableNumlj);
		int jifengshuwodeint=Integer.valueOf(jifengshuwode);
		int syjfssljint=Integer.valueOf(syjfsslj);
		// Zero stock takes precedence and disables the button. Otherwise, a balance below the cost
		// swaps in the second button: a balance of 30 against a cost of 50 hides tv_checkDetail.
		if (availableNumljint == 0) {
			tv_checkDetail.setText("库存不足");
			tv_checkDetail.setBackgroundResource(R.drawable.integral_exchange_check_detailtwo);
			tv_checkDetail.setClickable(false);

		} else if(jifengshuwodeint<syjfssljint) {
			tv_checkDetailtwo.setVisibility(View.VISIBLE);
			tv_checkDetail.setVisibility(View.GONE);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_checkDetail:
			// Parsed again on each click. Values other than 0 and 1 fall through both cases, so
			// nothing happens.
			int zqwl = Integer.parseInt(tual);
			switch (zqwl) {
			case 1:
				
				break;
			case 0:
				// Type 2 orders go to the integral_order2 endpoint with an extra integraltype
				// field. All other types use integral_order.
				if(typeb==2){
					submiter();
				}else{
					submit();
				}
				break;

			}
		
			
			break;
		case R.id.layout_add_address:
			Intent intent = new Intent(this, AddressActivitytow.class);
			intent.putExtra("come", "order");
			// 10000 is the request code matched in onActivityResult. "order" is the value sent to
			// the picker under "come".
			startActivityForResult(intent, 10000);
			break;
		case R.id.iv_back:
			// Starts the grid screen again because it closed itself when opening this one.
			Intent intent1 = new Intent(this, IntegralActivity.class);
			startActivity(intent1);
			finish();
	
			break;

		}

	}

	/****
	 * 积分兑换 1普通 2金豆
	 * */
	private void submit() {
		// Orders one unit of bean.id. Only a "10000" code opens JfdhActivity, toasts success and
		// closes this screen. Any other code shows the server message and leaves the user here to
		// retry.
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", SpUtil.get("token", ""));
		map.put("product_id", bean.id);
		map.put("quantity", "1");
		map.put("mobile", SpUtil.get("user_mobile", ""));
		map.put("tual", tual);
		map.put("address_id", addr_id);
		NormalPostRequest npr = new NormalPostRequest(
				MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=integral_order")
						+ XingZhengURl.xzurl(),

				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {
							if ("10000".equals(response.getString("code"))) {
								Intent intent = new Intent(IntegralExchangeDetailActivity.this, JfdhActivity.class);
								startActivity(intent);
								ToastUtil.showShort("兑换成功");
								finish();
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
						ToastUtil.showShort("网络异常，兑换失败");
					}
				}, map);

		BZApplication.getRequestQueue().add(npr);

	}
	/****
	 * 金币兑换
	 * */
	private void submiter() {
		// A non-cancelable dialog blocks the screen until a reply arrives, so every success,
		// failure and parse-error branch below dismisses it.
		final ProgressDialog progressDialog=ProgressDialog	.show(IntegralExchangeDetailActivity.this, "提示", "正在提交订单...",false,false);



		Map<String, String> map = new HashMap<String, String>();
		map.put("token", SpUtil.get("token", ""));
		map.put("mobile", SpUtil.get("user_mobile", ""));
		map.put("product_id", bean.id);
		map.put("quantity", "1");
		map.put("tual", tual);
		map.put("integraltype", "zhifu" );
		map.put("address_id", addr_id);

		NormalPostRequest npr = new NormalPostRequest(
				MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=integral_order2")
						+ XingZhengURl.xzurl(),

				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {
							// On success the reply's resultCode is parsed into an order-number
							// bean and the screen simply closes. Unlike submit, no success toast
							// is shown and no other screen is started.
							if ("10000".equals(response.getString("code"))) {
								NcOrderNumbersBeanPL ncorderbean = JsonUtil
										.parseJsonToBean(response.getString("resultCode"), NcOrderNumbersBeanPL.class);
								progressDialog.dismiss();
								finish();
							} else {
								progressDialog.dismiss();
								ToastUtil.showShort(response.getString("message"));

							}
						} catch (JSONException e) {
							progressDialog.dismiss();
							e.printStackTrace();
						}

					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						progressDialog.dismiss();
						ToastUtil.showShort("网络异常，兑换失败");
					}
				}, map);

		BZApplication.getRequestQueue().add(npr);

	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a confirmed pick from the request above is applied. The address line shown is the
		// base address joined directly to the detailed part, with no separator.
		if (requestCode == 10000 && resultCode == RESULT_OK) {
			addressbean = (AddressBean) data.getSerializableExtra("addressbean");
			addr_id = addressbean.id;
			address_name.setText(addressbean.name);
			address_phone.setText(addressbean.phone);
			address.setText(addressbean.address + addressbean.address_detailed);
		}
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press of a held back key is taken over, and the grid screen is restarted
		// as with the back icon. Repeats go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent intent2 = new Intent(this, IntegralActivity.class);
			startActivity(intent2);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
