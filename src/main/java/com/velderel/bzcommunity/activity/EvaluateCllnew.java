/*
 * Lets the user score and review one order, given by the orderId extra; the title extra and the
 * first image from the pic extra are shown at the top. Submit requires non-blank text, then posts
 * token, mobile, order id, score and content through Volley. Code "10000" closes the screen with
 * RESULT_OK; other codes show the server message.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.common.base.util.BitmapHelp;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 评价订单（orderId）：打分、写评价，提交成功返回 RESULT_OK；pic、title 为店铺的图片和名称
 */
public class EvaluateCllnew extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evaluate_layout);
        String orderId = getIntent().getStringExtra("orderId");
        String pic = getIntent().getStringExtra("pic");
        ((TextView) findViewById(R.id.tv_title_layout)).setText("评价");
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_shop_name)).setText(getIntent().getStringExtra("title"));
        // pic may hold several comma-separated URLs, and only the part before the first comma is
        // shown. For example, "a.jpg,b.jpg" shows a.jpg.
        if (pic != null) {
            BitmapHelp.displayOnImageView(this, (ImageView) findViewById(R.id.iv_pic), pic.split(",")[0],
                    R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        }
        RatingBar rb_score = (RatingBar) findViewById(R.id.rb_score);
        EditText et_content = (EditText) findViewById(R.id.et_content);
        findViewById(R.id.bt_submit).setOnClickListener(v -> {
            if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                ToastUtil.showShort("请填写评价内容");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("token", SpUtil.get("token", ""));
            map.put("mobile", SpUtil.get("user_mobile", ""));
            map.put("orderId", orderId);
            // The rating is cut to a whole number and raised to at least 1. For example, 0 stars
            // sends 1 and 3.5 stars sends 3.
            map.put("score", String.valueOf(Math.max(1, (int) rb_score.getRating())));
            map.put("content", et_content.getText().toString().trim());
            // MyUrlUtils expands the endpoint path into a full URL, then the xzurl query part is
            // appended.
            String url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=order_pinglun") + XingZhengURl.xzurl();
            BZApplication.getRequestQueue().add(new NormalPostRequest(url, response -> {
                try {
                    if ("10000".equals(response.getString("code"))) {
                        ToastUtil.showShort("评价成功");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.showShort(response.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }, error -> ToastUtil.showShort("网络连接失败!"), map));
        });
    }
}
