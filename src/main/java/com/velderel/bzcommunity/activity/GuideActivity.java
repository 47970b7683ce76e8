/*
 * Shows the guide layout; its start button calls MyUtils.gotoHome with this activity and the flags
 * false and true.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.util.MyUtils;

/**
 * 引导页：第一次启动时 MainActivity 打开它并关掉自己，“立即体验”进入首页
 */
public class GuideActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide);
        findViewById(R.id.btn_guide_start).setOnClickListener(v -> MyUtils.gotoHome(this, false, true));
    }
}
