/*
 * Lets a shop publish a coupon by entering an amount, a minimum spend and a start and end time,
 * with a live preview. Both time fields start with the current time in "yyyy-MM-dd HH:mm" form,
 * and tapping either one opens DateTimePickDialogUtil aimed at that field. Four text watchers keep
 * the preview in step: the amount and minimum spend watchers reveal the preview views and fill in
 * the amount and condition, and the time watchers write the validity range. Tapping relativefabu
 * runs publish(), which checks that all four fields are filled and then POSTs them with the shop
 * id. On code "10000" it returns RESULT_OK to the caller and closes.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.DateTimePickDialogUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布优惠卷界面
 */
public class PublishCouponActivity extends Activity implements View.OnClickListener {

    private ImageView yhqfh;
    private RelativeLayout relativefabu;
    private TextView textyhqzl;
    private TextView textmiane;
    private TextView textmianeq;
    private TextView texttiaojian;
    private TextView tiaojianman;
    private EditText et_discount_price;
    private TextView yxtime;
    private TextView textyxtime;
    private EditText kstime;
    private EditText jstime;
    private EditText edman;
    private String initEndDateTime; // 初始化结束时间
    private String initStartDateTime; // 初始化开始时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_couponcll);
        initViews();
    }

    private void initViews() {
        yhqfh = (ImageView) findViewById(R.id.yhqfh);
        relativefabu = (RelativeLayout) findViewById(R.id.relativefabu);
        textyhqzl = (TextView) findViewById(R.id.textyhqzl);
        textmiane = (TextView) findViewById(R.id.textmiane);
        textmianeq = (TextView) findViewById(R.id.textmianeq);
        texttiaojian = (TextView) findViewById(R.id.texttiaojian);
        tiaojianman = (TextView) findViewById(R.id.tiaojianman);
        et_discount_price = (EditText) findViewById(R.id.et_discount_price);
        yxtime = (TextView) findViewById(R.id.yxtime);
        textyxtime = (TextView) findViewById(R.id.textyxtime);
        kstime = (EditText) findViewById(R.id.kstime);
        jstime = (EditText) findViewById(R.id.jstime);
        // The chained assignment gives both fields the same timestamp, so start and end are equal
        // until the user picks new times.
        initStartDateTime = initEndDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // Both setText calls run before any watcher is added, so they do not update textyxtime;
        // the range preview stays unset until a time field changes.
        kstime.setText(initStartDateTime);
        jstime.setText(initEndDateTime);

        edman = (EditText) findViewById(R.id.edman);
        edman.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // By the time onTextChanged runs, getText already holds the new text, so the
                // preview always shows the current pair; for example amount "5" and minimum "50"
                // give "￥5" and "满50元使用".
                String tiaojian = edman.getText().toString();
                String mianedata = et_discount_price.getText().toString();
                textyhqzl.setVisibility(View.VISIBLE);
                textmiane.setVisibility(View.VISIBLE);
                textmianeq.setVisibility(View.VISIBLE);
                textmianeq.setText("￥" + mianedata);
                texttiaojian.setVisibility(View.VISIBLE);
                tiaojianman.setVisibility(View.VISIBLE);
                tiaojianman.setText("满" + tiaojian + "元使用");
                yxtime.setVisibility(View.VISIBLE);
                textyxtime.setVisibility(View.VISIBLE);


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same body as the edman watcher, so a change to the preview logic has to be made in both.
        et_discount_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String tiaojian = edman.getText().toString();
                String mianedata = et_discount_price.getText().toString();
                textyhqzl.setVisibility(View.VISIBLE);
                textmiane.setVisibility(View.VISIBLE);
                textmianeq.setVisibility(View.VISIBLE);
                textmianeq.setText("￥" + mianedata);
                texttiaojian.setVisibility(View.VISIBLE);
                tiaojianman.setVisibility(View.VISIBLE);
                tiaojianman.setText("满" + tiaojian + "元使用");
                yxtime.setVisibility(View.VISIBLE);
                textyxtime.setVisibility(View.VISIBLE);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Both time watchers build the range as start text, "至", end text, so editing either field
        // refreshes the whole range.
        kstime.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String kstime1 = kstime.getText().toString();
                String jstime2 = jstime.getText().toString();
                textyxtime.setText("" + kstime1 + "至" + "" + jstime2 + "");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        jstime.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String kstime1 = kstime.getText().toString();
                String jstime2 = jstime.getText().toString();
                textyxtime.setText("" + kstime1 + "至" + "" + jstime2 + "");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        kstime.setOnClickListener(this);
        jstime.setOnClickListener(this);
        yhqfh.setOnClickListener(this);
        relativefabu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yhqfh:
                finish();
                break;

            case R.id.relativefabu:
                publish();
                break;

            case R.id.kstime:
                // The picker is seeded with the timestamp captured in initViews, not with the
                // field's current text, and is given kstime as the field to write into.
                DateTimePickDialogUtil dateTimePickDialogUtil = new DateTimePickDialogUtil(
                        PublishCouponActivity.this, initStartDateTime);
                dateTimePickDialogUtil.dateTimePicKDialog(kstime);
                kstime.setTextColor(Color.parseColor("#1a1a1a"));
                break;

            case R.id.jstime:
                DateTimePickDialogUtil dateTimePickDialogUtil2 = new DateTimePickDialogUtil(
                        PublishCouponActivity.this, initEndDateTime);
                dateTimePickDialogUtil2.dateTimePicKDialog(jstime);
                jstime.setTextColor(Color.parseColor("#1a1a1a"));
                break;
        }

    }

    private void publish() {
        // Values are trimmed first, so whitespace-only input counts as empty. The checks run in
        // the order amount, minimum spend, start, end, and the first empty one shows its toast and
        // stops the publish.
        String tiaojian = edman.getText().toString().trim();
        String mianedata = et_discount_price.getText().toString().trim();
        String kstime1 = kstime.getText().toString().trim();
        String jstime2 = jstime.getText().toString().trim();
        if (TextUtils.isEmpty(mianedata)) {
            ToastUtil.showShort("请输入优惠券面额");
            return;
        }
        if (TextUtils.isEmpty(tiaojian)) {
            ToastUtil.showShort("请输入优惠券满多少元使用");
            return;
        }
        if (TextUtils.isEmpty(kstime1)) {
            ToastUtil.showShort("请输入优惠券起始日期");
            return;
        }
        if (TextUtils.isEmpty(jstime2)) {
            ToastUtil.showShort("请输入优惠券结束日期");
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        // The shop id comes from the user object in BZApplication, and the title is always the
        // fixed coupon label; the other four values are sent as entered.
        params.put("shop_id", BZApplication.getUser_2().shops_id);
        params.put("title", "优惠券");
        params.put("standard", tiaojian);
        params.put("discount_price", mianedata);
        params.put("start_time", kstime1);
        params.put("end_time", jstime2);
        // The path is relative and is turned into a full address by MyUrlUtils.getFullURL; the
        // params map is handed to NormalPostRequest as the POST form.
        NormalPostRequest request = new NormalPostRequest(MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=shop_discount&action=add"), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    // get returns the raw value, so only a string "10000" matches; a numeric code
                    // goes to the else branch and its message is shown.
                    if ("10000".equals(response.get("code"))) {
                        ToastUtil.showShort("发布成功");
                        // RESULT_OK is set before finish(), so a caller that used
                        // startActivityForResult receives it.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.showShort(response.getString("message"));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();


                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtil.showShort(error.getMessage());
            }
        }, params);
        // The request runs on the shared Volley queue, and nothing prevents repeated taps from
        // sending more than one publish request.
        BZApplication.getRequestQueue().add(request);

    }
}
