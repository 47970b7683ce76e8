/*
 * Shows voucher coupons as tabbed pages, with one page per category. onCreate sets the title and
 * back button, then asks MapUtil for the current location. The callback posts latitude, longitude,
 * fixed type values and the stored token and mobile to coupon_show. The response builds a pager
 * adapter whose first page is "全部" with category id "0", followed by one page per returned
 * category, and then binds the tabs to the pager. Tabs appear only after the location callback
 * fires and the request returns.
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
import com.velderel.bzcommunity.fragment.CashcouponFragment;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MapUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.XingZhengURl;
import com.velderel.bzcommunity.util.ToastUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Cashcoupon extends FragmentActivity implements View.OnClickListener {
    /**
     * Holds the map last delivered by MapUtil; the callback replaces it.
     */
    private HashMap<String, Object> mapdt= new HashMap<>();
    private ViewPager pager;
    private ImageView imag_fh;
    private TextView title;
    /**
     * Parsed categories from coupon_show; only its type list is read here.
     */
    private Djjgsbean mlbListnr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supermarketcoupon);
        initlayout();
        getMyJwd();
    }

    private void initlayout() {
        pager= (ViewPager) findViewById(R.id.pager);
        imag_fh= (ImageView) findViewById(R.id.imag_fh);
        title= (TextView) findViewById(R.id.title);
        title.setText("代金券");
        imag_fh.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imag_fh:
                finish();
                break;
        }
    }

    /**
     * Keeps fragments and titles in two parallel lists in the order they are added; position i
     * gives the i-th added fragment and its title, and the count comes from the fragment list.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments = new LinkedList<>();
        private List<String> mTitles = new LinkedList<>();

        //重写构造，和继承者保持一致。
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Both lists always grow together, so the indices in getPageTitle match those in getItem.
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
    private void getMyJwd() {
        MapUtil.getAddress(Cashcoupon.this, new MapUtil.Result() {
            @Override
            public void onSuceece(HashMap<String, Object> jwd) {
                mapdt=jwd;
                // Keys are read exactly as spelled here; a missing key gives the text "null",
                // because String.valueOf on a null object returns "null".
                String xx= String.valueOf(mapdt.get("mCurrentLantitude"));
                String yy= String.valueOf(mapdt.get("mCurrentLongitude"));
                // No pages are built until the location arrives.
                FragmentData(xx,yy);
            }
        });
    }

    public void FragmentData(final String xx, final String yy){
        Map<String, String> map = new HashMap<String, String>();
        map.put("xx", xx);
        map.put("yy", yy);
        map.put("type_id", "0");//分类id  0==全部
        map.put("type", "daijin");//代金券
        map.put("token", SpUtil.get("token", ""));
        map.put("mobile", SpUtil.get("user_mobile", ""));
        NormalPostRequest npr = new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=coupon_show") + XingZhengURl.xzurl(),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The adapter and the "全部" page are created before the code check, so
                            // that page is shown even when the server reports a failure code.
                            MyFragmentPagerAdapter adapter =  new MyFragmentPagerAdapter(getSupportFragmentManager());
                            CashcouponFragment fragall = new CashcouponFragment();
                            adapter.addFragment(fragall.newInstance("0", xx, yy), "全部");
                            if ("10000".equals(response.getString("code"))) {
                               // If parsing fails partway, only the pages added so far are shown;
                               // the first page always remains.
                               try {
                                   mlbListnr = JsonUtil.parseJsonToBean(response.getString("resultCode"), Djjgsbean.class);
                                   // Each returned category adds one page with its id and name, in
                                   // server order, after the first page.
                                   if(mlbListnr.type.size()>0){
                                       for (int i = 0; i < mlbListnr.type.size(); i++) {
                                           CashcouponFragment fragment = new CashcouponFragment();
                                           adapter.addFragment(fragment.newInstance(mlbListnr.type.get(i).id, xx,yy), mlbListnr.type.get(i).name);
                                       }
                                   }
                               }catch (Exception e){}
                            }
                            // The adapter is set before setupWithViewPager so the tabs take their
                            // titles from getPageTitle.
                            pager.setAdapter(adapter);
                            TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
                            tabLayout.setupWithViewPager(pager);
                        } catch (JSONException e) {
                            LogUtil.e("JSONException", e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {

            // On a network error no adapter is set, so the screen stays without tabs and says so.
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtil.showShort("网络异常，请稍后重试");
            }
        }, map);
        BZApplication.getRequestQueue().add(npr);
    }
}
