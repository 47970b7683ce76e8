/*
 * Order confirmation screen for a group-buy item. It shows the item title with its quantity and a
 * total price computed from intent extras, lets the user pick a delivery address in
 * AddressActivitytow, and posts the order. Address picking is a round trip: startActivityForResult
 * with REQUEST_ADDRESS, then onActivityResult stores the returned AddressBean in the address
 * field, which submit requires before sending. On a "10000" response the screen opens
 * ChaoshiOrderPayActivity with the new order's id, price and title and closes itself; on "20000"
 * it opens the login screen.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.AddressBean;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.MyUrlUtils;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拼团下单：开团（tuan_id 为 "0"）或参团的商品、份数（marketnum）和拼团价（jiage），选好收货地址后提交，
 * 再去支付这张拼团订单
 */
public class SupermarketOrderSubmissionPD extends Activity {
    /**
     * Request code that ties the address picker's result back to this screen in onActivityResult.
     */
    private static final int REQUEST_ADDRESS = 1;

    private TextView address_all_order, address_all_order_name, address_all_order_phone;
    /**
     * Chosen delivery address; it is null until the picker returns RESULT_OK, and submit refuses
     * to post while it is null.
     */
    private AddressBean address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chaoshiorder_add_allyi);
        ((TextView) findViewById(R.id.tv_title_layout)).setText("提交订单");
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        address_all_order = (TextView) findViewById(R.id.address_all_order);
        address_all_order_name = (TextView) findViewById(R.id.address_all_order_name);
        address_all_order_phone = (TextView) findViewById(R.id.address_all_order_phone);
        address_all_order.setText("请选择收货地址");
        // Quantity arrives as a string; it is shown beside the title and multiplies jiage in
        // BigDecimal, rounded half-up to two places. For example, jiage "9.995" and marketnum "3"
        // give 29.985, shown as 29.99. A string that is not a number makes the BigDecimal
        // constructor throw NumberFormatException.
        String marketnum = getIntent().getStringExtra("marketnum");
        ((TextView) findViewById(R.id.item_all_order_shopname)).setText(getIntent().getStringExtra("title") + " x" + marketnum);
        ((TextView) findViewById(R.id.shop_cart_order_pricez)).setText("￥" + new BigDecimal(getIntent().getStringExtra("jiage"))
                .multiply(new BigDecimal(marketnum)).setScale(2, RoundingMode.HALF_UP));
        // The "come" extra is passed as "order"; the choice is read back from the "addressbean"
        // extra in onActivityResult.
        findViewById(R.id.layout_add_address).setOnClickListener(v -> startActivityForResult(
                new Intent(this, AddressActivitytow.class).putExtra("come", "order"), REQUEST_ADDRESS));
        findViewById(R.id.order_add_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks matter: a cancelled picker returns RESULT_CANCELED, which leaves the
        // previous address and its text views unchanged.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK) {
            address = (AddressBean) data.getSerializableExtra("addressbean");
            // The full address line is the address part followed by address_detailed, joined with
            // no separator.
            address_all_order.setText(address.address + address.address_detailed);
            address_all_order_name.setText(address.name);
            address_all_order_phone.setText(address.phone);
        }
    }

    private void submit() {
        // Guard so that address.id below is never read from a null address.
        if (address == null) {
            ToastUtil.showShort("请选择收货地址");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtil.get("token", ""));
        map.put("mobile", SpUtil.get("user_mobile", ""));
        map.put("goods_id", getIntent().getStringExtra("id"));
        map.put("market_id", getIntent().getStringExtra("market_id"));
        map.put("tuan_id", getIntent().getStringExtra("tuan_id"));
        // spell_id is taken from the extra keyed "sperll_id", so callers must put the value under
        // that exact key.
        map.put("spell_id", getIntent().getStringExtra("sperll_id"));
        map.put("moba_id", getIntent().getStringExtra("moba_id"));
        map.put("number", getIntent().getStringExtra("marketnum"));
        map.put("address_id", address.id);
        map.put("note", ((EditText) findViewById(R.id.beizhu)).getText().toString());
        // Posted to the spell_order controller under the member sequent, with the
        // XingZhengURl.xzurl() suffix.
        BZApplication.getRequestQueue().add(new NormalPostRequest(
                MyUrlUtils.getFullURL("service/index.php?sequent=member&controller=spell_order") + XingZhengURl.xzurl(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if ("10000".equals(response.getString("code"))) {
                                // The new order's details are nested in the "resultCode" object,
                                // and its order_id, price and title are handed on to the payment
                                // screen.
                                JSONObject order = response.getJSONObject("resultCode");
                                Intent intent = new Intent(SupermarketOrderSubmissionPD.this, ChaoshiOrderPayActivity.class);
                                // The order id travels under the "mList" extra, and daifu is
                                // passed as "3".
                                intent.putExtra("mList", order.getString("order_id"));
                                intent.putExtra("price", order.getString("price"));
                                intent.putExtra("title", order.getString("title"));
                                intent.putExtra("daifu", "3");
                                startActivity(intent);
                                // Finishing removes this form from the back stack, so Back from
                                // the payment screen does not return to an order already
                                // submitted.
                                finish();
                            } else if ("20000".equals(response.getString("code"))) {
                                // This screen is not finished here, so it stays under the login
                                // screen and the user can submit again after logging in.
                                startActivity(new Intent(SupermarketOrderSubmissionPD.this, LoginAndRegisterActivity.class));
                            } else {
                                ToastUtil.showShort(response.getString("message"));
                            }
                        } catch (JSONException e) {
                            LogUtil.e("SupermarketOrderSubmissionPD", e.getMessage());
                        }
                    }
                }, error -> ToastUtil.showShort("网络出错,请检查网络"), map));
    }
}
