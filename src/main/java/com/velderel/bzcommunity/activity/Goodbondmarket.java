/*
 * Fetches the user's coupon list from the server, shows it as rows in a scrolling marquee, and
 * lets the user claim a coupon from there. onCreate binds the views and calls caoshishuji, which
 * posts the stored token, mobile and city id; on code "10000" it parses resultCode into mlbListnr
 * and sends message 0 to handler. The handler inflates one row per coupon into views, passes them
 * to the marquee and sets an item click listener. That listener opens coupon management, opens
 * product details or calls lingqujuan, whose success shows a full-screen popup from
 * popupHeadWindow. mlbListnr is written by the fetch response and read later by the handler and
 * the click listener.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.common.base.util.BitmapHelp;
import com.google.gson.reflect.TypeToken;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.DjjHomeBean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.text.UPMarqueeView;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Goodbondmarket extends Activity implements View.OnClickListener {
    /**
     * Coupon list, null until the first successful fetch; marquee click positions index into it
     * directly.
     */
    private List<DjjHomeBean> mlbListnr;
    private UPMarqueeView xiaolabatextgd;
    private ImageView imag_fh;
    private ImageView wdyhq;
    /**
     * Collects one inflated row per coupon; the handler appends to it and then hands the whole
     * list to the marquee.
     */
    List<View> views = new ArrayList<>();
    private LinearLayout linear_djq,linear_yhq,linear_qtq;

    /*弹出窗口*/
    private View mPopupHeadViewy;// 弹出框View
    /**
     * Popup and its text views below are rebuilt every time popupHeadWindow runs.
     */
    private PopupWindow mHeadPopupclly;
    private TextView tetle,textdz,textwzdl,textckxq;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goodbondmarket);
        // Must follow setContentView, because each findViewById searches the layout set there.
        initlayout();
        // Runs after initlayout, since the handler that consumes the response writes into
        // xiaolabatextgd.
        caoshishuji();
    }
    private void initlayout() {
      xiaolabatextgd= (UPMarqueeView) findViewById(R.id.xiaolabatextgd);
       imag_fh = (ImageView) findViewById(R.id.imag_fh);
        wdyhq = (ImageView) findViewById(R.id.wdyhq);
        linear_djq = (LinearLayout) findViewById(R.id.linear_djq);
        linear_yhq = (LinearLayout) findViewById(R.id.linear_yhq);
        linear_qtq = (LinearLayout) findViewById(R.id.linear_qtq);
        wdyhq.setOnClickListener(this);
        imag_fh.setOnClickListener(this);
        linear_djq.setOnClickListener(this);
        linear_yhq.setOnClickListener(this);
        linear_qtq.setOnClickListener(this);
    }
    /**
     * Only message 0 is handled; any other what value is ignored.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    // Rows are built in list order, so marquee position i corresponds to
                    // mlbListnr.get(i), which the click listener below relies on.
                    for (int is = 0; is < mlbListnr.size(); is++) {
                        LinearLayout moreView = (LinearLayout) LayoutInflater.from(Goodbondmarket.this).inflate(R.layout.yhjitem_view, null);
                        ImageView imag_logo = (ImageView) moreView.findViewById(R.id.imag_logolb);
                        ImageView lqjiaob = (ImageView) moreView.findViewById(R.id.lqjiaob);
                        TextView title = (TextView) moreView.findViewById(R.id.title);
                        TextView jiage_id = (TextView) moreView.findViewById(R.id.jiage_id);
                        TextView yuan = (TextView) moreView.findViewById(R.id.yuan);
                        TextView sjyhq_id = (TextView) moreView.findViewById(R.id.sjyhq_id);
                        TextView wjemk_id = (TextView) moreView.findViewById(R.id.wjemk_id);
                        // Loads the coupon's pic into the logo, passing the launcher icon for both
                        // drawable arguments.
                        BitmapHelp.displayOnImageView(Goodbondmarket.this, imag_logo, mlbListnr.get(is).pic,R.drawable.ic_launcher,R.drawable.ic_launcher);
                        title.setText(mlbListnr.get(is).title);
                        // Type "1" shows the cash value muchv with 元 in blue, type "2" shows
                        // discount with 折 in red; any other type leaves the row's texts as
                        // inflated.
                        if (mlbListnr.get(is).coupon_type.equals("1")) {
                            jiage_id.setText(mlbListnr.get(is).muchv);
                            yuan.setText("元");
                            sjyhq_id.setText("商家代金劵");
                            jiage_id.setTextColor(Color.parseColor("#2693FF"));
                            yuan.setTextColor(Color.parseColor("#2693FF"));
                            sjyhq_id.setTextColor(Color.parseColor("#2693FF"));
                            // The badge lqjiaob shows only when lingqu and m_unmb are equal
                            // strings, e.g. "5" and "5"; "5" and "05" hide it.
                            if (mlbListnr.get(is).lingqu.equals(mlbListnr.get(is).m_unmb)) {
                                lqjiaob.setVisibility(View.VISIBLE);
                            } else {
                                lqjiaob.setVisibility(View.GONE);
                            }
                            // typeid picks the condition text: "1" no minimum, "2" minimum spend
                            // from consumption, "3" purchase price from pay, "4" level from level;
                            // e.g. consumption " 50 " trims to 单笔满50元领取. Other values leave
                            // wjemk_id unchanged.
                            String pd=mlbListnr.get(is).typeid;
                            if(pd.equals("1")){
                                wjemk_id.setText("无金额门槛");
                            }else if(pd.equals("2")){
                                wjemk_id.setText("单笔满"+mlbListnr.get(is).consumption.toString().trim()+"元领取");
                            }else if(pd.equals("3")){
                                wjemk_id.setText("需支付"+mlbListnr.get(is).pay.toString().trim()+"元购买");
                            }else if(pd.equals("4")){
                                wjemk_id.setText("V"+mlbListnr.get(is).level.toString().trim()+"免费领取");
                            }
                        } else if (mlbListnr.get(is).coupon_type.equals("2")) {
                            jiage_id.setText(mlbListnr.get(is).discount);
                            yuan.setText("折");
                            sjyhq_id.setText("商家优惠劵");
                            jiage_id.setTextColor(Color.parseColor("#ff6265"));
                            yuan.setTextColor(Color.parseColor("#ff6265"));
                            sjyhq_id.setTextColor(Color.parseColor("#ff6265"));
                            if (mlbListnr.get(is).lingqu.equals(mlbListnr.get(is).m_unmb)) {
                                lqjiaob.setVisibility(View.VISIBLE);
                            } else {
                                lqjiaob.setVisibility(View.GONE);
                            }
                            String pd=mlbListnr.get(is).typeid;
                            if(pd.equals("1")){
                                wjemk_id.setText("无金额门槛");
                            }else if(pd.equals("2")){
                                wjemk_id.setText("单笔满"+mlbListnr.get(is).consumption.toString().trim()+"元领取");
                            }else if(pd.equals("3")){
                                wjemk_id.setText("需支付"+mlbListnr.get(is).pay.toString().trim()+"元购买");
                            }else if(pd.equals("4")){
                                wjemk_id.setText("V"+mlbListnr.get(is).level.toString().trim()+"免费领取");
                            }
                        }
                        views.add(moreView);
                    }
                    // Marquee receives the complete row list once the loop has finished.
                    xiaolabatextgd.setViews(views);
                    xiaolabatextgd.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, View view) {
                            // When lingqu equals m_unmb the tap opens the coupon management screen
                            // instead of claiming again.
                            if (mlbListnr.get(position).lingqu.equals(mlbListnr.get(position).m_unmb)) {
                                startActivity(new Intent(Goodbondmarket.this, CouponcsglActivity.class));
                            } else {
                                // Paid coupons (typeid "3") open DYProductDetails with the bean
                                // under "product", "homepd" set to "1", and "pdj" "1" for cash
                                // coupons or "2" for any other type.
                                if(mlbListnr.get(position).typeid.equals("3")) {
                                    if (mlbListnr.get(position).coupon_type.equals("1")) {
                                        Intent intent = new Intent();
                                        intent.putExtra("product", (Serializable) mlbListnr.get(position));
                                        intent.putExtra("homepd", "1");
                                        intent.putExtra("pdj", "1");
                                        intent.setClass(Goodbondmarket.this, DYProductDetails.class);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent();
                                        intent.putExtra("product", (Serializable) mlbListnr.get(position));
                                        intent.putExtra("homepd", "1");
                                        intent.putExtra("pdj", "2");
                                        intent.setClass(Goodbondmarket.this, DYProductDetails.class);
                                        startActivity(intent);
                                    }
                                }else if(mlbListnr.get(position).coupon_type.equals("1")){
                                    lingqujuan(mlbListnr.get(position).id,mlbListnr.get(position).title,mlbListnr.get(position).muchv,mlbListnr.get(position).coupon_type);
                                }else{
                                    lingqujuan(mlbListnr.get(position).id,mlbListnr.get(position).title,mlbListnr.get(position).discount,mlbListnr.get(position).coupon_type);
                                }
                            }
                        }
                    });
                    break;
            }
        }

        ;
    };
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imag_fh:
                finish();
                break;
            case R.id.linear_djq:
                startActivity(new Intent(Goodbondmarket.this,Cashcoupon.class));
                break;
            case R.id.linear_qtq:
                // No third coupon category exists; the tile only shows a long toast.
                Toast.makeText(this, "暂无其他券", Toast.LENGTH_LONG).show();
                break;
            case R.id.linear_yhq:
                startActivity(new Intent(Goodbondmarket.this,Supermarketcoupons.class));
                break;
            case R.id.wdyhq:
                // Same destination as tapping an already claimed item in the marquee.
                startActivity(new Intent(Goodbondmarket.this,CouponcsglActivity.class));
                break;
            default:
                break;
        }
    }
/*获取优惠券列表*/
    public void caoshishuji() {
        // Every parameter comes from SpUtil with an empty-string default, so a missing login sends
        // empty token and mobile.
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", SpUtil.get("token", ""));
        map.put("mobile", SpUtil.get("user_mobile", ""));
        map.put("city_id", SpUtil.get("diquid", ""));
        // The URL is the full coupon-list endpoint with the string from XingZhengURl.xzurl()
        // appended.
        NormalPostRequest npr = new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=coupon") + XingZhengURl.xzurl(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Only code "10000" counts as success; any other code shows the server's
                    // message as a short toast, and a missing key lands in the JSONException
                    // branch with only a stack trace.
                    if ("10000".equals(response.getString("code"))) {
                        mlbListnr = (List<DjjHomeBean>) JsonUtil.parseJsonToList(response.getString("resultCode"), new TypeToken<List<DjjHomeBean>>() {
                        }.getType());
                        // Row building is deferred to the handler's case 0 instead of being done
                        // here.
                        android.os.Message msg = new android.os.Message();
                        msg.what = 0;
                        handler.sendMessage(msg);
                    } else {
                        ToastUtil.showShort(response.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // Network or server errors are not reported, so the marquee simply stays empty.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }, map);
        BZApplication.getRequestQueue().add(npr);
    }
    /*领取优惠劵*/
    public void lingqujuan(String jid,final String title,final String dazhe,final String coupon_type) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", SpUtil.get("token", ""));
        map.put("mobile", SpUtil.get("user_mobile", ""));
        // jid is sent as coupon_id; title, dazhe and coupon_type are only kept for the popup.
        map.put("coupon_id", jid);
        NormalPostRequest npr = new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=coupon_receive") + XingZhengURl.xzurl(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The popup appears only for code "10000"; other codes show the server's
                    // message and nothing is claimed on screen.
                    if ("10000".equals(response.getString("code"))) {
                        popupHeadWindow(title,dazhe,coupon_type);
                    } else {
                        ToastUtil.showShort(response.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // A failed claim request gives the user no feedback.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }, map);
        BZApplication.getRequestQueue().add(npr);
    }
    /*展示领取成功窗口*/
    private void popupHeadWindow(String title,String dazhe,String coupon_type) {
        // Inflated fresh on each call, so every popup gets new text views and listeners.
        mPopupHeadViewy = View.inflate(this,
                R.layout.tankuang_layout, null);
        tetle = (TextView) mPopupHeadViewy.findViewById(R.id.tetle);
        textdz = (TextView) mPopupHeadViewy.findViewById(R.id.textdz);
        textwzdl = (TextView) mPopupHeadViewy.findViewById(R.id.textwzdl);
        textckxq = (TextView) mPopupHeadViewy.findViewById(R.id.textckxq);
        tetle.setText(title);
       // Type "1" words the amount in yuan, any other type as a discount, e.g. dazhe "8" with type
       // "2" gives 你已领取本店8折优惠券.
       if(coupon_type.equals("1")){
           textdz.setText("你已领取本店"+dazhe+"元代金劵");
       }else{
           textdz.setText("你已领取本店"+dazhe+"折优惠券");
       }
        // Full-screen and focusable, so it takes touches and key events while shown.
        mHeadPopupclly = new PopupWindow(mPopupHeadViewy,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);
        mHeadPopupclly.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mHeadPopupclly.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Without a background drawable a PopupWindow does not dismiss on outside touches on older
        // Android versions, so setOutsideTouchable depends on it.
        mHeadPopupclly.setBackgroundDrawable(new BitmapDrawable());
        mHeadPopupclly.setOutsideTouchable(true);
        // Anchored under the back button with no offset.
        mHeadPopupclly.showAsDropDown(imag_fh, 0, 0);
        // This button only closes the popup.
        textwzdl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadPopupclly.dismiss();
            }
        });
        // Closes the popup first, then opens coupon management so the claimed coupon can be seen.
        textckxq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadPopupclly.dismiss();
                startActivity(new Intent(Goodbondmarket.this, CouponcsglActivity.class));
            }
        });
    }
}
