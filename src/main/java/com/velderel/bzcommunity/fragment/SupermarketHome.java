/*
 * Drives a home screen that shows a city-specific web page in a pull-to-refresh WebView and keeps
 * the chosen city in step with the device location. Location results from MapUtil feed the city
 * lookups in HomeDiqu, dierHomeDiqu and requestData. Their OkHttp callbacks write city settings
 * into SpUtil and post numbered messages to mHandler, which then reloads the page through Html5,
 * shows the city-switch dialog or shows the failure state. The SpUtil key "定位中" holds the current
 * city name; it is passed to Html5 as the page title and compared with each location lookup. Page
 * scripts call back through JavascriptImgInterface to open native screens, and an EventBus event
 * carrying "111" makes the fragment refetch city data and reload. The coupon offer is rechecked on
 * each resume, and an advertisement fetch and a new-user gift request follow each city load.
 */
package com.velderel.bzcommunity.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.toolbox.JsonObjectRequest;
import com.baidu.autoupdatesdk.BDAutoUpdateSDK;
import com.bumptech.glide.Glide;
import com.common.base.util.SpUtilbase;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.activity.ChaoshisousuoActivitytwo;
import com.velderel.bzcommunity.activity.ClassiFication;
import com.velderel.bzcommunity.activity.CouponListLayoutActivity;
import com.velderel.bzcommunity.activity.DizhiHtml;
import com.velderel.bzcommunity.activity.InvitationCodeyi;
import com.velderel.bzcommunity.activity.MainActivity;
import com.velderel.bzcommunity.activity.MyMessageActivity;
import com.velderel.bzcommunity.activity.ShopActivity;
import com.velderel.bzcommunity.activity.ZGWebViewActivity;
import com.velderel.bzcommunity.bean.CouponBox;
import com.velderel.bzcommunity.bean.CouponcsglActivityShopBean;
import com.velderel.bzcommunity.bean.Guanggaobean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.receiver.OrderStatusReceiver;
import com.velderel.bzcommunity.text.ScreenUtils;
import com.velderel.bzcommunity.util.Bitmapbaochu;
import com.velderel.bzcommunity.util.CheckUtil;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.MapUtil;
import com.velderel.bzcommunity.util.MessageEventFstsc;
import com.velderel.bzcommunity.util.MessageEventHBGH;
import com.velderel.bzcommunity.util.MessageEventMySelf;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.MyUrlUtilsImage;
import com.velderel.bzcommunity.util.MyUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.ShouYeObserWebview;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.UUIDUtil;
import com.velderel.bzcommunity.util.Valueutil;
import com.velderel.bzcommunity.util.XPermissionUtils;
import com.velderel.bzcommunity.util.XingZhengURl;
import com.velderel.bzcommunity.view.WebViewPullToRefreshView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import zhangphil.iosdialog.widget.AlertDialog;

/**
 * Fragment--超市首页
 */
