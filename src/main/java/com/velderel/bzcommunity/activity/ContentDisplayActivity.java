/*
 * Shows one block of text from the xslr Intent extra, trimmed and indented, with a back image that
 * closes the page.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velderel.bzcommunity.R;

public class ContentDisplayActivity extends Activity {
    private String xslr;
    private TextView textview;
    private ImageView imagxxfh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contentdisplay_layout);
        // getStringExtra returns null when the extra is absent, so callers must pass xslr.
        xslr = getIntent().getStringExtra("xslr").trim();
        initlayout();
    }

    private void initlayout() {
        textview = (TextView) findViewById(R.id.textview);
        imagxxfh = (ImageView) findViewById(R.id.imagxxfh);
        // Six leading spaces act as a first-line indent.
        textview.setText("      " + xslr);
        imagxxfh.setOnClickListener((View v) -> {
            finish();
        });
    }
}
