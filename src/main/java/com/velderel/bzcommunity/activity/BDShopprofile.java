/*
 * Shows one shop's profile: logo, name, rating, VR availability, sales, distance, address, phone
 * and notice text. onCreate binds views, shows a loading dialog and calls Datejj, which builds a
 * GET URL from market_id and stored values and enqueues it with OkHttp. The OkHttp callback runs
 * off the main thread, so it only parses the body into the shared beanjj field and posts message 0
 * (data ready) or 1 (error text) to handler. On the main thread, handler fills the views or shows
 * a toast, and closes the dialog. Dial and VR clicks read beanjj and act only once it is set.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.ChaoshiJanJie;
import com.velderel.bzcommunity.util.AnimDrawableAlertDialog;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.MyUrlUtilsImage;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家详情 页面
 */
public class BDShopprofile extends Activity implements View.OnClickListener {
    private ImageView imgfh;
    private ImageView jzbt;
    private ImageView imgtouxiang;
    private TextView title;
    private RatingBar room_ratingbar;
    private TextView textpf;
    private TextView pesxtext;
    private TextView detial_product_pf1;
    private TextView textviewdz;
    private TextView detial_product_pj_num;
    private RelativeLayout relativevr;
    private Button ckqbpl;
    private RelativeLayout relativezzs;
    private RelativeLayout dinahua;
    private TextView textviewgg;
    private TextView textviewggps;
    private TextView textviewggyy;
    private RatingBar detial_product_ratingBar2;
    private LinearLayout dpsy;
    private TextView textyxdjl;
    private LinearLayout lxmj;
    private ImageView item_shop_vr;
    private ImageView item_shop_vr1;
    private TextView textmobile;