public class SupermarketHome extends Fragment implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener {
    /**
     * A one-element array with ACCESS_FINE_LOCATION, passed to XPermissionUtils by Permissions()
     * with request code 1.
     */
    static final String[] PERMISSION = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,};
    private final int pageNumber = 1;
    private final boolean loading = true;
    private final boolean loadingjz = false;
    private final int csqh = 0;
    /**
     * The home page WebView. Its scroll callback and touch listener decide whether pull-to-refresh
     * may start, and onDestroy tears it down.
     */
    private ShouYeObserWebview homewebview;
    /**
     * Same content as PERMISSION, but used by Permissionst() with request code 321, which
     * onRequestPermissionsResult handles.
     */
    static final String[] PERMISSIONt = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,};
    /**
     * Static, so it holds the app bar of the most recently inflated instance. onResume and onPause
     * add and remove this fragment as its offset listener, and the offline paths paint it with the
     * stored color.
     */
    public static AppBarLayout layout_top_search;
    private static final int START_ALPHA = 0;
    private static final int END_ALPHA = 255;
    public int diyici = 1;
    /**
     * Every city-request failure path sets this to 1 before sending message 13. Message 13 shows
     * the retry icon and recolors the bar only when the value is 1.
     */
    public int qhdidw = 0;
    /**
     * True only while the WebView is scrolled to its top and the app bar is fully expanded. It is
     * read on ACTION_MOVE to allow a vertical pull-down.
     */
    public boolean hd = true;
    /**
     * onCreateView sets this to 1 when online. onPageFinished then starts diergetMyJwd once and
     * resets it to 0, so later page loads skip that second location pass.
     */
    public int pdhcwebview = 0;//页面加载完成后是否需要重新定位
    private WebViewPullToRefreshView refreshView;
    public InvitationCodeyi activityin;
    private RelativeLayout dizhi;
    private RelativeLayout zwsj;
    private RelativeLayout jiazaizhongre;
    private ImageView sujutubiao;
    /**
     * Stays "0" until the address picker returns a result (request 1314 sets "1"). With "0",
     * message 2 shows the switch dialog at once; with "1", it waits until 24 hours have passed
     * since diqutime.
     */
    public String flag = "0";
    private ImageView jzzimg;
    private TextView search_top_left;
    private Toolbar toolbar;
    private EditText sousuo;
    private String sousuodata;
    private ImageView img_event_search;
    private RelativeLayout search_sousuo;
    private View view;
    private Activity activity;
    /**
     * Holds the last string received through getmessage; only "111" triggers a refetch.
     */
    public String bb = "";
    private View viewt;
    private List<CouponcsglActivityShopBean> beancoupon;
    private Guanggaobean ggbean;
    private CouponBox bean;
    private Drawable drawable;
    /**
     * mCity, mDistrict, xx and yy are filled by the MapUtil callbacks from the map keys "mcity",
     * "mDistrict", "mCurrentLantitude" and "mCurrentLongitude". String.valueOf turns a missing
     * entry into the text "null". mDistrict stays null until the first callback or an address
     * pick.
     */
    private String mCity;
    private String mDistrict;
    private String xx;
    private String yy;

    /**
     * Latest AppBarLayout offset: 0 when fully expanded, down to minus the total scroll range when
     * collapsed. It starts at 1, so hd stays false until the first offset callback arrives.
     */
    private int verticalOffset = 1;
    private HashMap<String, Object> mapdt = new HashMap<>();

    /**
     * Message 13 resets mDistanceY at once and clears mIsRefreshing after a 400 ms delay.
     */
    private boolean mIsRefreshing = false;
    private int mDistanceY = 0;

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(View v) {
        // The hide request is keyed by the view's window token, so v must be attached to a window.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads the internal status_bar_height dimension by reflection. The field of the internal
        // R$dimen class gives a resource id, and getDimensionPixelSize turns it into pixels. Any
        // failure is printed, and statusBarHeight1 keeps its earlier value. This runs on every
        // call, before the cached-view check.
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight1 = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The inflated view is kept in a field. Inflation, EventBus registration, listener setup
        // and the first page load therefore happen once per fragment instance, even when the
        // framework asks for the view again.
        if (view == null) {
            view = inflater.inflate(R.layout.supermarkethomecrel, container, false);
            // Pairs with the unregister in onDestroy; placing it inside this guard keeps it to a
            // single registration.
            EventBus.getDefault().register(this);//注册事件
            initView(view);
            BDAutoUpdateSDK.silenceUpdateAction(getActivity());//百度sdk升级
            // Shows the loading overlay (zwsj with the animated jzzimg) and hides the retry icon
            // before choosing between the offline and online paths.
            zwsj.setVisibility(View.VISIBLE);
            sujutubiao.setVisibility(View.GONE);
            jiazaizhongre.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(R.mipmap.jiazaizhong).into(jzzimg);//加载gif
            // Offline: Glide is stopped and the sujutubiao icon is shown; tapping it reruns
            // HomeDiqu through onClick. The bar is painted with the stored color, or with the
            // default string when none was stored. On first creation mDistrict is still null here.
            if (!CheckUtil.isNetworkConnected(getActivity())) {
                jiazaizhongre.setVisibility(View.GONE);
                Glide.with(getActivity()).onDestroy();// 及时清除掉图片
                zwsj.setVisibility(View.VISIBLE);
                sujutubiao.setVisibility(View.VISIBLE);
                jiazaizhongre.setVisibility(View.GONE);
                layout_top_search.setBackgroundColor(Color.parseColor("#" + (String) SpUtil.get("color", "F9203A")));
                search_top_left.setText(mDistrict);
            } else {
                // Online: the flag makes the first finished page load start the second location
                // pass. The page is then loaded with the cached city as its title; an empty cached
                // city makes Html5 load the city-selection page instead.
                pdhcwebview = 1;
                search_top_left.setText((CharSequence) SpUtil.get("定位中", ""));
                Html5("https://app-api.example/member-important/memberimportant/PageIndexController/App?", (String) SpUtil.get("定位中", ""));
            }
        }
        //缓存的view需要判断是否已经被加过parent
        ViewGroup parent = (ViewGroup) view.getParent();
        // A View can have only one parent, so a cached view still attached to an old container is
        // detached before the framework adds it again.
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    // 初始化view
    private void initView(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // Pushes the toolbar content down by the status bar height read in onCreateView.
        toolbar.setPadding(0, statusBarHeight1, 0, 0);
        sujutubiao = (ImageView) view.findViewById(R.id.sujutubiao);
        jiazaizhongre = (RelativeLayout) view.findViewById(R.id.jiazaizhongre);
        jzzimg = (ImageView) view.findViewById(R.id.jzzimg);
        search_sousuo = (RelativeLayout) view.findViewById(R.id.search_sousuo);
        // 控件初始化
        refreshView = view.findViewById(R.id.refresh_view);
        homewebview = (ShouYeObserWebview) view.findViewById(R.id.homewebview);
        // A pull-down refresh is allowed only when the page is at scroll top and the bar is
        // expanded. The touch listener below reads the result on each move.
        homewebview.setOnScrollChangedCallback((l, t) -> {
            hd = t == 0 && verticalOffset == 0;
        });
        // Each gesture starts with pulling disabled. On each move the drag counts as horizontal
        // when its x distance is at least its y distance (dx 30 and dy 30 disables pulling);
        // otherwise pulling follows hd. Returning false leaves the WebView to handle the event
        // normally.
        homewebview.setOnTouchListener(new View.OnTouchListener() {
            float startx, starty, offsetx, offsety;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        homewebview.setCanPullDown(false);
                        startx = event.getX();
                        starty = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        offsetx = Math.abs(event.getX() - startx);
                        offsety = Math.abs(event.getY() - starty);
                        if (offsetx >= offsety) {
                            homewebview.setCanPullDown(false);
                        } else {
                            homewebview.setCanPullDown(hd);
                        }
                        break;
                    case MotionEvent.ACTION_UP:

                    default:
                        break;
                }
                return false;
            }
        });
        // Reloads the current page URL, so the token, location and city parameters from the last
        // Html5 call are reused. It also refreshes order status through OrderStatusReceiver.
        refreshView.setOnRefreshListener(() -> {
            homewebview.loadUrl(homewebview.getUrl());
            OrderStatusReceiver.orderStutas(MainActivity.context);
            Log.e("eee", "initView: ++++++++");
        });
        // Hidden until Html5 runs, so the page area stays hidden in the offline start path.
        refreshView.setVisibility(View.GONE);
        layout_top_search = (AppBarLayout) view.findViewById(R.id.layout_top_search);
        dizhi = (RelativeLayout) view.findViewById(R.id.dizhi);
        zwsj = (RelativeLayout) view.findViewById(R.id.zwsj);
        search_top_left = (TextView) view.findViewById(R.id.search_top_left);
        sousuo = (EditText) view.findViewById(R.id.sousuo);
        img_event_search = (ImageView) view.findViewById(R.id.img_event_search);
        img_event_search.setOnClickListener(this);
        dizhi.setOnClickListener(this);
        sujutubiao.setOnClickListener(this);
        //点击搜索
        sousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searching requires the location permission. Without it, the code makes a runtime
                // request while the "shenqings" flag is "0", and otherwise only shows a toast.
                // Returning false on these paths and for non-search actions leaves the action to
                // the IME.
                boolean isInstalled = quanxianshenqing();
                if (isInstalled) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        sousuodata = sousuo.getText().toString();
                        // An empty query only shows a toast. A non-empty one opens the search
                        // screen with type "3" and request code 0.
                        if (!sousuodata.equals("")) {
                            Intent intent = new Intent();
                            intent.putExtra("text", sousuodata);
                            intent.putExtra("type", "3");
                            intent.setClass(getActivity(), ChaoshisousuoActivitytwo.class);
                            startActivityForResult(intent, 0);
                        } else {
                            ToastUtil.showShort("请输入关键词");
                        }
                        hideKeyboard(sousuo);
                        return true;
                    }
                } else {
                    Log.e("111", "差不多得了2");
                    if (((String) SpUtil.get("shenqings", "0")).equals("0")) {
                        Permissions();
                    } else {
                        ToastUtil.showShort("亲，请给与我们定位权限并打开定位哦~");
                        Log.e("aaa", "++++++++++++++++++" + (String) SpUtil.get("shenqing", "0"));
                    }
                }
                return false;
            }
        });
        // Runs the same permission and empty-query checks as the keyboard search action, but does
        // not hide the keyboard.
        search_sousuo.setOnClickListener(v -> {
            boolean isInstalled = quanxianshenqing();
            if (isInstalled) {
                sousuodata = sousuo.getText().toString();
                if (!sousuodata.equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("text", sousuodata);
                    intent.putExtra("type", "3");
                    intent.setClass(getActivity(), ChaoshisousuoActivitytwo.class);
                    startActivityForResult(intent, 0);
                } else {
                    ToastUtil.showShort("请输入关键词");
                }
            } else {
                Log.e("111", "差不多得了3");
                if (((String) SpUtil.get("shenqings", "0")).equals("0")) {
                    Permissions();
                } else {
                    ToastUtil.showShort("亲，请给与我们定位权限并打开定位哦~");
                    Log.e("aaa", "++++++++++++++++++" + (String) SpUtil.get("shenqing", "0"));
                }
            }
        });
    }

    /**
     * Stays -1 when the reflection lookup in onCreateView throws.
     */
    private int statusBarHeight1 = -1; // 状态栏高度

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_event_search://消息
                boolean isInstalled = quanxianshenqing();
                if (isInstalled) {
                    // Opening messages needs both the location permission and a network
                    // connection; without a network only a toast appears.
                    if (!CheckUtil.isNetworkConnected(getActivity())) {
                        Toast.makeText(getActivity(), "网络连接失败，请检查网络...", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(getActivity(), MyMessageActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Log.e("111", "差不多得了4");
                    if (((String) SpUtil.get("shenqings", "0")).equals("0")) {
                        Permissions();
                    } else {
                        ToastUtil.showShort("亲，请给与我们定位权限并打开定位哦~");
                        Log.e("aaa", "++++++++++++++++++" + (String) SpUtil.get("shenqing", "0"));
                    }
                }
                break;
            // sujutubiao and dizhi share this path: both show the loading overlay and rerun
            // HomeDiqu with the last known district and city. Only dizhi also opens the address
            // picker, whose answer comes back as request 1314.
            case R.id.sujutubiao:
            case R.id.dizhi://切换地址
                if (v.getId() == R.id.dizhi) {
                    Intent intent = new Intent();
                    intent.putExtra("diziming", search_top_left.getText().toString());
                    intent.setClass(getActivity(), DizhiHtml.class);
                    startActivityForResult(intent, 1314);

                }
                zwsj.setVisibility(View.VISIBLE);
                sujutubiao.setVisibility(View.GONE);
                jiazaizhongre.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(R.mipmap.jiazaizhong).into(jzzimg);
                HomeDiqu();
                break;
        }
    }

    /**
     * Keeps only a scaled alpha from color. For white (alpha 255) and fraction 0.5 the alpha is
     * 127, on white RGB from API 23 up or on RGB 210,210,210 below it.
     */
    public int changeAlpha(int color, float fraction) {
        int alpha = (int) (Color.alpha(color) * fraction);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Color.argb(alpha, 255, 255, 255);
        } else {
            return Color.argb(alpha, 210, 210, 210);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Stored for the WebView scroll callback, which needs an offset of 0 before it sets hd.
        this.verticalOffset = verticalOffset;
        // The fraction is how far the bar has collapsed. An offset of -60 with a scroll range of
        // 120 gives 0.5, so the address row and toolbar become half opaque. With a range of 0 and
        // offset 0 the division yields NaN, which the int cast in changeAlpha turns into alpha 0.
        dizhi.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
        toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
        // When fully collapsed, the search box switches to edittext_circle_shen and the window
        // requests a light status bar. Any other offset restores edittext_circle but leaves the
        // system UI flags as they were set.
        if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            if (Build.VERSION.SDK_INT >= 16) {
                sousuo.setBackground(getResources().getDrawable(R.drawable.edittext_circle_shen));
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            if (Build.VERSION.SDK_INT >= 16) {
                sousuo.setBackground(getResources().getDrawable(R.drawable.edittext_circle));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Offset callbacks arrive only between this call and onPause, which removes the listener.
        layout_top_search.addOnOffsetChangedListener(this);//向AppbarLayout添加一个监听
        // Clears the last query and rechecks the coupon offer on every resume.
        sousuo.setText("");
        panduan();
    }

    @Override
    public void onPause() {
        super.onPause();
        //移除监听
        layout_top_search.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request 1322 the current permission state is checked. If location is still not
        // granted, the code prompts again or shows a toast, depending on "shenqings".
        if (requestCode == 1322 && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.e("111", "差不多得了5");
            if (((String) SpUtil.get("shenqings", "0")).equals("0")) {
                Permissions();
            } else {
                ToastUtil.showShort("亲，请给与我们定位权限并打开定位哦~");
                Log.e("aaa", "++++++++++++++++++" + (String) SpUtil.get("shenqing", "0"));
            }
        }
        // Result from the address picker, which must return data with extras. An address of "0"
        // applies nothing. Otherwise the chosen city replaces "定位中", diquid and the title, and
        // diqutime is stamped so the 24-hour check in message 2 starts over. requestData then
        // fetches that city's settings.
        if (requestCode == 1314) {
            flag = "1";
            String result = data.getExtras().getString("address");
            if (!"0".equals(result)) {
                xx = data.getExtras().getString("xx");
                yy = data.getExtras().getString("yy");
                SpUtil.put("定位中", result);
                // dizhi_1 gets the district held before the change and dizhi_2 the chosen address.
                // The back-key handler in Html5 navigates back inside the page only while the two
                // are equal.
                if (result != null) {
                    SpUtil.put("dizhi_1", mDistrict);
                    Log.e("aaa", "----mDistrict2------" + mDistrict);
                    SpUtil.put("dizhi_2", result);
                    Log.e("aaa", "----result------" + result);
                }
                SpUtil.put("diquid", data.getExtras().getString("city"));
                mDistrict = result;
                search_top_left.setText(result);
                SpUtil.put("diqutime", String.valueOf(System.currentTimeMillis()));
                requestData();//用户切换城市的接口
                // Push is stopped, and the JPush tag set is then set to just the new city name.
                JPushInterface.stopPush(getActivity());
                Set<String> set = new HashSet<>();
                set.add((String) SpUtil.get("定位中", ""));
                JPushInterface.setTags(getActivity(), set, null);
            }
        }
        // Returning from the app settings page opened by showTipsDialog2 re-reads the location and
        // the city data.
        if (requestCode == 1999) {
            getMyJwdt();
        }
    }

    /**
     * Offers a coupon only to a user with uid set and a city in diquid who has not claimed one yet
     * (lingqucoupon "0"). Code 10000 stores the first item's muchv as couponshue and sends message
     * 14, which opens the claim dialog. Code 20000 sets lingqucoupon to "1", so later resumes skip
     * the request. An empty list or malformed body is printed and nothing is shown.
     */
    private void panduan() {
        //优惠券
        if (!"".equals((String) SpUtil.get("uid", "")) && "0".equals(SpUtil.get("lingqucoupon", "0")) && !"".equals((String) SpUtil.get("diquid", ""))) {
            String url = "https://app-api.example/member-important/memberimportant/RedpacketCouponController/panduanCouponnew?" + XingZhengURl.xzurl();
            new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("jiazai失败", "shibai ");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        Log.e("开始", "kaishi");
                        String ss = response.body().string();
                        JSONObject jsonObject = new JSONObject(ss);
                        if ("10000".equals(jsonObject.getString("code"))) {
                            beancoupon = (List<CouponcsglActivityShopBean>) JsonUtil.parseJsonToList(jsonObject.getString("resultCode"), new TypeToken<List<CouponcsglActivityShopBean>>() {
                            }.getType());
                            SpUtil.put("couponshue", beancoupon.get(0).muchv);
                            Message msg = new Message();
                            msg.what = 14;
                            mHandler.sendMessage(msg);
                        } else if ("20000".equals(jsonObject.getString("code"))) {
                            SpUtil.put("lingqucoupon", "1");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    // 首页切换地址 发起的获取地址的页面
    private void requestData() {
        // Fetches settings for the city stored under diquid, not for the device location, so the
        // result follows the last chosen city.
        String url = "https://city-api.example/center-general-business/centergeneral/GetCityInfoController/getCityInfo?&version=" + SpUtil.get("banben", "") + "&city=" + SpUtil.get("diquid", "");
        Log.e("aaa", "---cityId url -----" + url);
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
        Request.Builder builder = new Request.Builder().url(url);
        Request request = builder.build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("======地址切换数据加载失败====", "加载失败");
                qhdidw = 1;
                Message msg = new Message();
                msg.what = 13;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String ss = response.body().string();
                    JSONObject jsonObject = new JSONObject(ss);
                    JSONObject object = new JSONObject(jsonObject.getString("resultCode"));
                    // useCurrentDistrict chooses the stored name. True keeps the device district
                    // mDistrict; false (set by getmessage) takes the server's city name once and
                    // then resets itself to true.
                    if (useCurrentDistrict) {
                        SpUtil.put("定位中", mDistrict);
                    } else {
                        SpUtil.put("定位中", object.getString("name"));
                        useCurrentDistrict = true;
                    }
                    // The server's id and service fields overwrite the stored ones. A missing
                    // field throws JSONException and ends in message 13; puts made before the
                    // missing field stay written.
                    SpUtil.put("diquid", object.getString("id"));
                    SpUtilbase.put(getActivity(), "center_service", object.getString("center_service"));
                    SpUtilbase.put(getActivity(), "service", object.getString("service"));
                    SpUtilbase.put(getActivity(), "serviceimg", object.getString("image_service"));
                    SpUtil.put("service", object.getString("service"));
                    SpUtil.put("serviceimg", object.getString("image_service"));
                    SpUtil.put("color", object.getString("colours"));
                    SpUtil.put("0316", object.getString("translate_mobile"));
                    SpUtil.put("mobile_service", object.getString("mobile_service"));
                    SpUtil.put("xx", object.getString("xx"));
                    SpUtil.put("yy", object.getString("yy"));
                    SpUtil.put("promotions", object.getString("promotions"));
                    // Message 0 reloads the page on mHandler's thread. register() then syncs the
                    // clock offset, and requestDataCZ is called with "start".
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = object.toString();
                    mHandler.sendMessage(msg);
                    register();
                    Valueutil.requestDataCZ(getContext(), "start", "");
                } catch (Exception e) {
                    qhdidw = 1;
                    Message msg = new Message();
                    msg.what = 13;
                    mHandler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment. The OkHttp and location callbacks send numbered messages here to move UI work
     * onto that thread. 0: new city applied, show loading and reload. 1: same city, reload. 2: a
     * different city was detected. 12: run the second city lookup. 13: a city request failed. 14:
     * a coupon is available.
     */
    public final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Reloads the page titled with "定位中", fetches the advertisement and requests the
                // new-user gift three seconds later. Any exception is ignored.
                case 0:// 定位切换地址
                    try {
                        search_top_left.setText((CharSequence) SpUtil.get("定位中", ""));
                        Log.e("aaa", "拿到标题++" + (String) SpUtil.get("定位中", ""));
                        zwsj.setVisibility(View.VISIBLE);
                        sujutubiao.setVisibility(View.GONE);
                        jiazaizhongre.setVisibility(View.VISIBLE);
                        Html5("https://app-api.example/member-important/memberimportant/PageIndexController/App?", (String) SpUtil.get("定位中", ""));
                        guanggao();
                        new Handler().postDelayed(() -> Hbxs(), 3000);
                    } catch (Exception e) {
                    }
                    break;
                // Same as case 0, except that the loading overlay is not shown first.
                case 1://同城市
                    try {
                        search_top_left.setText((CharSequence) SpUtil.get("定位中", ""));
                        Html5("https://app-api.example/member-important/memberimportant/PageIndexController/App?", (String) SpUtil.get("定位中", ""));
                        guanggao();
                        new Handler().postDelayed(() -> Hbxs(), 3000);
                    } catch (Exception e) {
                    }
                    break;
                // msg.obj carries the server's city JSON, and diqutime becomes the time since the
                // last stamp. Example: a stamp 3 hours old gives 10800000 ms, below the 86400000
                // ms (24 hours) limit, so with flag "1" no dialog appears. With no stamp, the
                // default "0" makes the elapsed time the whole epoch time; an unparseable stamp
                // keeps the 24-hour default; both pass the check. Flag "0" always shows the
                // dialog, and any other flag shows nothing. The page reloads either way.
                case 2://定位到不同城市
                    try {
                        JSONObject object = new JSONObject((String) msg.obj);
                        String code1 = object.getString("id");
                        String name = object.getString("name");
                        long diqutime = 86400000;
                        try {
                            diqutime = System.currentTimeMillis() - Long.parseLong((String) SpUtil.get("diqutime", "0"));
                        } catch (NumberFormatException e) {
                        }
                        search_top_left.setText((CharSequence) SpUtil.get("定位中", ""));
                        Html5("https://app-api.example/member-important/memberimportant/PageIndexController/App?", (String) SpUtil.get("定位中", ""));
                        if (diqutime >= 86400000 && flag.equals("1")) {
                            showQieDiZhi(object, name, code1);
                        } else if (flag.equals("0")) {
                            showQieDiZhi(object, name, code1);
                        }
                    } catch (Exception e) {
                    }

                    break;
                case 12:
                    dierHomeDiqu();
                    break;
                // Only when qhdidw is 1 is the loading overlay swapped for the sujutubiao retry
                // icon and the bar recolored. In every case mDistanceY is reset and mIsRefreshing
                // is cleared 400 ms later.
                case 13:
                    // 首页数据加载失败
                    try {
                        if (1 == qhdidw) {
                            zwsj.setVisibility(View.VISIBLE);
                            sujutubiao.setVisibility(View.VISIBLE);
                            jiazaizhongre.setVisibility(View.GONE);
                            Glide.with(getActivity()).onDestroy();// 及时清除掉图片
                            layout_top_search.setBackgroundColor(Color.parseColor("#" + (String) SpUtil.get("color", "F9203A")));
                            search_top_left.setText(mDistrict);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mDistanceY = 0;
                    final Handler handler = new Handler();
                    Runnable runnable = () -> mIsRefreshing = false;
                    handler.postDelayed(runnable, 400);
                    break;
                // panduan sends this after storing couponshue, so lingqucoupon can read the
                // amount.
                case 14:
                    ToastUtil.showShort("请记得先选择城市再领取优惠券");
                    lingqucoupon();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * requestData reads this and resets it; getmessage sets it to false before each "111" refetch.
     */
    private boolean useCurrentDistrict = true;

    /**
     * Asks whether to switch to the detected city; the dialog is set not cancelable. Confirm
     * writes the city object's service fields, name and id into SpUtil, reloads the page, retags
     * push, fetches the advertisement and schedules Hbxs after 3 seconds. If a field is missing,
     * the remaining writes are skipped but the reload still runs. Ignore only stamps diqutime,
     * which holds the dialog back for 24 hours while flag is "1".
     */
    private void showQieDiZhi(JSONObject object, String name, String code1) {
        new AlertDialog(getActivity()).builder().setTitle("切换城市").setMsg("是否切换到当前城市？").setPositiveButton("确认", v -> {
            try {
                SpUtilbase.put(getActivity(), "center_service", object.getString("center_service"));
                SpUtilbase.put(getActivity(), "service", object.getString("service"));
                SpUtilbase.put(getActivity(), "serviceimg", object.getString("image_service"));
                SpUtil.put("service", object.getString("service"));
                SpUtil.put("serviceimg", object.getString("image_service"));
                SpUtil.put("0316", object.getString("translate_mobile"));
                SpUtil.put("mobile_service", object.getString("mobile_service"));
                SpUtil.put("xx", object.getString("xx"));
                SpUtil.put("yy", object.getString("yy"));
                SpUtil.put("promotions", object.getString("promotions"));
                SpUtil.put("定位中", name);
                SpUtil.put("diquid", code1);
                search_top_left.setText((CharSequence) name);
            } catch (Exception e) {
            }
            try {
                Html5("https://app-api.example/member-important/memberimportant/PageIndexController/App?", (String) SpUtil.get("定位中", ""));
                JPushInterface.stopPush(getActivity());
                Set<String> set = new HashSet<>();
                set.add((String) SpUtil.get("定位中", ""));
                JPushInterface.setTags(getActivity(), set, null);
                guanggao();
                new Handler().postDelayed(this::Hbxs, 3000);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }).setNegativeButton("忽略", v -> {
            SpUtil.put("diqutime", String.valueOf(System.currentTimeMillis()));
            search_top_left.setText((CharSequence) SpUtil.get("定位中", ""));
        }).setCancelable(false).show();
    }

    /**
     * 获取h5 加载
     *
     * @param ToUrl
     */
    public void Html5(String ToUrl, String title) {
        refreshView.setVisibility(View.VISIBLE);
        WebSettings settings = homewebview.getSettings();
        settings.setUseWideViewPort(true);/* 设定支持viewport */
        settings.setLoadWithOverviewMode(true);/* 自适应屏幕 */
        settings.setJavaScriptEnabled(true);/* 开启Javascript */
        settings.setJavaScriptCanOpenWindowsAutomatically(true);/* 应用可以有window.open()方法 */
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);/* 开启DomStorage缓存 */
        // LOAD_NO_CACHE makes every load, including pull-to-refresh reloads, fetch from the
        // network rather than the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);/* 设定Cache模式 */
        settings.setLoadsImagesAutomatically(true);/* 设定支持自动加载图片 */
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            // 不阻止http的图片，http的脚本等仍被拦下
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        homewebview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        homewebview.requestFocus();
        homewebview.setVisibility(View.VISIBLE);
        //// 为WebView添加监听
        homewebview.setOnLongClickListener(v -> {
            return true;
        });
        // Exposes JavascriptImgInterface to page scripts as window.Android; only its
        // @JavascriptInterface methods can be called from the page.
        homewebview.addJavascriptInterface(new JavascriptImgInterface(), "Android");
        homewebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links are not loaded in the WebView. A dialog shows the link and, on
                // confirm, opens the dialer with it. Any other URL loads in this same WebView, and
                // returning true marks the navigation as handled.
                if (url.startsWith("tel:")) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(view.getContext());
                    builder.setTitle("提示").setMessage(url)
                            // 添加按钮
                            .setPositiveButton("确定", (dialog, which) -> {
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse(url));
                                    getActivity().startActivity(intent);
                                } catch (Exception e) {

                                }
                            }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                    builder.create().show();
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the loading overlay. On the first page load after an online start it also
                // starts diergetMyJwd and clears pdhcwebview, so later loads do not repeat the
                // lookup.
                zwsj.setVisibility(View.GONE);
                System.out.println("结束加载了");
                if (pdhcwebview == 1) {
                    diergetMyJwd();
                    pdhcwebview = 0;
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }
        });

        homewebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100% progress the address row is shown, any running pull-to-refresh is
                // finished and the overlay is hidden. An empty "qfyz" value logs the user out:
                // push stops, OverLog calls the logout endpoint, and the local token is cleared.
                if (newProgress == 100) {
                    try {
                        dizhi.setVisibility(View.VISIBLE);
                        refreshView.refreshFinish(0);
                        zwsj.setVisibility(View.GONE);
                        Glide.with(getActivity()).onDestroy();// 及时清除掉图片
                        if ("".equals((String) SpUtil.get("qfyz", ""))) {
                            JPushInterface.stopPush(getActivity());
                            OverLog();
                            SpUtil.put("token", "");
                        }
                    } catch (Exception e) {
                    }
                }
                super.onProgressChanged(view, newProgress);
            }

        });


        Log.e("aaa", title + "到底是shaaaaaaaaaaaaaaaaaaaaaaaaa");

        if (!title.equals("")) {
            homewebview.loadUrl(ToUrl + "token=" + (String) SpUtil.get("token", "") + "&mobile=" + (String) SpUtil.get("user_mobile", "") + "&xx=" + (String) SpUtil.get("xx", "") + "&yy=" + (String) SpUtil.get("yy", "") + XingZhengURl.xzurl());
        } else {
            homewebview.loadUrl("http://h5-app.example:8899/UserProject/selectCity/dizhi?");
        }
        Log.e("aaa", "-------------首页H5 url---------" + homewebview.getUrl());
        Log.e("eee", "-------------首页H5 url---------" + homewebview.getUrl());
        // Downloads started by the page are passed to an external browser by URL.
        homewebview.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            downloadBrowser(url);
        });
        // Back key on a page with history: the page goes back only while dizhi_1 equals dizhi_2.
        // Otherwise the history is erased and false is returned, so the key reaches the activity,
        // as it does in every other case.
        homewebview.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {// 监听按下
                if (keyCode == KeyEvent.KEYCODE_BACK && homewebview.canGoBack()) {// 返回键且网页可以后退
                    if (((String) SpUtil.get("dizhi_1", "")).equals(SpUtil.get("dizhi_2", ""))) {
                        homewebview.goBack();
                        return true;
                    } else {
                        homewebview.clearHistory();
                    }
                }
            }
            return false;
        });
    }

    private void downloadBrowser(String url) {
        // 方式1:使用系统默认浏览器
        //通过Intent传递URL地址
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //=指定intent的类别是“可被浏览器处理”
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        //构造一个Uri对象，传递Data参数给Intent
        Uri content_url = Uri.parse(url);
        // The BROWSABLE category restricts the ACTION_VIEW intent to activities that accept
        // browser links.
        intent.setData(content_url);
        // 启动系统浏览器
        startActivity(intent);
    }

    /**
     * Explains the location and storage permissions. Confirm goes through the same "shenqings"
     * gate as the search paths; cancel does nothing.
     */
    protected void showTipsDialog1() {
        new androidx.appcompat.app.AlertDialog.Builder(getActivity()).setTitle("提示信息")
                .setMessage("当前应用必要权限" + "\n\n" +
                        "1.定位权限\n" +
                        "   我们需要获取您的定位信息,知道您所在的城市,具体的位置,以便为您及时更新附近商家," +
                        "提供更好的提供服务。\n\n" +
                        "2.存储权限\n" +
                        "   使用过程中,会产生图片,文件等..当前应用运行必要文件,需要存储在手机中。\n\n" +
                        "您需要允许以上两个权限,我们才能给您带来更好的服务。" +
                        "如若需要，请单击【确定】后点击允许使用以上两个权限。")
                .setCancelable(false)//设置点击返回键，模式对话框不消失,即为不可取消对话框
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (((String) SpUtil.get("shenqings", "0")).equals("0")) {
                            Permissions();
                        } else {
                            ToastUtil.showShort("亲，请给与我们定位权限并打开定位哦~");
                            Log.e("aaa", "++++++++++++++++++" + (String) SpUtil.get("shenqing", "0"));
                        }

                    }
                }).show();
    }

    /*
     * 动态获取GPS经纬度
     *
     * */
    private void getMyJwd() {
        // Asks MapUtil for an address on a new thread. The callback stores coordinates, district
        // and city in the fields, replaces mapdt, then calls HomeDiqu, which builds its request
        // from those fields.
        Log.e("aaa", "=========getMyJwd获取经纬度======");
        Thread thread = new Thread(() -> MapUtil.getAddress(getActivity(), mapdt -> {
            this.mapdt = mapdt;
            xx = String.valueOf(mapdt.get("mCurrentLantitude"));
            yy = String.valueOf(this.mapdt.get("mCurrentLongitude"));
            mDistrict = String.valueOf(this.mapdt.get("mDistrict"));
            mCity = String.valueOf(this.mapdt.get("mcity"));
            Log.e("aaa", "------xx-------" + xx + "-----yy-----" + yy + "-----mCity-------" + mCity + "-----mDistrict------" + mDistrict);
            HomeDiqu();

        }));
        thread.start();
    }

    /**
     * Same location lookup as getMyJwd, but requestData starts at once, in parallel, using the
     * city already in diquid. Which response reaches mHandler first depends on timing.
     */
    private void getMyJwdt() {
        Log.e("aaa", "雀氏蟀");
        Log.e("aaa", "=========getMyJwd获取经纬度======");
        Thread thread = new Thread(() -> MapUtil.getAddress(getActivity(), mapdt -> {
            this.mapdt = mapdt;
            xx = String.valueOf(mapdt.get("mCurrentLantitude"));
            yy = String.valueOf(this.mapdt.get("mCurrentLongitude"));
            mDistrict = String.valueOf(this.mapdt.get("mDistrict"));
            mCity = String.valueOf(this.mapdt.get("mcity"));
            Log.e("aaa", "------xx-------" + xx + "-----yy-----" + yy + "-----mCity-------" + mCity + "-----mDistrict------" + mDistrict);
            HomeDiqu();
        }));
        thread.start();
        requestData();
    }

    /**
     * Maps the last location to a service city and decides how to apply it. Offline, it shows the
     * retry state. Online, while is_first_startdz is still true (its default), the server city is
     * adopted outright with message 0. Later, a name that differs from "定位中" sends message 2; the
     * same name refreshes stored settings and sends message 1. An empty or "0" stored name adopts
     * the server city with message 0.
     */
    public void HomeDiqu() {
        if (!CheckUtil.isNetworkConnected(getActivity())) {
            jiazaizhongre.setVisibility(View.GONE);
            Glide.with(getActivity()).onDestroy();// 及时清除掉图片
            zwsj.setVisibility(View.VISIBLE);
            sujutubiao.setVisibility(View.VISIBLE);
            jiazaizhongre.setVisibility(View.GONE);
            layout_top_search.setBackgroundColor(Color.parseColor("#" + (String) SpUtil.get("color", "F9203A")));
            search_top_left.setText(mDistrict);
        } else {
            try {
                // A null mDistrict or mCity makes URLEncoder.encode throw; the exception is caught
                // below, so no request is sent. After a location callback, String.valueOf has
                // already turned missing values into the text "null".
                String url = "https://city-api.example/center-general-business/centergeneral/SendCityController/city?&city_name=" + URLEncoder.encode(mDistrict, "utf-8") + "&parent_city_name=" + URLEncoder.encode(mCity, "utf-8") + "&type=1&xx=" + xx + "&yy=" + yy + "&version=" + SpUtil.get("banben", "");
                Log.e("aaa", "---city url 1-----" + url);
                OkHttpClient client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
                Request.Builder builder = new Request.Builder().url(url);
                Request request = builder.build();
                Call call = client.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.i("======地址切换数据加载失败====", "加载失败");
                        qhdidw = 1;
                        Message msg = new Message();
                        msg.what = 13;
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            String ss = response.body().string();
                            JSONObject jsonObject = new JSONObject(ss);
                            JSONObject object = new JSONObject(jsonObject.getString("resultCode"));
                            Log.e("aaa", "------地址切换数据------" + ss);
                            // Clearing is_first_startdz here means only the first successful
                            // lookup takes this branch; later lookups go through the comparison
                            // below.
                            if (SpUtil.get("is_first_startdz", true)) {
                                SpUtil.put("is_first_startdz", false);
                                SpUtil.put("定位中", object.getString("name"));
                                SpUtil.put("diquid", object.getString("id"));
                                SpUtilbase.put(getActivity(), "center_service", object.getString("center_service"));
                                SpUtilbase.put(getActivity(), "service", object.getString("service"));
                                SpUtilbase.put(getActivity(), "serviceimg", object.getString("image_service"));
                                SpUtil.put("service", object.getString("service"));
                                SpUtil.put("serviceimg", object.getString("image_service"));
                                SpUtil.put("color", object.getString("colours"));
                                SpUtil.put("0316", object.getString("translate_mobile"));
                                SpUtil.put("mobile_service", object.getString("mobile_service"));
                                SpUtil.put("xx", object.getString("xx"));
                                SpUtil.put("yy", object.getString("yy"));
                                SpUtil.put("promotions", object.getString("promotions"));
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = object.toString();
                                mHandler.sendMessage(msg);
                                register();
                                Valueutil.requestDataCZ(getContext(), "start", "");
                            } else {
                                if (!"".equals((String) SpUtil.get("定位中", "")) && !"0".equals((String) SpUtil.get("定位中", ""))) {
                                    System.out.println("====>>" + object.getString("name") + "===>>" + (String) SpUtil.get("定位中", ""));
                                    Log.e("aaa", "------地址切换数据 2------" + object.getString("name"));
                                    if (!object.getString("name").equals((String) SpUtil.get("定位中", ""))) {
                                        System.out.println("==不同城市=");
                                        Message msg = new Message();
                                        msg.what = 2;
                                        msg.obj = object.toString();
                                        mHandler.sendMessage(msg);
                                    } else {
                                        System.out.println("==同城市=");
                                        try {
                                            SpUtilbase.put(getActivity(), "center_service", object.getString("center_service"));
                                            SpUtilbase.put(getActivity(), "service", object.getString("service"));
                                            SpUtilbase.put(getActivity(), "serviceimg", object.getString("image_service"));
                                            SpUtil.put("service", object.getString("service"));
                                            SpUtil.put("serviceimg", object.getString("image_service"));
                                            SpUtil.put("0316", object.getString("translate_mobile"));
                                            SpUtil.put("mobile_service", object.getString("mobile_service"));
                                            SpUtil.put("xx", object.getString("xx"));
                                            SpUtil.put("yy", object.getString("yy"));
                                            SpUtil.put("promotions", object.getString("promotions"));
                                            SpUtil.put("color", object.getString("colours"));
                                            SpUtil.put("定位中", object.getString("name"));
                                            SpUtil.put("diquid", object.getString("id"));
                                        } catch (Exception e) {
                                        }
                                        Message msg = new Message();
                                        msg.what = 1;
                                        msg.obj = object.toString();
                                        mHandler.sendMessage(msg);
                                        register();
                                        Valueutil.requestDataCZ(getContext(), "start", "");

                                    }
                                } else {
                                    SpUtil.put("定位中", object.getString("name"));
                                    SpUtil.put("diquid", object.getString("id"));
                                    SpUtilbase.put(getActivity(), "center_service", object.getString("center_service"));
                                    SpUtilbase.put(getActivity(), "service", object.getString("service"));
                                    SpUtilbase.put(getActivity(), "serviceimg", object.getString("image_service"));
                                    SpUtil.put("service", object.getString("service"));
                                    SpUtil.put("serviceimg", object.getString("image_service"));
                                    SpUtil.put("color", object.getString("colours"));
                                    SpUtil.put("0316", object.getString("translate_mobile"));
                                    SpUtil.put("mobile_service", object.getString("mobile_service"));
                                    SpUtil.put("xx", object.getString("xx"));
                                    SpUtil.put("yy", object.getString("yy"));
                                    SpUtil.put("promotions", object.getString("promotions"));
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = object.toString();
                                    mHandler.sendMessage(msg);
                                    register();
                                    Valueutil.requestDataCZ(getContext(), "start", "");
                                }
                            }
                        } catch (Exception e) {
                            // Any parse failure or missing field sets qhdidw and sends message 13,
                            // so the loading overlay gives way to the retry icon.
                            qhdidw = 1;
                            Message msg = new Message();
                            msg.what = 13;
                            mHandler.sendMessage(msg);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Second location pass, started after the first page load. It stores the device district as
     * dizhi_1, which the back-key handler compares with dizhi_2, and sends message 12 so
     * dierHomeDiqu runs on mHandler's thread.
     */
    private void diergetMyJwd() {
        Thread thread = new Thread(() -> MapUtil.getAddress(getActivity(), mapdt -> {
            this.mapdt = mapdt;
            xx = String.valueOf(mapdt.get("mCurrentLantitude"));
            yy = String.valueOf(this.mapdt.get("mCurrentLongitude"));
            mDistrict = String.valueOf(this.mapdt.get("mDistrict"));
            mCity = String.valueOf(this.mapdt.get("mcity"));
            SpUtil.put("dizhi_1", mDistrict);
            Log.e("aaa", "----mDistrict------" + mDistrict + "----mCity-----------" + mCity);
            Message msg = new Message();
            msg.what = 12;
            mHandler.sendMessage(msg);
        }));
        thread.start();
    }

    /**
     * Like HomeDiqu but without the first-start and empty-name branches. A different server city
     * name sends message 2. The same name refreshes settings, including memeberImportant under
     * "java_SERVICE" and "java_service". It then calls register and guanggao directly and
     * schedules Hbxs, without reloading the page. A response parse failure is ignored; only a
     * network failure sends message 13.
     */
    public void dierHomeDiqu() {
        if (!CheckUtil.isNetworkConnected(getActivity())) {
            jiazaizhongre.setVisibility(View.GONE);
            if (getActivity() != null) {
                Glide.with(getActivity()).onDestroy();// 及时清除掉图片
            }
            zwsj.setVisibility(View.VISIBLE);
            sujutubiao.setVisibility(View.VISIBLE);
            jiazaizhongre.setVisibility(View.GONE);
            layout_top_search.setBackgroundColor(Color.parseColor("#" + (String) SpUtil.get("color", "F9203A")));
            search_top_left.setText(mDistrict);
        } else {
            try {
                String url = "https://city-api.example/center-general-business/centergeneral/SendCityController/city?&city_name=" + URLEncoder.encode(mDistrict, "utf-8") + "&type=1&xx=" + xx + "&yy=" + yy + "&parent_city_name=" + URLEncoder.encode(mCity, "utf-8") + "&version=" + SpUtil.get("banben", "");
                Log.e("aaa", "-----city url 2----" + url);
                OkHttpClient client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
                Request.Builder builder = new Request.Builder().url(url);
                Request request = builder.build();
                Call call = client.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.i("======地址切换数据加载失败====", "加载失败");
                        qhdidw = 1;
                        Message msg = new Message();
                        msg.what = 13;
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            String ss = response.body().string();
                            JSONObject jsonObject = new JSONObject(ss);
                            JSONObject object = new JSONObject(jsonObject.getString("resultCode"));
                            if (!object.getString("name").equals((String) SpUtil.get("定位中", ""))) {
                                System.out.println("==不同城市=");
                                Message msg = new Message();
                                msg.what = 2;
                                msg.obj = object.toString();
                                mHandler.sendMessage(msg);
                            } else {
                                System.out.println("==同城市=");
                                try {
                                    SpUtilbase.put(getActivity(), "center_service", object.getString("center_service"));
                                    SpUtilbase.put(getActivity(), "service", object.getString("service"));
                                    SpUtilbase.put(getActivity(), "java_SERVICE", object.getString("memeberImportant"));
                                    SpUtilbase.put(getActivity(), "serviceimg", object.getString("image_service"));
                                    SpUtil.put("service", object.getString("service"));
                                    SpUtil.put("java_service", object.getString("memeberImportant"));
                                    SpUtil.put("serviceimg", object.getString("image_service"));
                                    SpUtil.put("0316", object.getString("translate_mobile"));
                                    SpUtil.put("mobile_service", object.getString("mobile_service"));
                                    SpUtil.put("xx", object.getString("xx"));
                                    SpUtil.put("yy", object.getString("yy"));
                                    SpUtil.put("promotions", object.getString("promotions"));
                                    SpUtil.put("定位中", object.getString("name"));
                                    SpUtil.put("diquid", object.getString("id"));
                                } catch (Exception e) {
                                }
                                register();
                                guanggao();
                                new Handler(Looper.getMainLooper()).postDelayed(() -> Hbxs(), 3000); // on the reply thread: the main looper
                                Valueutil.requestDataCZ(getContext(), "start", "");
                            }
                        } catch (Exception e) {
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Page scripts call these methods as Android.*. The WebView invokes them on a background
     * thread, so methods that touch the UI move to the activity's UI thread with runOnUiThread.
     */
    public class JavascriptImgInterface {

        @JavascriptInterface
        public void downloadByBrowser(String url) {
            Log.e("aaa", "-------首页 浏览器下载apk downloadByBrowser------" + url);
            downloadBrowser(url);
        }

        /**
         * Opens search with the key supplied by the page and the extra from="zhuanti"; an empty
         * key only shows a toast. Unlike the native search box, it does not check the location
         * permission.
         */
        @JavascriptInterface
        public void zhuanTiSearch(String sousuokey) {
            getActivity().runOnUiThread(() -> {
                if (!sousuokey.equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("text", sousuokey);
                    intent.putExtra("type", "3");
                    intent.putExtra("from", "zhuanti");
                    intent.setClass(getActivity(), ChaoshisousuoActivitytwo.class);
                    startActivityForResult(intent, 0);
                } else {
                    ToastUtil.showShort("请输入关键词");
                }
            });
        }

        /**
         * Dispatches on type. 1 opens ShopActivity with id; 2 opens ClassiFication with flid; 3
         * opens ShopActivity with id, spid, lftid and gwcpd "0"; 4 opens a web page; 5 checks the
         * token; 6 opens the address picker (request 1314); 7 checks permission; 8 opens the
         * coupon list. Other strings do nothing.
         */
        @JavascriptInterface
        public void postMessage(String id, String type, String lftid, String extra, String spid, String url) {
            Log.e("aaa", "调用了" + id);
            getActivity().runOnUiThread(() -> {
                Intent intent = null;
                switch (type) {
                    case "1"://商家
                        intent = new Intent();
                        intent.setClass(getActivity(), ShopActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                        break;
                    case "2"://分类
                        intent = new Intent();
                        intent.setClass(getActivity(), ClassiFication.class);
                        intent.putExtra("flid", id);
                        intent.putExtra("type", type);
                        intent.putExtra("name", "分类");
                        startActivity(intent);
                        break;
                    case "3"://产品
                        intent = new Intent();
                        intent.setClass(getActivity(), ShopActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("spid", spid);
                        intent.putExtra("lftid", lftid);
                        intent.putExtra("gwcpd", "0");
                        startActivity(intent);
                        break;
                    case "4"://网页
                        intent = new Intent();
                        intent.setClass(getActivity(), ZGWebViewActivity.class);
                        // URLs that lack the substring tested here get token, mobile, city id, xx,
                        // yy, version and the xzurl suffix after "&", so they must already carry a
                        // query: "...?a=1" becomes "...?a=1&token=...". URLs containing it are
                        // passed unchanged.
                        intent.putExtra("url", !url.contains("weixin") ? url + "&" + "token=" + (String) SpUtil.get("token", "") + "&" + "mobile=" + (String) SpUtil.get("user_mobile", "") + "&" + "city=" + (String) SpUtil.get("diquid", "") + "&xx=" + (String) SpUtil.get("xx", "") + "&" + "yy=" + (String) SpUtil.get("yy", "") + "&" + "version=" + (String) SpUtil.get("banben", "")
                                + XingZhengURl.xzurl() : url);
                        startActivity(intent);
                        break;
                    case "5"://校验登录
                        MyUtils.IUpdateData iUpdateData = new MyUtils.IUpdateData() {
                            @Override
                            public void updateNonEmptydata(MyUtils.IUpdateData inputf) {

                            }

                            @Override
                            public void updateData(MyUtils.IUpdateData inputfn) {
                            }
                        };
                        // The IUpdateData callbacks are empty, so the fragment takes no action on
                        // the check's result.
                        MyUtils.checkToken(SpUtil.get("token", ""), SpUtil.get("user_mobile", ""), getActivity(), iUpdateData);
                        break;
                    case "6": //首页添加跳转至定位
                        intent = new Intent();
                        intent.putExtra("diziming", search_top_left.getText().toString());
                        intent.setClass(getActivity(), DizhiHtml.class);
                        startActivityForResult(intent, 1314);
                        break;
                    case "7": //定位权限检查后继续打开优惠券页面
                        // There is no break, so after Permissionst the coupon list from case 8
                        // opens too, whatever the permission state.
                        Permissionst();
                        Log.e("aaa", "绝了");
                    case "8":  //新优惠券页面
                        Intent couponlist = new Intent(getActivity(), CouponListLayoutActivity.class);
                        startActivity(couponlist);
                        break;
                }
            });
        }
    }


    /**
     * Calls the logout endpoint with the token read at call time. On code 10000 it clears the
     * token and posts MessageEventMySelf("111"); this fragment's own getmessage receives it and
     * refetches city data and reloads. Then, on the UI thread, it re-reads the location and
     * reloads the page again. Other codes show a failure toast; network failures are ignored.
     */
    public void OverLog() {
        String token = SpUtil.get("token", ""); // read before the caller clears it
        // enqueue is already asynchronous, so this thread only builds and queues the request.
        Thread thread = new Thread(() -> {
            try {
                String url = "https://app-api.example/member-general/membergeneral/LoginOutController/LoginOut?&token=" + token + "&mobile=" + (String) SpUtil.get("user_mobile", "") + "&version=" + (String) SpUtil.get("banben", "") + XingZhengURl.xzurl();
                Log.e("aaa", "------首页的退出登录-------" + url);
                new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String mess = response.body().string();
                        try {
                            JSONObject jsonObject = new JSONObject(mess);
                            if ("10000".equals(jsonObject.getString("code"))) {
                                SpUtil.put("token", "");
                                EventBus.getDefault().post(new MessageEventMySelf("111"));
                                getActivity().runOnUiThread(() -> {
                                    search_top_left.setText((CharSequence) SpUtil.get("定位中", ""));
                                    getMyJwdt();
                                    Html5("https://app-api.example/member-important/memberimportant/PageIndexController/App?", (String) SpUtil.get("定位中", ""));
                                });
                            } else {
                                getActivity().runOnUiThread(() -> ToastUtil.showShort("退出失败"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        thread.start();
    }

    /**
     * Stores under key "0" the offset between the device and server clocks, in seconds. For
     * example, device 5000 s minus server resultCode 4990 stores "10". Other codes and Volley
     * errors leave the stored offset unchanged.
     */
    private void register() {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(com.android.volley.Request.Method.GET, "https://city-api.example/center-important-business/important-service/MemeberLoginController/getTime?", null
                , jsonObject -> {
            try {
                if ("10000".equals(jsonObject.getString("code"))) {
                    //获取两个系统之间的时间差
                    SpUtil.put("0", String.valueOf(System.currentTimeMillis() / 1000 - Long.parseLong(jsonObject.getString("resultCode"))));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, volleyError -> {
        });
        //加入到队列中
        BZApplication.getRequestQueue().add(jsonObjectRequest);
    }

    /**
     * Queues a Volley POST with an empty parameter map for type 2 advertising. On code 10000 it
     * parses Guanggaobean. Then, on the UI thread, it calls Bitmapbaochu.getInternetPicture for
     * the full image URL when pdwjFilesp returns false, and stores that URL's file name as
     * UrlPath. Errors at every step are ignored.
     */
    private void guanggao() {
        Thread thread = new Thread(() -> {
            try {
                HashMap<String, Object> map = new HashMap<>();
                String urlggxq = "https://app-api.example/member-important/memberimportant/AdvertisingController/advertising?" + XingZhengURl.xzurl() + "&type=2";
                Log.e("aaa", "--闪屏页面-----" + urlggxq);
                NormalPostRequest normalPostRequest = new NormalPostRequest(urlggxq,
                        jsonObject -> {
                            try {
                                if ("10000".equals(jsonObject.getString("code"))) {
                                    ggbean = JsonUtil.parseJsonToBean(jsonObject.getString("resultCode"), Guanggaobean.class);
                                    getActivity().runOnUiThread(() -> {
                                        try {
                                            if (!Bitmapbaochu.pdwjFilesp(MyUrlUtilsImage.getFullURL(ggbean.pic))) {
                                                Bitmapbaochu.getInternetPicture(MyUrlUtilsImage.getFullURL(ggbean.pic), getActivity());
                                            }
                                            SpUtil.put("UrlPath", Bitmapbaochu.getFileName(MyUrlUtilsImage.getFullURL(ggbean.pic)));
                                        } catch (Exception e) {
                                        }
                                    });
                                }
                            } catch (JSONException e) {
                            }
                        },
                        volleyError -> {

                        }, map);
                BZApplication.getRequestQueue().add(normalPostRequest);
            } catch (Exception e) {
            }
        });
        thread.start();
    }

    /**
     * Asks the server about a new-user gift for the stored mobile; callers schedule it 3 seconds
     * after a city load. On code 10000 it posts MessageEventHBGH with the "string" field. Then, on
     * the UI thread, it posts MessageEventFstsc("1") and shows an InvitationCodeyi dialog built
     * from the "image" field. Other codes and all failures are silent.
     */
    public void Hbxs() {
        Thread thread = new Thread(() -> {
            try {
                String urlqd = "https://app-api.example/member-important/memberimportant/LoginController/RepackNewuser?&mobile=" + SpUtil.get("user_mobile", "") + "&version=" + SpUtil.get("banben", "") + XingZhengURl.xzurl();
                Log.e("aaa", "新用户红包url:" + urlqd);
                OkHttpClient client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
                Request.Builder builder = new Request.Builder().url(urlqd);
                Request request = builder.build();
                Call call = client.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        String ss = null;
                        try {
                            ss = response.body().string();
                            Log.e("aaa", "--领取红包原样返回的 --" + ss);
                            JSONObject jsonObject = new JSONObject(ss);
                            if ("10000".equals(jsonObject.getString("code"))) {
                                EventBus.getDefault().post(new MessageEventHBGH(jsonObject.getString("string")));
                                getActivity().runOnUiThread(() -> {
                                    try {
                                        EventBus.getDefault().post(new MessageEventFstsc("1"));
                                        activityin = new InvitationCodeyi(getActivity(), jsonObject.getString("image"));
                                        activityin.show();
                                    } catch (JSONException e) {
                                    }
                                });
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            } catch (Exception e) {

            }
        });
        thread.start();

    }

    /**
     * Unregisters from EventBus and dismantles the WebView. The WebView is detached from its
     * parent first, then loading stops, scripting is disabled and history and content are cleared.
     * destroy comes last; after it the WebView must not be used.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (homewebview != null) {
            ViewParent parent = homewebview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(homewebview);
            }
            homewebview.stopLoading();
            homewebview.getSettings().setJavaScriptEnabled(false);
            homewebview.clearHistory();
            homewebview.clearView();
            homewebview.removeAllViews();
            homewebview.destroy();
        }
        super.onDestroy();
    }

    /**
     * 接收事件，"111"时重新获取城市信息并刷新首页
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getmessage(MessageEventMySelf event) {
        // Runs on the main thread, as ThreadMode.MainThread requires. For "111" it makes the next
        // requestData take the server's city name, then reloads the home page directly with the
        // stored token, mobile, xx and yy. When requestData's message 0 arrives, the page loads
        // again.
        bb = event.getMobile();
        Log.e("aaa", "进入了这里有" + bb);
        if (bb.equals("111")) {
            useCurrentDistrict = false;
            requestData();//用户切换城市的接口
            homewebview.loadUrl("https://app-api.example/member-important/memberimportant/PageIndexController/App?token=" + SpUtil.get("token", "") + "&mobile=" + (String) SpUtil.get("user_mobile", "") + "&xx=" + SpUtil.get("xx", "") + "&yy=" + SpUtil.get("yy", "") + XingZhengURl.xzurl());
        }
    }

    /**
     * 检查定位权限,
     *
     * @return
     */
    public Boolean quanxianshenqing() {
        // Returns true only on API 23 and above when ACCESS_FINE_LOCATION is granted to the
        // hard-coded package name; checkPermission returns PERMISSION_GRANTED, which is 0. On API
        // 22 and below it shows a toast and returns false, so callers take the permission-missing
        // path.
        int version = Build.VERSION.SDK_INT;
        if (version > 22) {//Build.VERSION_CODES.LOLLIPOP_MR1
            int has_permission = getActivity().getApplication().getPackageManager().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, "com.velderel.bzcommunity");
            boolean isInstalled = has_permission == 0 ? true : false;
            return isInstalled;
        } else {
            Toast.makeText(getContext(), "手机版本过低", Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * 检查定位权限,
     *
     * @return
     */
    public Boolean quanxianshenqingt() {
        // Same check as quanxianshenqing; Permissionst uses this one.
        int version = Build.VERSION.SDK_INT;
        if (version > 22) {//Build.VERSION_CODES.LOLLIPOP_MR1
            int has_permission = getActivity().getApplication().getPackageManager().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, "com.velderel.bzcommunity");
            boolean isInstalled = has_permission == 0 ? true : false;
            return isInstalled;
        } else {
            Toast.makeText(getContext(), "手机版本过低", Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * 运行时权限，提示
     */
    private void Permissions() {
        // Requests location through XPermissionUtils with request code 1. On grant it waits one
        // second on the main-thread handler, then stores UUIDUtil.getDemobileUUID() under "item";
        // both version branches store and log the same value. Denial does nothing here.
        XPermissionUtils.requestPermissions(getContext(), 1, PERMISSION, new XPermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {

                //权限被授予，保存设备标识
                BZApplication.getContext().getMainThreadHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            int version = android.os.Build.VERSION.SDK_INT;
                            Log.e("aaa", "version android banben ---------" + version);
                            String result = UUIDUtil.getDemobileUUID();
                            if (version > 28) {
                                SpUtil.put("item", result);
                                Log.e("aaa", "------StartActivity imei  2---------" + result);
                            } else {
                                SpUtil.put("item", result);
                                Log.e("aaa", "------StartActivity imei  2---------" + result);
                            }
                        } catch (Exception e) {
                            Log.e("aaa", "-----StartActivity imei error----" + e.getMessage());
                        }

                    }
                }, 1000);
            }

            @Override
            public void onPermissionDenied() {

            }
        });
    }

    /**
     * 运行时权限，提示
     */
    private void Permissionst() {
        Log.e("aaa", "服了");
        // If location is not granted, the first call (while "shenqingt" is "0") requests it with
        // code 321 and sets the flag to "1"; every later call shows the settings dialog instead.
        // If it is granted, the user is reminded to switch location on, and location and city data
        // are re-read.
        boolean isInstalled = quanxianshenqingt();
        if (!isInstalled) {
            if ("0".equals(SpUtil.get("shenqingt", "0"))) {
                requestPermissions(
                        PERMISSIONt,
                        321);
                SpUtil.put("shenqingt", "1");
            } else {
                showTipsDialog2();
            }
        } else {
            ToastUtil.showShort("请记得打开手机定位哦");
            getMyJwdt();
        }
    }

    /**
     * Confirm opens this app's details page in system settings with request 1999. Returning from
     * it triggers getMyJwdt in onActivityResult.
     */
    protected void showTipsDialog2() {
        new androidx.appcompat.app.AlertDialog.Builder(getActivity()).setTitle("提示信息").setMessage("请开启定位服务")
                .setCancelable(false)//设置点击返回键，模式对话框不消失,即为不可取消对话框
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent stati = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        stati.setData(Uri.parse("package:" + getContext().getPackageName()));
                        startActivityForResult(stati, 1999);
                    }
                }).show();
    }

    /**
     * 获取相对今天偏移若干天的日期
     *
     * @param day
     * @return
     */
    public static String getOldDate(int day) {
        // Formats today shifted by day days as yyyy-MM-dd; negative values move backwards.
        // Calendar is lenient by default, so a day past the month's end rolls over: the 30th of a
        // 30-day month plus 3 gives the 3rd of the next month.
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();//获得当前日期
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) + day);//整数往后推，负数往前移动
        Date date1 = null;
        try {
            date1 = dft.parse(dft.format(cal.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dft.format(date1);
    }

    //优惠券
    private void lingqucoupon() {
        // Shows the coupon dialog at full screen width on a transparent background. The amount is
        // couponshue plus "元", and the validity runs from today to three days later. Claiming
        // dismisses the dialog at once and requests the coupon. On code 10000 it opens the
        // category screen with type "1" and sets lingqucoupon to "1", which stops panduan from
        // offering again.
        viewt = LayoutInflater.from(getActivity()).inflate(R.layout.lingqucoupon, null, false);
        androidx.appcompat.app.AlertDialog climbAlertDialog = new androidx.appcompat.app.AlertDialog.Builder(getContext()).setView(viewt).create();
        RelativeLayout lingqucoupontwo = (RelativeLayout) viewt.findViewById(R.id.lingqucoupontwo);/* 点击领取 */
        TextView couponriqi = (TextView) viewt.findViewById(R.id.couponriqi);
        TextView shue = (TextView) viewt.findViewById(R.id.shue);
        RelativeLayout guanbi = (RelativeLayout) viewt.findViewById(R.id.guanbi);/* 点击关闭 */
        guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                climbAlertDialog.dismiss();
            }
        });
        shue.setText((String) SpUtil.get("couponshue", "") + "元");
        couponriqi.setText(getOldDate(0) + "至" + getOldDate(3));
        lingqucoupontwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://app-api.example/member-important/memberimportant/RedpacketCouponController/getCouponnew?" + XingZhengURl.xzurl();
                new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            Log.e("开始", "kaishi");
                            String ss = response.body().string();
                            JSONObject jsonObject = new JSONObject(ss);
                            if ("10000".equals(jsonObject.getString("code"))) {
                                Intent intent3 = new Intent();
                                intent3.setClass(getActivity(), ClassiFication.class);
                                intent3.putExtra("flid", "");
                                intent3.putExtra("type", "1");
                                intent3.putExtra("name", "分类");
                                startActivity(intent3);
                                ToastUtil.showShort("领取成功~");
                                SpUtil.put("lingqucoupon", "1");
                            } else {
                                Log.e("shibaile", "shibaile");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                climbAlertDialog.dismiss();
            }
        });
        climbAlertDialog.show();
        //设置对话框大小
        climbAlertDialog.getWindow().setLayout(ScreenUtils.getWidth(getActivity()), ViewGroup.LayoutParams.WRAP_CONTENT);
        climbAlertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // The update-time request is sent each time the dialog is shown, whether or not the coupon
        // is claimed.
        updateTime();
    }

    public static void pdztl(boolean enabled) {
    }

    /**
     * Sends the coupon update-time request and only logs the outcome; no stored state changes.
     */
    public static void updateTime() {
        Log.e("eee", "updateTime:开始");
        Thread thread = new Thread(() -> {
            try {
                String url = MyUrlUtils.getFullURL("https://app-api.example/member-important/memberimportant/RedpacketCouponController/updateTime?") + XingZhengURl.xzurl();
                System.out.println("=====>>" + url);
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder().url(url).build();
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("eee", "updateTime-onFailure1: " + e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            String ss = response.body().string();
                            JSONObject jsonObject = new JSONObject(ss);
                            if ("10000".equals(jsonObject.getString("code"))) {
                                Log.e("eee", "updateTime-CODE_SUCCESS: " + jsonObject.getString("message"));
                            } else {
                                Log.e("eee", "updateTime-onFailure2: " + jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            Log.e("eee", "updateTime-onFailure3: " + e);
                        }
                    }
                });
            } catch (Exception e) {
                Log.e("eee", "updateTime-onFailure4: " + e);
            }
        });
        thread.start();
    }

    /**
     * Handles only code 321 from Permissionst, on API 23 and above. An empty result array, which a
     * cancelled request produces, counts as denied and is only logged. A grant reminds the user to
     * turn on location and re-reads location and city data.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 321 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Log.e("aaa", "onRequestPermissionsResult: 789");
            } else {
                Log.e("aaa", "onRequestPermissionsResult: 789");
                ToastUtil.showShort("请记得打开手机定位哦~");
                getMyJwdt();
            }
        }
    }
}
