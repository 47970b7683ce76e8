/*
 * Pays an existing order with Alipay or WeChat. Intent extras are kept in fields and sent
 * unchanged by params; price and title are only shown on screen. Pressing pay records the chosen
 * method in click, and MyUtils.checkToken then reports through mHandlers: a true result starts the
 * matching payment request, and a false one goes to the home screen. The Alipay result comes back
 * through mHandler to PayUtils, while the WeChat request is only handed to the WeChat app and the
 * screen closes at once.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.common.base.http.HttpPost;
import com.common.base.http.model.GsonObjModel;
import com.common.base.util.DlgUtil;
import com.lidroid.xutils.http.RequestParams;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.alipay.PayInfo;
import com.velderel.bzcommunity.alipay.PayUtils;
import com.velderel.bzcommunity.bean.WeiXinPayBean;
import com.velderel.bzcommunity.util.MyUtils;
import com.velderel.bzcommunity.util.SpUtil;

/**
 * 支付订单：超市订单、拼团/跑腿订单（daifu 3）、快递订单（daifu 0）和跑腿生成的订单（isErrandsOrder），
 * 用支付宝或微信支付。mList 是订单号，price、title 只用来显示。
 */
public class ChaoshiOrderPayActivity extends Activity implements View.OnClickListener {
    /**
     * The what code of the Alipay result message sent to mHandler.
     */
    public static final int MSG_ID_ZHIFUBAO = 101;

    private TextView order_price, order_title, textddh;
    private RadioButton pay_zfb, pay_wx;
    private IWXAPI msgApi;
    private String mList, price, title, daifu, type, pd, shippingMethod, isErrandsOrder, ordertype, expressDelivery;
    /**
     * Stays 0 until pay is pressed, then becomes 1 for Alipay or 2 for WeChat; mHandlers reads it
     * after the token check, so it must be set before checkToken is called.
     */
    private int click = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        mList = getIntent().getStringExtra("mList");
        price = getIntent().getStringExtra("price");
        title = getIntent().getStringExtra("title");
        daifu = getIntent().getStringExtra("daifu");
        type = getIntent().getStringExtra("type");
        pd = getIntent().getStringExtra("pd");
        shippingMethod = getIntent().getStringExtra("shippingMethod");
        isErrandsOrder = getIntent().getStringExtra("isErrandsOrder");
        ordertype = getIntent().getStringExtra("ordertype");
        expressDelivery = getIntent().getStringExtra("expressDelivery");
        // Created with a null app id; registerApp is called later with the appid the server
        // returns.
        msgApi = WXAPIFactory.createWXAPI(this, null);

