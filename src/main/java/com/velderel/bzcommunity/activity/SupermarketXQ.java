/*
 * Shows one supermarket product's detail page and lets the user change how many of it sit in the
 * cart, keeping the cart count, cart total and delivery-minimum button in step with each change.
 * onCreate reads the cart figures passed by the caller, binds views in initlayout, then starts
 * three Volley requests: server time (register), product detail (Supermarketxq) and the rich-text
 * page URL (registerurl). The detail reply sets the price, stock, purchase limit and deadline
 * fields that onClick checks before every increment. Each quantity change is posted on EventBus as
 * a MessageEvent, and group-buy buttons post MessageEventPT, which getmessage on this same
 * instance turns into a PTActivity launch. Several totals and views are static, so every instance
 * shares them.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velderel.bzcommunity.BaseServerConfig;
import com.common.base.util.BitmapHelp;
import com.common.base.util.DlgUtil;
import com.common.base.util.URLAvailability;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.SupermarketXQBean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.text.ShopCartImp;
import com.velderel.bzcommunity.util.CheckUtil;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MessageEvent;
import com.velderel.bzcommunity.util.MessageEventPT;
import com.velderel.bzcommunity.util.MessageEventXQ;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.MyUrlUtilsImage;
import com.velderel.bzcommunity.util.MyUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.Valueutil;
import com.velderel.bzcommunity.util.XingZhengURl;
import com.velderel.bzcommunity.view.MyListView;
import com.velderel.bzcommunity.view.SlideShowView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 超市商品详情
 *
 */
