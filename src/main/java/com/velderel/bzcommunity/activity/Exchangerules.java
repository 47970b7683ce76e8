/*
 * Shows a static exchange-rules screen under a fixed title and closes it when the back image is
 * tapped.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderel.bzcommunity.R;

/**
 * 兑换规则：金豆商城的兑换规则说明
 */
public class Exchangerules extends Activity implements View.OnClickListener {
    private ImageView ivfan_id;
    private TextView tvtitle_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchangerules);
        ivfan_id = (ImageView) findViewById(R.id.ivfan_id);
        tvtitle_id = (TextView) findViewById(R.id.tvtitle_id);
        tvtitle_id.setText("兑换规则");
        ivfan_id.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back image is wired to this listener, so the single case is the one path that
        // finishes the screen; any other id falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.ivfan_id:
                finish();
                break;
        }
    }
}
