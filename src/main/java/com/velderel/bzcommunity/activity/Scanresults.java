/*
 * Shows the result of scanning a coupon code and lets the user confirm its use. onCreate reads the
 * scanned code from the "only" extra and sends a query request. The reply then fills the coupon
 * panel or shows the failure panel with a reason. Pressing confirm sets consumeMode to 1 and sends
 * the same request with typed "2", and a successful reply then shows a toast and closes the
 * screen. consumeMode is the only state that decides how a reply is handled.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.Erweimasmcs;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Scanresults extends Activity implements View.OnClickListener {
	private Erweimasmcs coupon;
	/**
	 * Scanned coupon code taken from the launching intent; it is sent unchanged as the "only"
	 * parameter of each request.
	 */
	private String jieshou;
	private ImageView imag_fh;
	private TextView title,jiage,leixing,time,textviewsb;
	private ImageView imagquxiao,imagcxsm,imagqrxf;
	/**
	 * Stays 0 until confirm is pressed, so the first request from onCreate is always a query; once
	 * set to 1 it is never reset.
	 */
	private int consumeMode; // 默认查询(1: 确认消费)
	/**
	 * panduanc holds the coupon details and panduans the failure message; the handlers that change
	 * them show one and hide the other.
	 */
	private LinearLayout panduanc,panduans;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scanresults);
		Intent intent = getIntent();
		jieshou = intent.getStringExtra("only");
		initlayout();
		requestData();
	}

	private void initlayout() {
		title = (TextView) findViewById(R.id.title);
		imag_fh= (ImageView) findViewById(R.id.imag_fh);
		panduanc= (LinearLayout) findViewById(R.id.panduanc);
		panduans= (LinearLayout) findViewById(R.id.panduans);
		jiage= (TextView) findViewById(R.id.jiage);
		leixing= (TextView) findViewById(R.id.leixing);
		time= (TextView) findViewById(R.id.time);
		imagquxiao= (ImageView) findViewById(R.id.imagquxiao);
		imagcxsm= (ImageView) findViewById(R.id.imagcxsm);
		imagqrxf=(ImageView)findViewById(R.id.imagqrxf);
		textviewsb=(TextView)findViewById(R.id.textviewsb);
		imag_fh.setOnClickListener(this);
		imagquxiao.setOnClickListener(this);
		imagqrxf.setOnClickListener(this);
		imagcxsm.setOnClickListener(this);
		
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imag_fh:
			this.finish();
			break;
		// Opens the scanner again with syspd "4" without finishing this screen, so Back returns to
		// this result.
		case R.id.imagcxsm:
			 Intent intent = new Intent();
			 intent.putExtra("syspd", "4");
			 intent.setClass(this,MipcaActivityCapture.class);
			 startActivity(intent);
			break;
		case R.id.imagqrxf:
			 consumeMode = 1; // 确认消费
			requestData();
			break;
		case R.id.imagquxiao:
			this.finish();
			break;
		default:
			break;
		}
	}
	
	
	/*********************** Request Data Start ***********************/
	private void requestData() {

		Map<String, String> map = new HashMap<String, String>();
		map.put("token", SpUtil.get("token", ""));
		map.put("mobile", SpUtil.get("user_mobile", ""));
		map.put("only", jieshou);
		// typed "2" asks the server to consume the coupon and "1" only looks it up; the same URL
		// serves both.
		if (consumeMode == 1) {
			map.put("typed", "2");
		}else {
			map.put("typed", "1");
		}
		NormalPostRequest npr = new NormalPostRequest(MyUrlUtils
				.getFullURL("service/index.php?sequent=member&controller=coupon_use")
				+ XingZhengURl.xzurl(), new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {

				try {
					if ("10000".equals(response.getString("code"))) {
						coupon = JsonUtil.parseJsonToBean(
								response.getString("resultCode"),
								Erweimasmcs.class);
						if (consumeMode ==1){
							Toast.makeText(Scanresults.this, "消费成功", Toast.LENGTH_LONG).show();
							finish();
						} else {
							panduanc.setVisibility(View.VISIBLE);
							panduans.setVisibility(View.GONE);
							title.setText(coupon.title);
							// coupon_type "1" is a cash voucher shown as an amount in yuan from
							// muchv; any other type is shown as a discount rate from discount,
							// e.g. muchv "20" shows "20元".
							if(coupon.coupon_type.equals("1")){
								leixing.setText("代金券");	
								jiage.setText(coupon.muchv+"元");	
							}else{
								leixing.setText("优惠券");	
								jiage.setText(coupon.discount+"折");
							}
							time.setText(coupon.over_time);
						}
					}else if(response.getString("code").equals("60000")){
						textviewsb.setText("不是该店铺优惠券!");
						panduanc.setVisibility(View.GONE);
						panduans.setVisibility(View.VISIBLE);
					}else{
						panduanc.setVisibility(View.GONE);
						panduans.setVisibility(View.VISIBLE);
						textviewsb.setText("扫描失败，此券已失效!");
					} 
				} catch (JSONException e) {
					e.printStackTrace();
					panduanc.setVisibility(View.GONE);
					panduans.setVisibility(View.VISIBLE);
					textviewsb.setText("扫描失败，数据异常!");
				}

			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {

				LogUtil.e("integralActivitu", error.getMessage());
				// In consume mode the panels are left unchanged and the user is told to rescan to
				// check, since the request may have reached the server before the failure.
				if (consumeMode == 1) {
					Toast.makeText(Scanresults.this, "网络异常，消费结果未知，请重新扫描查询", Toast.LENGTH_LONG).show();
				} else {
					panduanc.setVisibility(View.GONE);
					panduans.setVisibility(View.VISIBLE);
					textviewsb.setText("网络异常，请稍后重试!");
				}
			}
		}, map);
		BZApplication.getRequestQueue().add(npr);
	}
}
