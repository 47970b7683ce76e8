/*
 * Takes an existing order and pays it through either Alipay or WeChat Pay. onCreate reads the
 * order id, price and title from the launching Intent and shows the price. Pressing the pay view
 * records the chosen channel in click and calls MyUtils.checkToken with the stored token and
 * mobile, passing mHandlers as its handler. When mHandlers gets true it starts the server request
 * for that channel, and when it gets false it sends the user home. For Alipay the server's order
 * string is run by PayTask on a worker thread and the outcome is handed to PayUtils through
 * mHandler; for WeChat the server's prepay id is put into a signed PayReq sent through msgApi.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.velderel.bzcommunity.wx.MD5;

import java.io.StringReader;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.xmlpull.v1.XmlPullParser;

/**
 * Acts as its own click listener, but only order_add is registered with it, so onClick sees only
 * that id.
 */
public class ChaoshiyouhuijjuanOrderPayActivity extends Activity implements View.OnClickListener {
    private TextView top_text, order_price, order_name, order_add, order_number;
    private RadioButton pay_zfb, pay_wx, pay_ly;
    IWXAPI msgApi;
    private String orderId, price, title;
    private int state;
    private PayReq req;
    /**
     * Text built up by genAppSign and genPayReq; getWinXin creates a new buffer for each WeChat
     * attempt.
     */
    private StringBuffer sb;
    private WeiXinPayBean mWxBean;
    private Map<String, String> resultunifiedorder;
    private LinearLayout layout_order_numbers;
    private List<String> mOrderList;
    private String dingdanid;
    private ImageView top_left;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 21 the layout extends under the status bar and the bar colour is set to the
        // parsed colour string; older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.parseColor("#00000000"));
        }
        setContentView(R.layout.activity_order_pay);
        msgApi = WXAPIFactory.createWXAPI(this, null);
        // The order id is read from the "dingdanid" extra; a missing price extra would be shown as
        // "null元" by the string concatenation in initView.
        orderId = getIntent().getStringExtra("dingdanid");
        price = getIntent().getStringExtra("price");
        title = getIntent().getStringExtra("title");
        setTitleBar();
        initView();
    }

    private void initView() {
        layout_order_numbers = (LinearLayout) findViewById(R.id.layout_order_numbers);
        pay_zfb = (RadioButton) findViewById(R.id.zhifu_zfb);
        pay_wx = (RadioButton) findViewById(R.id.zhifu_wx);
        order_add = (TextView) findViewById(R.id.order_add);
        order_price = (TextView) findViewById(R.id.order_price);
        order_price.setText(price+"元");
        order_add.setOnClickListener(this);
        System.out.println("orderId=="+orderId);
    }

    private void setTitleBar() {
        top_left = (ImageView) findViewById(R.id.iv_title_left);
        top_text = (TextView) findViewById(R.id.tv_title_layout);
        top_text.setText("支付订单");
        // The back arrow only finishes this activity and returns no result.
        top_left.setOnClickListener(view -> finish());
    }

    /**
     * Starts at 0; onClick sets 1 for Alipay and 2 for WeChat before the token check, and
     * mHandlers reads it afterwards to pick the request, so it must be set first.
     */
    private int click = 0;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_add:
                //跳转到微信和支付宝
                if (pay_zfb.isChecked()) {
                    click = 1;

                    MyUtils.checkToken(SpUtil.<String>get("token", ""), (String) SpUtil.get("user_mobile", ""), this, mHandlers);
                } else if (pay_wx.isChecked()) {
                    click = 2;
                    Toast.makeText(this, "正在向微信发起请求支付...", Toast.LENGTH_SHORT).show();
                    MyUtils.checkToken(SpUtil.<String>get("token", ""), (String) SpUtil.get("user_mobile", ""), this, mHandlers);
                }
                break;
        }
    }

    /**
     * 微信支付
     */
    private void getWeiXinPay() {
        RequestParams params = new RequestParams();
        // The token falls back to "0" here, while the Alipay request falls back to the empty
        // string.
        params.addBodyParameter("token", (String) SpUtil.get("token", "0"));
        params.addBodyParameter("order_id",orderId);//订单号
        params.addBodyParameter("coupon", "coupon");
        params.addBodyParameter("title", title);//订单标题
        params.addBodyParameter("city_id",(String) SpUtil.get("diquid", ""));
        params.addBodyParameter("qfyz",(String)SpUtil.get("qfyz",""));
        params.addBodyParameter("uid",(String)SpUtil.get("uid",""));
        new HttpPost<GsonObjModel<WeiXinPayBean>>("service/index.php?sequent=member&controller=weixinqs", params, this){

            @Override
            public void onParseSuccess(GsonObjModel<WeiXinPayBean> model, String resultJson) {
                // Only a response code equal to "10000" goes on to build the WeChat request; any
                // other code ends the flow without a message.
                if ("10000".equals(model.code)) {
                    mWxBean = model.resultCode;
                    getWinXin();
                }

            }
        };
    }

    private void getWinXin() {
        req = new PayReq();
        sb = new StringBuffer();
        // The app id is registered with msgApi before the request is built; sendPayReq registers
        // it again right before sending.
        msgApi.registerApp("YOUR_WX_APP_ID");

        genPayReq();
        sendPayReq();
    }

    private void genPayReq() {

        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = "YOUR_WX_PARTNER_ID";
        // The prepay id is the only field taken from the server response; the other fields are
        // fixed or generated here.
        req.prepayId = mWxBean.prepayid;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = genNonceStr();
        req.timeStamp = String.valueOf(genTimeStamp());

        // The keys are added in ascending order, and genAppSign joins them in list order, so
        // reordering these adds changes the signed string and the sign.
        List<NameValuePair> signParams = new LinkedList<NameValuePair>();
        signParams.add(new BasicNameValuePair("appid", req.appId));
        signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
        signParams.add(new BasicNameValuePair("package", req.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));

        // The sign is computed only after every field above is set, so it covers exactly the
        // values that sendPayReq sends.
        req.sign = genAppSign(signParams);

        sb.append("sign\n" + req.sign + "\n\n");

        Log.e("orion", signParams.toString());
        // finish only asks for the activity to close, so getWinXin still goes on to call
        // sendPayReq afterwards.
        finish();
    }

    private void sendPayReq() {
        msgApi.registerApp("YOUR_WX_APP_ID");
        msgApi.sendReq(req);
    }

    /**
     * 生成签名
     */

    private String genAppSign(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append("YOUR_WX_API_KEY");

        this.sb.append("sign str\n" + sb.toString() + "\n\n");
        String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        Log.e("orion", appSign);
        return appSign;
    }

    private long genTimeStamp() {
        // Converts milliseconds to whole seconds by integer division, e.g. 1,700,000,000,999 ms
        // gives 1,700,000,000.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Maps each start tag other than "xml" to its text, so "<xml><a>1</a><b>2</b></xml>" gives
     * {a=1, b=2}; a repeated tag keeps its last value, and any parse error, including a tag with
     * child elements that nextText cannot read, returns null.
     */
    public Map<String, String> decodeXml(String content) {

        try {
            Map<String, String> xml = new HashMap<String, String>();
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(content));
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {

                String nodeName = parser.getName();
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:

                        break;
                    case XmlPullParser.START_TAG:

                        if (!"xml".equals(nodeName)) {
                            // nextText leaves the parser on the matching end tag, and the
                            // following next() moves past it.
                            xml.put(nodeName, parser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                event = parser.next();
            }

            return xml;
        } catch (Exception e) {
            Log.e("orion", e.toString());
        }
        return null;

    }

    private String genNonceStr() {
        Random random = new Random();
        // Takes the digest of the decimal text of a random number from 0 to 9999, so there are at
        // most 10,000 different nonces.
        return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
    }

    /**
     * 支付宝
     */

    private void getZhiFuBaoPay() {
        RequestParams params = new RequestParams();
        String zhifutoken = SpUtil.get("token", "");
        String zhifumobile = SpUtil.get("user_mobile", "");
        params.addBodyParameter("token", zhifutoken);
        params.addBodyParameter("mobile", zhifumobile);
        params.addBodyParameter("order_id", orderId);//订单号
        params.addBodyParameter("coupon", "coupon");
        params.addBodyParameter("city", SpUtil.get("diquid", ""));
        params.addBodyParameter("qfyz",(String)SpUtil.get("qfyz",""));
        params.addBodyParameter("uid",(String)SpUtil.get("uid",""));

        new HttpPost<GsonObjModel<String>>("service/index.php?sequent=member&controller=alipay_market_1", params,ChaoshiyouhuijjuanOrderPayActivity.this) {
            @Override
            public void onParseSuccess(GsonObjModel<String> model, String resultJson) {
                // Unlike the WeChat path, any code other than "10000" shows a toast that includes
                // the server's message.
                if ("10000".equalsIgnoreCase(model.code)) {
                    // PayTask.pay blocks until the user leaves the Alipay flow, so it runs on a
                    // new thread and sends its result back to the main thread through mHandler.
                    new Thread() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(ChaoshiyouhuijjuanOrderPayActivity.this);
                            String result = alipay.pay(model.resultCode, true);//订单信息
                            Log.i("PayUtil", model.resultCode);

                            Message msg = Message.obtain(mHandler);
                            msg.what = MSG_ID_ZHIFUBAO;

                            // PayInfo carries the order id, the raw pay result string and the
                            // current token to PayUtils.result.
                            PayInfo pi = new PayInfo();
                            pi.orderID = orderId;//订单号
                            pi.result = result;
                            pi.token = SpUtil.get("token", "");
                            msg.obj = pi;

                            mHandler.sendMessage(msg);
                        }
                    }.start();
                } else {
                    DlgUtil.showStringToast(ChaoshiyouhuijjuanOrderPayActivity.this, "支付失败，原因如下:" + model.message);
                }
            }

        };
    }


    public static final int MSG_ID_ZHIFUBAO = 101;


    /**
     * Built during activity construction on the main thread, so it handles messages there; it
     * gives each message to PayUtils.result and then closes the activity.
     */
    private final android.os.Handler mHandler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayUtils.result(ChaoshiyouhuijjuanOrderPayActivity.this, msg);
            finish();
        }
    };

    private final android.os.Handler mHandlers = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is cast to Boolean and unboxed, so any message sent to this handler must
            // carry a non-null Boolean.
            boolean falg = (Boolean) msg.obj;
            if (falg) {
                Intent intent = new Intent();

                if (ChaoshiyouhuijjuanOrderPayActivity.this.click == 1) {
                    getZhiFuBaoPay();
                } else if (ChaoshiyouhuijjuanOrderPayActivity.this.click == 2) {
                    getWeiXinPay();
                }

            } else {
                // A false token check leaves the payment and calls MyUtils.gotoHome with both
                // flags false.
                MyUtils.gotoHome(ChaoshiyouhuijjuanOrderPayActivity.this, false, false);
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result, whatever its request code, goes to PayUtils.onResult without
        // calling the superclass method.
        PayUtils.onResult(this, requestCode, resultCode, data);
    }

}
