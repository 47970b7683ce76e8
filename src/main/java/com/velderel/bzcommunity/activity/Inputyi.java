/*
 * Shows the order id from the "id" extra as text and as a QR code of about 300 by 300 pixels, with
 * a back button that closes the screen.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.velderel.bzcommunity.R;

/**
 * 订单二维码：买家出示给商家扫码验证，码的内容是订单号（extra "id"）
 */
public class Inputyi extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inputyi);
        String id = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.tv_title_layout)).setText("订单二维码");
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_order_id)).setText("订单号：" + id);
        try {
            // The width and height are read back from the matrix below, not assumed to be 300, so
            // the bitmap always matches what ZXing produced.
            BitMatrix matrix = new MultiFormatWriter().encode(id, BarcodeFormat.QR_CODE, 300, 300);
            int width = matrix.getWidth(), height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row, so the module at (x, y) lands at y * width +
                    // x; set modules become opaque black and unset ones opaque white.
                    pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            ((ImageView) findViewById(R.id.iv_code)).setImageBitmap(bitmap);
        } catch (WriterException e) {
            // If encoding fails, the trace is printed and the code image stays empty, while the
            // title and the order number still show.
            e.printStackTrace();
        }
    }
}
