/*
 * Shows the checkout for a cart handed over in extras, asks the server for totals, and submits the
 * order. Every server call goes through post, which serialises mList and suling as URL-encoded
 * JSON under marketorder_json, so suling must hold one count per item in the same order. The
 * address comes from loadAddress or, via onActivityResult, from AddressActivitytow. The delivery
 * choice is a one-of-three code redrawn by showDelivery. A successful submit posts
 * MessageEventQK("1") on EventBus, opens ChaoshiOrderPayActivity with the returned price and order
 * id, and closes this screen.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.velderel.bzcommunity.BaseServerConfig;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.AddressBean;
import com.velderel.bzcommunity.bean.ShopGwcbean;
import com.velderel.bzcommunity.util.JsonUtil;
import com.velderel.bzcommunity.util.MessageEventQK;
import com.velderel.bzcommunity.util.MyUrlUtilsImage;
import com.velderel.bzcommunity.util.OkHttpUtils;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 确认订单（店铺页结算进来）：extra shopid、marketID 店铺，shijiantext 营业/送达时间，city，
 * mList 购物车的商品（ShopGwcbean），suling 各自的件数。收货地址（默认地址，可去地址列表选）、送达方式、
 * 商品和服务器算的合计、备注；提交后服务器记下订单（待付款），清空店铺页的购物车，去付款
 */
public class AddOrder extends Activity implements View.OnClickListener {

