/*
 * Shows the user's "my" page, with avatar, nickname, a badge count for each order status and a
 * banner image, and sends each tapped entry to its own screen. Each onResume asks
 * MyUtils.checkToken to check the stored token and hands it mHandler, which expects a Boolean in
 * msg.obj. A true value sets tiaozhuan to 0 and reloads the profile. A false value sets it to 6,
 * stops push, sends a server logout and resets the page, and while it is 6 most entries open the
 * login screen instead. Network replies reach the views through the main-looper handler, which
 * reads the bean and yanzhengbean fields the callbacks fill in.
 */
package com.velderel.bzcommunity.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.common.base.util.BitmapHelp;
import com.common.base.util.CircleImageView;
import com.common.base.util.DlgUtil;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.activity.AccountInfoActivity;
import com.velderel.bzcommunity.activity.AddressActivitytow;
import com.velderel.bzcommunity.activity.CouponcsglActivityShop;
import com.velderel.bzcommunity.activity.InvitationCode;
import com.velderel.bzcommunity.activity.LoginAndRegisterActivity;
import com.velderel.bzcommunity.activity.MyMessageActivity;
import com.velderel.bzcommunity.activity.MyRatingActivity;
import com.velderel.bzcommunity.activity.OrideWebviewActivity;
import com.velderel.bzcommunity.activity.SettingActivity;
import com.velderel.bzcommunity.activity.SuggestionActivity;
import com.velderel.bzcommunity.bean.CheckMobileBean;
import com.velderel.bzcommunity.bean.Guanggaobean;
import com.velderel.bzcommunity.bean.MySelfBean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.CheckUtil;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.MyUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.UUIDUtil;
import com.velderel.bzcommunity.util.XPermissionUtils;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single onClick switch serves every view that initlayout registers, so any new clickable view
 * needs both a listener in initlayout and a case there.
 */
public class FragmentMySelf extends Fragment implements View.OnClickListener {



