/*
 * The order management screen, a tabbed pager built like the Nc order screen but with
 * FragmentFactory's createOrderFragment methods. The "zhuangtai" string extra picks the starting
 * tab. tv_manage is shown only for shop orders whose "pdcs" extra is not 1; it opens a popup
 * leading to the scanner or SysDuanxingYZActivity. Results for 4336 and 666 are forwarded through
 * findOrderFragment, which falls back to a factory fragment when the pager has not created that
 * tab.
 */
package com.velderel.bzcommunity.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.fragment.FragmentFactory;
import com.velderel.bzcommunity.fragment.order.FragmentAllOrder;
import com.velderel.bzcommunity.fragment.order.FragmentFinishDeal;
import com.velderel.bzcommunity.lib.PagerSlidingTab;
import com.velderel.bzcommunity.util.CommonUtil;

/**
 * Function:订单管理页
 */
public class OrderActivity extends FragmentActivity implements View.OnClickListener {

    private PagerSlidingTab tabPager;
    private ViewPager viewPager;
    public boolean isShopOrder;
    public int zhuangtai;
    /**
     * Read from the "pdcs" int extra; when it is 1 it hides tv_manage even for shop orders, and
     * otherwise it stays 0.
     */
    public int pdcs = 0;
    private String[] order_tab_names;
    private TextView tv_title, tv_manage, tv_product_sys, tv_product_yzm;
    private ImageView iv_back;//返回
    private View mPopupHeadView;
    private PopupWindow mHeadPopup;
    private FrameLayout tv_product_sys_container, tv_product_yzm_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        String tmp = getIntent().getStringExtra("zhuangtai");
        // "zhuangtai" must be a decimal string; its value is the starting tab index.
        zhuangtai = Integer.valueOf(tmp).intValue();
        initViews();
        initTabPager();
    }

    private void initViews() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_manage = (TextView) findViewById(R.id.tv_manage);

        tv_manage.setOnClickListener(this);//系统管理
        iv_back.setOnClickListener(this);//返回
        tv_title.setText("订单管理");
    }

    /**
     * 初始化ViewPage
     */
    private void initTabPager() {
        isShopOrder = getIntent().getBooleanExtra("shoporder", false);
        try {
            // getInt returns 0 for a missing key; when the intent has no extras at all,
            // getExtras() is null and the catch leaves pdcs at 0.
            pdcs = getIntent().getExtras().getInt("pdcs");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // shoporder true with pdcs 0 shows tv_manage, shoporder true with pdcs 1 hides it, and
        // shoporder false hides it whatever pdcs is.
        if (isShopOrder) {
            if (pdcs == 1)  tv_manage.setVisibility(View.GONE);
            else  tv_manage.setVisibility(View.VISIBLE);

        } else {
            tv_manage.setVisibility(View.GONE);
        }
        tabPager = (PagerSlidingTab) findViewById(R.id.tabPager);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        order_tab_names = CommonUtil.getStringArray(R.array.order_tab_names);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            //页签数量
            @Override
            public int getCount() {
                return order_tab_names.length;
            }

            //获取对应的Fragment
            @Override
            public Fragment getItem(int position) {
                // Uses the non-Nc factory method, so this screen and the Nc screen get separate
                // fragments.
                return FragmentFactory.createOrderFragment(position);
            }

            //页签 title
            @Override
            public CharSequence getPageTitle(int position) {
                return order_tab_names[position];
            }
        });
        // An index outside the tab range is clamped by ViewPager to the nearest valid tab.
        viewPager.setCurrentItem(zhuangtai);
        //将任务页添加到导航页
        tabPager.setShouldExpand(true);
        tabPager.setViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_manage://系统管理
                popupHeadWindow();
                break;
            // This case and the next handle views inside the popup, so mHeadPopup is already set
            // when they run.
            case R.id.tv_product_sys://系统确定
                mHeadPopup.dismiss();
                Intent intent = new Intent();
                intent.putExtra("syspd", "1");
                intent.setClass(OrderActivity.this, MipcaActivityCapture.class);
                startActivity(intent);
                break;
            case R.id.tv_product_yzm://验证码
                mHeadPopup.dismiss();
                Intent intentyzm = new Intent();
                intentyzm.setClass(OrderActivity.this, SysDuanxingYZActivity.class);
                startActivity(intentyzm);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 4336 comes back from the scan confirmation and 666 from a refusal in the details. -1 is
        // Activity.RESULT_OK. On OK the result goes straight to the pager's fragment for
        // position 0 or 4.
        if (requestCode == 4336) {
            if (resultCode == -1) {
                // findOrderFragment never returns null, so the result is always delivered, either
                // to the live tab-0 fragment or to the factory's instance.
                FragmentAllOrder allOrder = (FragmentAllOrder) findOrderFragment(0);
                allOrder.onActivityResult(requestCode, resultCode, data);// 当点击扫一扫进行确认订单返回的的数据
            }
        } else if (requestCode == 666) {
            if (resultCode == -1) {
                // Position 4 must hold a FragmentFinishDeal for this cast to succeed.
                FragmentFinishDeal finishDeal = (FragmentFinishDeal) findOrderFragment(4);
                finishDeal.onActivityResult(requestCode, resultCode, data);// 当点击详情的拒绝进行确认订单返回的的数据
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Looks up the tag FragmentPagerAdapter assigns, e.g. "android:switcher:" + pager id + ":4"
     * for position 4; if that tab is not in the fragment manager, it returns
     * FragmentFactory.createOrderFragment(position) instead.
     */
    private Fragment findOrderFragment(int position) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + position);
        return fragment != null ? fragment : FragmentFactory.createOrderFragment(position);
    }

    @Override
    protected void onDestroy() {
        // Clears the factory's order pager fragments before the activity is torn down; the Nc
        // screen clears its own set separately.
        FragmentFactory.clearOrderPagerFragmentCache();// TODO 回收销毁
        super.onDestroy();
    }

    /**
     * 商家管理页上面滑出系统确定
     */
    private void popupHeadWindow() {
        // Rebuilt on every tap of tv_manage, so the popup fields always point at the newest popup.
        mPopupHeadView = View.inflate(this, R.layout.pop_orderactivity_view, null);
        tv_product_sys = (TextView) mPopupHeadView.findViewById(R.id.tv_product_sys);//系统确定
        tv_product_yzm = (TextView) mPopupHeadView.findViewById(R.id.tv_product_yzm);//验证码
        tv_product_sys_container = (FrameLayout) mPopupHeadView.findViewById(R.id.tv_product_sys_container);
        tv_product_yzm_container = (FrameLayout) mPopupHeadView.findViewById(R.id.tv_product_yzm_container);

        tv_product_sys.setOnClickListener(this);
        tv_product_yzm.setOnClickListener(this);
        // focusable true lets the popup take the back key and dismiss itself first.
        mHeadPopup = new PopupWindow(mPopupHeadView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置一个透明的背景，不然无法实现点击弹框外，弹框消失
        mHeadPopup.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击窗口外边窗口消失
        mHeadPopup.setOutsideTouchable(true);

        // Drops down directly below tv_manage, with no offset.
        mHeadPopup.showAsDropDown(tv_manage, 0, 0);
    }
}
