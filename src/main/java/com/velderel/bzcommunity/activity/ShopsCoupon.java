/*
 * Lists a shop's coupons and lets the user claim them. Loading and claiming both go through post.
 * It adds market_id, and coupon_id when one is given, to the XingZhengURl.posturl() map, then
 * dispatches on the reply code. "10000" runs the caller's Ok callback, "20000" opens the login
 * screen, and any other code toasts the message. A successful claim reloads the whole list, so
 * each row's state always comes from the server.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velderel.bzcommunity.BaseServerConfig;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.MyUrlUtilsImage;
import com.velderel.bzcommunity.util.NormalPostRequest;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.util.ToastUtil;
import com.velderel.bzcommunity.util.XingZhengURl;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 店铺优惠券（店铺页进来，extra title 店名、market_id 店铺 id）：领取要登录，已领的显示“去使用”，领完的显示“已领完”
 */
public class ShopsCoupon extends Activity {

    /**
     * Read once from the intent in onCreate and sent with every request.
     */
    private String marketId;
    /**
     * Replaced wholesale by each successful load. It starts empty, so the list shows no rows at
     * first.
     */
    private JSONArray list = new JSONArray();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return list.length();
        }

        @Override
        public Object getItem(int position) {
            return list.optJSONObject(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so every view below is reset on each call, including visibility
            // and click handlers.
            if (convertView == null) {
                convertView = LayoutInflater.from(ShopsCoupon.this).inflate(R.layout.shopscoupon_item, parent, false);
            }
            JSONObject c = list.optJSONObject(position);
            ((TextView) convertView.findViewById(R.id.title)).setText(c.optString("title"));
            ((TextView) convertView.findViewById(R.id.textjiage)).setText("¥" + c.optString("muchv"));
            ((TextView) convertView.findViewById(R.id.textqzf)).setText("满" + c.optString("consumption") + "元可用");
            ((TextView) convertView.findViewById(R.id.textjindu)).setText("已领" + c.optString("jindu") + "%");
            Glide.with(ShopsCoupon.this).load(MyUrlUtilsImage.getFullURL(c.optString("logo")))
                    .placeholder(R.mipmap.ic_launcher).into((ImageView) convertView.findViewById(R.id.imag_logo));
            // state：0 可领，1 已领（去使用），2 已领完
            String state = c.optString("state");
            // For states 0, 1 and 2 exactly one button is visible. Any other state hides all
            // three.
            convertView.findViewById(R.id.relative_ljlq).setVisibility("0".equals(state) ? View.VISIBLE : View.GONE);
            convertView.findViewById(R.id.relative_qsy).setVisibility("1".equals(state) ? View.VISIBLE : View.GONE);
            convertView.findViewById(R.id.relative_lilqw).setVisibility("2".equals(state) ? View.VISIBLE : View.GONE);
            // The claim handler captures this row's coupon id at bind time.
            convertView.findViewById(R.id.relative_ljlq).setOnClickListener(v -> receive(c.optString("id")));
            // The use button only closes this screen.
            convertView.findViewById(R.id.relative_qsy).setOnClickListener(v -> finish());
            return convertView;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopscoupon_layout);
        marketId = getIntent().getStringExtra("market_id");
        ((TextView) findViewById(R.id.texttitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
        requestData();
    }

    private void requestData() {
        // A null coupon id means post sends market_id alone.
        post(BaseServerConfig.DPYHQLB, null, response -> {
            list = response.getJSONArray("resultCode");
            adapter.notifyDataSetChanged();
        });
    }

    private void receive(String couponId) {
        post(BaseServerConfig.DPLQ, couponId, response -> {
            ToastUtil.showShort("领取成功");
            // The list is reloaded rather than one row edited, so the claimed coupon's new state
            // and jindu come from the server.
            requestData();
        });
    }

    /**
     * Lets callbacks throw, since post catches every exception, including a JSONException from
     * reading resultCode.
     */
    private interface Ok {
        void onOk(JSONObject response) throws Exception;
    }

    private void post(String url, String couponId, Ok ok) {
        Map<String, String> map = XingZhengURl.posturl();
        map.put("market_id", marketId);
        // The coupon_id key is added only for claims, so a load and a claim differ by this key and
        // the URL.
        if (couponId != null) map.put("coupon_id", couponId);
        BZApplication.getRequestQueue().add(new NormalPostRequest(url, response -> {
            try {
                String code = response.getString("code");
                if ("10000".equals(code)) {
                    ok.onOk(response);
                } else if ("20000".equals(code)) {
                    // Code 20000 opens the login screen without a toast and leaves this screen
                    // open.
                    startActivity(new Intent(this, LoginAndRegisterActivity.class));
                } else {
                    ToastUtil.showShort(response.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> ToastUtil.showShort("网络连接失败"), map));
    }
}
