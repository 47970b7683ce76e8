/*
 * Merchant screen that confirms an order using the buyer's code typed into et_code, through the
 * shared checkOrder helper. checkOrder posts token, mobile and one key/value pair to the
 * market_shop_order_yz controller. It closes the given activity when the code is "10000" and
 * otherwise shows the server message.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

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
 * 商家验证订单：输入买家的短信验证码（订单的 user_code）确认订单
 */
public class SysDuanxingYZActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_duanxing_yz);
        ((TextView) findViewById(R.id.tv_title_layout)).setText("验证码验证");
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        EditText et_code = (EditText) findViewById(R.id.et_code);
        // The code is trimmed, so a code made only of spaces is rejected locally with no request.
        findViewById(R.id.bt_submit).setOnClickListener(v -> {
            String code = et_code.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showShort("请输入验证码");
            } else {
                checkOrder(this, "user_code", code);
            }
        });
    }

    /**
     * 验证本店的订单：key 为 orderId（扫订单二维码）或 user_code（买家的验证码）；成功后关闭页面
     */
    static void checkOrder(Activity activity, String key, String value) {
        // The method is static and takes the activity as a parameter, so the caller decides which
        // screen closes on success.
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtil.get("token", ""));
        map.put("mobile", SpUtil.get("user_mobile", ""));
        // Only one identifier is sent per call, under whatever key the caller gives.
        map.put(key, value);
        String url = MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=market_shop_order_yz") + XingZhengURl.xzurl();
        NormalPostRequest npr = new NormalPostRequest(url, response -> {
            try {
                if ("10000".equals(response.getString("code"))) {
                    ToastUtil.showShort("验证成功");
                    // On any other code the screen stays open, so the code can be corrected and
                    // sent again.
                    activity.finish();
                } else {
                    ToastUtil.showShort(response.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> ToastUtil.showShort("网络连接失败!"), map);
        BZApplication.getRequestQueue().add(npr);
    }
}
