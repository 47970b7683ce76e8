/*
 * Menu screen whose two entries open DiscountCll_Acitvity or Fullcut_Acitvity, with a back image
 * that closes it.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velderel.bzcommunity.R;

public class PreferentialCLL extends Activity implements View.OnClickListener {
    private ImageView imgyefh ;
    private RelativeLayout relative_mjyh,relative_spzk;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preferentialll);
        initlayout();
    }
    /**
     * Runs after setContentView, since findViewById needs the inflated layout.
     */
    private void initlayout() {
        relative_spzk = (RelativeLayout) findViewById(R.id.relative_spzk);
        relative_mjyh = (RelativeLayout) findViewById(R.id.relative_mjyh);
        imgyefh = (ImageView) findViewById(R.id.imgyefh);
        imgyefh .setOnClickListener(this);
        relative_mjyh.setOnClickListener(this);
        relative_spzk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each entry starts a new activity on top of this one, so returning lands back here. Only
        // imgyefh closes the screen, and ids not listed are ignored.
        switch (v.getId()) {
            case R.id.relative_spzk:
                startActivity(new Intent(this, DiscountCll_Acitvity.class));
                break;
            case R.id.relative_mjyh:
                startActivity(new Intent(this, Fullcut_Acitvity.class));
                break;
            case R.id.imgyefh:
                finish();
                break;

        }

    }


}