    /**
     * Written by the OkHttp callback thread and read on the main thread by handler and the click
     * handlers. It is null until a successful response arrives.
     */
    private ChaoshiJanJie beanjj;
    private AnimDrawableAlertDialog progressDrawableAlertDialog;
    private String market_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bdshopprofile);
        initlayout();
        try {
            // The dialog stays up until handler closes it in case 0 or case 1.
            progressDrawableAlertDialog = new AnimDrawableAlertDialog(this);
            progressDrawableAlertDialog.show();
            progressDrawableAlertDialog.text("加载中...");
        } catch (Exception e) {

        }
        try {
            // Not trimmed here. A missing extra leaves null, which string concatenation puts into
            // the URL as the text "null".
            market_id = getIntent().getStringExtra("market_id");

            Datejj();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initlayout() {
        imgfh = (ImageView) findViewById(R.id.imgfh);
        jzbt = (ImageView) findViewById(R.id.jzbt);
        imgtouxiang = (ImageView) findViewById(R.id.imgtouxiang);
        title = (TextView) findViewById(R.id.title);
        room_ratingbar = (RatingBar) findViewById(R.id.room_ratingbar);
        textpf = (TextView) findViewById(R.id.textpf);
        pesxtext = (TextView) findViewById(R.id.pesxtext);
        textyxdjl = (TextView) findViewById(R.id.textyxdjl);
        textviewdz = (TextView) findViewById(R.id.textviewdz);
        detial_product_pf1 = (TextView) findViewById(R.id.detial_product_pf1);
        detial_product_pj_num = (TextView) findViewById(R.id.detial_product_pj_num);
        relativevr = (RelativeLayout) findViewById(R.id.relativevr);
        ckqbpl = (Button) findViewById(R.id.ckqbpl);
        relativezzs = (RelativeLayout) findViewById(R.id.relativezzs);
        dinahua = (RelativeLayout) findViewById(R.id.dinahua);
        textviewgg = (TextView) findViewById(R.id.textviewgg);
        textviewggps = (TextView) findViewById(R.id.textviewggps);
        textviewggyy = (TextView) findViewById(R.id.textviewggyy);
        detial_product_ratingBar2 = (RatingBar) findViewById(R.id.detial_product_ratingBar2);
        dpsy = (LinearLayout) findViewById(R.id.dpsy);
        lxmj = (LinearLayout) findViewById(R.id.lxmj);
        textmobile = (TextView) findViewById(R.id.textmobile);

        item_shop_vr = (ImageView) findViewById(R.id.item_shop_vr);
        item_shop_vr1 = (ImageView) findViewById(R.id.item_shop_vr1);


        imgfh.setOnClickListener(this);
        textviewdz.setOnClickListener(this);
        dinahua.setOnClickListener(this);
        dpsy.setOnClickListener(this);
        lxmj.setOnClickListener(this);
        relativezzs.setOnClickListener(this);
        relativevr.setOnClickListener(this);
        ckqbpl.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Needs only market_id, so this works even before the profile has loaded.
            case R.id.ckqbpl:
                Intent intentpl = new Intent();
                intentpl.setClass(this, PingLunXianShiActivity.class);
                intentpl.putExtra("market_id", market_id);
                startActivity(intentpl);
                break;
            case R.id.dinahua:
                // Clicks before the profile arrives do nothing, since there is no number yet.
                if (beanjj == null) {
                    break;
                }
                Intent in2 = new Intent();
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                in2.setAction("android.intent.action.DIAL");
                in2.setData(Uri.parse("tel:" + beanjj.mobile));
                startActivity(in2);

                break;
            // Both this area and imgfh close the screen.
            case R.id.dpsy:
                finish();
                break;
            case R.id.imgfh:
                finish();
                break;
            case R.id.relativevr:

                // Null is tested first, so equals() is never called on null. No shop yet, or a null
                // or empty link, means there is no VR link.
                if (beanjj == null || beanjj.vr == null || beanjj.vr.equals("") || beanjj.vr == "") {

                    com.common.base.util.ToastUtil.showShortToast(this, "暂无VR展示");

                } else {

                    Intent intent = new Intent(this, VR_Activity.class);
                    intent.putExtra("vr", beanjj.vr);
                    startActivity(intent);
                }
                break;
            case R.id.relativezzs:

                // Like the comments button, this passes only market_id and does not wait for
                // loaded data.
                Intent intentc = new Intent();
                intentc.setClass(this, ShangjiaZhiziActivity.class);
                intentc.putExtra("market_id", market_id);
                startActivity(intentc);
                break;

        }
    }

    /**
     * Created with no Looper while the activity is constructed on the main thread, so every
     * message is handled there and can touch views.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // A response can arrive after the screen is closed. Glide.with rejects a
                    // destroyed activity, so case 0 stops here.
                    if (isDestroyed()) {
                        break;
                    }
                    // The logo loads through Glide with full disk caching, showing the launcher
                    // icon as a placeholder until the image arrives.
                    Glide.with(BDShopprofile.this).load(MyUrlUtilsImage.getFullURL(beanjj.logo)).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.ic_launcher).into(imgtouxiang);
                    // Any exception in this block skips the remaining setText calls but not the
                    // dialog dismissal after the catch. One example is a non-numeric mark in
                    // Float.valueOf.
                    try {
                        title.setText(beanjj.title);

                        float sourcec = Float.valueOf(beanjj.mark);
                        room_ratingbar.setRating(sourcec);

                        // Uses the same empty test as the VR click. With a link item_shop_vr
                        // shows, and without one item_shop_vr1 shows, so exactly one is visible.
                        if (beanjj.vr == null || beanjj.vr.equals("") || beanjj.vr == "") {

                            item_shop_vr.setVisibility(View.GONE);
                            item_shop_vr1.setVisibility(View.VISIBLE);

                        } else {
                            item_shop_vr.setVisibility(View.VISIBLE);
                            item_shop_vr1.setVisibility(View.GONE);
                        }

                        // The mark is shown as sent, so "4.5" gives "| 4.5分".
                        textpf.setText("| " + beanjj.mark + "分");
                        // distance is metres. A value such as "" throws and skips the remaining fields.
                        double pl = Double.parseDouble(beanjj.distance);
                        // Below 1000 the raw string is printed with 米, so "850" gives "850米".
                        if (pl < 1000) {
                            textyxdjl.setText("月销单" + beanjj.sales_number + "单 | " + beanjj.distance + "米");
                        } else {
                            // Rounds to one decimal of a kilometre. For 1234: 1234/100 = 12.34,
                            // rounded to 12, then 1.2. For 1950: 19.5, rounded to 20, then 2.0.
                            double plgl = Math.round(pl / 100.0) / 10.0;

                            textyxdjl.setText("月销单" + beanjj.sales_number + "单 | " + plgl + "公里");

                        }
                        textviewdz.setText(beanjj.address);
                        textmobile.setText(beanjj.mobile);

                        textviewgg.setText(beanjj.notice);
                        textviewggyy.setText(beanjj.time_yingye);
                        textviewggps.setText(beanjj.spend_i);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Runs after the catch, so the dialog closes and jzbt is hidden even when some
                    // fields failed.
                    progressDrawableAlertDialog.dismiss();
                    jzbt.setVisibility(jzbt.GONE);

                    break;
                // msg.obj is always a String here: either the fixed failure text or the server's
                // message.
                case 1:
                    progressDrawableAlertDialog.dismiss();
                    ToastUtil.showLong((String) msg.obj);
                    break;
            }

        }
    };


    public void Datejj() {

        // The thread only builds the URL and enqueues the call. OkHttp performs the request on its
        // own threads, and enqueue returns at once.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {

                    // xx, yy, user_mobile and banben are read from SpUtil with "" as the default,
                    // so absent values are sent as empty parameters.
                    String url = "https://api.example/member-important/memberimport/ShopRightviewController/information?" + XingZhengURl.xzurl() + "&market_id=" + market_id + "&xx=" + (String) SpUtil.get("xx", "") + "&yy=" + (String) SpUtil.get("yy", "")
                            + "&mobile=" + (String) SpUtil.get("user_mobile", "") + "&version=" + (String) SpUtil.get("banben", "");

                    Log.e("aaa", "====店铺简介url==:" + url);

                    // A new client is created on each call to Datejj.
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(url)
                            .build();
                    // Both callbacks run on an OkHttp background thread, so every result is passed
                    // to handler instead of touching views.
                    client.newCall(request).enqueue(new okhttp3.Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                            // Connection or timeout failures become message 1 with a fixed text.
                            Message message = new Message();
                            message.obj = "网络连接失败";
                            message.what = 1;
                            handler.sendMessage(message);

                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {

                            try {
                                String star = response.body().string();
                                JSONObject jDat = new JSONObject(star);

                                // beanjj is assigned before message 0 is sent, so handler reads
                                // the parsed object.
                                if ("10000".equals(jDat.getString("code"))) {
                                    beanjj = JsonUtil.parseJsonToBean(jDat.getString("resultCode"), ChaoshiJanJie.class);

                                    Message message = new Message();
                                    message.what = 0;
                                    handler.sendMessage(message);

                                } else {

                                    // If the body has no "message" key, getString throws, and the
                                    // catch below sends the fixed text instead.
                                    Message message = new Message();
                                    message.what = 1;
                                    message.obj = jDat.getString("message");
                                    handler.sendMessage(message);
                                }
                            } catch (JSONException e) {

                                // Reached when the body is not JSON or lacks "code" or
                                // "resultCode".
                                Message message = new Message();
                                message.what = 1;
                                message.obj = "网络连接失败";
                                handler.sendMessage(message);
                            }
                        }
                    });

                } catch (Exception e) {


                    // Covers failures while building the request, such as a URL that
                    // Request.Builder rejects. The user then sees the same failure text.
                    Message message = new Message();
                    message.what = 1;
                    message.obj = "网络连接失败";
                    handler.sendMessage(message);
                }

            }
        }).start();

    }

}
