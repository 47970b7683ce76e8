/*
 * Hosts fragment.OrderDetails as the whole content, passes the "type" extra as its argument, and
 * lets the fragment handle back first.
 */
package com.velderel.bzcommunity.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velderel.bzcommunity.fragment.OrderDetails;

/**
 * 我的订单（H5）：“我的中心”按 type 打开（1 待付款、2 待评价、3 售后、4 已完成），页面由 fragment.OrderDetails 承载
 */
public class OrideWebviewActivity extends AppCompatActivity {
    private OrderDetails orderDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a first creation builds and adds the fragment; after recreation the fragment
        // manager restores it, so it is just looked up again and no second copy is stacked.
        if (savedInstanceState == null) {
            orderDetails = new OrderDetails();
            Bundle args = new Bundle();
            args.putString("type", getIntent().getStringExtra("type"));
            orderDetails.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, orderDetails).commit();
        } else {
            orderDetails = (OrderDetails) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs only when the fragment's onBackPress returns false.
        if (!orderDetails.onBackPress()) {
            super.onBackPressed();
        }
    }
}
