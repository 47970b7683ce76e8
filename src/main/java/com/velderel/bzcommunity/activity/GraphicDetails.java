/*
 * Collects a text description and up to five album pictures, then returns them to the caller as
 * result extras. Each view in slots starts a pick whose request code is its index in slots.
 * onActivityResult uses that index both to show the chosen picture in the same view and to store
 * its kept path in tu. Tapping done packs the trimmed text and all five tu entries into the
 * result, so slots and tu must keep the same length and order.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.velderel.bzcommunity.R;

/**
 * 图文详情：详情文字和最多 5 张详情图（从相册选取）；完成时返回 logoPath（文字）、
 * tu、tu1…tu4（图片路径，没选的格子为 "1"）
 */
public class GraphicDetails extends Activity implements View.OnClickListener {

    private final int[] slots = {R.id.imgtu, R.id.imgtu1, R.id.imgtu2, R.id.imgtu3, R.id.imgtu4};
    /**
     * Index i belongs to slots[i] and keeps "1" until a picture is kept for that slot.
     */
    private final String[] tu = {"1", "1", "1", "1", "1"};
    private EditText et_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.graphicdetails);
        et_content = (EditText) findViewById(R.id.et_content);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_wancheng).setOnClickListener(this);
        for (int slot : slots) {
            findViewById(slot).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wancheng:
                Intent intent = new Intent();
                intent.putExtra("logoPath", et_content.getText().toString().trim());
                intent.putExtra("tu", tu[0]);
                intent.putExtra("tu1", tu[1]);
                intent.putExtra("tu2", tu[2]);
                intent.putExtra("tu3", tu[3]);
                intent.putExtra("tu4", tu[4]);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                // Any click that is neither back nor done comes from a slot view, so its index in
                // slots becomes the request code; for example, tapping R.id.imgtu2 passes 2.
                Uploadpictures.pick(this, Uploadpictures.indexOf(slots, v.getId()));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The bound check keeps tu and slots indexed only for request codes 0 to 4, and a
        // cancelled pick or missing data leaves the slot as it was.
        if (resultCode == RESULT_OK && data != null && requestCode < slots.length) {
            String path = Uploadpictures.keep(this, data.getData(), (ImageView) findViewById(slots[requestCode]));
            // A null path leaves the earlier value in place, so a failed repeat pick still returns
            // the first picture's path.
            if (path != null) tu[requestCode] = path;
        }
    }
}
