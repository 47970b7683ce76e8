/*
 * Reuses the address list but changes what a row tap does: only when the come extra is "order" is
 * the tapped AddressBean returned as addressbean with RESULT_OK, and otherwise taps do nothing.
 */
package com.velderel.bzcommunity.activity;

import android.content.Intent;

import com.velderel.bzcommunity.bean.AddressBean;

/**
 * 收货地址列表，同 AddressActivity：从“我的”进来（dzpd 0）只管理地址；
 * 下单选地址（come order）时点一条地址即把它（addressbean）传回
 */
public class AddressActivitytow extends AddressActivity {

    @Override
    protected void onPick(AddressBean bean) {
        if ("order".equals(getIntent().getStringExtra("come"))) {
            Intent intent = new Intent();
            intent.putExtra("addressbean", bean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