public class SupermarketXQ extends Activity implements View.OnClickListener,
        ShopCartImp {
    /**
     * Static: each initlayout call rebinds it, so it points at the count view of the latest
     * instance to bind its layout.
     */
    public static TextView count;
    /**
     * Quantity of this product in the cart; starts from the caller's "count" extra, truncated to
     * int, rises by one per accepted add tap and falls by one per minus tap.
     */
    public int shuliang = 0;
    public SlideShowView chaoshilunboyi;
    private ImageView detial_product_img;
    /**
     * Image paths from goods.pic split on commas; one entry shows the single image view, two or
     * more feed the slideshow.
     */
    private String[] pic;

    private String product_id;// 商品ID
    private TextView detial_product_name, detial_product_num,
            detial_product_price;
    private ImageView imagyykj, imgCart;
    private WebView webview;
    private ImageView iv_title_left;
    private TextView textren, ptxz;
    private LinearLayout linearpt, adpt, linearptxs;
    private RelativeLayout linearptd;
    private TextView tvMinus, tvAdd, textname, textdz, textmishu, zhejia,
            textviewid, tvSubmit, textrsjg, textspgg;
    public static TextView tvount;
    private MyListView pinglunlist;
    private RelativeLayout relativedh, relative_pt, linearpl, dangepinglun;
    private String textdh;
    /**
     * Reusable buffer that receives the tapped add button's window position, the start point of
     * the fly-to-cart animation.
     */
    int[] loc = new int[2];
    /**
     * pdsfwms holds goods.is_active, where "1" turns on the purchase-limit checks; zsl and zjj are
     * the raw caller extras for cart item count and cart total; delivery is the minimum order
     * amount as a decimal string, from the caller or else from the detail reply.
     */
    private String pdsfwms, zsl, zjj,delivery;

    private Button chakangengduo;
    private ViewGroup anim_mask_layout;// 动画层
    private TextView detial_product_pf1, detial_product_pj_num;
    public static TextView tvCost;// 购物车

    // 购物车
    private Handler mHanlder;
    public static  TextView textjrgwc ;
    private int position = 0;

    private SupermarketXQBean spbean; // 接收商品详情
    public static LinearLayout linearjjgwc;
    /**
     * over is goods.overtime (0 when absent, meaning no deadline) and yjs is over minus the server
     * time; xgsl is goods.canbuy_num and gmsl goods.total, whose difference is the remaining
     * allowance; cll is goods.repertory, the ceiling for shuliang; zshuliang is the caller's cart
     * item count; dddd counts the cart items that are not this product, and cccc is dddd plus
     * shuliang, the figure shown in tvount.
     */
    private int over, yjs, xgsl, gmsl, cll, zshuliang, cccc, dddd;
    /**
     * Cart total handed in by the caller as the "zj" extra, 0 when absent; separate from the
     * static lower-case jiage, which is the unit price.
     */
    private double Jiage;
    /**
     * Shared by all instances: jiage is the unit price, zongjia is jiage × shuliang, zzj is the
     * cart total without this product and zzjg is zzj + zongjia, the new cart total. Example: a
     * 30.00 cart holding 2 of this item at 4.50 gives zzj = 21.00; one more add gives zongjia
     * 13.50 and zzjg 34.50.
     */
    public static double jiage, zongjia, zzj, zzjg;
    /**
     * Latest cart total with two decimals, rewritten by every quantity change.
     */
    public static String zj;
    /**
     * Pads to two decimals, so 34.5 prints as "34.50" and 0 as "0.00".
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00");// 格式化小数，不足的补0

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supermarketxq);
        // Offline, only the toast appears: no views are bound, no listener is set, no request is
        // sent and EventBus is not registered.
        if (!CheckUtil.isNetworkConnected(SupermarketXQ.this)) {
            Toast.makeText(SupermarketXQ.this, BaseServerConfig.Tostcont, Toast.LENGTH_SHORT).show();
        } else {
            // The progress dialog is dismissed only by the detail request's callbacks, on success,
            // on a non-success code, on a JSON error or on a network error.
            DlgUtil.showNoTitleProgressDlg(SupermarketXQ.this, "正在加载数据，请稍后...");

            // Any exception in this block, such as a zsl or zj that is not a number, is swallowed
            // and skips the remaining lines, so delivery may stay null until the detail reply
            // supplies it, Jiage may stay 0 and the server-time request may never start.
            try {
                product_id = getIntent().getStringExtra("product_id");
                System.out.println("====s==>" + product_id);
                // getFloatExtra returns a primitive that is boxed here, so countcll is non-null
                // after this line; a missing extra gives 0.
                countcll = getIntent().getFloatExtra("count", 0);
                position = getIntent().getIntExtra("position", 0);
                zsl = getIntent().getStringExtra("zsl");
                zjj = getIntent().getStringExtra("zj");
                // A caller that gives only product_id has no cart here: 0 items, 0 in total, and
                // the delivery minimum comes with the detail reply.
                zshuliang = zsl == null ? 0 : Integer.parseInt(zsl);
                delivery = getIntent().getStringExtra("delivery");
                Jiage = zjj == null ? 0 : Double.parseDouble(zjj);

                Valueutil.requestDataCZ(this,"opengoods",product_id);
                // register fills hqsjc, which the deadline check in onClick reaches through yjs.
                register();
            } catch (Exception ex) {
            }

            // intValue truncates, so 2.0 becomes 2; shuliang has to be set before initlayout,
            // which displays it and derives dddd from it.
            if (countcll != null) {
                shuliang = countcll.intValue();
            } else {
                shuliang = 0;
            }
            initlayout();
            // Registration lets getmessage receive the MessageEventPT posts made by this page's
            // own group-buy buttons; onDestroy removes it.
            EventBus.getDefault().register(this);
            Supermarketxq();

            registerurl();
        }
    }

    /**
     * Boxed quantity from the "count" extra; stays 0.0f when the try block in onCreate fails
     * before reading it.
     */
    public Float countcll = 0.0f;

    private void initlayout() {
        // Handler on the main looper; setAnim uses it to remove each flying icon 100 ms after its
        // animation ends.
        mHanlder = new Handler(getMainLooper());
        chaoshilunboyi = (SlideShowView) findViewById(R.id.chaoshilunboyi);
        detial_product_img = (ImageView) findViewById(R.id.detial_product_img);
        webview = (WebView) findViewById(R.id.webview);
        iv_title_left = (ImageView) findViewById(R.id.iv_title_left);
        // The container is cast to RelativeLayout but kept as a ViewGroup, the overlay into which
        // addViewToAnimLayout drops the flying icons.
        anim_mask_layout = (RelativeLayout) findViewById(R.id.containerLayout);

        detial_product_name = (TextView) findViewById(R.id.detial_product_name);
        detial_product_num = (TextView) findViewById(R.id.detial_product_num);

        detial_product_price = (TextView) findViewById(R.id.detial_product_price);
        imagyykj = (ImageView) findViewById(R.id.imagyykj);
        textren = (TextView) findViewById(R.id.textren);
        ptxz = (TextView) findViewById(R.id.ptxz);
        linearpt = (LinearLayout) findViewById(R.id.linearpt);
        linearptd = (RelativeLayout) findViewById(R.id.linearptd);
        adpt = (LinearLayout) findViewById(R.id.allpt);
        linearptxs = (LinearLayout) findViewById(R.id.linearptxs);
        textrsjg = (TextView) findViewById(R.id.textrsjg);


        zhejia = (TextView) findViewById(R.id.zhejia);

        textjrgwc = (TextView) findViewById(R.id.textjrgwc);
        linearjjgwc = (LinearLayout) findViewById(R.id.linearjjgwc);
        tvMinus = (TextView) findViewById(R.id.tvMinus);
        count = (TextView) findViewById(R.id.count);
        tvAdd = (TextView) findViewById(R.id.tvAdd);

        textname = (TextView) findViewById(R.id.textname);
        textdz = (TextView) findViewById(R.id.textdz);
        textmishu = (TextView) findViewById(R.id.textmishu);
        relativedh = (RelativeLayout) findViewById(R.id.relativedh);
        relative_pt = (RelativeLayout) findViewById(R.id.relative_pt);

        detial_product_pf1 = (TextView) findViewById(R.id.detial_product_pf1);
        detial_product_pj_num = (TextView) findViewById(R.id.detial_product_pj_num);
        chakangengduo = (Button) findViewById(R.id.chakangengduo);
        linearpl = (RelativeLayout) findViewById(R.id.linearpl);
        pinglunlist = (MyListView) findViewById(R.id.pinglunlist);
        // Static like count and tvCost, so each new instance rebinds the cart badge, and the
        // static totals are written through these views.
        tvount = (TextView) findViewById(R.id.tvount);
        textviewid = (TextView) findViewById(R.id.textviewid);
        tvSubmit = (TextView) findViewById(R.id.tvSubmit);
        textspgg = (TextView) findViewById(R.id.textspgg);
        imgCart = (ImageView) findViewById(R.id.imgCart);
        tvCost = (TextView) findViewById(R.id.tvCost);

        dangepinglun = (RelativeLayout) findViewById(R.id.dangepinglun);

        count.setText(shuliang + "");
        // The badge shows the whole cart count and is hidden while the cart is empty.
        tvount.setText(zshuliang + "");
        if (zshuliang == 0) {
            tvount.setVisibility(View.GONE);
        } else {
            tvount.setVisibility(View.VISIBLE);
        }

        // dddd keeps the cart count without this product, so later updates only need cccc = dddd +
        // shuliang. Example: 5 items in cart, 2 of them this product, give dddd = 3; after one add
        // the badge shows 3 + 3 = 6. Both branches equal zshuliang − shuliang, since shuliang is 0
        // in the first.
        if (shuliang == 0) {
            textjrgwc.setVisibility(View.VISIBLE);// 加入购物车显示
            linearjjgwc.setVisibility(View.GONE);// 减 个数 加 消失
            dddd =  zshuliang ;
        } else {
            textjrgwc.setVisibility(View.GONE);// 加入购物车消失
            linearjjgwc.setVisibility(View.VISIBLE);// 减 个数 加 显示
            dddd = zshuliang - shuliang;
        }
        // 设置监听
        tvAdd.setOnClickListener(this);
        // tvSubmit is not wired here; it gets this listener only once a total reaches the delivery
        // minimum, in the detail reply or in a quantity change.
        tvMinus.setOnClickListener(this);
        iv_title_left.setOnClickListener(this);
        textjrgwc.setOnClickListener(this);
        relativedh.setOnClickListener(this);
        relative_pt.setOnClickListener(this);

        chakangengduo.setOnClickListener(this);
        linearpl.setOnClickListener(this);
        linearptd.setOnClickListener(this);
    }

    /**
     * Two decimals with at least one integer digit, used for the amount still missing to the
     * delivery minimum; 20 − 13.5 prints "6.50".
     */
    private DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * Server time as text; stays "0" until register's reply sets it.
     */
    private String hqsjc = "0";

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:// 返回按钮
                finish();
                break;
            case R.id.linearpl:// 查看全部评论
                Intent intentpl = new Intent();
                intentpl.setClass(SupermarketXQ.this, PingLunXianShiActivity.class);
                // spbean is set only by a successful detail reply and stays null before it.
                intentpl.putExtra("market_id", spbean.goods.market_id);
                startActivity(intentpl);
                break;
            case R.id.linearptd:
                // The handler treats msg.obj as a Boolean filled in by MyUtils.checkToken: true
                // opens the group-order list for this goods and market, false sends the user to
                // login. It is created on the UI thread, so it runs its messages there.
                Handler mHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {

                        if ((boolean) msg.obj) {
                            try {
                                Intent intentpdgd = new Intent();
                                intentpdgd.setClass(SupermarketXQ.this, PingdanChakanGDActivity.class);
                                intentpdgd.putExtra("market_id", spbean.goods.market_id);
                                intentpdgd.putExtra("goodsid", spbean.goods.id);
                                startActivity(intentpdgd);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Intent intentdl = new Intent(SupermarketXQ.this, LoginAndRegisterActivity.class);
                            startActivity(intentdl);
                        }
                    }
                };
                // Stored token and mobile, empty strings when nothing is stored, are what
                // checkToken judges.
                MyUtils.checkToken(SpUtil.get("token", ""), SpUtil.get("user_mobile", ""), this, mHandler);

                break;
            case R.id.relative_pt:
                // Posted rather than handled here: getmessage on this instance receives it and
                // opens PTActivity; the last argument is the tuan_id.
                MessageEventPT messc = new MessageEventPT(spbean.goods.lbpic, spbean.goods.title,
                        spbean.goods.sales_number, spbean.goods.typeide, spbean.goods.sort,
                        spbean.goods.id, spbean.goods.categoryId, spbean.goods.market_id, "0");
                EventBus.getDefault().post(messc);
                break;

            case R.id.relativedh:// 打电话
                Intent in2 = new Intent();
                in2.setAction("android.intent.action.DIAL");
                // textdh is the market phone from the detail reply; ACTION_DIAL only fills the
                // dialler and does not place the call.
                in2.setData(Uri.parse("tel:"+textdh));
                startActivity(in2);
                break;

            // textjrgwc is the first add, shown while shuliang is 0; unlike tvAdd it plays no
            // animation and switches the controls from the single button to minus, count and plus.
            case R.id.textjrgwc:
                System.out.println("-----------------------sq>获取时间戳:" + hqsjc + "后台时间戳:" + over + "差值:" + yjs);
                // over 0 means the goods have no deadline; otherwise the same checks run only
                // while yjs is positive, and a tap with yjs at or below 0 just shows "已结束".
                if(over==0){
                    int jianshu1 = xgsl - gmsl;// 计算剩余限购数量
                    // The limited path must pass three checks in order: stock (shuliang below
                    // cll), allowance not used up (gmsl below xgsl), and shuliang below the
                    // remaining allowance xgsl − gmsl. Example: canbuy_num 3 and total 1 leave 2,
                    // so the counter can reach 2 and the third tap shows "限购2份".
                    if (pdsfwms.equals("1")) {// 如果限购
                        if (shuliang < cll) {
                            if (gmsl < xgsl) {
                                if (shuliang < jianshu1) {
                                    // zzjg is rebuilt as zzj plus the new line total rather than
                                    // stepped by one price, so repeated taps stay equal to the
                                    // fixed rest plus price × quantity.
                                    zzjg = 0;
                                    shuliang++;
                                    count.setText(shuliang + "");
                                    // New badge value: the other products' count plus this
                                    // product's new quantity.
                                    cccc = dddd + shuliang;
                                    tvount.setText(cccc + "");
                                    zongjia = jiage * shuliang;
                                    zzjg = zzj + zongjia;

                                    // zj is static, so the latest formatted total is shared with
                                    // every instance.
                                    zj = decimalFormat.format(zzjg);// 总价
                                    tvCost.setText("￥ " + decimalFormat.format(zzjg));
                                    if (shuliang == 0) {
                                        textjrgwc.setVisibility(View.VISIBLE);// 加入购物车显示
                                        tvount.setVisibility(View.GONE);
                                        linearjjgwc.setVisibility(View.GONE);// 减 个数 加 消失
                                    } else {
                                        textjrgwc.setVisibility(View.GONE);// 加入购物车消失
                                        linearjjgwc.setVisibility(View.VISIBLE);// 减 个数 加 显示
                                        tvount.setVisibility(View.VISIBLE);
                                    }

                                    // The shortfall is shown only while the total is below the
                                    // minimum. Example: delivery "20" and total 13.50 give
                                    // "差6.50起送"; at 34.50 the button turns red, gets the click
                                    // listener and reads "去结算".
                                    double cj1 = Double.parseDouble(delivery) - zzjg;// 剩余配送
                                    String zcj1 = df.format(cj1);

                                    if (zzjg >= Double.parseDouble(delivery)) {
                                        tvSubmit.setBackgroundColor(Color.parseColor("#f33735"));
                                        tvSubmit.setOnClickListener(this);
                                        tvSubmit.setText("去结算");
                                    } else {
                                        tvSubmit.setBackgroundColor(Color.parseColor("#4a4a47"));
                                        tvSubmit.setText("差" + zcj1+ "起送");
                                    }

                                    // The last argument marks the direction, 1 for an add and 0 in
                                    // the minus handler, and the event carries the new quantity
                                    // for product_id to any EventBus subscriber.
                                    MessageEvent mess3 = new MessageEvent(shuliang, product_id, 1);
                                    EventBus.getDefault().post(mess3);
                                } else {
                                    // Shows the current shuliang, e.g. "限购2份" once the counter has
                                    // reached an allowance of 2.
                                    Toast.makeText(SupermarketXQ.this, "限购" + shuliang + "份", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // gmsl has reached xgsl, so no allowance is left whatever shuliang
                                // is.
                                Toast.makeText(SupermarketXQ.this, "你的限购数量已经用完了", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(SupermarketXQ.this, "库存不足!", Toast.LENGTH_SHORT).show();
                        }

                    } else if (shuliang >= cll) {
                        Toast.makeText(SupermarketXQ.this, "库存不足!", Toast.LENGTH_SHORT).show();
                    } else {// 不限购
                        zzjg = 0;
                        shuliang++;
                        count.setText(shuliang + "");
                        cccc = dddd + shuliang;
                        tvount.setText(cccc + "");
                        zongjia = jiage * shuliang;
                        zzjg = zzj + zongjia;

                        zj = decimalFormat.format(zzjg);// 总价
                        tvCost.setText("￥ " + decimalFormat.format(zzjg));
                        if (shuliang == 0) {
                            textjrgwc.setVisibility(View.VISIBLE);// 加入购物车显示
                            tvount.setVisibility(View.GONE);
                            linearjjgwc.setVisibility(View.GONE);// 减 个数 加 消失
                        } else {
                            textjrgwc.setVisibility(View.GONE);// 加入购物车消失
                            linearjjgwc.setVisibility(View.VISIBLE);// 减 个数 加 显示
                            tvount.setVisibility(View.VISIBLE);
                        }

                        double cj1 = Double.parseDouble(delivery) - zzjg;
                        String zcj1 = df.format(cj1);

                        if (zzjg >= Double.parseDouble(delivery)) {
                            tvSubmit.setBackgroundColor(Color.parseColor("#f33735"));
                            tvSubmit.setOnClickListener(this);
                            tvSubmit.setText("去结算");
                        } else {
                            tvSubmit.setBackgroundColor(Color.parseColor("#4a4a47"));
                            tvSubmit.setText("差" + zcj1 + "起送");
                        }
                        System.out.println("===================");
                        MessageEvent mess3 = new MessageEvent(shuliang, product_id, 1);
                        EventBus.getDefault().post(mess3);
                    }

                }else{
                    // With a deadline, yjs decides; it is computed from over and hqsjc by
                    // whichever of the two replies arrives last.
                    if(yjs<=0){
                        ToastUtil.showShort("已结束");
                    }else{
                        // From here the checks and updates match the no-deadline branch above.
                        int jianshu1 = xgsl- gmsl;//计算剩余限购数量
                        if(pdsfwms.equals("1")){// 如果限购
                            if (shuliang < cll) {
                                if(gmsl < xgsl ){
                                    if(shuliang<jianshu1){
                                        zzjg = 0;
                                        shuliang++;
                                        count.setText(shuliang + "");
                                        cccc = dddd + shuliang;
                                        tvount.setText( cccc + "");
                                        zongjia = jiage * shuliang;
                                        zzjg = zzj + zongjia;

                                        zj = decimalFormat.format(zzjg);// 总价
                                        tvCost.setText("￥ " + decimalFormat.format(zzjg));
                                        if(shuliang==0){
                                            textjrgwc.setVisibility(View.VISIBLE);//  加入购物车显示
                                            tvount.setVisibility(View.GONE);
                                            linearjjgwc.setVisibility(View.GONE);//减 个数 加 消失
                                        }else{
                                            textjrgwc.setVisibility(View.GONE);//  加入购物车消失
                                            linearjjgwc.setVisibility(View.VISIBLE);//减 个数 加 显示
                                            tvount.setVisibility(View.VISIBLE);
                                        }

                                        double cj1 = Double.parseDouble(delivery) - zzjg;//剩余配送
                                        String zcj1 = df.format(cj1);

                                        if(zzjg>= Double.parseDouble(delivery)){
                                            tvSubmit.setBackgroundColor(Color.parseColor("#f33735"));
                                            tvSubmit.setOnClickListener(this);
                                            tvSubmit.setText("去结算");
                                        }else{
                                            tvSubmit.setBackgroundColor(Color.parseColor("#4a4a47"));
                                            tvSubmit.setText("差" +zcj1 + "起送");
                                        }

                                        MessageEvent mess3 = new MessageEvent(shuliang,product_id,1);
                                        EventBus.getDefault().post(mess3);
                                    }else{
                                        Toast.makeText(SupermarketXQ.this,"限购"+shuliang+"份",Toast.LENGTH_SHORT).show();
                                    }
                                }else{
                                    Toast.makeText(SupermarketXQ.this,"你的限购数量已经用完了",Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(SupermarketXQ.this,"库存不足!",Toast.LENGTH_SHORT).show();
                            }
                        }else if (shuliang >= cll) {
                            Toast.makeText(SupermarketXQ.this,"库存不足!",Toast.LENGTH_SHORT).show();
                        }else{// 不限购
                            zzjg = 0;
                            shuliang++;
                            count.setText( shuliang+"");
                            cccc = dddd + shuliang;
                            tvount.setText( cccc + "");
                            zongjia =jiage * shuliang ;
                            zzjg = zzj + zongjia ;

                            zj = decimalFormat.format(zzjg);//总价
                            tvCost.setText(  "￥ " + decimalFormat.format(zzjg));
                            if(shuliang==0){
                                textjrgwc.setVisibility(View.VISIBLE);//  加入购物车显示
                                tvount.setVisibility(View.GONE);
                                linearjjgwc.setVisibility(View.GONE);//减 个数 加 消失
                            }else{
                                textjrgwc.setVisibility(View.GONE);//  加入购物车消失
                                linearjjgwc.setVisibility(View.VISIBLE);//减 个数 加 显示
                                tvount.setVisibility(View.VISIBLE);
                            }

                            double cj1 = Double.parseDouble(delivery) - zzjg;
                            String zcj1 = df.format(cj1);

                            if(zzjg>= Double.parseDouble(delivery)){
                                tvSubmit.setBackgroundColor(Color.parseColor("#f33735"));
                                tvSubmit.setOnClickListener(this);
                                tvSubmit.setText("去结算");
                            }else{
                                tvSubmit.setBackgroundColor(Color.parseColor("#4a4a47"));
                                tvSubmit.setText("差" +zcj1+ "起送" );
                            }

                            MessageEvent mess3 = new MessageEvent(shuliang,product_id,1);
                            EventBus.getDefault().post(mess3);
                        }
                    }
                }

                break;
            // tvAdd is the plus in the counter; it repeats textjrgwc's checks but also flies an
            // icon toward the cart and leaves the visibility of the controls as it is.
            case R.id.tvAdd:// 加入购物车
                System.out.println("-----------------------sq>获取时间戳:" + hqsjc + "后台时间戳:" + over + "差值:" + yjs);
                if(over==0){
                    int jianshu = xgsl - gmsl;//计算剩余限购数量
                    if(pdsfwms.equals("1")){// 如果限购
                        if (shuliang < cll) {
                            if(gmsl < xgsl){
                                if(shuliang<jianshu){
                                    zzjg = 0;
                                    // The tapped view's window position is the icon's start; the
                                    // animation is inside the checks, so it plays only for
                                    // accepted adds.
                                    view.getLocationInWindow(loc);
                                    playAnimation(loc);
                                    shuliang++;
                                    count.setText(shuliang + "");
                                    cccc = dddd + shuliang;
                                    tvount.setText( cccc + "");
                                    zongjia = jiage * shuliang;
                                    zzjg = zzj + zongjia;

                                    zj = decimalFormat.format(zzjg);// 总价
                                    tvCost.setText("￥ " + decimalFormat.format(zzjg));
                                    double cj = Double.parseDouble(delivery) - zzjg;
                                    String zcj = df.format(cj);
                                    // Same delivery-minimum switch as textjrgwc: at or above the
                                    // minimum the button turns red and gets this listener, below
                                    // it shows the shortfall.
                                    if(zzjg >= Double.parseDouble(delivery)){
                                        tvSubmit.setBackgroundColor(Color.parseColor("#f33735"));
                                        tvSubmit.setOnClickListener(this);
                                        tvSubmit.setText("去结算");
                                    }else{
                                        tvSubmit.setBackgroundColor(Color.parseColor("#4a4a47"));
                                        tvSubmit.setText("差" +zcj+"起送" );
                                    }

                                    // Same add event as the first-add path, carrying the new
                                    // quantity.
                                    MessageEvent mess1 = new MessageEvent(shuliang,product_id,1);
                                    EventBus.getDefault().post(mess1);
                                }else{
                                    Toast.makeText(SupermarketXQ.this,"限购"+shuliang+"份",Toast.LENGTH_SHORT).show();
                                }

                            }else{
                                Toast.makeText(SupermarketXQ.this,"你的限购数量已经用完了",Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(SupermarketXQ.this,"库存不足!",Toast.LENGTH_SHORT).show();
                        }

                    }else{
                        // Without a purchase limit only stock bounds the counter; at cll the tap
                        // shows "库存不足!".
                        if (shuliang < cll) {
                            zzjg = 0;
                            view.getLocationInWindow(loc);
                            playAnimation(loc);
                            shuliang++;
                            count.setText(shuliang + "");
                            cccc = dddd + shuliang;
                            tvount.setText( cccc + "");
                            zongjia = jiage * shuliang;
                            zzjg = zzj + zongjia;

                            zj = decimalFormat.format(zzjg);// 总价
                            tvCost.setText("￥ " + decimalFormat.format(zzjg));
                            double cj = Double.parseDouble(delivery) - zzjg;
                            String zcj = df.format(cj);
                            if(zzjg >= Double.parseDouble(delivery)){
                                tvSubmit.setBackgroundColor(Color.parseColor("#f33735"));
                                tvSubmit.setOnClickListener(this);
                                tvSubmit.setText("去结算");
                            }else{
                                tvSubmit.setBackgroundColor(Color.parseColor("#4a4a47"));
                                tvSubmit.setText("差" +zcj+ "起送");
                            }

                            MessageEvent mess1 = new MessageEvent(shuliang,product_id,1);
                            EventBus.getDefault().post(mess1);
                        } else {
                            Toast.makeText(SupermarketXQ.this,"库存不足!",Toast.LENGTH_SHORT).show();
                        }
                    }
                }else{
                    // With a deadline, adds are refused once yjs is 0 or less.
                    if(yjs<=0){
                        ToastUtil.showShort("已结束");
                    }else{
                        // From here the steps match the no-deadline branch of this case, including
                        // the animation.
                        int jianshu = xgsl- gmsl;//计算剩余限购数量
                        if(pdsfwms.equals("1")){// 如果限购
                            if (shuliang < cll) {
                                if(gmsl < xgsl ){
                                    if(shuliang<jianshu){
                                        zzjg = 0;
                                        view.getLocationInWindow(loc);
                                        playAnimation(loc);
                                        shuliang++;
                                        count.setText(shuliang + "");
                                        cccc = dddd + shuliang;
                                        tvount.setText( cccc + "");
                                        zongjia = jiage * shuliang;
                                        zzjg = zzj + zongjia;

                                        zj = decimalFormat.format(zzjg);// 总价
                                        tvCost.setText("￥ " + decimalFormat.format(zzjg));
                                        double cj = Double.parseDouble(delivery) - zzjg;
                                        String zcj = df.format(cj);
                                        if(zzjg >= Double.parseDouble(delivery)){
                                            tvSubmit.setBackgroundColor(Color.parseColor("#f33735"));
                                            tvSubmit.setOnClickListener(this);
                                            tvSubmit.setText("去结算");
                                        }else{
                                            tvSubmit.setBackgroundColor(Color.parseColor("#4a4a47"));
                                            tvSubmit.setText("差" +zcj+ "起送" );
                                        }

                                        MessageEvent mess1 = new MessageEvent(shuliang,product_id,1);
                                        EventBus.getDefault().post(mess1);
                                    }else{
                                        Toast.makeText(SupermarketXQ.this,"限购"+shuliang+"份",Toast.LENGTH_SHORT).show();
                                    }
                                }else{
                                    Toast.makeText(SupermarketXQ.this,"你的限购数量已经用完了",Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(SupermarketXQ.this,"库存不足!",Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            if (shuliang < cll) {
                                zzjg = 0;
                                view.getLocationInWindow(loc);
                                playAnimation(loc);
                                shuliang++;
                                count.setText(shuliang + "");
                                cccc = dddd + shuliang;
                                tvount.setText( cccc + "");
                                zongjia = jiage * shuliang;
                                zzjg = zzj + zongjia;

                                zj = decimalFormat.format(zzjg);// 总价
                                tvCost.setText("￥ " + decimalFormat.format(zzjg));
                                double cj = Double.parseDouble(delivery) - zzjg;
                                String zcj = df.format(cj);
                                if(zzjg >= Double.parseDouble(delivery)){
                                    tvSubmit.setBackgroundColor(Color.parseColor("#f33735"));
                                    tvSubmit.setOnClickListener(this);
                                    tvSubmit.setText("去结算");
                                }else{
                                    tvSubmit.setBackgroundColor(Color.parseColor("#4a4a47"));
                                    tvSubmit.setText("差" +zcj+ "起送");
                                }

                                MessageEvent mess1 = new MessageEvent(shuliang,product_id,1);
                                EventBus.getDefault().post(mess1);
                            } else {
                                Toast.makeText(SupermarketXQ.this,"库存不足!",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

                break;
            case R.id.tvMinus:// 减少

                zzjg = 0;

                // The decrement has no bound of its own; the visibility switch below replaces the
                // counter with textjrgwc once shuliang reaches 0.
                shuliang--;
                count.setText("" + shuliang);
                cccc = dddd + shuliang;
                tvount.setText( cccc + "");
                // The total falls by one unit price through the same formula as adds. Example: 3
                // at 4.50 with zzj 21 gives 34.50; one minus gives 30.00.
                zongjia = jiage * shuliang ;
                zzjg = zzj + zongjia ;

                zj = decimalFormat.format(zzjg);//总价
                tvCost.setText(  "￥ " + decimalFormat.format(zzjg));
                // Unlike the add paths, tvount is not hidden here, so the badge stays visible when
                // this product drops to 0.
                if(shuliang==0){
                    textjrgwc.setVisibility(View.VISIBLE);//  加入购物车显示
                    linearjjgwc.setVisibility(View.GONE);//减 个数 加 消失
                }else{
                    textjrgwc.setVisibility(View.GONE);//  加入购物车消失
                    linearjjgwc.setVisibility(View.VISIBLE);//减 个数 加 显示
                }

                double cj = Double.parseDouble(delivery) - zzjg;
                String zcj = df.format(cj);
                // Below the minimum this path also drops tvSubmit's listener, so checkout stops
                // responding until an add lifts the total again.
                if(zzjg >= Double.parseDouble(delivery)){
                    tvSubmit.setBackgroundColor(Color.parseColor("#f33735"));
                    tvSubmit.setOnClickListener(this);
                    tvSubmit.setText("去结算");
                }else{
                    tvSubmit.setBackgroundColor(Color.parseColor("#4a4a47"));
                    tvSubmit.setOnClickListener(null);
                    tvSubmit.setText("差" +zcj+ "起送");
                }

                // 0 marks a removal, with the new quantity.
                MessageEvent mess = new MessageEvent(shuliang,product_id,0);
                EventBus.getDefault().post(mess);
                break;
            case R.id.tvSubmit:
                // Posts MessageEventXQ("1") and closes the page about one second later; the wait
                // runs on a new thread, so the UI thread is not blocked while it sleeps.
                MessageEventXQ messxq = new MessageEventXQ("1");
                EventBus.getDefault().post(messxq);
                try{
                    new Thread(){
                        @Override
                        public void run() {
                            super.run();
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            finish();
                        }
                    }.start();
                }catch(Exception e){
                    e.printStackTrace();
                }

                break;
        }

    }

    // 详情
    public void Supermarketxq() {

        // POST body for the detail request: stored token and mobile, empty strings when not
        // stored, plus the product id.
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", (String) SpUtil.get("token",""));
        map.put("mobile", (String) SpUtil.get("user_mobile",""));
        map.put("goods_id", product_id);

        // The logged URL masks the token as ***; the real token goes only in the POST body.
        System.out.println("详情数据:" +
                MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_thing1") +
                XingZhengURl.xzurl() +
                "&token=***" +
                "&mobile=" + (String) SpUtil.get("user_mobile", "") +
                "&goods_id=" + product_id);


        NormalPostRequest npr = new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_thing1")
                + XingZhengURl.xzurl(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // Code "10000" means success, with the payload as a JSON string under
                            // resultCode; any other code shows the server's message.
                            if ("10000".equals(response.getString("code"))) {
                                spbean = JsonUtil.parseJsonToBean(response.getString("resultCode"), SupermarketXQBean.class);
                                System.out.println("详情数据dd:" + spbean);

                                // "a.jpg" alone gives one path and the single image; "a.jpg,b.jpg"
                                // gives two slides.
                                pic = spbean.goods.pic.split(",");

                                if (pic.length == 1) {
                                    chaoshilunboyi.setVisibility(View.GONE);
                                    detial_product_img.setVisibility(View.VISIBLE);
                                    // Both outcomes of the reachability check load the same URL
                                    // through Glide, caching everything on disk, with the launcher
                                    // icon as placeholder.
                                    if (URLAvailability.isConnect(MyUrlUtilsImage.getFullURL(pic[0].toString().trim())) == null ||
                                            "".equals(URLAvailability.isConnect(MyUrlUtilsImage.getFullURL(pic[0].toString().trim())))) {
                                        Glide.with(SupermarketXQ.this).load(MyUrlUtilsImage.getFullURL(pic[0].toString().trim())).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ic_launcher).into(detial_product_img);
                                    } else {
                                        Glide.with(SupermarketXQ.this).load(MyUrlUtilsImage.getFullURL(pic[0].toString().trim())).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ic_launcher).into(detial_product_img);
                                    }
                                } else {
                                    chaoshilunboyi.setVisibility(View.VISIBLE);
                                    detial_product_img.setVisibility(View.GONE);
                                    for (int i = 0; i < pic.length; i++) {
                                        // Each pass hands the whole array to the slideshow, so the
                                        // result is the same as one call.
                                        chaoshilunboyi.setImageUrls(pic);
                                    }
                                    chaoshilunboyi.startPlay(5);
                                }


                                detial_product_name.setText(spbean.goods.title);
                                detial_product_price.setText("￥" + spbean.goods.price);
                                // Unit price that every later quantity change multiplies by
                                // shuliang.
                                jiage = Double.parseDouble(spbean.goods.price);
                                // The caller's delivery takes precedence; the market's value fills
                                // in only when none was passed.
                                if (delivery == null) delivery = spbean.market.delivery;
                                // Initial checkout state uses the caller's cart total Jiage.
                                // Example: Jiage 15 with delivery 20 shows "差5.00起送"; Jiage 25
                                // shows "去结算" with the listener set.
                                double cj = Double.parseDouble(delivery) - Jiage;
                                String zcj = df.format(cj);
                                if(Jiage >= Double.parseDouble(delivery)){
                                    tvSubmit.setBackgroundColor(Color.parseColor("#f33735"));
                                    tvSubmit.setOnClickListener(SupermarketXQ.this);
                                    tvSubmit.setText("去结算");
                                }else{
                                    tvSubmit.setBackgroundColor(Color.parseColor("#4a4a47"));
                                    tvSubmit.setText("差" +zcj+ "起送");
                                }
                                zhejia.setText("￥" + spbean.goods.original_price);
                                System.out.println("现价:" + spbean.goods.price + "  原价:" + spbean.goods.original_price);
                                // Sales count as text, e.g. "已售12件".
                                detial_product_num.setText("已售" + spbean.goods.sales_number + "件");

                                textname.setText(spbean.market.title);
                                textdz.setText(spbean.market.address);
                                // gmsl and xgsl feed the allowance check in onClick: remaining =
                                // xgsl − gmsl.
                                gmsl = Integer.valueOf(spbean.goods.total);
                                xgsl = Integer.valueOf(spbean.goods.canbuy_num);
                                System.out.println("-----------------------sq>获取时间戳:" + hqsjc + "后台时间戳:" + spbean.goods.overtime + "差值:" + yjs);
                                // A missing or empty overtime means no deadline and leaves yjs
                                // untouched.
                                if (spbean.goods.overtime == null || spbean.goods.overtime.equals("") || spbean.goods.overtime == "") {
                                    over = 0;
                                    System.out.println("-----------------------sq11>");
                                } else {
                                    System.out.println("-----------------------sq22>");
                                    over = Integer.valueOf(spbean.goods.overtime);
                                    // If the time request has not answered yet, hqsjc is still
                                    // "0" here, and its answer computes yjs again.
                                    yjs = over - Integer.parseInt(hqsjc);
                                }


                                // group_meals selects the promo area: "3" shows the bargain icon,
                                // which opens YiyuankanjiaActivity; "5" shows the group-buy panel
                                // with its open groups; any other value hides both.
                                if (spbean.goods.group_meals.equals("3")) {
                                    imagyykj.setVisibility(View.VISIBLE);
                                    linearpt.setVisibility(View.GONE);
                                    linearptxs.setVisibility(View.GONE);
                                } else if (spbean.goods.group_meals.equals("5")) {
                                    imagyykj.setVisibility(View.GONE);
                                    linearpt.setVisibility(View.VISIBLE);
                                    linearptxs.setVisibility(View.VISIBLE);
                                    // Group size and group price, e.g. "3人团  ￥9.90   ".
                                    textrsjg.setText(spbean.goods.u_num + "人团  ￥" + spbean.goods.spell_price + "   ");
                                    textren.setText(spbean.goods.gong);
                                    ptxz.setText("拼团须知:"+spbean.goods.ptxz);

                                    // Cleared before rows are added, so the panel holds only the
                                    // groups from this reply.
                                    adpt.removeAllViews();
                                    for (int i = 0; i < spbean.goods.spell.size(); i++) {

                                        // One row per open group in goods.spell, with head image,
                                        // name, x_num, remaining time and a join button.
                                        RelativeLayout view = (RelativeLayout) LayoutInflater.from(SupermarketXQ.this).inflate(R.layout.ptitem_layout, null);
                                        ImageView iv_head_id = (ImageView) view.findViewById(R.id.iv_head_id);
                                        TextView name = (TextView) view.findViewById(R.id.name);
                                        TextView renshu = (TextView) view.findViewById(R.id.renshu);
                                        TextView time = (TextView) view.findViewById(R.id.time);

                                        ImageView imagqpt = (ImageView) view.findViewById(R.id.imagqpt);

                                        BitmapHelp.displayOnImageView(SupermarketXQ.this, iv_head_id, spbean.goods.spell.get(i).img, R.drawable.ic_launcher, R.drawable.ic_launcher);

                                        name.setText(spbean.goods.spell.get(i).title);
                                        renshu.setText(spbean.goods.spell.get(i).x_num);
                                        time.setText("剩余" + spbean.goods.spell.get(i).time);

                                        // finalI keeps each row's index, so each join button posts
                                        // its own group's tuan_id to getmessage.
                                        final int finalI = i;
                                        imagqpt.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                MessageEventPT messc = new MessageEventPT(spbean.goods.lbpic,
                                                        spbean.goods.title,
                                                        spbean.goods.sales_number,
                                                        spbean.goods.typeide,
                                                        spbean.goods.sort,
                                                        spbean.goods.id,
                                                        spbean.goods.categoryId,
                                                        spbean.goods.market_id,
                                                        spbean.goods.spell.get(finalI).tuan_id
                                                );
                                                EventBus.getDefault().post(messc);
                                            }
                                        });

                                        adpt.addView(view);
                                    }


                                } else {
                                    imagyykj.setVisibility(View.GONE);
                                    linearpt.setVisibility(View.GONE);
                                    linearptxs.setVisibility(View.GONE);
                                }


                                // The listener is set whatever group_meals is, but the icon is
                                // visible only for "3".
                                imagyykj.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        Intent intentjd = new Intent();
                                        intentjd.putExtra("goodsid", spbean.goods.id);
                                        intentjd.putExtra("marketid", spbean.goods.market_id);
                                        intentjd.putExtra("typeide", spbean.goods.typeide);
                                        intentjd.putExtra("categoryId", spbean.goods.categoryId);
                                        intentjd.putExtra("sort", spbean.goods.sort);

                                        intentjd.setClass(SupermarketXQ.this, YiyuankanjiaActivity.class);
                                        startActivity(intentjd);
                                    }
                                });


                                // The add handlers read these fields; before this reply pdsfwms is
                                // null and cll is 0.
                                pdsfwms = spbean.goods.is_active;
                                cll = Integer.valueOf(spbean.goods.repertory);
                                // Number dialled by the relativedh handler.
                                textdh = spbean.market.mobile;


                                // zzj removes this product's share from the caller's total, so zzj
                                // + jiage × shuliang gives Jiage back. Example: Jiage 30, price
                                // 4.5 and shuliang 2 give zongjia 9 and zzj 21. With an empty cart
                                // zzj is 0 and the total counts only this product.
                                zongjia = jiage * shuliang;
                                if (zshuliang == 0) {
                                    zzj = 0;
                                    tvCost.setText(  "￥ 0.0");
                                } else {
                                    zzj = Jiage - zongjia ;
                                    // Shows the caller's total with two decimals, e.g. 30 prints
                                    // "￥ 30.00".
                                    tvCost.setText(  "￥ " + decimalFormat.format(Jiage));
                                }

                                DlgUtil.dismissProgressDlg();
                            } else {
                                DlgUtil.dismissProgressDlg();
                                // A non-success code keeps the page open with only the message
                                // shown; spbean stays null.
                                ToastUtil.showShort(response.getString("message"));
                            }
                        } catch (JSONException e) {
                            // A JSON error leaves spbean and the limit fields at whatever was
                            // parsed before the failing read.
                            DlgUtil.dismissProgressDlg();
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DlgUtil.dismissProgressDlg();
                Toast.makeText(SupermarketXQ.this, "网络出错,请检查网络", Toast.LENGTH_SHORT).show();
                // Any network failure on the detail request closes the page after the toast.
                finish();
            }
        },map);

        // Queued on the application's shared request queue together with the time and rich-text
        // requests.
        BZApplication.getRequestQueue().add(npr);

    }


    /**
     * 发起拼团或拼单列表的去拼团：打开这件商品的拼团弹窗，tuan_id 为 "0" 时发起新团，否则加入该团
     */
    @Subscribe(threadMode = ThreadMode.PostThread)
    public void getmessage(MessageEventPT pt) {
        // Ignores events that arrive before the detail reply or belong to another product; group
        // size, group price, limit and spell_id come from spbean, the rest from the event.
        if (spbean == null || !pt.id.equals(spbean.goods.id)) return;
        Intent intent = new Intent(this, PTActivity.class);
        intent.putExtra("logo", pt.lbpic);
        intent.putExtra("titles", pt.title);
        intent.putExtra("shuliang", pt.sales_number);
        intent.putExtra("renshu", spbean.goods.u_num);
        intent.putExtra("jiage", spbean.goods.spell_price);
        intent.putExtra("xianzhi", spbean.goods.x_num);
        intent.putExtra("typeide", pt.typeide);
        intent.putExtra("sort", pt.sort);
        intent.putExtra("id", pt.id);
        intent.putExtra("market_id", pt.market_id);
        intent.putExtra("categoryId", pt.categoryId);
        // "0" comes from relative_pt and starts a new group; a row's join button passes that
        // group's tuan_id.
        intent.putExtra("tuan_id", pt.tuan_id);
        intent.putExtra("sperll_id", spbean.goods.spell_id);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The offline path of onCreate never registers, hence the check before unregistering.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    private String urlcll;

    private void registerurl() {

        // GET request for the product's rich-text page; goods_id goes in the query string.
        String url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=get_goods_detail") +
                "&goods_id=" + product_id + XingZhengURl.xzurl();
        System.out.println("图文详情:" + url);
        JsonObjectRequest jor = new JsonObjectRequest(JsonObjectRequest.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if ("10000".equals(response.getString("code"))) {
                        // resultCode here is a page URL, not JSON.
                        urlcll = response.getString("resultCode");
                        System.out.println("图文详情返回值" + urlcll);

                        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
                        webview.requestFocus();
                        webview.setVisibility(View.VISIBLE);
                        // JavaScript is turned on and images are not blocked, so the loaded page
                        // renders fully.
                        webview.getSettings().setJavaScriptEnabled(true);
                        webview.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);// 不使用缓存
                        webview.getSettings().setBlockNetworkImage(false);
                        webview.requestFocus();
                        // Both branches load urlcll: the first loads the stored "url" only when it
                        // equals urlcll. Either way urlcll is saved under "url" afterwards, for
                        // the next page to compare against.
                        if (!((String) SpUtil.get("url", "")).equals("") &&
                                ((String) SpUtil.get("url", "")).equals(urlcll)) {
                            System.out.println("有缓存1");
                            // Loading the link and returning true keeps tapped links inside this
                            // WebView.
                            webview.setWebViewClient(new WebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    view.loadUrl(url);
                                    return true;
                                }
                            });
                            webview.loadUrl((String) SpUtil.get("url", ""));
                            SpUtil.put("url", urlcll);
                        } else {
                            System.out.println("没有缓存0");
                            System.out.println("图文详情url:" + urlcll);
                            webview.setWebViewClient(new WebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    view.loadUrl(url);
                                    return true;
                                }
                            });
                            webview.loadUrl(urlcll);
                            SpUtil.put("url", urlcll);
                        }

                    } else {
                        // A non-success code leaves the WebView without content and shows the
                        // server's message.
                        Toast.makeText(SupermarketXQ.this, response.getString("message").toString(), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // The toast shows only if logging itself throws; otherwise the failure is just
                    // logged and the page stays without rich text.
                    LogUtil.e("VolleyError", error.getMessage());
                } catch (Exception e) {
                    Toast.makeText(SupermarketXQ.this, "网络出错,请检查网络", Toast.LENGTH_SHORT).show();
                }
            }
        });
        BZApplication.getRequestQueue().add(jor);
    }


    /**
     * The answer sets hqsjc, which the detail response reads when it computes yjs (and computes
     * yjs itself when the detail came first).
     */
    private void register() {// 获取服务器时间戳

        String url = "https://timeservice.example/center-important-business/important-service/MemeberLoginController/getTime?";

        // Plain GET with no body; the server time arrives as a string in resultCode.
        JsonObjectRequest jor = new JsonObjectRequest(JsonObjectRequest.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if ("10000".equals(response.getString("code"))) {

                        hqsjc = response.getString("resultCode");
                        // An empty time value retries at once, with no limit on attempts.
                        if(hqsjc==null||hqsjc.equals("")||hqsjc ==""){
                            register();
                        } else if (over != 0) yjs = over - Integer.parseInt(hqsjc);

                    } else {
                        // A non-success code leaves hqsjc at "0", so any later yjs is over minus
                        // 0.
                        Toast.makeText(SupermarketXQ.this, response.getString("message").toString(), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    LogUtil.e("VolleyError", error.getMessage());
                } catch (Exception e) {
                    Toast.makeText(SupermarketXQ.this, "网络出错,请检查网络", Toast.LENGTH_SHORT).show();
                }
            }
        });
        BZApplication.getRequestQueue().add(jor);
    }


    public void playAnimation(int[] start_location) {
        // A fresh icon view per tap, so quick taps each get their own flight.
        ImageView img = new ImageView(this);
        img.setImageResource(R.mipmap.button_add);
        setAnim(img, start_location);
    }

    private void setAnim(final View v, int[] start_location) {
        // The icon must be in the overlay before the animation starts; the end listener removes it
        // 100 ms later through mHanlder.
        addViewToAnimLayout(anim_mask_layout, v, start_location);
        Animation set = createAnim(start_location[0], start_location[1]);
        set.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                mHanlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Removes the icon from the overlay it was added to, leaving no finished
                        // icons behind.
                        anim_mask_layout.removeView(v);
                    }
                }, 100);
            }
        });

        v.startAnimation(set);
    }

    private void addViewToAnimLayout(final ViewGroup vg, final View view,
                                     int[] location) {
        // Only the overlay's vertical window offset is subtracted; x is used as the window x.
        // Example: a tap at window (600, 1700) with the overlay top at 200 places the icon at
        // (600, 1500).
        int x = location[0];
        int y = location[1];
        int[] loc = new int[2];
        vg.getLocationInWindow(loc);
        view.setX(x);
        view.setY(y - loc[1]);
        vg.addView(view);
    }

    private Animation createAnim(int startX, int startY) {
        int[] des = new int[2];
        imgCart.getLocationInWindow(des);
        // false keeps each child's own interpolator: X moves linearly while Y accelerates, so the
        // icon moves in a curve toward the cart.
        AnimationSet set = new AnimationSet(false);
        // +30 sets the landing point 30 px right of the cart icon's left edge. Example: start x
        // 600 and cart x 80 give a shift of −490.
        Animation translationX = new TranslateAnimation(0, des[0] - startX + 30, 0, 0);
        translationX.setInterpolator(new LinearInterpolator());
        Animation translationY = new TranslateAnimation(0, 0, 0, des[1] - startY);
        translationY.setInterpolator(new AccelerateInterpolator());
        // Fades to half opacity; all three children share the 500 ms duration set below.
        AlphaAnimation alpha = new AlphaAnimation(1, 0.5f);

        set.addAnimation(translationX);
        set.addAnimation(translationY);
        set.addAnimation(alpha);

        set.setDuration(500);// 动画的执行时间
        return set;
    }

    /**
     * ShopCartImp callbacks do nothing here; this page does its cart work in onClick.
     */
    @Override
    public void add(View view, int postion) {

    }

    @Override
    public void remove(View view, int postion) {

    }

}
