/*
 * Shows coupon categories as swipeable tabs. onCreate binds the back and "my coupons" buttons,
 * then FragmentData sends one GET request built from stored preferences. Its success callback
 * builds a fresh MyFragmentPagerAdapter, always with a leading tab for type "0", plus one tab per
 * parsed category when the server code is "10000". It then attaches the adapter to the ViewPager
 * and links the TabLayout. A network error only logs and shows a toast, so no tabs appear.
 */
package com.velderel.bzcommunity.activity;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.Djjgsbean;
import com.velderel.bzcommunity.fragment.CashcouponFragmentHJ;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CashcouponHJ extends FragmentActivity implements View.OnClickListener {
	private ImageView imag_fh,wdyhq;
	private ViewPager pager;
	/**
	 * Holds the parsed category list from the latest successful response. It is replaced on each
	 * parse.
	 */
	private Djjgsbean mlbListnr; 
	private HashMap<String, Object> mapdt=new HashMap<String, Object>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.supermarketcouponhj);


		initlayout();
		FragmentData();

	}
	private void initlayout() {
		pager=(ViewPager) findViewById(R.id.pager);
		imag_fh=(ImageView) findViewById(R.id.imag_fh);
		wdyhq=(ImageView) findViewById(R.id.wdyhq);

		imag_fh.setOnClickListener(this);
		wdyhq.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imag_fh:
			finish();
			break;
		case R.id.wdyhq:
			startActivity(new Intent(CashcouponHJ.this, CouponcsglActivity.class));
			break;


		default:
			break;
		}
	}
	/**
	 * The query carries coordinates, mobile, token, region id and a fixed type_id=0, each read
	 * from SpUtil with "" as the default. A missing preference therefore sends an empty parameter
	 * rather than leaving it out.
	 */
	public void FragmentData()  {
		String url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=coupon_zs")+
				XingZhengURl.xzurl()+
				"&xx="+ SpUtil.get("xx", "")+"&yy="+SpUtil.get("yy", "")+
				"&mobile="+SpUtil.get("user_mobile", "")+
				"&token="+SpUtil.get("token", "")+"&type_id=0"+"&city_id="+SpUtil.get("diquid", "");
		JsonObjectRequest jor =new JsonObjectRequest(Method.GET, url, null,new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					// A new adapter is built per response, so a repeated request rebuilds all tabs
					// rather than appending to the old ones.
					MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());	
					CashcouponFragmentHJ all=new CashcouponFragmentHJ();
					// Added before the code check, so any response that parses to a "code" field
					// gets at least this first tab.
					adapter.addFragment(all.newInstance("0",SpUtil.get("xx", ""),SpUtil.get("yy", "")), "全部");
					// Any other code skips straight to setAdapter with only the first tab. A
					// missing "code" key throws JSONException to the outer catch, which skips
					// setAdapter entirely.
					if ("10000".equals(response.getString("code"))) {
						try {

							mlbListnr=JsonUtil.parseJsonToBean(response.getString("resultCode"), Djjgsbean.class);

							// For example, three returned types give four tabs: the leading one
							// plus one per type, in server order, each fragment keyed by that
							// type's id.
							if (mlbListnr.type.size() > 0) {
								for (int i = 0; i < mlbListnr.type.size(); i++) {
									CashcouponFragmentHJ fe=new CashcouponFragmentHJ();
									adapter.addFragment(fe.newInstance(mlbListnr.type.get(i).id,SpUtil.get("xx", ""),SpUtil.get("yy", "")), mlbListnr.type.get(i).name);
								}


							}

						} catch (Exception e) {
							// A parse failure is only logged. Control still reaches setAdapter,
							// leaving whatever tabs were added before the failure.
							LogUtil.e("Exception", e.toString());
						}

					}
					pager.setAdapter(adapter);
					TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
					tabLayout.setupWithViewPager(pager);	
				} catch (JSONException e) {
					LogUtil.e("JSONException", e.getMessage());
				}

			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				LogUtil.e("VolleyError", error.getMessage());
				Toast.makeText(CashcouponHJ.this, "网络出错,请检查网络", Toast.LENGTH_SHORT).show();
			}
		});

		// Volley delivers both callbacks on the main thread, so the UI work in them needs no extra
		// posting.
		BZApplication.getRequestQueue().add(jor);
	}

	/**
	 * 
	 * TabLayout 和 ViewPager 的 适配器
	 *
	 */
	private class MyFragmentPagerAdapter extends FragmentPagerAdapter {
		/**
		 * mFragments and mTitles are parallel lists: index i of each describes the same page.
		 */
		private List<Fragment> mFragments = new LinkedList<Fragment>();
		private List<String> mTitles = new LinkedList<String>();
		public MyFragmentPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		/**
		 * Appending to both lists together keeps their indexes aligned; getPageTitle relies on
		 * that.
		 */
		public void addFragment(Fragment fragment, String title) {
			mFragments.add(fragment);
			mTitles.add(title);
		}
		@Override
		public Fragment getItem(int position) {
			return mFragments.get(position);
		}
		@Override
		public CharSequence getPageTitle(int position) {
			return mTitles.get(position);
		}
		@Override
		public int getCount() {
			return mFragments.size();
		}
	}
}
