/*
 * Routes taps on the exchange screen. The back icon, the imgcll_quer image and the first press of
 * the hardware back key all start IntegralActivity and then finish this screen. The record label
 * opens Exchangerecord and keeps this screen on the stack.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderel.bzcommunity.R;

/**
 * Function:金豆兑换界面
 */
public class JfdhActivity extends Activity implements View.OnClickListener {
    private TextView tv_titlecll, textjfjl_id;
    private ImageView iv_backcll, imgcll_quer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jfdh_layout);
        initlayout();
    }

    private void initlayout() {
        tv_titlecll = (TextView) findViewById(R.id.tv_titlecll);
        iv_backcll = (ImageView) findViewById(R.id.iv_backcll);
        textjfjl_id = (TextView) findViewById(R.id.textjfjl_id);//积分记录
        imgcll_quer = (ImageView) findViewById(R.id.imgcll_quer);
        tv_titlecll.setText("金豆兑换");
        iv_backcll.setOnClickListener(this);
        textjfjl_id.setOnClickListener(this);
        imgcll_quer.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the record branch uses this empty Intent; the other two branches replace it with an
        // explicit IntegralActivity intent.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_backcll://返回
                intent = new Intent(this, IntegralActivity.class);
                startActivity(intent);
                // Finishing after startActivity takes this screen off the back stack, so returning
                // from IntegralActivity does not come back here.
                finish();
                break;
            case R.id.imgcll_quer:
                intent = new Intent(this, IntegralActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.textjfjl_id://积分记录
                intent.setClass(this, Exchangerecord.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent(this, IntegralActivity.class);
            startActivity(intent);
            finish();
            return true;
        } else {
            // Every other key, and repeated back events, use the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }
}
