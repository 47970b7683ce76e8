/*
 * Fills an order-detail screen entirely from the WdOrderBean passed as "mList" and the "cstatus"
 * extra, with no request. It shows the status label, shop name, order id, one inflated row per
 * order line and a totals line that includes freight. It also shows the verification code when the
 * order uses one.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.base.util.BitmapHelp;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.bean.WdOrderBean;
import com.velderel.bzcommunity.util.CommonUtil;

/**
 * 订单详情：我的订单列表传来的整条订单（mList），cstatus 为显示的状态（1 待付款 2 待发货 3 待收货 4 已完成）
 */
public class OrderDetails extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        WdOrderBean order = (WdOrderBean) getIntent().getSerializableExtra("mList");
        // cstatus is parsed as an index into R.array.order_tab_names, so it must be a numeric
        // string in the array's range; for example, "2" picks the third entry.
        String cstatus = getIntent().getStringExtra("cstatus");
        ((TextView) findViewById(R.id.tv_title_layout)).setText("订单详情");
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_order_state)).setText(CommonUtil.getStringArray(R.array.order_tab_names)[Integer.parseInt(cstatus)]);
        ((TextView) findViewById(R.id.tv_shop_name)).setText(order.shops_title);
        ((TextView) findViewById(R.id.dingdanh_id)).setText(order.orderId);
        LinearLayout container = (LinearLayout) findViewById(R.id.container);
        // One item_order_all_detial row is inflated per detail and appended in list order, and a
        // line whose send is "1" shows the gift label instead of its price.
        for (WdOrderBean.OrderDetail detail : order.order_detail) {
            View v = View.inflate(this, R.layout.item_order_all_detial, null);
            ((TextView) v.findViewById(R.id.item_product_name)).setText(detail.title);
            ((TextView) v.findViewById(R.id.item_product_num)).setText("×" + detail.quantity);
            ((TextView) v.findViewById(R.id.item_product_price)).setText("1".equals(detail.send) ? "赠品" : "￥" + detail.price);
            // img may hold several comma-separated addresses; only the first is shown, and the
            // launcher icon is passed for both fallback images.
            BitmapHelp.displayOnImageView(this, (ImageView) v.findViewById(R.id.item_product_img), detail.img.split(",")[0],
                    R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            container.addView(v);
        }
        ((TextView) findViewById(R.id.tv_order_detail)).setText("共" + order.gonumber + "件商品  合计：￥" + order.order_sumPrice
                + "(含运费￥" + order.freeprice + ")");
        TextView dxyzm = (TextView) findViewById(R.id.dxyzm_text);
        dxyzm.setText("验证码：" + order.user_code);
        // The code text is always set, but the view is visible only when is_yz_sm is "1".
        dxyzm.setVisibility("1".equals(order.is_yz_sm) ? View.VISIBLE : View.GONE);
    }
}
