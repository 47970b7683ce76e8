/*
 * Loads a list of entries from the market_full endpoint and shows one of two tabs: the `kai` list
 * through FullcutAdapter or the `guan` list through FullcutyiAdapter. Each tab click refetches the
 * same endpoint. A shared sequence counter makes sure only the newest response replaces the list.
 * Row actions run through two Runnables handed to the adapters. Each one posts an update or delete
 * for the clicked row and removes that row locally on success. Tapping the header layout opens
 * Fullcutfb_Activity for a result, and its return triggers a reload of the first tab.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.adapter.FullcutAdapter;
import com.velderel.bzcommunity.adapter.FullcutyiAdapter;
import com.velderel.bzcommunity.bean.FullcutBean;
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

//            满减界面



public class Fullcut_Acitvity extends Activity implements View.OnClickListener{
    private ImageView imgfh;

	private LinearLayout Linear_jxz;
	private LinearLayout linear_yjs;
	private TextView textxian_jxz;
	private TextView textxian_yjs;
	private TextView textjxz;
	private TextView textyjs;
	private FullcutAdapter adapter;
	private FullcutyiAdapter adapteryi;

	private RelativeLayout relativelayout;
	private ListView listview;
	/**
	 * Last accepted response; both row-action Runnables read their lists from it, so they always
	 * act on whichever tab's data was loaded most recently.
	 */
	private FullcutBean bean;
	/**
	 * Incremented by every list request; a response is applied only if its captured value still
	 * equals this. Example: tab one sends 1, tab two sends 2, and if the response for 1 arrives
	 * last, 1 != 2 so it is dropped.
	 */
	private int requestSeq;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fullcut_layout);	
		initlayout();
		requestData();
	}
    private void initlayout() {
    	imgfh = (ImageView) findViewById(R.id.imgfh);	
    	Linear_jxz = (LinearLayout) findViewById(R.id.Linear_jxz);
    	linear_yjs = (LinearLayout) findViewById(R.id.linear_yjs);
    	textxian_jxz = (TextView) findViewById(R.id.textxian_jxz);
    	textxian_yjs = (TextView) findViewById(R.id.textxian_yjs);
    	relativelayout = (RelativeLayout) findViewById(R.id.relativelayout);
    	listview = (ListView) findViewById(R.id.listview);
    	textjxz = (TextView) findViewById(R.id.textjxz);
    	textyjs = (TextView) findViewById(R.id.textyjs);
    	// The left-hand delRunnable is the field, while in new delRunnable() the same name
    	// resolves to the inner class; both are built before any request so adapters never receive
    	// a null callback.
    	if (delRunnable == null) {
			delRunnable = new delRunnable();
		}
    	if (delRunnableyi == null) {
			delRunnableyi = new delRunnableyi();
		}
    	linear_yjs.setOnClickListener(this);
    	Linear_jxz.setOnClickListener(this);
    	imgfh.setOnClickListener(this);     
    	relativelayout.setOnClickListener(this);
	}	
    private void requestData() {
		Map<String, String> map=new HashMap<String, String>();
		map.put("token",SpUtil.get("token", ""));
		map.put("mobile",SpUtil.get("user_mobile", ""));
		// Captured as final so the listener can compare it against the live counter when the
		// response arrives.
		final int seq = ++requestSeq;
		NormalPostRequest npr=new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_full") + XingZhengURl.xzurl()
				, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {	
						try {
							String code = response.getString("code");
							// Only code "10000" from the latest request is applied; other codes,
							// stale responses, JSON errors and network errors leave the current
							// list unchanged with no message.
							if ("10000".equals(code) && seq == requestSeq) {
								bean = JsonUtil.parseJsonToBean(response.getString("resultCode"), FullcutBean.class);
								// delRunnable later looks up its row through this adapter's
								// getCurrentClickedButtonPosition(), so the adapter must record
								// that position before running the Runnable.
								adapter = new FullcutAdapter(Fullcut_Acitvity.this,delRunnable,bean.kai);
								listview.setAdapter(adapter);
							} 					
						} catch (JSONException e) {
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
					}
				},map);
		BZApplication.getRequestQueue().add(npr);
	}
    /**
     * Uses the same endpoint and parameters as requestData and differs only in reading `guan` into
     * FullcutyiAdapter; sharing requestSeq stops a late response from one tab overwriting the
     * other.
     */
    private void requestDatacll() {
    	Map<String, String> map=new HashMap<String, String>();
    	map.put("token",SpUtil.get("token", ""));
    	map.put("mobile",SpUtil.get("user_mobile", ""));
    	final int seq = ++requestSeq;
    	NormalPostRequest npr=new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_full") + XingZhengURl.xzurl()
    			, new Response.Listener<JSONObject>() {
    				@Override
    				public void onResponse(JSONObject response) {	
    					System.out.println("----------------------------" + response.toString());
    					try {
    						String code = response.getString("code");
    						if ("10000".equals(code) && seq == requestSeq) {
    							bean = JsonUtil.parseJsonToBean(response.getString("resultCode"), FullcutBean.class);
    							adapteryi = new FullcutyiAdapter(Fullcut_Acitvity.this,delRunnableyi,bean.guan);
    							listview.setAdapter(adapteryi);
    						} 					
    					} catch (JSONException e) {
    					}
    				}
    			}, new Response.ErrorListener() {
    				@Override
    				public void onErrorResponse(VolleyError error) {
    				}
    			},map);
    	BZApplication.getRequestQueue().add(npr);
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // Request code 0 matches the launch of Fullcutfb_Activity. It ignores resultCode, so
	    // returning by back or by a successful add both re-select the first tab and refetch.
	    switch (requestCode) {
	        case 0:
	        	Linear_jxz.performClick();
	            break;
	        default:
	            break;
	    }
	}
	@Override
	public void onClick(View v) {
		// Each tab click sets its underline and red text, resets the other tab to grey, and then
		// starts a fresh request.
		switch (v.getId()) {
		case R.id.Linear_jxz:
			textxian_jxz.setVisibility(View.VISIBLE);
			textxian_yjs.setVisibility(View.GONE);
			textjxz.setTextColor(Color.parseColor("#e12725"));
			textyjs.setTextColor(Color.parseColor("#343434"));
			requestData();
			break;
		case R.id.imgfh:			
			finish();
			break;
		case R.id.linear_yjs:
			textxian_jxz.setVisibility(View.GONE);
			textxian_yjs.setVisibility(View.VISIBLE);
			textjxz.setTextColor(Color.parseColor("#343434"));
			textyjs.setTextColor(Color.parseColor("#e12725"));
			requestDatacll();
			break;		
		case R.id.relativelayout:			
			Intent mintent = new Intent();
		    mintent.setClass(Fullcut_Acitvity.this, Fullcutfb_Activity.class);
		    startActivityForResult(mintent, 0);
			break;
		}
	}
	   private Runnable delRunnable;
	   private Runnable delRunnableyi;
	   /**
	    * Posts the clicked `kai` row's id to market_full_update; on success it removes that row
	    * from bean.kai and refreshes the adapter without a refetch.
	    */
	   private class delRunnable implements Runnable {

			@Override
			public void run() {
				Map<String, String> map=new HashMap<String, String>();
				map.put("token",SpUtil.get("token", ""));
				map.put("mobile",SpUtil.get("user_mobile", ""));
				// The item is captured when the request is sent. List.remove(Object) later matches
				// it by equals, not by index, so clicking another row before the reply does not
				// change which row is removed.
				final FullcutBean.Kai item = bean.kai.get(adapter.getCurrentClickedButtonPosition());
				map.put("id",item.id);
				NormalPostRequest npr=new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_full_update") + XingZhengURl.xzurl()
						, new Response.Listener<JSONObject>() {
							public void onResponse(JSONObject response) {
								try {
									String code = response.getString("code");
									if ("10000".equals(code)) {
										ToastUtil.showShort("已关闭");
										// The row clicked when the request was sent is removed
										// locally without refetching.
										bean.kai.remove(item);
										adapter.notifyDataSetChanged();							
									} 								
								} catch (JSONException e) {
								}
							}						
						}, new Response.ErrorListener() {
							@Override
							public void onErrorResponse(VolleyError error) {
							}
						},map);	
				BZApplication.getRequestQueue().add(npr);
			  }
		  }
	   /**
	    * Mirrors delRunnable for the second tab: it posts the `guan` row's id to market_full_del
	    * and removes it locally on success.
	    */
	   private class delRunnableyi implements Runnable {
			@Override
			public void run() {		
				Map<String, String> map=new HashMap<String, String>();
				map.put("token",SpUtil.get("token", ""));
				map.put("mobile",SpUtil.get("user_mobile", ""));
				// Needs adapteryi and bean.guan from a loaded second tab, since the position comes
				// from adapteryi.
				final FullcutBean.Guan item = bean.guan.get(adapteryi.getCurrentClickedButtonPosition());
				map.put("id",item.id);
				NormalPostRequest npr=new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_full_del") + XingZhengURl.xzurl()
						, new Response.Listener<JSONObject>() {
							public void onResponse(JSONObject response) {
								try {
									String code = response.getString("code");
									if ("10000".equals(code)) {
										ToastUtil.showShort("已删除");
										bean.guan.remove(item);
										adapteryi.notifyDataSetChanged();									
									} 								
								} catch (JSONException e) {
								}
							}						
						}, new Response.ErrorListener() {
							@Override
							public void onErrorResponse(VolleyError error) {
							}
						},map);	
				BZApplication.getRequestQueue().add(npr);
			}
		  }
}
