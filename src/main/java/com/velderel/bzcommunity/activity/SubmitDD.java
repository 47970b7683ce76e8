/*
 * Confirms a coupon purchase and starts payment. onCreate reads title, xtitle, jiage_id and id
 * from the intent and shows them. Tapping the submit view calls submit, which posts token, mobile
 * and the coupon id to coupon_order. On "10000" the resultCode is taken as the order id and
 * passed, with the price and xtitle, to ChaoshiyouhuijjuanOrderPayActivity, and this screen
 * closes. Other codes toast the message.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*提交订单：购买代金券/优惠券，下单后去支付*/
public class SubmitDD extends Activity implements View.OnClickListener {
	private ImageView imag_fh;
	private TextView title, texttitle, textxtitle, textjiage, textviewtjdd;
	/**
	 * Intent values are kept in fields for the response callback, which forwards jiage and xtitle
	 * to the payment screen.
	 */
	private String stitle, xtitle, jiage, id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.submitdd);
		stitle = getIntent().getStringExtra("title");
		xtitle = getIntent().getStringExtra("xtitle");
		// The "jiage_id" extra holds the displayed price, so "9.9" shows as ¥9.9.
		jiage = getIntent().getStringExtra("jiage_id");
		id = getIntent().getStringExtra("id");
		imag_fh = (ImageView) findViewById(R.id.imag_fh);
		title = (TextView) findViewById(R.id.title);
		texttitle = (TextView) findViewById(R.id.texttitle);
		textxtitle = (TextView) findViewById(R.id.textxtitle);
		textjiage = (TextView) findViewById(R.id.textjiage);
		textviewtjdd = (TextView) findViewById(R.id.textviewtjdd);
		title.setText("提交订单");
		texttitle.setText(stitle);
		textxtitle.setText(xtitle);
		textjiage.setText("¥" + jiage);
		imag_fh.setOnClickListener(this);
		textviewtjdd.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// One listener serves both views and dispatches on the clicked view's id.
		switch (v.getId()) {
		case R.id.imag_fh:
			finish();
			break;
		case R.id.textviewtjdd:
			submit();
			break;
		}
	}

	/* 下单：成功后带订单号去支付 */
	private void submit() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", SpUtil.get("token", ""));
		map.put("mobile", SpUtil.get("user_mobile", ""));
		// The intent's "id" is sent as coupon_id.
		map.put("coupon_id", id);
		NormalPostRequest npr = new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=coupon_order") + XingZhengURl.xzurl(), new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					if ("10000".equals(response.getString("code"))) {
						Intent intent = new Intent(SubmitDD.this, ChaoshiyouhuijjuanOrderPayActivity.class);
						// The order id for payment is the raw resultCode string.
						intent.putExtra("dingdanid", response.getString("resultCode"));
						intent.putExtra("price", jiage);
						intent.putExtra("title", xtitle);
						startActivity(intent);
						// This screen closes after starting payment, so going back from payment
						// does not return here.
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
				// On network failure the screen stays open, so the user can tap submit again.
				ToastUtil.showShort("网络异常，下单失败，请稍后重试");
			}
		}, map);
		BZApplication.getRequestQueue().add(npr);
	}
}
