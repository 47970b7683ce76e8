/*
 * Lets the user edit and publish a notice. The text from the launching Intent's "neirong" extra is
 * prefilled into the editor. Pressing publish trims the text and, if it is non-empty, posts it
 * with the stored token and mobile. The screen closes only when the server answers code "10000";
 * other codes and network errors leave it open with just a log entry.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Chaoshiglfabugonggao extends Activity implements View.OnClickListener {
	private EditText et_content; 
	private TextView fabu;
	private ImageView fanhui;
	private String nerong;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bdchaoshifabugonggao);
		
		// Requires the launching Intent to carry an extras Bundle. A null "neirong" value simply
		// leaves the editor empty.
		nerong=getIntent().getExtras().getString("neirong");
		init();
	}
	public void init(){
		et_content=(EditText) findViewById(R.id.et_content);
		fabu=(TextView) findViewById(R.id.fabu);
		fanhui=(ImageView) findViewById(R.id.fanhui);
		et_content.setText(nerong);
		fabu.setOnClickListener(this);
		fanhui.setOnClickListener(this);
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fabu:
			// Trimming first means whitespace-only input counts as empty and gets the prompt toast
			// instead of a request.
			String content=et_content.getText().toString().trim();
			if (!TextUtils.isEmpty(content)) {
				xiugai(content);
			}else{
				ToastUtil.showShort("请输入公告");
			}
			break;
		case R.id.fanhui:
			finish();
			break;

		default:
			break;
		}
		
	}
	/**
	 * Sends the fields as POST form parameters through NormalPostRequest. The URL itself carries
	 * only the controller and the XingZhengURl suffix.
	 */
	public void xiugai(String content){
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", (String) SpUtil.get("token", ""));
		map.put("mobile", (String) SpUtil.get("user_mobile", ""));
		map.put("notice", content);
		
		
		NormalPostRequest npr = new NormalPostRequest(
				MyUrlUtils
						.getFullURL("service/index.php?sequent=member&controller=market_rukou_update")
						+ XingZhengURl.xzurl(),
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						try {
							 String code=response.getString("code");
							 if ("10000".equals(code)) {
								 // Shows the server's own message text, then closes the editor.
								 ToastUtil.showShort(response.getString("message"));
								 finish();
							}
							
						} catch (JSONException e) {
							LogUtil.e("JSONException", e.getMessage());
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						LogUtil.e("VolleyError", error.getMessage());
					}
				}, map);
		BZApplication.getRequestQueue().add(npr);
		
	}
}