    private Context applicationContext;
    private View view;
    private ImageView imgviewdb;
    private CircleImageView iv_head_id;
    private TextView tv_mobile_id;
    private ImageView imagviewgwc;
    private ImageView shezhi_id;
    private LinearLayout youhui_id;
    private LinearLayout lindfk;
    private LinearLayout lindpj;
    private LinearLayout lindsh;
    private LinearLayout linywc;
    private TextView tvount;
    private TextView tvount1;
    private TextView tvount2;
    private TextView tvount3;
    private LinearLayout yqm_id;
    private LinearLayout linear_mybargain;
    private LinearLayout dz_id;
    private ImageView linwdxx;
    private LinearLayout caijin_id;
    private LinearLayout fankui_id;
    private LinearLayout csgl;
    /**
     * Login gate for onClick. mHandler sets it to 6 after a failed token check and to 0 after a
     * passed one. Before the first check answers it keeps the int default of 0, so entries open
     * normally.
     */
    private int tiaozhuan;
    private LinearLayout tousudianhua;
    private FrameLayout guanggaotwo;
    /**
     * Filled by guanggao when the banner request succeeds. Only its pic is read, for imgviewdb.
     */
    private Guanggaobean ggbean;
    private LinearLayout heyikefu;
    private TextView scsl;
    private TextView jdsl;
    private TextView yhqsl;
    private LinearLayout money_id;
    private LinearLayout shoucang_id;
    /**
     * Profile parsed in MySelfSJ. It is assigned before message 0 is sent, so handler case 0
     * always sees the newest value.
     */
    private MySelfBean bean;
    /**
     * Screen width in dp, recomputed on every onCreateView even when the cached view is reused.
     */
    float width;
    @Override
    public void onResume() {
        // Offline, the token check is skipped, so tiaozhuan and the page keep whatever state they
        // had.
        if (!CheckUtil.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), "网络连接失败，请检查网络...",
                    Toast.LENGTH_SHORT).show();
        } else {
            // 登陆状态失效,提示 账号异常
            String a = (String) SpUtil.get("token","");
            // Both values default to an empty string when nothing has been stored yet.
            String user_mobile = (String) SpUtil.get("user_mobile", "");
            MyUtils.checkToken(a, user_mobile,getActivity(),mHandler);
        }
        super.onResume();
    }
    /**
     * 获取屏幕宽，单位为dp
     */
    public static float getScreenWidthDp(Context ctx) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        float density = dm.density;
        if (density <= 0){
            density = 1;
        }
        float width = dm.widthPixels / density + 0.5f;
        return width;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        width = getScreenWidthDp(getActivity().getApplicationContext()) ;
        // The inflated view is kept in a field, so initlayout and the first loads run once per
        // fragment instance. Later onCreateView calls reuse it and fetch nothing.
        if (view == null) {
            view = inflater.inflate(R.layout.activity_my, container, false);
            initlayout(view);
            // Offline, the avatar and name come from the pic and user_name values that MySelfSJ
            // cached earlier. The default avatar is used as both the placeholder and the error
            // image.
            if (!CheckUtil.isNetworkConnected(getActivity())) {
                iv_head_id.setBorderWidth(10);
                iv_head_id.setBorderColor(Color.parseColor("#30ffffff"));
                BitmapHelp.displayOnImageView(getActivity(), iv_head_id,
                        (String) SpUtil.get("pic", ""), R.mipmap.yonghu_touxiang, R.mipmap.yonghu_touxiang);
                tv_mobile_id.setText((String) SpUtil.get("user_name", ""));
            } else {
                // This dialog is closed only by MySelfSJ's callbacks, which dismiss it on success,
                // on a non-10000 code, on a JSONException and on a Volley error. guanggao never
                // touches it.
                DlgUtil.showNoTitleProgressDlg(getActivity(), "正在加载数据，请稍后...");
                guanggao();
                MySelfSJ();//个人信息

            }

        }

        // 复用缓存的布局时先从旧的父布局中移除
        ViewGroup parent = (ViewGroup) view.getParent();
        // A view that still has a parent cannot be added to a new container, and adding it throws
        // IllegalStateException. The cached view therefore has to be detached before it is
        // returned again.
        if(parent != null) {
            parent.removeView(view);
        }
        return view;


    }

    /**
     * Looks up every view once. yhqsl and guanggaotwo are looked up but get no click listener;
     * yhqsl is only written by qingkongui.
     */
    private void initlayout(View view) {
        imgviewdb = view.findViewById(R.id.imgviewdb);
        iv_head_id = view.findViewById(R.id.iv_head_id);
        tv_mobile_id = view.findViewById(R.id.tv_mobile_id);
        imagviewgwc = view.findViewById(R.id.imagviewgwc);
        shezhi_id = view.findViewById(R.id.shezhi_id);
        youhui_id = view.findViewById(R.id.youhui_id);
        yhqsl = view.findViewById(R.id.yhqsl);

        lindfk = view.findViewById(R.id.lindfk);
        lindpj = view.findViewById(R.id.lindpj);
        lindsh = view.findViewById(R.id.lindsh);
        linywc = view.findViewById(R.id.linywc);
        tvount = view.findViewById(R.id.tvount);
        tvount1 = view.findViewById(R.id.tvount1);
        tvount2 = view.findViewById(R.id.tvount2);
        tvount3 = view.findViewById(R.id.tvount3);
        yqm_id = view.findViewById(R.id.yqm_id);
        linear_mybargain = view.findViewById(R.id.linear_mybargain);
        dz_id = view.findViewById(R.id.dz_id);
        linwdxx = view.findViewById(R.id.linwdxx);
        caijin_id = view.findViewById(R.id.caijin_id);
        fankui_id = view.findViewById(R.id.fankui_id);
        csgl = view.findViewById(R.id.csgl);
        tousudianhua = view.findViewById(R.id.tousudianhua);
        guanggaotwo = view.findViewById(R.id.guanggaotwo);


        imgviewdb.setOnClickListener(this);
        iv_head_id.setOnClickListener(this);
        tv_mobile_id.setOnClickListener(this);
        imagviewgwc.setOnClickListener(this);
        shezhi_id.setOnClickListener(this);
        youhui_id.setOnClickListener(this);

        lindfk.setOnClickListener(this);
        lindpj.setOnClickListener(this);
        lindsh.setOnClickListener(this);
        linywc.setOnClickListener(this);
        yqm_id.setOnClickListener(this);
        linear_mybargain.setOnClickListener(this);
        dz_id.setOnClickListener(this);
        linwdxx.setOnClickListener(this);
        caijin_id.setOnClickListener(this);
        fankui_id.setOnClickListener(this);
        csgl.setOnClickListener(this);
        tousudianhua.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 9000 is used only by the settings entry in onClick, and a 9000 result from that
        // screen triggers the logout sequence.
        if (requestCode == 9000 && resultCode == 9000) {
            JPushInterface.stopPush(getActivity());//关闭极光推送
            OverLog();//登出
            // The token is cleared only after OverLog has built its URL from it. Other stored
            // values such as user_mobile stay in place.
            SpUtil.put("token", "");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends a server logout as a GET carrying token, mobile, version and the XingZhengURl.xzurl()
     * suffix, and returns at once. The reply is read and dropped, and failures are ignored, so
     * local logout never waits on or depends on the server.
     */
    public void OverLog() {
        String token = SpUtil.get("token", ""); // read before the caller clears it
        new Thread(() -> {
            try {
                // The token was captured on the calling thread, but user_mobile and banben are
                // read here on the worker thread, so they reflect whatever is stored when the
                // thread runs.
                String url = "https://rider.backend.example/member-general/membergeneral/LoginOutController/LoginOut?&token=" + token
                        + "&mobile=" + ((String) SpUtil.get("user_mobile", ""))
                        + "&version=" + ((String) SpUtil.get("banben", ""))
                        + XingZhengURl.xzurl();
                Log.e("aaa", "----退出登录 1------");
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(url)
                        .build();
                client.newCall(request).enqueue(new okhttp3.Callback() {

                    @Override
                    public void onFailure(final Call call, IOException e) {
                        // 请求失败执行的方法


                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // string() reads the body to its end and closes it. The text itself is not
                        // used.
                        String responseText = response.body().string();


                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();


    }

    /**
     * Loads the banner. It posts with an empty parameter map and type=1. On code "10000" it parses
     * resultCode into ggbean and loads ggbean.pic into imgviewdb, with wdbj as both placeholder
     * and error image. Any other code, a JSONException or a Volley error leaves imgviewdb
     * unchanged.
     */
    private void guanggao() {
        try {

            Map<String, String> map1 = new HashMap<>();
            String url = "https://rider.backend.example/member-important/memberimportant/AdvertisingController/advertising?" + XingZhengURl.xzurl() + "&type=1";
            Log.e("aaa", "--我的页面-----" + url);
           NormalPostRequest quer =  new NormalPostRequest(url,
                    new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            try {
                                String code = jsonObject.getString("code");
                                if ("10000".equals(code)){
                                    ggbean = JsonUtil.parseJsonToBean(jsonObject.getString("resultCode"), Guanggaobean.class);
                                    BitmapHelp.displayOnImageView(getActivity(), imgviewdb, ggbean.pic, R.mipmap.wdbj, R.mipmap.wdbj);
                                }
                            } catch (JSONException e) {
                            }
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {

               }
            },map1);
            // The request queue is shared app-wide through BZApplication. Volley delivers the
            // listener on the main thread, so the view can be updated directly there.
            BZApplication.getRequestQueue().add(quer);
        }catch (Exception e){

        }



    }


    @Override
    public void onClick(View view) {
        // Offline, every entry is blocked, including the dial entries that need no network.
        if (!CheckUtil.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), "网络连接失败，请检查网络...",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // This intent is shared by the settings case and the four order cases, each of which sets
        // its own class and extras on it.
        Intent it = new Intent();
        switch (view.getId()) {
        case R.id.iv_head_id://头像
            // While tiaozhuan is 6 the login screen opens with request code 1, and the return
            // skips the target screen. The same guard repeats in most cases; settings, feedback
            // and the two dial entries have none.
            if (tiaozhuan==6){
                Intent intent = new Intent(getActivity(), LoginAndRegisterActivity.class);
                startActivityForResult(intent, 1);
                return;
            }
            try {
                Intent intent = new Intent(getActivity(), AccountInfoActivity.class);
                // onActivityResult acts only on code 9000, so results for request 1 change nothing
                // here. Fresh data comes from the token check in the next onResume.
                startActivityForResult(intent, 1);
            } catch (Exception e) {

            }
            break;
        case R.id.tv_mobile_id://账户名称
            if (tiaozhuan==6){
                Intent intent = new Intent(getActivity(), LoginAndRegisterActivity.class);
                startActivityForResult(intent, 1);
                return;
            }
            try {
                Intent intent = new Intent(getActivity(), AccountInfoActivity.class);
                startActivityForResult(intent, 1);
            } catch (Exception e) {

            }
            break;
        case R.id.shezhi_id://设置
            it.setClass(getActivity(), SettingActivity.class);
            // Code 9000 ties this screen to the logout handling in onActivityResult.
            this.startActivityForResult(it, 9000);

            break;
            case R.id.youhui_id://优惠券
                if (tiaozhuan==6){
                    Intent intent = new Intent(getActivity(), LoginAndRegisterActivity.class);
                    startActivityForResult(intent, 1);
                    return;
                }
                Intent intentyh = new Intent(getActivity(), CouponcsglActivityShop.class);
                startActivityForResult(intentyh, 1);
                break;
            case R.id.lindfk:
                if (tiaozhuan==6){
                    Intent intent = new Intent(getActivity(), LoginAndRegisterActivity.class);
                    startActivityForResult(intent, 1);
                    return;
                }
                // The four order entries each send a type extra from "1" to "4" to
                // OrideWebviewActivity, and the same shared intent is reused for each.
                it.putExtra("type","1");
                it.setClass(getActivity(), OrideWebviewActivity.class);
                this.startActivity(it);
                break;
            case R.id.lindpj:
                if (tiaozhuan==6){
                    Intent intent = new Intent(getActivity(), LoginAndRegisterActivity.class);
                    startActivityForResult(intent, 1);
                    return;
                }
                it.putExtra("type","2");
                it.setClass(getActivity(), OrideWebviewActivity.class);
                this.startActivity(it);
                break;
            case R.id.lindsh:
                if (tiaozhuan==6){
                    Intent intent = new Intent(getActivity(), LoginAndRegisterActivity.class);
                    startActivityForResult(intent, 1);
                    return;
                }
                it.putExtra("type","3");
                it.setClass(getActivity(), OrideWebviewActivity.class);
                this.startActivity(it);
                break;
            case R.id.linywc:  //已完成
                if (tiaozhuan==6){
                    Intent intent = new Intent(getActivity(), LoginAndRegisterActivity.class);
                    startActivityForResult(intent, 1);
                    return;
                }
                it.putExtra("type","4");   //已完成
                it.setClass(getActivity(), OrideWebviewActivity.class);
                this.startActivity(it);
                break;
            case R.id.yqm_id://邀请码
                if (tiaozhuan==6){
                    Intent intent = new Intent(getActivity(), LoginAndRegisterActivity.class);
                    startActivityForResult(intent, 1);
                    return;
                }
                Intent inten = new Intent(getActivity(), InvitationCode.class);
                startActivity(inten);
                break;
            case R.id.linear_mybargain://我的评价
                if (tiaozhuan==6){
                    Intent intent = new Intent(getActivity(), LoginAndRegisterActivity.class);
                    startActivityForResult(intent, 1);
                    return;
                }
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), MyRatingActivity.class);
                startActivity(intent1);
                break;
            case R.id.dz_id://我的地址
                if (tiaozhuan==6){
                    Intent intent = new Intent(getActivity(), LoginAndRegisterActivity.class);
                    startActivityForResult(intent, 1);
                    return;
                }
                Intent intentad = new Intent();
                intentad.setClass(getActivity(), AddressActivitytow.class);
                // The dzpd extra "0" is passed to AddressActivitytow on every open from this page.
                intentad.putExtra("dzpd","0");
                startActivity(intentad);

                break;
            case R.id.linwdxx:  //我的消息
                if (tiaozhuan==6){
                    Intent intent = new Intent(getActivity(), LoginAndRegisterActivity.class);
                    startActivityForResult(intent, 1);
                    return;
                }
                Intent intentww = new Intent(getActivity(), MyMessageActivity.class);
                startActivity(intentww);
                break;
            case R.id.caijin_id://管家热线
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed. Any exception, such as no dialer app being present, is
                    // swallowed.
                    Intent intetnt = new Intent();
                    intetnt.setAction(Intent.ACTION_DIAL);
                    // The number is read from SpUtil under mobile_service at tap time, not when
                    // the page loads.
                    intetnt.setData(Uri.parse("tel:" + ((String) SpUtil.get("mobile_service", ""))));
                    getActivity().startActivity(intetnt);
                } catch (Exception e) {
                }

                break;
            case R.id.fankui_id://意见反馈
                // Feedback has no login gate and opens even while tiaozhuan is 6.
                Intent intentff = new Intent(getActivity(), SuggestionActivity.class);
                startActivity(intentff);

                break;
            case R.id.csgl://成为商家
                if (tiaozhuan==6){
                    Intent intentgt = new Intent(getActivity(), LoginAndRegisterActivity.class);
                    startActivityForResult(intentgt, 1);
                    return;
                }
                // The result arrives later on handler code 1, 2, 3 or 4, each shown as a toast.
                checkMobile();
                break;
            case R.id.tousudianhua://快递投诉电话
                try{
                    Intent intetnt = new Intent();
                    intetnt.setAction(Intent.ACTION_DIAL);
                    // Same dial flow as the hotline entry, but the number is read from SpUtil
                    // under the key "0316".
                    intetnt.setData(Uri.parse("tel:" + ((String) SpUtil.get("0316", ""))));
                    getActivity().startActivity(intetnt);
                } catch (Exception e1) {

                }
            default:
                break;

        }
    }

    /**
     * Loads the profile. The stored token goes in the map passed as NormalPostRequest's third
     * argument. There is no login gate here, so a stale token simply returns a non-10000 code and
     * the page resets.
     */
    public void MySelfSJ() {
        Map<String,String> headers=new HashMap<String,String>();
        headers.put("token", (String) SpUtil.get("token",""));

        Log.e("aaa", "https://rider.backend.example/member-important/memberimportant/MyInterface/MyInterface?" + XingZhengURl.xzurl());
        NormalPostRequest an_quan = new NormalPostRequest( "https://rider.backend.example/member-important/memberimportant/MyInterface/MyInterface?" + XingZhengURl.xzurl(),
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        String resultCode = null;
                        try {
                            resultCode = json.getString("code");
                            if ("10000".equals(resultCode)){
                                // resultCode is parsed twice: once into the bean and once as a raw
                                // JSONObject. The raw object caches pic and nickname for the
                                // offline branch of onCreateView.
                                bean = JsonUtil.parseJsonToBean(json.getString("resultCode"), MySelfBean.class);

                                Log.e("eee", "bean: " + bean);
                                JSONObject  object =  new JSONObject(json.getString("resultCode"));
                                // If pic or nickname is missing, getString throws. The
                                // JSONException path then only closes the dialog and sends no
                                // message 0.
                                SpUtil.put("pic", object.getString("pic"));
                                SpUtil.put("user_name", object.getString("nickname"));//nickname
                                Message message = new Message();
                                message.what = 0;
                                handler.sendMessage(message);
                                DlgUtil.dismissProgressDlg();
                            }else {
                                // Any code other than "10000" shows the logged-out look but leaves
                                // tiaozhuan as it was.
                                qingkongui();
                                DlgUtil.dismissProgressDlg();
                            }

                        } catch (JSONException e) {
                            DlgUtil.dismissProgressDlg();
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                DlgUtil.dismissProgressDlg();
            }
        },headers);
        // The first attempt gets a 30000 ms timeout and one retry. With the default multiplier of
        // 1, the retry's timeout grows to 60000 ms, so the error listener can fire up to about 90
        // s later.
        an_quan.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        BZApplication.getRequestQueue().add(an_quan);

    }

    /**
     * Runs on the main looper, so OkHttp callbacks, which run on background threads, hand their UI
     * work to it. It uses five codes: 0 renders bean, 1 is a connection failure, 2 toasts the
     * server text in obj, 3 is a parse failure and 4 shows the checkMobile result.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
            case 0:
                iv_head_id.setBorderWidth(10);
                iv_head_id.setBorderColor(Color.parseColor("#30ffffff"));
                BitmapHelp.displayOnImageView(getActivity(), iv_head_id, bean.pic, R.mipmap.yonghu_touxiang, R.mipmap.yonghu_touxiang);
                tv_mobile_id.setText(bean.nickname);
                // Each status count hides its badge when it is "0" and otherwise shows the number.
                // For example, status2 "3" shows tvount1 with the text 3.
                if (bean.status1.equals("0")){
                    tvount.setVisibility(View.GONE);
                } else {
                    tvount.setVisibility(View.VISIBLE);
                    tvount.setText(bean.status1);
                }
                if (bean.status2.equals("0")){
                    tvount1.setVisibility(View.GONE);
                } else {
                    tvount1.setVisibility(View.VISIBLE);
                    tvount1.setText(bean.status2);
                }
                if (bean.status3.equals("0")){
                    tvount2.setVisibility(View.GONE);
                } else {
                    tvount2.setVisibility(View.VISIBLE);
                    tvount2.setText(bean.status3);
                }
                if (bean.status4.equals("0")){
                    tvount3.setVisibility(View.GONE);
                } else {
                    tvount3.setVisibility(View.VISIBLE);
                    tvount3.setText(bean.status4);
                }
                break;
            case 1:
                ToastUtil.showShort("连接服务器失败");
                break;
            case 2:
                ToastUtil.showShort((String) msg.obj);
                break;
            case 3:
                ToastUtil.showShort("解析失败");
                break;
            case 4:
                // A status of "0" shows a fixed prompt, "1" shows the server's msg, and any other
                // value shows nothing.
                if (yanzhengbean.status.equals("0")) {
                    ToastUtil.showShort("请前往示例商城商家注册审核");
                } else if (yanzhengbean.status.equals("1")) {
                    ToastUtil.showShort(yanzhengbean.msg);
                }
                break;
            default:
                break;
            }
        }
    };


    /**
     * Shows the logged-out look: the default avatar, the login or register label, a zero coupon
     * count and all four badges hidden. The cached pic and user_name in SpUtil are left untouched.
     */
    private void qingkongui() {

        iv_head_id.setBorderWidth(10);
        iv_head_id.setBorderColor(Color.parseColor("#30ffffff"));
        iv_head_id.setImageResource(R.mipmap.yonghu_touxiang);
        tv_mobile_id.setText("登录/注册");
        yhqsl.setText("0");
        tvount.setVisibility(View.GONE);
        tvount1.setVisibility(View.GONE);
        tvount2.setVisibility(View.GONE);
        tvount3.setVisibility(View.GONE);
    }


    /**
     * Written on an OkHttp thread before message 4 is sent, and read in handler case 4 on the main
     * thread.
     */
    private CheckMobileBean yanzhengbean;

    /**
     * Checks the user's mobile number before merchant registration with a GET. The URL is built
     * and logged before the network check, so an offline tap only shows a toast.
     */
    private void checkMobile() {
        String url = "https://center.backend.example/" +
                "center-important-business/centerimportant/Market/PreRegister?"
                + "&mobile=" + ((String) SpUtil.get("user_mobile", ""))
                + XingZhengURl.xzurl();
        Log.e("aaa", "------注册前验证手机号码---------" + url);
        if (!CheckUtil.isNetworkConnected(getActivity())) {
            ToastUtil.showShort("网络连接失败！");
            return;
        }
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message m = handler.obtainMessage();
                m.what = 1;
                handler.sendMessage(m);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing "message" field also throws a JSONException, which turns a server
                // error into the generic parse-failure toast (code 3).
                String tuijian = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(tuijian);
                    String code = jsonObject.getString("code");
                    if ("10000".equals(code)) {
                        yanzhengbean = JsonUtil.parseJsonToBean(jsonObject.getString("resultCode"), CheckMobileBean.class);
                        Message mm = handler.obtainMessage();
                        mm.what = 4;
                        handler.sendMessage(mm);
                    } else {
                        Message p = handler.obtainMessage();
                        p.obj = jsonObject.getString("message");
                        p.what = 2;
                        handler.sendMessage(p);
                    }
                } catch (JSONException e) {
                    Message mmm = handler.obtainMessage();
                    mmm.what = 3;
                    handler.sendMessage(mmm);

                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Permissions() requests only this storage permission. Location is checked only in
     * quanxianshenqing.
     */
    static final String[] PERMISSION = new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 提示对话框
     */
    protected void showTipsDialog1() {
        // The dialog cannot be dismissed by tapping outside it. Cancel does nothing, and confirm
        // calls Permissions again, so each new denial brings this dialog back until the user
        // cancels.
        new AlertDialog.Builder(getActivity())
                .setTitle("提示信息")
                .setMessage("当前应用必要权限\n" +
                        "\n1.定位权限\n"+
                        "   我们需要获取您的定位信息,知道您所在的城市,具体的位置,以便为您及时更新附近商家,提供更好的提供服务。"+"\n"+
                        "\n2.存储权限\n"+
                        "   使用过程中,会产生图片,文件等..当前应用运行必要文件,需要存储在手机中。"+"\n"
                        +"\n"
                        + "您需要允许以上两个权限,我们才能给您带来更好的服务。如若需要，请单击【确定】后点击允许使用以上两个权限。")
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> {
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    Permissions();
                })
                .show();


    }


    /**
     * Runtime permissions exist from API 23, so on 23 and above it checks both permissions by
     * package name, where 0 equals PERMISSION_GRANTED. On 22 or lower it toasts and returns false.
     */
    public Boolean quanxianshenqing() {

        if (Build.VERSION.SDK_INT > 22) {
            PackageManager pck = getActivity().getApplication().getPackageManager();
            boolean permission = (pck.checkPermission("android.permission.ACCESS_FINE_LOCATION", "com.velderel.bzcommunity") == 0);

            boolean permission1 = (pck.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", "com.velderel.bzcommunity") == 0);
            return permission && permission1;
        }else {
            Toast.makeText(getContext(),"手机版本过低",Toast.LENGTH_LONG).show();
        }

        return false;
    }
    /**
     * Uses request code 1. Once granted, it waits 1000 ms on the main-thread handler and then
     * stores the UUIDUtil.getDemobileUUID() value under "item". Either branch of the version test
     * runs the same steps.
     */
    private void Permissions() {
        XPermissionUtils.requestPermissions(getContext(), 1, PERMISSION, new XPermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                BZApplication.getContext().getMainThreadHandler().postDelayed(() -> {
                    try {

                        int version = Build.VERSION.SDK_INT;
                        Log.e("aaa", "version android banben ---------" + version);
                        if (version > 28) {
                            final String imeil = UUIDUtil.getDemobileUUID();
                            final String imei = imeil;
                            SpUtil.put("item", imei);
                            Log.e("aaa", "------StartActivity imei  2---------" + imei);
                        } else {
                            final String imeil = UUIDUtil.getDemobileUUID();
                            final String imei = imeil;
                            SpUtil.put("item", imei);
                            Log.e("aaa", "------StartActivity imei  2---------" + imei);
                        }
                    } catch (Exception e) {
                        Log.e("aaa", "-----StartActivity imei error----" + e.getMessage());
                    }
                },1000);
            }

            @Override
            public void onPermissionDenied() {
                // Denial shows the explanation dialog, whose confirm button asks again.
                showTipsDialog1();

            }
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * msg.obj must hold a Boolean, since the cast unboxes it and a null would throw. Unlike the
     * settings logout, the failure path here does not clear the stored token; it only gates the
     * entries and resets the page.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            boolean suc = (boolean) msg.obj;
            if (suc){
                tiaozhuan = 0;
                // MySelfSJ only dismisses a progress dialog and never opens one, so this reload
                // runs without a visible loading state.
                MySelfSJ();
            }else {
                tiaozhuan = 6;
                JPushInterface.stopPush(getActivity());//关闭极光推送
                OverLog();
                qingkongui();
            }
        }
    };
}
