/*
 * Shows the activity_wxfenxiang layout and holds no other logic or state.
 */
package com.velderel.bzcommunity.activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.velderel.bzcommunity.R;

public class WXfenxiangActivity extends AppCompatActivity {



    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wxfenxiang);
    }
}
