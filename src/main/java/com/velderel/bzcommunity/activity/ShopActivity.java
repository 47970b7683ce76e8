/*
 * Shows one market's storefront and cart, and runs its checkout. On create, caohuji fetches
 * discount info into bean. Handler code 2 then calls getMaeketData to fetch market, and code 3
 * builds the three-page ViewPager and fills the header. Every failure goes to code 404, which
 * dismisses the loading dialog and shows a toast. The static shopCart is shared with
 * MarketShopFragment and the cart list adapter, and a ShopJaJianbean event after a cart change
 * refreshes the badge, the totals and shopshuliang. Checkout starts in goAccount, which copies the
 * cart into the parallel dishList and suling lists, may check required selections through
 * getAllGoods and handler codes 5 and 88, and ends in goJieSuan, which asks the server about
 * delisted goods before opening AddOrder.
 */
package com.velderel.bzcommunity.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.velderel.bzcommunity.Anima.ViewAnimator;
import com.velderel.bzcommunity.Behaviors.AppBarBehavior;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.adapter.KouWeiSelectAdapter;
import com.velderel.bzcommunity.adapter.ShopAdapter.GwcAdapter;
import com.velderel.bzcommunity.bean.ShopGwcbean;
import com.velderel.bzcommunity.fragment.ShopFragment.ShopEventBus.ShopJaJianbean;
import com.velderel.bzcommunity.fragment.ShopFragment.ShopEventBus.ShopSpsuosuEven;
import com.velderel.bzcommunity.fragment.ShopFragment.TwoFragment;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.openshop.MarketEvaluateFragment;
import com.velderel.bzcommunity.openshop.MarketShopFragment;
import com.velderel.bzcommunity.openshop.bean.MarketShopInfoBean;
import com.velderel.bzcommunity.openshop.bean.MarketShop_goods_erji_goods;
import com.velderel.bzcommunity.openshop.bean.MarketShop_market;
import com.velderel.bzcommunity.util.AnimDrawableAlertDialog;
import com.velderel.bzcommunity.util.BlurTransformation;
import com.velderel.bzcommunity.util.CheckUtil;
import com.velderel.bzcommunity.util.GlideRoundTransform;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MessageEventQK;
import com.velderel.bzcommunity.util.MessageEventXQ;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.MyUrlUtilsImage;
import com.velderel.bzcommunity.util.MyUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.OkHttpUtils;
import com.velderel.bzcommunity.util.ShopNewCart;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.Valueutil;
import com.velderel.bzcommunity.util.ViewUtils;
import com.velderel.bzcommunity.util.XingZhengURl;
import com.velderel.bzcommunity.view.ShopCarView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zhangphil.iosdialog.widget.AlertDialog;

/**
 * 商超页面
 */