        ImageView top_left = (ImageView) findViewById(R.id.iv_title_left);
        ((TextView) findViewById(R.id.tv_title_layout)).setText("支付订单");
        top_left.setOnClickListener(view -> finish());
        pay_zfb = (RadioButton) findViewById(R.id.zhifu_zfb);
        pay_wx = (RadioButton) findViewById(R.id.zhifu_wx);
        order_price = (TextView) findViewById(R.id.order_price);
        order_title = (TextView) findViewById(R.id.order_title);
        textddh = (TextView) findViewById(R.id.textddh);
        order_price.setText(price + "元");
        order_title.setText(title);
        textddh.setText("订单号：" + mList);
        findViewById(R.id.order_add).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.order_add) {
            if (pay_zfb.isChecked()) {
                click = 1;
            } else if (pay_wx.isChecked()) {
                click = 2;
            } else {
                Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                return;
            }
            // Payment waits on the token check, whose answer mHandlers reads as a Boolean in
            // msg.obj.
            MyUtils.checkToken(SpUtil.<String>get("token", ""), SpUtil.<String>get("user_mobile", ""), this, mHandlers);
        }
    }

    /**
     * 订单号和订单的种类，服务器据此找到要付的订单
     */
    private RequestParams params() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SpUtil.get("token", ""));
        params.addBodyParameter("mobile", SpUtil.get("user_mobile", ""));
        // order_id carries mList, the same order number shown in textddh.
        params.addBodyParameter("order_id", mList);
        params.addBodyParameter("title", title);
        params.addBodyParameter("daifu", daifu);
        params.addBodyParameter("type", type);
        params.addBodyParameter("pd", pd);
        params.addBodyParameter("shippingMethod", shippingMethod);
        params.addBodyParameter("isErrandsOrder", isErrandsOrder);
        params.addBodyParameter("ordertype", ordertype);
        params.addBodyParameter("expressDelivery", expressDelivery);
        // Account and area values come from SpUtil, not from the intent, so they reflect the
        // stored login at the moment of paying.
        params.addBodyParameter("city", SpUtil.get("diquid", ""));
        params.addBodyParameter("qfyz", SpUtil.get("qfyz", ""));
        params.addBodyParameter("uid", SpUtil.get("uid", ""));
        return params;
    }

    /**
     * 微信支付：服务器下单并签名，客户端把预支付单交给微信
     */
    private void getWeiXinPay() {
        new HttpPost<GsonObjModel<WeiXinPayBean>>("service/index.php?sequent=member&controller=weixinqs", params(), this) {
            @Override
            public void onParseSuccess(GsonObjModel<WeiXinPayBean> model, String resultJson) {
                if ("10000".equals(model.code)) {
                    WeiXinPayBean bean = model.resultCode;
                    PayReq req = new PayReq();
                    req.appId = bean.appid;
                    req.partnerId = bean.partnerid;
                    req.prepayId = bean.prepayid;
                    // A fixed package value the WeChat SDK expects for app payments; the other
                    // fields are copied exactly as the server signed them.
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = bean.noncestr;
                    req.timeStamp = bean.timestamp;
                    req.sign = bean.sign;
                    // The app is registered with the appid from the server before sendReq, because
                    // msgApi was created without one.
                    msgApi.registerApp(bean.appid);
                    if (!msgApi.sendReq(req)) {
                        Toast.makeText(ChaoshiOrderPayActivity.this, "微信支付未完成", Toast.LENGTH_SHORT).show();
                    }
                    // The screen closes whether or not sendReq succeeded; the payment outcome is
                    // not handled on this screen.
                    finish();
                } else {
                    DlgUtil.showStringToast(ChaoshiOrderPayActivity.this, "支付失败，原因如下:" + model.message);
                }
            }
        };
    }

    /**
     * 支付宝：服务器给出订单信息，PayTask 在子线程里付款
     */
    private void getZhiFuBaoPay() {
        new HttpPost<GsonObjModel<String>>("service/index.php?sequent=member&controller=alipay_market_1", params(), this) {
            @Override
            public void onParseSuccess(GsonObjModel<String> model, String resultJson) {
                if ("10000".equals(model.code)) {
                    // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread
                    // and hands its result back through mHandler.
                    new Thread(() -> {
                        String result = new PayTask(ChaoshiOrderPayActivity.this).pay(model.resultCode, true);
                        Message msg = Message.obtain(mHandler, MSG_ID_ZHIFUBAO);
                        PayInfo pi = new PayInfo();
                        // PayInfo carries the order id, the raw result string and the current
                        // token to PayUtils.result.
                        pi.orderID = mList;
                        pi.result = result;
                        pi.token = SpUtil.get("token", "");
                        msg.obj = pi;
                        mHandler.sendMessage(msg);
                    }).start();
                } else {
                    DlgUtil.showStringToast(ChaoshiOrderPayActivity.this, "支付失败，原因如下:" + model.message);
                }
            }
        };
    }

    /**
     * Built with the default constructor during activity construction on the main thread, so
     * handleMessage runs there; it passes on the Alipay result and then closes the screen.
     */
    private final android.os.Handler mHandler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayUtils.result(ChaoshiOrderPayActivity.this, msg);
            finish();
        }
    };

    private final android.os.Handler mHandlers = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            if ((Boolean) msg.obj) {
                // Any value other than 1 takes the WeChat path; onClick only reaches checkToken
                // with 1 or 2.
                if (click == 1) {
                    getZhiFuBaoPay();
                } else {
                    getWeiXinPay();
                }
            } else {
                // A failed token check starts no payment and returns to the home screen.
                MyUtils.gotoHome(ChaoshiOrderPayActivity.this, false, false);
            }
        }
    };
}
