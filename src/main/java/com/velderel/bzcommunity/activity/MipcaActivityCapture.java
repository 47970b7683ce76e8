package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.util.ToastUtil;

import java.io.InputStream;

/**
 * 扫一扫。Stand-in for the camera scanner: this build has no camera, so the code is read from a picture
 * chosen from the album and decoded with ZXing core. syspd "1": an order's QR code, checked by the shop;
 * "4": a buyer's coupon, whose code (only) Scanresults looks up.
 */
public class MipcaActivityCapture extends Activity {
    private static final int REQUEST_IMAGE = 1;
    private String syspd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        syspd = getIntent().getStringExtra("syspd");
        ((TextView) findViewById(R.id.tv_title_layout)).setText("扫一扫");
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_album).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String code = decode(data.getData());
        if (code == null) {
            ToastUtil.showShort("未识别到二维码");
        } else if ("4".equals(syspd)) {
            Intent intent = new Intent(this, Scanresults.class);
            intent.putExtra("only", code);
            startActivity(intent);
            finish();
        } else {
            SysDuanxingYZActivity.checkOrder(this, "orderId", code);
        }
    }

    /** The text of the QR code in the picture, or null. */
    private String decode(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            int width = bitmap.getWidth(), height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