public class ShopActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Built in initShopCar from the car_container view and handed to shopCarView, which drives the
     * bottom sheet that expands the cart.
     */
    public BottomSheetBehavior<?> behavior;
    /**
     * Static so code holding no activity reference can reach the cart list; it is replaced each
     * time initShopCar runs, and getmessage and clearCar push fresh cart data into it.
     */
    public static GwcAdapter carAdapter;
    private MyFragmentPagerAdapter adapter;//分页适配器
    private ViewPager viewpager;
    private TabLayout tabLayout;
    private ImageView csvr, cssousuo, dpyhj;
    /**
     * id is the market id from the launching intent and is sent with every request; spid and lftid
     * come from the intent or from a search result in onActivityResult and are forwarded to the
     * goods fragment as ShopSpsuosuEven.
     */
    private String id, spid, lftid, lftid2;
    /**
     * One cart instance, created in initViews, is passed to MarketShopFragment, GwcAdapter and
     * KouWeiSelectAdapter, so all of them read and change the same contents.
     */
    public static ShopNewCart shopCart;
    private LinearLayout poplayout;

    /**
     * Filled by goAccount from the cart's keys and read by goJieSuan; kept index-aligned with
     * suling, so any removal must drop the same index from both lists.
     */
    private final ArrayList<ShopGwcbean> dishList = new ArrayList<>();
    /**
     * Quantity per dishList entry, stored as decimal strings: suling.get(i) is the count of
     * dishList.get(i).
     */
    private final ArrayList<String> suling = new ArrayList<>();
    /**
     * Cart item count cached from shopCart.getShoppingAccount(); updated only in
     * getmessage(ShopJaJianbean) and clearCar, and read by goAccount and both back-navigation
     * paths to decide whether to confirm leaving.
     */
    private int shopshuliang = 0;
    private AnimDrawableAlertDialog alertDialog;
    /**
     * Current epoch seconds minus the number stored under preference key "0"; it stays 0 when that
     * value is missing or not numeric.
     */
    private long hqsjc;
    /**
     * Static so that setAnim, which is static, can create views; set to the newest instance in
     * onCreate.
     */
    public static Context mContext;
    /**
     * Discount data parsed in caohuji; the header code, the cart refresh and clearCar read its
     * peirde, epetd, coupon and youhui fields, so those paths assume it has loaded.
     */
    public MarketShopInfoBean bean;
    /**
     * Market data parsed in getMaeketData; switch_m "0" means orders are accepted, and choose
     * selects whether checkout checks required selections.
     */
    public MarketShop_market market;
    /**
     * Goods list returned by getAllGoods; written on the OkHttp callback thread and read on the
     * main thread after handler code 5 arrives.
     */
    private List<MarketShop_goods_erji_goods> goods = null;
    /**
     * Ids of cart goods whose choose_mr is "1", collected in goAccount; handler code 5 matches the
     * fetched goods against it.
     */
    private List<String> goods_bixuanid = new ArrayList<>();

    /**
     * Main-thread dispatcher for the network callbacks, which run off the UI thread and post a
     * message code here instead of touching views.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Codes: 2 means discount info loaded, 3 means market loaded, 5 means selection goods
            // loaded, 88 means the server reported no selection needed, and 404 means any failure,
            // with the toast text in obj.
            switch (msg.what) {
                // Sent by getAllGoods when the server answers code 30000; checkout goes ahead
                // without showing the selection popup.
                case 88:
                    try {
                        Log.e("eee3", "handleMessage: " + 88);
                        goJieSuan();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;
                // Final step of the startup chain; market and bean are both set by now. Any
                // exception in the block is swallowed, so one null field silently stops the rest
                // of the header from filling in.
                case 3:
                    dismissAlert();
                    try {
                        initViewpager();
                        ImageView ivShop = (ImageView) findViewById(R.id.iv_shop);
                        ImageView ivShopBg = (ImageView) findViewById(R.id.iv_shop_bg);
                        TextView tv_shop_name = (TextView) findViewById(R.id.tv_shop_name);
                        TextView tv_shop_gg = (TextView) findViewById(R.id.tv_shop_gg);
                        TextView tv_shop_psf = (TextView) findViewById(R.id.tv_shop_psf);
                        TextView hdname = (TextView) findViewById(R.id.huodongname);
                        TextView hdshu = (TextView) findViewById(R.id.huodongshu);
                        ImageView imgyh = (ImageView) findViewById(R.id.imgyh);
                        Glide.with(ShopActivity.this).load(bean.peirde.url).placeholder(R.mipmap.ic_launcher).into(imgyh);
                        hdname.setText(bean.peirde.name);
                        hdshu.setText(bean.peirde.rede);
                        // When the active promotion name is the fixed no-activity text, the count
                        // label is hidden and only the name shows.
                        if (bean.peirde.name.equals("暂无活动")) {
                            hdshu.setVisibility(View.GONE);
                        } else {
                            hdshu.setVisibility(View.VISIBLE);
                        }
                        // The coupon entry icon shows only when coupon equals "1"; any other value
                        // hides it.
                        if (bean.coupon.equals("1")) {
                            dpyhj.setVisibility(View.VISIBLE);
                        } else {
                            dpyhj.setVisibility(View.GONE);
                        }

                        // Cleared first so that a repeat of code 3 rebuilds the promotion list
                        // instead of adding a second copy.
                        poplayout.removeAllViews();
                        for (int i = 0; i < bean.epetd.size(); i++) {
                            // The promotion already shown in the header (peirde) is left out, so
                            // the list holds only the other entries of epetd. Example: entries A,
                            // B, C with peirde A give rows B and C.
                            if (!bean.epetd.get(i).name.equals(bean.peirde.name)) {
                                try {
                                    RelativeLayout ll = (RelativeLayout) LayoutInflater.from(ShopActivity.this).inflate(R.layout.yhpopwindowitem, null);

                                    ImageView ig = (ImageView) ll.findViewById(R.id.popitemtbimg);
                                    TextView tv = (TextView) ll.findViewById(R.id.popitemtbname);
                                    tv.setText(bean.epetd.get(i).name);
                                    try {
                                        tv.setTextColor(Color.parseColor("#808080"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    Glide.with(ShopActivity.this).load(bean.epetd.get(i).url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ic_launcher).into(ig);
                                    poplayout.addView(ll);
                                } catch (Exception e) {
                                }
                            }
                        }
                        tv_shop_name.setText(market.title);
                        tv_shop_gg.setText("公告：" + market.notice);
                        // The notice scrolls as a marquee because setTextMarquee makes it
                        // single-line and selected.
                        setTextMarquee(tv_shop_gg);
                        tv_shop_psf.setText(market.spend);
                        Glide.with(ShopActivity.this).load(MyUrlUtilsImage.getFullURL(market.logo)).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.mipmap.ic_launcher).transform(new GlideRoundTransform(ShopActivity.this, 2)).into(ivShop);
                        // The background image falls back to shopimg_bg if loading fails, and is
                        // blurred with radius 100 and sampling 4.
                        Glide.with(ShopActivity.this).load(MyUrlUtilsImage.getFullURL(market.bglogo)).error(R.mipmap.shopimg_bg)
                                .bitmapTransform(new BlurTransformation(ShopActivity.this, 100, 4)).into(ivShopBg);
                    } catch (Exception ignored) {
                    }
                    break;
                // Used for every failure path: the loading dialog is closed and obj, a String, is
                // shown as a toast.
                case 404:
                    try {
                        dismissAlert();
                        ToastUtil.showShort((String) msg.obj);
                    } catch (Exception ignored) {
                    }
                    break;

                // After discount info loads, the dialog is dismissed and the second request, for
                // market data, starts; the two requests always run in this order.
                case 2://查询优惠
                    dismissAlert();
                    getMaeketData();
                    break;
                // Counts how many fetched goods have an id in goods_bixuanid. Example: goods ids
                // [a, b] and goods_bixuanid [a, c] give k = 1, not 2, so the popup opens; [a, b]
                // against [b, a] gives k = 2, and checkout proceeds.
                case 5://查询属性的口味忌口必选
                    try {
                        // A null or empty result means no required selections apply, so checkout
                        // goes straight on.
                        if (goods != null && goods.size() > 0) {
                            int k = 0;
                            // The inner break stops at the first match, so each fetched good adds
                            // at most 1 to k even if its id repeats in goods_bixuanid.
                            for (int i = 0; i < goods.size(); i++) {
                                for (int j = 0; j < goods_bixuanid.size(); j++) {
                                    if (goods_bixuanid.get(j).equals(goods.get(i).getId())) {
                                        k++;
                                        break;
                                    }
                                }
                            }
                            if (k == goods.size()) {//已选择必选口味
                                goJieSuan();
                            } else {//未选择必选口味
                                showKouWeiBottomPopwindow();
                                Log.e("eee2", "handleMessage1: " + msg.obj);
                                Log.e("eee2", "handleMessage2: " + goods);
                                adapter_kw = new KouWeiSelectAdapter(goods, mContext, market.switch_m, shopCart);
                                kouwei_bixuan_recycle.setAdapter(adapter_kw);
                            }
                        } else {//没有口味必选菜
                            goJieSuan();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }
    };

    /**
     * A TextView scrolls as a marquee only when it is single-line, selected and has MARQUEE
     * ellipsizing, so all three are set; a null view is ignored.
     */
    public static void setTextMarquee(TextView tv) {
        if (tv != null) {
            tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tv.setSingleLine(true);
            tv.setSelected(true);
            tv.setFocusable(true);
            tv.setFocusableInTouchMode(true);
            // The scroll runs 10 times and then stops.
            tv.setMarqueeRepeatLimit(10);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Published statically before any view work, because setAnim and the selection adapter
        // read mContext.
        mContext = this;
        // goods_bixuanid is a field of this instance, so clearing it starts each new activity with
        // no ids left from a previous checkout attempt.
        goods_bixuanid.clear();
        /***设置状态栏透明***/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the layout draw under the status bar, and the fully transparent colour set next
            // makes the bar see-through on API 21 and above.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.parseColor("#00000000"));
        }
        // The guard prevents registering twice; onDestroy makes the matching unregister.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        setContentView(R.layout.shopactivity);
        try {
            // Missing extras throw, and the empty catch leaves the fields null; id then goes into
            // every request URL as "null".
            id = getIntent().getExtras().getString("id");
            spid = getIntent().getExtras().getString("spid");
            lftid = getIntent().getExtras().getString("lftid");
            lftid2 = getIntent().getExtras().getString("lftid2");
            String city = getIntent().getExtras().getString("city");
            Log.e("eee", "shopAcitvity1-onCreate: " + "".equals(SpUtil.get("diquid", "")) + (city != null && !"".equals(city)));
            // The intent's city is stored under "diquid" only when nothing is stored there yet, so
            // an existing value is never overwritten.
            if ("".equals(SpUtil.get("diquid", ""))) {
                if (city != null & !"".equals(city)) {
                    SpUtil.put("diquid", city);
                }
            }
        } catch (Exception e) {
        }
        try {
            // A missing or non-numeric stored value makes parseLong throw, and hqsjc keeps its
            // default of 0.
            hqsjc = System.currentTimeMillis() / 1000 - Long.parseLong((String) SpUtil.get("0", ""));
        } catch (Exception e) {
        }
        Valueutil.requestDataCZ(this, "openshop", id);
        // Views and the cart are set up before any request, because the handler's code 3 and the
        // cart events expect them to exist.
        initViews();

        // Without a connection only a toast is shown, and no data request starts, so the header
        // and pages stay empty.
        if (!MyUtils.isNetworkConnected(this)) {
            ToastUtil.showShort("网络连接失败，请检查网络...");
        } else {
            caohuji();//初始化优惠信息
        }
    }

    @Override
    public void onBackPressed() {
        // finish is called after the default handling.
        super.onBackPressed();
        finish();
    }

    /**
     * The reference is cleared only when the dialog was showing, so showAlert reuses a dialog that
     * was created but is not visible.
     */
    private void dismissAlert() {
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
                alertDialog = null;
            }
        }
    }

    /**
     * The dialog is created lazily and shown at most once at a time; its text is set after show.
     */
    private void showAlert() {
        if (alertDialog == null) {
            alertDialog = new AnimDrawableAlertDialog(mContext);
        }
        if (alertDialog != null) {
            if (!alertDialog.isShowing()) {
                alertDialog.show();
                alertDialog.text("加载中...");
            }
        }
    }

    private void initViews() {
        // Creates a new cart for each activity instance, which replaces the static reference the
        // other classes share.
        shopCart = new ShopNewCart();
        scroll_container = findViewById(R.id.scroll_container);
        rootview = (ViewGroup) findViewById(R.id.rootview);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tab_FindFragment_title);
        poplayout = (LinearLayout) findViewById(R.id.poplayout);
        csvr = (ImageView) findViewById(R.id.csvr);
        cssousuo = (ImageView) findViewById(R.id.cssousuo);
        dpyhj = (ImageView) findViewById(R.id.dpyhj);
        csvr.setOnClickListener(this);
        cssousuo.setOnClickListener(this);
        dpyhj.setOnClickListener(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.black_24dp);
        // Leaving with a non-empty cart asks for confirmation first; the positive button finishes
        // and the negative button only closes the dialog.
        toolbar.setNavigationOnClickListener(view -> {
            try {
                if (shopshuliang != 0) {
                    new AlertDialog(ShopActivity.this).builder().setTitle(
                            "温馨提示").setMsg(
                            "您是否放弃此订单").setPositiveButton("放弃", view1 -> finish()).setNegativeButton(
                            "取消", view12 -> {

                            }).setCancelable(false).show();
                } else {
                    finish();
                }
            } catch (Exception e) {
            }
        });
        // Must run after shopCart is created above, because GwcAdapter receives that instance.
        initShopCar();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The VR page opens only when market.vr is non-empty; if market has not loaded yet,
            // the exception is swallowed and the tap does nothing.
            case R.id.csvr:
                try {
                    if (!market.vr.equals("")) {
                        Intent intent = new Intent(this, VR_Activity.class);
                        intent.putExtra("vr", market.vr);
                        startActivity(intent);
                    } else {
                        ToastUtil.showShort("暂无VR");
                    }
                } catch (Exception e) {
                }
                break;
            case R.id.cssousuo:
                // Taps before the market loads are ignored.
                if (market == null) break;
                if (market.switch_m.equals("0")) {
                    Intent intent = new Intent();
                    intent.putExtra("id", market.id);
                    intent.setClass(ShopActivity.this, ChaoshishopsousuoActivitytwo.class);
                    // Request code 100 is matched in onActivityResult, which also expects result
                    // code 100.
                    startActivityForResult(intent, 100);
                } else {
                    ToastUtil.showShort("商家休息暂不接单");
                }
                break;
            case R.id.dpyhj:
                try {
                    // Clicks are disabled while the token check runs, and both branches of the
                    // reply handler turn them back on, so repeated taps cannot start overlapping
                    // checks.
                    dpyhj.setClickable(false);
                    String token = (String) SpUtil.get("token", "");
                    String user_phone = (String) SpUtil.get("user_mobile", "");
                    Handler handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            // MyUtils.checkToken replies with a Boolean in obj: true opens the
                            // coupon page for this market, false opens login.
                            boolean success = (boolean) msg.obj;
                            if (success) {
                                Intent intent = new Intent();
                                intent.setClass(ShopActivity.this, ShopsCoupon.class);
                                intent.putExtra("title", market.title);
                                intent.putExtra("market_id", market.id);
                                startActivity(intent);
                                dpyhj.setClickable(true);
                            } else {
                                startActivity(new Intent(ShopActivity.this, LoginAndRegisterActivity.class));
                                dpyhj.setClickable(true);
                            }

                        }
                    };
                    MyUtils.checkToken(token, user_phone, this, handler);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void initViewpager() {
        try {
            // Posted sticky so the goods fragment built below still receives the search target
            // once it registers, even though the event is posted before it exists.
            if (spid != null) EventBus.getDefault().postSticky(new ShopSpsuosuEven(spid, lftid));
            List<Fragment> fragments = new LinkedList<>();
            // The fragment order must match the titles list below, since tab i takes title i.
            fragments.add(MarketShopFragment.newInstance(id, shopCart, market.switch_m));
            fragments.add(MarketEvaluateFragment.newInstance(id));
            fragments.add(TwoFragment.newInstance(id));

            List<String> titles = new LinkedList<>();
            titles.add("商品");
            titles.add("评价");
            titles.add("店铺");
            // Page count comes from fragments, so titles needs at least as many entries as
            // fragments.
            adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);

            viewpager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewpager);
            // The tab widths are adjusted after the adapter is set, once the tab views exist.
            reflex(tabLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives each tab the width of its own label text plus 30dp margins on both sides, so the
     * indicator line is as wide as the text.
     */
    public void reflex(final TabLayout tabLayout) {
        //了解源码:得知 tabLayout内部源码定制宽度的逻辑
        tabLayout.post(() -> {
            try {
                //拿到tabLayout的mTabStrip属性
                LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                // dp10 holds 30dp converted to pixels, not 10dp.
                int dp10 = ViewUtils.dip2px(tabLayout.getContext(), 30);
                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View tabView = mTabStrip.getChildAt(i);
                    //拿到tabView的mTextView属性
                    Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                    mTextViewField.setAccessible(true);
                    TextView mTextView = (TextView) mTextViewField.get(tabView);
                    tabView.setPadding(0, 0, 0, 0);
                    //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                    int width = mTextView.getWidth();
                    // A label not yet laid out reports width 0; measure(0, 0) passes UNSPECIFIED
                    // specs, so the measured width is the text's natural width.
                    if (width == 0) {
                        mTextView.measure(0, 0);
                        width = mTextView.getMeasuredWidth();
                    }
                    //设置tab左右间距
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    // The tab's width becomes exactly the label width; the margins make the space
                    // between tabs.
                    params.width = width;
                    params.leftMargin = dp10;
                    params.rightMargin = dp10;
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * A fixed list of pages; the fragment and title lists are held as given, not copied.
     */
    private static class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments;
        private final List<String> mTitles;

        public MyFragmentPagerAdapter(@NonNull FragmentManager fragmentManager,
                                      List<Fragment> fragments, List<String> titles) {
            super(fragmentManager);

            mFragments = fragments;
            mTitles = titles;
        }

        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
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


    /**
     * Static so that setAnim can reach the cart view and root layout; both hold views of the
     * latest instance.
     */
    private static ShopCarView shopCarView;
    private static ViewGroup rootview;

    /**
     * Must run after shopCart is created, since the adapter wraps it.
     */
    private void initShopCar() {
        // car_container must be a child of a CoordinatorLayout whose layout params use a
        // BottomSheetBehavior, or from() throws.
        behavior = BottomSheetBehavior.from(findViewById(R.id.car_container));
        shopCarView = (ShopCarView) findViewById(R.id.car_mainfl);
        View blackview = findViewById(R.id.blackview);
        shopCarView.setBehavior(behavior, blackview);
        //初始化购物车列表
        RecyclerView recyclerview = (RecyclerView) findViewById(R.id.car_recyclerview);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(ShopActivity.this));
        ((DefaultItemAnimator) recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        // Kept static so later cart events can update it through setData.
        carAdapter = new GwcAdapter(ShopActivity.this, shopCart);
        recyclerview.setAdapter(carAdapter);
    }

    /**
     * Asks the server for the goods in the given comma-separated category list (fenlei) that need
     * a selection; bixuanid carries the ids from goAccount. The reply goes back to the handler as
     * code 5 (goods), 88 (no selection needed) or 404.
     */
    public void getAllGoods(String fenlei, String bixuanid) {
        String url = "https://shop.example/member-important/memberimportant/MarketShopsNewController/getKouWeiGoods?" + XingZhengURl.xzurl() + "&market_id=" + id + "&mobile=" + (String) SpUtil.get("user_mobile", "") + "&fenleibixuan=" + fenlei + "&aaa=" + bixuanid;
        Log.e("aaa", "-----------超市数据 3---------:" + url);
        // A new client is built per call, with 30-second connect, write and read timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        Request.Builder builder = new Request.Builder();
        Request request = builder.url(url).build();
        Call call = client.newCall(request);
        // enqueue runs the callbacks on an OkHttp worker thread, so they only set fields and post
        // messages.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = handler.obtainMessage();
                msg.what = 404;
                msg.obj = ("网络连接失败");
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Any exception here, such as a missing field or a JSON parse error, is
                    // reported as the generic network-failure toast.
                    String body = response.body().string();
                    JSONObject json = new JSONObject(body);
                    if ("10000".equals(json.getString("code"))) {
                        String resultCode = json.getString("resultCode");
                        // goods is set before the message is sent, so the handler reads the new
                        // list when code 5 arrives.
                        goods = (List<MarketShop_goods_erji_goods>) JsonUtil.parseJsonToList(resultCode, new TypeToken<List<MarketShop_goods_erji_goods>>() {
                        }.getType());
                        Message msg = handler.obtainMessage();
                        msg.what = 5;
                        msg.obj = (String) json.getString("message");
                        handler.sendMessage(msg);
                    } else if ("30000".equals(json.getString("code"))) {
                        Message msg = handler.obtainMessage();
                        msg.what = 88;
                        msg.obj = (String) json.getString("message");
                        handler.sendMessage(msg);
                    } else {
                        Message msg = handler.obtainMessage();
                        msg.what = 404;
                        msg.obj = (String) json.getString("message");
                        handler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    Message msg = handler.obtainMessage();
                    msg.what = 404;
                    msg.obj = ("网络连接失败");
                    handler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * First request of the startup chain: shows the loading dialog, loads discount info into bean
     * and sends code 2, which starts getMaeketData. A non-10000 code sends the server message as a
     * 404.
     */
    public void caohuji() {
        showAlert();
        String url = "https://shop.example/member-important/memberimportant/MarketShopsNewController/youHuiInfo?" + XingZhengURl.xzurl() + "&market_id=" + id + "&mobile=" + (String) SpUtil.get("user_mobile", "");
        Log.e("aaa", "-----------超市数据 1---------:" + url);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        Request.Builder builder = new Request.Builder();
        Request request = builder.url(url).build();
        Call call = client.newCall(request);
        // Parsing happens on the OkHttp thread; only bean is set there, and the UI work waits for
        // the handler.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = handler.obtainMessage();
                msg.what = 404;
                msg.obj = ("网络连接失败");
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body().string();
                    Log.e("lk", "优惠" + body);
                    Log.e("eee", "mobile" + (String) SpUtil.get("user_mobile", ""));
                    Log.e("eee", "market_id" + id);
                    JSONObject json = new JSONObject(body);
                    if ("10000".equals(json.getString("code"))) {
                        String resultCode = json.getString("resultCode");
                        // bean must be set before code 2 is sent, because the market step and the
                        // header read it later.
                        bean = JsonUtil.parseJsonToBean(resultCode, MarketShopInfoBean.class);
                        Message msg = handler.obtainMessage();
                        msg.what = 2;
                        handler.sendMessage(msg);

                    } else {

                        Message msg = handler.obtainMessage();
                        msg.what = 404;
                        msg.obj = (String) json.getString("message");
                        handler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    Message msg = handler.obtainMessage();
                    msg.what = 404;
                    msg.obj = ("网络连接失败");
                    handler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Second request of the chain, started by handler code 2: loads market and then sends code 3
     * to build the pages and header.
     */
    public void getMaeketData() {
        String url = "https://shop.example/member-important/memberimportant/MarketShopsNewController/shopInfo?" + XingZhengURl.xzurl() + "&market_id=" + id + "&mobile=" + (String) SpUtil.get("user_mobile", "");
        Log.e("aaa", "-----------超市数据 2---------:" + url);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        Request.Builder builder = new Request.Builder();
        Request request = builder.url(url).build();
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = handler.obtainMessage();
                msg.what = 404;
                msg.obj = ("网络连接失败");
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body().string();
                    Log.e("lk", "店头" + body);
                    JSONObject json = new JSONObject(body);
                    if ("10000".equals(json.getString("code"))) {
                        String resultCode = json.getString("resultCode");
                        // market must be set before code 3 is sent, because initViewpager reads
                        // market.switch_m.
                        market = JsonUtil.parseJsonToBean(resultCode, MarketShop_market.class);
                        Log.e("aaa", "------market.switch_m------" + market.switch_m);
                        // The market id, owner id and in_wallet value are saved to preferences for
                        // other screens to read.
                        SpUtil.put("id", market.id);
                        SpUtil.put("market_uid", market.market_uid);
                        SpUtil.put("in_wallet", market.in_wallet);

                        Message msg = handler.obtainMessage();
                        msg.what = 3;
                        handler.sendMessage(msg);

                    } else {

                        Message msg = handler.obtainMessage();
                        msg.what = 404;
                        msg.obj = (String) json.getString("message");
                        handler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    Message msg = handler.obtainMessage();
                    msg.what = 404;
                    msg.obj = ("网络连接失败");
                    handler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * 添加收藏
     */
    private void addToCollection() {
        // Sends an add-to-favorites POST through the shared Volley queue; an empty id shows a
        // failure toast and sends nothing.
        try {
            if (TextUtils.isEmpty(id)) {
                ToastUtil.showShort("收藏失败");
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("token", (String) SpUtil.get("token", ""));
            params.put("shop_id", id);
            params.put("market", "market");
            Log.e("aaa", "===收藏店铺===" + MyUrlUtils
                    .getFullURL("service/index.php?sequent=member&controller=favorite_shops&action=add") + XingZhengURl.xzurl());
            NormalPostRequest normalPostRequest = new NormalPostRequest(MyUrlUtils
                    .getFullURL("service/index.php?sequent=member&controller=favorite_shops&action=add") + XingZhengURl.xzurl(),
                    response -> {
                        try {
                            final String code = response.getString("code");
                            // Only a non-10000 code gives feedback; success is silent, and a reply
                            // without code is swallowed.
                            if (!"10000".equals(code)) {
                                ToastUtil.showShort(response.getString("message"));
                            }
                        } catch (JSONException e) {

                        }
                    }, error -> LogUtil.e("VolleyError", error.getMessage()), params);
            // The request is queued and this method returns at once; the reply arrives later in
            // the lambdas above.
            BZApplication.getRequestQueue().add(normalPostRequest);
        } catch (Exception e) {

        }
    }

    /**
     * 取消收藏
     */
    public void deleteCollection() {
        // Same request as addToCollection but with the delete action; id is not checked for empty
        // here.
        Map<String, String> params = new HashMap<>();
        params.put("token", (String) SpUtil.get("token", ""));
        params.put("shop_id", id);
        params.put("market", "market");
        NormalPostRequest normalPostRequest = new NormalPostRequest(MyUrlUtils
                .getFullURL("service/index.php?sequent=member&controller=favorite_shops&action=del") + XingZhengURl.xzurl(),
                response -> {
                    try {
                        final String code = response.getString("code");

                        if (!"10000".equals(code)) {
                            ToastUtil.showShort(response.getString("message"));
                        }
                    } catch (JSONException e) {

                    }
                }, error -> LogUtil.e("VolleyError", error.getMessage()), params);
        BZApplication.getRequestQueue().add(normalPostRequest);
    }

    /**
     * 动画
     */
    public static void setAnim(View v) {
        //加号动画
        try {
            // The flying-ball animation reads the static shopCarView and rootview, so it needs
            // initViews to have run in the current instance.
            int[] startLoc = new int[2];
            v.getLocationInWindow(startLoc);
            Path path = new Path();
            path.moveTo(startLoc[0], startLoc[1]);
            // A quadratic curve from the tapped view to the cart, with its control point at the
            // cart's x and 200 px above the start, so the ball arcs up and then drops onto the
            // cart.
            path.quadTo(shopCarView.carLoc[0], startLoc[1] - 200, shopCarView.carLoc[0], shopCarView.carLoc[1]);
            final TextView ball = new TextView(mContext);
            ball.setBackgroundResource(R.drawable.circle_blue);
            ball.setText("1");
            ball.setTextColor(Color.WHITE);
            ball.setGravity(Gravity.CENTER);
            // The ball takes the tapped view's size.
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(v.getWidth(), v.getHeight());
            rootview.addView(ball, params);
            // The ball is removed when the 400 ms animation stops, so repeated taps do not leave
            // views behind.
            ViewAnimator.animate(ball).path(path).accelerate().duration(400).onStop(() -> rootview.removeView(ball)).start();
        } catch (Exception e) {
            Log.e("aaa", "----加号动画 Exception------" + e.getMessage());
        }
    }

    /**
     * PostThread delivers on the poster's thread, so senders must post from the main thread for
     * the view updates to be valid.
     */
    @Subscribe(threadMode = ThreadMode.PostThread)
    public void getmessage(ShopJaJianbean jajian) {
        if (jajian != null) {
            // Updates the count that the back and checkout paths check.
            shopshuliang = shopCart.getShoppingAccount();
            carAdapter.setData(shopCart);
            shopCarView.showBadge(shopCart.getShoppingAccount());
            // Needs market and bean loaded: market.delivery must parse as a double, and
            // peirde.name and youhui are passed through to the cart view.
            shopCarView.updateAmount(shopCart.getGwcbeanhashMap_other(),
                    BigDecimal.valueOf(shopCart.getShoppingTotalPrice()),
                    Double.parseDouble(market.delivery),
                    shopCart.getShoppingTotalPricechf(),

                    bean.peirde.name, bean.youhui);
            // Tells the goods page that the shared cart changed.
            MarketShopFragment.notifityData();
        }
    }

    //去结算
    public void goJieSuan() throws UnsupportedEncodingException {

        // Taken once here, before the request, and captured for the response handlers.
        final String shopid = market.id;
        final String city = market.city;
        // Without a connection only a toast is shown and nothing is sent.
        if (!CheckUtil.isNetworkConnected(mContext)) {
            ToastUtil.showShort("网络连接失败，请检查网络设置...");
        } else {
            // Builds {"order":{"goods":[one object per dishList entry],"shops_id":shopid}}; the
            // goods entries follow dishList order, and their marketnum comes from suling at the
            // same index.
            JSONObject jsonObject = new JSONObject();
            JSONObject orderObject = new JSONObject();
            //创建json数组
            JSONArray orderArray1 = new JSONArray();
            /** 遍历购物车中的数据 **/
            for (int i = 0; i < dishList.size(); i++) {
                // A JSONException on one field is logged, and the partly filled object is still
                // added.
                JSONObject object = new JSONObject();
                try {
                    object.put("typeide", dishList.get(i).typeide);
                    object.put("sort", dishList.get(i).sort);
                    object.put("title", dishList.get(i).title);
                    object.put("marketnum", suling.get(i));
                    object.put("specifications_id", dishList.get(i).kwid);
                    object.put("specifications_name", dishList.get(i).kwname);
                    object.put("id", dishList.get(i).goodsId);
                    object.put("categoryId", dishList.get(i).categoryId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                orderArray1.put(object);
            }

            try {
                orderObject.put("goods", orderArray1);
                orderObject.put("shops_id", shopid);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("order", orderObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String vssion_name = (String) SpUtil.get("banben", "");

            // The app version from the "banben" preference goes in the query string, and the order
            // JSON is URL-encoded as UTF-8 into the marketorder_json form field.
            String url = "http://shop.example/member-important/memberimportant/IsGoodsShelvesController/IsGoodsShelves?" + "version=" + vssion_name;
            Map<String, String> params = XingZhengURl.posturl();
            params.put("marketorder_json", URLEncoder.encode(jsonObject.toString(), "utf-8"));
            Log.e("aaa", "-----提交订单前验证购物车中的商品是否有下架产品---" + url);
            // Asks the server whether any cart goods have been taken off sale before the order
            // page opens.
            OkHttpUtils.getInstance().doPost(url, params, new OkHttpUtils.OkCallback() {
                @Override
                public void onFailure(Exception e) {
                    Toast.makeText(ShopActivity.this, "网络出错,请检查网络", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(final String result) {
                    Log.e("aaa", "====>>===" + result);
                    // Switches to the UI thread before showing toasts, dialogs or starting an
                    // activity.
                    runOnUiThread(() -> {
                        try {
                            JSONObject myJson = new JSONObject(result);
                            String code = myJson.getString("code");
                            // 10000 means all goods are available, so AddOrder opens with the
                            // parallel dishList and suling lists.
                            if ("10000".equals(code)) {
                                Intent intent = new Intent(ShopActivity.this, AddOrder.class);
                                String shijiantext = market.shijiantext;
                                intent.putExtra("shopid", shopid);
                                intent.putExtra("shijiantext", shijiantext);
                                intent.putExtra("marketID", id);
                                intent.putExtra("city", city);
                                intent.putExtra("mList", dishList);
                                intent.putExtra("suling", suling);
                                startActivity(intent);
                            } else if ("50000".equals(code)) {
                                // On 50000, resultCode is a JSON array of the delisted goods ids.
                                final String mResultCode = myJson.getString("resultCode");//把返回来的商品id存到数组中
                                JSONArray array = new JSONArray(mResultCode);
                                int len = array.length();
                                List<String> list = new ArrayList<>();
                                for (int i = 0; i < len; i++) {
                                    String o = array.getString(i);
                                    list.add(o);
                                }
                                StringBuilder stringBuilder = new StringBuilder();
                                if (list.size() != 0) {
                                    for (String pid : list) {
                                        // Loops over the list while removing from it; after a
                                        // removal, j-- makes the next pass check the element that
                                        // moved into index j.
                                        for (int j = 0; j < dishList.size(); j++) {
                                            ShopGwcbean gwcbean = dishList.get(j);
                                            // A matching id adds one line to the message, in the
                                            // form 【title】 *quantity followed by the delisted text
                                            // and a comma.
                                            if (gwcbean.getGoodsId().equals(pid)) {
                                                String shuliang = suling.get(j);
                                                stringBuilder.append("【").append(gwcbean.title).append("】").append("             ").append("*").append(shuliang).append("         已下架,");
                                                if (shuliang != null && !shuliang.isEmpty()) {
                                                    // The cart is reduced once per unit. Example: a
                                                    // quantity of "3" gives three calls to
                                                    // subShoppingSinglekwgwc for that good; an empty or
                                                    // null quantity leaves the cart unchanged.
                                                    int shu = Integer.parseInt(shuliang);
                                                    for (int i = 0; i < shu; i++) {
                                                        shopCart.subShoppingSinglekwgwc(gwcbean);// 这里减的是下架的数量
                                                    }
                                                }
                                                // The same index is removed from both parallel
                                                // lists, which keeps suling aligned with dishList.
                                                dishList.remove(gwcbean);
                                                suling.remove(j);
                                                j--;
                                                // Posts a ShopJaJianbean event, which runs
                                                // getmessage, so the badge, totals and shopshuliang
                                                // follow the reduced cart.
                                                EventBus.getDefault().post(new ShopJaJianbean(0, 0));
                                            }
                                        }
                                    }
                                }
                                String message = stringBuilder.toString();
                                android.app.AlertDialog.Builder builddr = new android.app.AlertDialog.Builder(ShopActivity.this);
                                builddr.setTitle("以下商品已下架无法购买,你可以选购其他商品");
                                // Each line ends with a comma, so split gives one list row per
                                // delisted good; String.split drops the final empty entry.
                                builddr.setItems(message.split(","), (dialog, which) -> {

                                });
                                // Continuing opens AddOrder with the reduced lists, but only if
                                // the cart still has items.
                                builddr.setPositiveButton("继续结算", (dialogInterface, i) -> {
                                    if (shopCart.getShoppingAccount() != 0) {
                                        Intent intent = new Intent(ShopActivity.this, AddOrder.class);
                                        String shijiantext = market.shijiantext;
                                        intent.putExtra("shopid", shopid);
                                        intent.putExtra("shijiantext", shijiantext);
                                        intent.putExtra("marketID", id);
                                        intent.putExtra("city", city);
                                        intent.putExtra("mList", dishList);
                                        intent.putExtra("suling", suling);
                                        startActivity(intent);
                                    } else {
                                        ToastUtil.showShort("没有购买的商品");
                                    }
                                });
                                android.app.AlertDialog builder = builddr.create();
                                builder.show();
                                Log.e("aaa", "====删除下架产品后dishList=====" + dishList.toString());
                            } else {
                                Toast.makeText(ShopActivity.this, myJson.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                }
            });
        }
    }

    /**
     * Created by showKouWeiBottomPopwindow; handler code 5 builds the adapter again and assigns it
     * to the same list.
     */
    KouWeiSelectAdapter adapter_kw;
    RecyclerView kouwei_bixuan_recycle;

    /**
     * Opens a bottom popup that lists the goods from getAllGoods, using the shared cart, so
     * selections are made on the same cart that checkout reads.
     */
    private void showKouWeiBottomPopwindow() {
        try {
            View view = ((LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.layout_kouwei_bixuan, null);
            final PopupWindow newPopup = new PopupWindow(view,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            newPopup.setFocusable(true);
            //新建一个Drawable对象并且设置颜色参数
            Drawable colorDrawable = new ColorDrawable(0xB0000000);
            //设置弹出窗体的背景
            newPopup.setBackgroundDrawable(colorDrawable);
            // Shown over the whole window, docked to the bottom; focusable, so a tap outside or
            // the back key closes it.
            newPopup.showAtLocation(
                    getWindow().getDecorView(),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            ImageView img_yincang = (ImageView) view.findViewById(R.id.kouwei_img_yincang);
            kouwei_bixuan_recycle = (RecyclerView) view.findViewById(R.id.kouwei_bixuan_recycle);
            Button btnOK = (Button) view.findViewById(R.id.btn_ok);
            kouwei_bixuan_recycle.setLayoutManager(new LinearLayoutManager(ShopActivity.this));
            ((DefaultItemAnimator) kouwei_bixuan_recycle.getItemAnimator()).setSupportsChangeAnimations(false);
            // Reads the goods field, so getAllGoods must have filled it first.
            adapter_kw = new KouWeiSelectAdapter(goods, mContext, market.switch_m, shopCart);
            img_yincang.setOnClickListener(view12 -> {
                newPopup.dismiss();
            });
            kouwei_bixuan_recycle.setAdapter(adapter_kw);

            // The OK button only closes the popup; it does not start checkout, which waits for the
            // next goAccount call.
            btnOK.setOnClickListener(view1 -> {
                newPopup.dismiss();
            });
        } catch (Exception e) {
            Log.e("aaa", "----口味必选 Exception--------" + e.getMessage());
        }
    }

    /**
     * Checkout entry point; view is not read, so it can be called with null, as
     * getmessage(MessageEventXQ) does. Requires a token, a non-empty cart and switch_m "0";
     * otherwise it shows login or a toast.
     */
    public void goAccount(View view) throws UnsupportedEncodingException {
        String token = (String) SpUtil.get("token", "");
        // The empty check comes first, so a null token makes equals return false and falls through
        // to the null test, which sends the user to login.
        if ("".equals(token) || token == null) {
            startActivity(new Intent(ShopActivity.this, LoginAndRegisterActivity.class));
        } else {
            if (shopshuliang == 0) {
                ToastUtil.showShort("请添加商品再结算");
            } else {
                if (market.switch_m.equals("0")) {
                    if (shopshuliang != 0) {
                        // Rebuilds the parallel lists from the cart on each attempt, so items
                        // removed earlier by goJieSuan do not linger.
                        dishList.clear();
                        suling.clear();
                        // Keys come out in the map's own order, and the quantity loop below walks
                        // dishList in that same order, keeping suling index-aligned.
                        dishList.addAll(shopCart.getgwcbeanMap().keySet());
                        for (ShopGwcbean gw : dishList) {
                            // Map values are unboxed as Integer and stored as strings. Example: 2
                            // becomes "2".
                            int beanNutm = (Integer) shopCart.getgwcbeanMap().get(gw);
                            suling.add(String.valueOf(beanNutm));
                        }
                        // choose "0" goes straight to checkout; any value other than "0" or "1"
                        // does nothing.
                        if (market.choose.equals("0")) {//不需要口味选择的
                            goJieSuan();
                        } else if (market.choose.equals("1")) {
                            // goods_bixuanid is cleared so ids from an earlier attempt do not
                            // count toward the match in handler code 5.
                            goods_bixuanid.clear();
                            String fenlei = "";
                            String goods_bixuan = "";
                            int m = 0;//购物车中口味必选商品的个数
                            for (ShopGwcbean gw : dishList) {
                                // Builds a comma-separated list of distinct typeide values.
                                // Example: types 3, 5, 3 give "3," then "3,5,"; the third check
                                // finds ",3," at index 0 in ",3,5," and skips it.
                                if (("," + fenlei).indexOf("," + gw.typeide + ",") == -1) {
                                    fenlei = fenlei + gw.typeide + ",";
                                }
                                // Only goods with choose_mr "1" are counted in m and collected;
                                // goods whose bixuan is not "0" are also added to goods_bixuan,
                                // with a trailing comma after each id.
                                if (gw.choose_mr.equals("1")) {
                                    goods_bixuanid.add(gw.goodsId);
                                    if (!gw.bixuan.equals("0")) {
                                        goods_bixuan = goods_bixuan + gw.goodsId + ",";
                                    }
                                    m++;
                                }
                            }
                            // The request goes out only if at least one cart good is not flagged.
                            // Example: 3 goods with 2 flagged give m = 2, so it proceeds; all 3
                            // flagged gives the toast.
                            if (m == 0 || m != dishList.size()) {//购物车中也分普通菜品否则无法继续下单,
                                // fenlei always has a trailing comma here, since dishList is
                                // non-empty, and substring strips it. Example: "3,5," becomes
                                // "3,5".
                                if (goods_bixuan.equals("")) {//没有品品类的口味必选
                                    // With no ids collected, a fixed string of zeros is sent in
                                    // place of the empty list.
                                    getAllGoods(fenlei.substring(0, fenlei.length() - 1), "000000000000000000");
                                } else {
                                    getAllGoods(fenlei.substring(0, fenlei.length() - 1), goods_bixuan);
                                }
                            } else {
                                ToastUtil.showShort("请选择普通商品");
                            }
                        }
                    } else {
                        ToastUtil.showShort("请添加商品再结算");
                    }
                } else {
                    ToastUtil.showShort("商家休息暂不接单");
                }
            }
        }
    }

    /**
     * A MessageEventQK event with value "1" empties the cart and closes this page; any exception
     * is swallowed.
     */
    @Subscribe(threadMode = ThreadMode.PostThread)
    public void getmessage(MessageEventQK qk) {
        try {
            // A null getQk() throws and is swallowed, which has the same effect as any other
            // value.
            if (qk.getQk().equals("1")) {
                clearCar();
                finish();
            }
        } catch (Exception e) {

        }
    }

    /** 商品详情页的“去结算”：同本页的去结算 */
    @Subscribe(threadMode = ThreadMode.PostThread)
    public void getmessage(MessageEventXQ xq) throws UnsupportedEncodingException {
        // Lets the goods detail page start the same checkout as this page's button.
        goAccount(null);
    }

    /**
     * Clears the cart only after the user confirms in the dialog from ViewUtils.showClearCar.
     */
    public void clearCar(View view) {
        ViewUtils.showClearCar(mContext, (dialogInterface, i) -> {
            clearCar();
        });
    }

    /**
     * Empties the shared cart and then refreshes the goods page, the cart list, the badge and the
     * totals.
     */
    private void clearCar() {
        shopCart.clear();
        MarketShopFragment.notifityData();
        carAdapter.setData(shopCart);
        shopCarView.showBadge(0);
        // Totals and delivery fee are passed as zero, but bean.youhui is still read, so bean must
        // be loaded.
        shopCarView.updateAmount(shopCart.getGwcbeanhashMap_other(), BigDecimal.valueOf(0.0), 0, 0, "", bean.youhui);
        shopshuliang = shopCart.getShoppingAccount();
    }

    public View scroll_container;

    /**
     * Toggles the scroll container between offset 0 and AppBarBehavior.cutExpHeight: at 0 it moves
     * to cutExpHeight, at any other offset it moves back to 0.
     */
    public void expendCut(View view) {
        final float lastTransY = scroll_container.getTranslationY();
        // Taps that ViewUtils.isFastClick flags as too quick are ignored, so the 100 ms animation
        // is not restarted mid-move.
        if (!ViewUtils.isFastClick()) {
            ViewAnimator
                    .animate(scroll_container)
                    .translationY(lastTransY, lastTransY == 0 ? AppBarBehavior.cutExpHeight : 0.0f)
                    .decelerate()
                    .duration(100)
                    .start();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissAlert();
        // Drops queued messages, so a network reply that arrives after destruction cannot run
        // handler code against this finished activity.
        handler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }


    //获得店铺搜索返回的spid,lftid
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 100; then the new search target goes
        // to the goods fragment as a regular, non-sticky event.
        if (requestCode == 100 && resultCode == 100) {
            spid = data.getStringExtra("spid");
            lftid = data.getStringExtra("lftid");
            EventBus.getDefault().post(new ShopSpsuosuEven(spid, lftid));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with a non-empty cart shows the same confirmation as the toolbar arrow; with an
        // empty cart it finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (shopshuliang != 0) {
                new AlertDialog(ShopActivity.this).builder().setTitle(
                        "温馨提示").setMsg(
                        "您是否放弃此订单").setPositiveButton("放弃", view1 -> finish()).setNegativeButton(
                        "取消", view12 -> {

                        }).setCancelable(false).show();
            } else {
                finish();
            }
            // For the back key, super.onKeyDown is never reached, so the page closes only through
            // the finish calls above.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