    /**
     * Request code for the address picker, checked in onActivityResult.
     */
    private static final int PICK_ADDRESS = 1;
    /**
     * title starts empty and is filled by the totals reply. A submit before that reply passes an
     * empty title to the payment screen.
     */
    private String shopid, title = "";
    private ArrayList<ShopGwcbean> mList;
    private ArrayList<String> suling;
    /**
     * Stays null until an address is loaded or picked; submit refuses to run while it is null.
     */
    private AddressBean address;
    private String delivery = "1";// 1 即时送达，2 三小时内，3 定时送达
    private TextView addressText, nameText, phoneText, priceText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chaoshiorder_add_allyi);
        shopid = getIntent().getStringExtra("shopid");
        mList = (ArrayList<ShopGwcbean>) getIntent().getSerializableExtra("mList");
        // suling runs parallel to mList: suling.get(i) is the count for mList.get(i).
        suling = getIntent().getStringArrayListExtra("suling");
        ((TextView) findViewById(R.id.tv_title_layout)).setText("确认订单");
        findViewById(R.id.iv_title_left).setOnClickListener(this);
        addressText = findViewById(R.id.address_all_order);
        nameText = findViewById(R.id.address_all_order_name);
        phoneText = findViewById(R.id.address_all_order_phone);
        priceText = findViewById(R.id.shop_cart_order_pricez);
        ((TextView) findViewById(R.id.zqtimetext)).setText(getIntent().getStringExtra("shijiantext"));
        findViewById(R.id.ziqulin).setVisibility(View.GONE);
        findViewById(R.id.relayout_address).setOnClickListener(this);
        findViewById(R.id.layout_add_address).setOnClickListener(this);
        findViewById(R.id.ll_jishi).setOnClickListener(this);
        findViewById(R.id.ll_3hours).setOnClickListener(this);
        findViewById(R.id.ll_dingshi).setOnClickListener(this);
        findViewById(R.id.order_add_submit).setOnClickListener(this);
        // Goods and delivery marks are drawn at once from local state, while the address and
        // totals fill in when their replies arrive.
        showGoods();
        showDelivery();
        loadAddress();
        // The totals request sends the same cart payload as submit. The one freeprice value is
        // shown under all three delivery options, so switching delivery does not change the
        // displayed prices.
        post(BaseServerConfig.CHAOSHIDDADDTwo, XingZhengURl.posturl(), result -> {
            title = result.getString("title");
            ((TextView) findViewById(R.id.item_all_order_shopname)).setText(title);
            String fee = "¥" + result.getString("freeprice");
            ((TextView) findViewById(R.id.tv_price_jishi)).setText(fee);
            ((TextView) findViewById(R.id.tv_price_3hours)).setText(fee);
            ((TextView) findViewById(R.id.tv_price_dingshi)).setText(fee);
            ((TextView) findViewById(R.id.textView8)).setText("餐盒费¥" + result.getString("packing"));
            ((TextView) findViewById(R.id.textView9)).setText("满减-¥" + result.getString("reduce"));
            priceText.setText("¥" + result.getString("sum_price"));
        });
    }

    /**
     * Inflates one row per cart item and attaches it manually, since inflate is called with
     * attachToRoot false. A null kwname or lbpic becomes an empty string.
     */
    private void showGoods() {
        LinearLayout layout = findViewById(R.id.item_order_add_all_layout);
        for (int i = 0; i < mList.size(); i++) {
            ShopGwcbean bean = mList.get(i);
            View row = LayoutInflater.from(this).inflate(R.layout.item_order_all_detial, layout, false);
            ((TextView) row.findViewById(R.id.item_product_name)).setText(bean.title);
            ((TextView) row.findViewById(R.id.kouweiname)).setText(bean.kwname == null ? "" : bean.kwname);
            ((TextView) row.findViewById(R.id.item_product_num)).setText("x" + suling.get(i));
            ((TextView) row.findViewById(R.id.item_product_price)).setText("¥" + bean.price);
            Glide.with(this).load(MyUrlUtilsImage.getFullURL(bean.lbpic == null ? "" : bean.lbpic))
                    .placeholder(R.mipmap.ic_launcher).into((ImageView) row.findViewById(R.id.item_product_img));
            layout.addView(row);
        }
    }

    /**
     * Each option has a selected and an unselected icon, and only the option matching delivery 1,
     * 2 or 3 shows its selected icon.
     */
    private void showDelivery() {
        findViewById(R.id.iv_xuan_jishi).setVisibility("1".equals(delivery) ? View.VISIBLE : View.GONE);
        findViewById(R.id.iv_wei_jishi).setVisibility("1".equals(delivery) ? View.GONE : View.VISIBLE);
        findViewById(R.id.iv_xuan_3hours).setVisibility("2".equals(delivery) ? View.VISIBLE : View.GONE);
        findViewById(R.id.iv_wei_3hours).setVisibility("2".equals(delivery) ? View.GONE : View.VISIBLE);
        findViewById(R.id.iv_xuan_dingshi).setVisibility("3".equals(delivery) ? View.VISIBLE : View.GONE);
        findViewById(R.id.iv_wei_dingshi).setVisibility("3".equals(delivery) ? View.GONE : View.VISIBLE);
    }

    /** 默认地址，没有默认的取第一条 */
    private void loadAddress() {
        // Any code other than 10000 leaves the current address untouched and skips the redraw.
        OkHttpUtils.getInstance().doPost(BaseServerConfig.ADDRESSTwo, XingZhengURl.posturl(), new OkHttpUtils.OkCallback() {
            @Override
            public void onResponse(String response) throws Exception {
                JSONObject json = new JSONObject(response);
                if (!"10000".equals(json.getString("code"))) return;
                List<AddressBean> list = JsonUtil.parseJsonToList(json.getString("resultCode"),
                        new TypeToken<List<AddressBean>>() {
                        }.getType());
                // Takes the first entry, replaces it with the first default found and stops there.
                // For example, [A, B(default), C(default)] gives B, [A, C] gives A, and an empty
                // list leaves address null. An address the user picked before this reply arrived
                // is kept unless the list has a default.
                for (AddressBean a : list) {
                    if (address == null || "1".equals(a.isdefault)) address = a;
                    if ("1".equals(a.isdefault)) break;
                }
                showAddress();
            }
        });
    }

    private void showAddress() {
        // Exactly one of the add prompt and the address card is visible at a time.
        findViewById(R.id.layout_add_address).setVisibility(address == null ? View.VISIBLE : View.GONE);
        findViewById(R.id.relayout_address).setVisibility(address == null ? View.GONE : View.VISIBLE);
        if (address != null) {
            addressText.setText(address.address + address.address_detailed);
            nameText.setText(address.name);
            phoneText.setText(address.phone);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_left) {
            finish();
        } else if (id == R.id.relayout_address || id == R.id.layout_add_address) {
            // Both the address card and the empty-state prompt open the same picker for a result.
            startActivityForResult(new Intent(this, AddressActivitytow.class).putExtra("come", "order"), PICK_ADDRESS);
        } else if (id == R.id.ll_jishi || id == R.id.ll_3hours || id == R.id.ll_dingshi) {
            // Maps the tapped row to the code 1, 2 or 3 that submit sends as delivery.
            delivery = id == R.id.ll_jishi ? "1" : id == R.id.ll_3hours ? "2" : "3";
            showDelivery();
        } else if (id == R.id.order_add_submit) {
            if (address == null) {
                ToastUtil.showShort("请选择收货地址");
                return;
            }
            // Starts from the map XingZhengURl.posturl returns. The address id, delivery code and
            // note are added here, and post then adds the cart.
            Map<String, String> params = XingZhengURl.posturl();
            params.put("address_id", address.id);
            params.put("delivery", delivery);
            params.put("note", ((EditText) findViewById(R.id.beizhu)).getText().toString());
            // Disabled until a reply arrives; both of post's callbacks enable it again.
            v.setEnabled(false);
            post(BaseServerConfig.JSTJDDJK, params, result -> {
                // Posted before this screen closes, so EventBus subscribers to MessageEventQK
                // receive it first.
                EventBus.getDefault().post(new MessageEventQK("1"));
                Intent intent = new Intent(this, ChaoshiOrderPayActivity.class);
                intent.putExtra("price", result.getString("price"));
                // The order id is passed under the extra key mList.
                intent.putExtra("mList", result.getString("order_id"));
                intent.putExtra("title", title);
                intent.putExtra("daifu", "1");
                startActivity(intent);
                finish();
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_ADDRESS && resultCode == RESULT_OK) {
            // Only a RESULT_OK reply replaces the address; backing out of the picker keeps the
            // current one.
            address = (AddressBean) data.getSerializableExtra("addressbean");
            showAddress();
        }
    }

    /**
     * Declared to throw, so success handlers can read JSON fields without their own try blocks.
     */
    private interface Result {
        void onResult(JSONObject resultCode) throws Exception;
    }

    /** 带上购物车（marketorder_json，同店铺页结算前的检查）提交，10000 交给 result，否则提示 */
    private void post(String url, Map<String, String> params, Result result) {
        // The cart is rebuilt on every call as {"order":{"goods":[...],"shops_id":shopid}}, with
        // one goods entry per item and its count taken from suling, then URL-encoded as UTF-8.
        try {
            JSONArray goods = new JSONArray();
            for (int i = 0; i < mList.size(); i++) {
                ShopGwcbean bean = mList.get(i);
                goods.put(new JSONObject().put("typeide", bean.typeide).put("sort", bean.sort).put("title", bean.title)
                        .put("marketnum", suling.get(i)).put("specifications_id", bean.kwid)
                        .put("specifications_name", bean.kwname).put("id", bean.goodsId).put("categoryId", bean.categoryId));
            }
            JSONObject order = new JSONObject().put("order", new JSONObject().put("goods", goods).put("shops_id", shopid));
            // Writes into the caller's params map, which is why the submit map carries the cart
            // too.
            params.put("marketorder_json", URLEncoder.encode(order.toString(), "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkHttpUtils.getInstance().doPost(url, params, new OkHttpUtils.OkCallback() {
            @Override
            public void onFailure(Exception e) {
                // A network failure enables submit again so the order can be retried.
                findViewById(R.id.order_add_submit).setEnabled(true);
                ToastUtil.showShort("网络出错,请检查网络");
            }

            @Override
            public void onResponse(String response) throws Exception {
                JSONObject json = new JSONObject(response);
                // Enabled before branching, so every parsed reply frees the button, including the
                // 20000 case that opens the login screen.
                findViewById(R.id.order_add_submit).setEnabled(true);
                if ("10000".equals(json.getString("code"))) {
                    result.onResult(json.getJSONObject("resultCode"));
                } else if ("20000".equals(json.getString("code"))) {
                    startActivity(new Intent(AddOrder.this, LoginAndRegisterActivity.class));
                } else {
                    // Any other code shows the server's message as a toast.
                    ToastUtil.showShort(json.getString("message"));
                }
            }
        });
    }
}
