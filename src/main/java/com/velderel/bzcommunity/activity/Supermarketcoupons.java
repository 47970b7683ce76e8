/*
 * Builds a tabbed coupon browser. getMyJwd asks MapUtil.getAddress for the current position, and
 * its callback passes latitude and longitude as strings to FragmentData. FragmentData posts them
 * to the coupon_show endpoint with type "youhui", type_id "0" and the stored token and mobile. The
 * response fills a MyFragmentPagerAdapter whose first tab, "全部", holds a CouponsFragment for id
 * "0", followed by one tab per entry in the parsed type list. The tabs appear only after both the
 * location callback and the request have answered.
 */
package com.velderel.bzcommunity.activity;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.Djjgsbean;
import com.velderel.bzcommunity.fragment.CouponsFragment;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MapUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 超市选择优惠卷的界面
 */
public class Supermarketcoupons extends FragmentActivity implements View.OnClickListener {

	private ImageView imag_fh;
	private TextView title;
	private ViewPager pager;
	//解析对象
	private Djjgsbean mlbListnr;
/**
 * Replaced by the location result; only its mCurrentLantitude and mCurrentLongitude entries are
 * read.
 */
private HashMap<String, Object> mapdt=new HashMap<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.supermarketcoupon);
		initlayout();
		getMyJwd();

	}

	private void initlayout() {
		pager = (ViewPager) findViewById(R.id.pager);
		imag_fh = (ImageView) findViewById(R.id.imag_fh);
		title = (TextView) findViewById(R.id.title);
		title.setText("优惠券");
		imag_fh.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.imag_fh:
			finish();
			break;

		default:
			break;
		}

	}
	private void getMyJwd(){

		MapUtil.getAddress(Supermarketcoupons.this, new MapUtil.Result() {
			@Override
			public void onSuceece(HashMap<String, Object> jwd) {

				mapdt=jwd;
				// String.valueOf turns a missing key into the text "null", which would then be
				// sent as the coordinate.
				String xx=String.valueOf(mapdt.get("mCurrentLantitude"));
				String yy=String.valueOf(mapdt.get("mCurrentLongitude"));
				FragmentData(xx,yy);
			}
		});
	}
	public void FragmentData(final String xx,final String yy) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("xx", xx);
		map.put("yy", yy);
		map.put("type_id", "0");
		map.put("type", "youhui");
		map.put("token",SpUtil.get("token", ""));
		map.put("mobile", SpUtil.get("user_mobile", ""));
		NormalPostRequest npr = new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=coupon_show")
				+ XingZhengURl.xzurl(), new Response.Listener<JSONObject>() {
			public void onResponse(JSONObject response) {
				try {


					MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
					new CouponsFragment();
					// The "全部" tab is added before the code check, so it is still shown when the
					// code is not "10000".
					adapter.addFragment(CouponsFragment.newInstance("0",xx,yy), "全部");
					if ("10000".equals(response.getString("code"))) {
						try {
							mlbListnr = JsonUtil.parseJsonToBean(response.getString("resultCode"),Djjgsbean.class);
							// Any exception while parsing or adding type tabs is swallowed, and
							// the tabs already added are kept.
							if (mlbListnr.type.size() > 0) {
								for (int i = 0; i < mlbListnr.type.size(); i++) {

									new CouponsFragment();
									// Each type entry becomes one tab keyed by its id and titled
									// by its name. For example, two entries give three tabs in
									// total, counting "全部".
									adapter.addFragment(CouponsFragment.newInstance(mlbListnr.type.get(i).id,xx,yy), mlbListnr.type.get(i).name);
								}

							}
						} catch (Exception e) {

						}
					}

					// The adapter is attached before setupWithViewPager, so the TabLayout reads
					// its titles from getPageTitle.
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

			}
		}, map);
		BZApplication.getRequestQueue().add(npr);
	}

	/**
	 * Holds fragments and titles in two parallel lists that share each index. All addFragment
	 * calls happen before the adapter is attached, since the adapter never notifies of changes.
	 */
	private class MyFragmentPagerAdapter extends FragmentPagerAdapter {
		private  List<Fragment> mFragments = new LinkedList<Fragment>();
		private  List<String> mTitles = new LinkedList<String>();

		public MyFragmentPagerAdapter(FragmentManager fm) {
			super(fm);
		}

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
			// The count comes from the fragment list; titles stay aligned because addFragment
			// appends to both lists together.
			return mFragments.size();
		}
	}
}
