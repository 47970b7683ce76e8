/*
 * Form with two numeric fields whose trimmed values are posted to market_full_add, together with
 * the stored token and mobile, when the done button is tapped. Empty input stops the request and
 * shows a prompt instead. On a "10000" reply the server's message is shown and the screen
 * finishes, which returns to the caller's onActivityResult. Parse and network failures are only
 * logged, and the screen stays open.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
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

//          添加满减


public class Fullcutfb_Activity extends Activity implements View.OnClickListener {
    private ImageView fanhui;
    private TextView wancheng;
    private EditText manjiancs;
    private EditText edyunfei;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fullcutfb_layout);
        init();
	}
	public void init(){
		fanhui = (ImageView) findViewById(R.id.fanhui);
		wancheng = (TextView) findViewById(R.id.wancheng);
		edyunfei = (EditText) findViewById(R.id.edyunfei);
		edyunfei.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Both fields request focus in turn; the later call on manjiancs wins, so that field
		// starts focused.
		edyunfei.requestFocus();
		manjiancs = (EditText) findViewById(R.id.manjiancs);
		manjiancs.setInputType(InputType.TYPE_CLASS_NUMBER);
		manjiancs.requestFocus();
		fanhui.setOnClickListener(this);
		wancheng.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
       switch (v.getId()) {
	        case R.id.fanhui:
		        finish();
		        break;
	        case R.id.wancheng:
		         String content = edyunfei.getText().toString().trim();
		         String contenttwo = manjiancs.getText().toString().trim();
		         // Trimming first means input made only of spaces counts as empty. For example "
		         // " plus "5" shows the prompt and sends nothing.
		         if(!TextUtils.isEmpty(content)&&!TextUtils.isEmpty(contenttwo)){
		        	 xiugai(content, contenttwo);
		         }else{
		        	 ToastUtil.showShort("请输入内容");
		         }
		         break;
		}
	}
	public void xiugai(String content,String contenttwo){
		Map<String, String> map=new HashMap<String, String>();
		map.put("token",SpUtil.get("token", ""));
		map.put("mobile",SpUtil.get("user_mobile", ""));
		// edyunfei's value goes out as "full" and manjiancs's as "reduce"; keep this pairing in
		// step with the layout if the fields are swapped.
		map.put("full",content);
		map.put("reduce",contenttwo);
		NormalPostRequest npr=new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_full_add") + XingZhengURl.xzurl()
				, new Response.Listener<JSONObject>() {
					public void onResponse(JSONObject response) {
						try {
							String code = response.getString("code");
							if ("10000".equals(code)) {
								ToastUtil.showShort(response.getString("message"));
								// No result is set, so the caller gets the default
								// RESULT_CANCELED, which Fullcut_Acitvity ignores when it reloads.
								Fullcutfb_Activity.this.finish();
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
				},map);	
		BZApplication.getRequestQueue().add(npr);
	}
}
