/*
 * Shows a coupon's details, all read from intent extras: title, discount text, validity, address,
 * distance, image and phone. It renders the "only" extra as a QR code and also writes that code to
 * a fixed file on external storage. The distance is shown in meters below 1000 and in kilometers
 * with one decimal otherwise. Extra "type" "2" hides three detail rows. Tapping the map row opens
 * a geo URI built from "xx", "yy" and the address, and the phone icon opens the dialer.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.util.BitmapHelp;
import com.common.base.util.URLAvailability;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.util.MyUrlUtilsImage;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;

public class YhqsmActivity extends Activity implements View.OnClickListener {

    private String panduan;
    private ImageView imgfh;
    private ImageView result = null;// 二维码
    /**
     * Holds the final QR image, shown in result and also compressed to bytes for the temp file.
     */
    private Bitmap bmp = null;
    private ImageView youhuiimg;
    private String title;
    private String yuan;
    private String content;
    private String yxq;
    private TextView sjtitle;
    private TextView dizhi;
    private TextView juli;
    private String address;
    private String mobile;
    private String distance;
    private String contentcll;
    private TextView yxtime;
    private TextView titlezhe;
    private String pic;
    private ImageView imagdianhua;
    private RelativeLayout relativedt;
    private String xx;
    private String yy;
    private String type;
    private RelativeLayout relativey1;
    private RelativeLayout relativey2;
    private RelativeLayout relativey3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yhqsm_layout);
        panduan = getIntent().getStringExtra("panduan");

        title = getIntent().getStringExtra("title");

        yuan = getIntent().getStringExtra("yuan");

        // The "only" extra is the QR payload. The separate "content" extra is stored in
        // contentcll.
        content = getIntent().getStringExtra("only");

        yxq = getIntent().getStringExtra("yxq");

        address = getIntent().getStringExtra("address");

        mobile = getIntent().getStringExtra("mobile");

        distance = getIntent().getStringExtra("distance");

        contentcll = getIntent().getStringExtra("content");

        pic = getIntent().getStringExtra("pic");

        xx = getIntent().getStringExtra("xx");

        yy = getIntent().getStringExtra("yy");

        type = getIntent().getStringExtra("type");

        initlayout();


    }

    private void initlayout() {
        imgfh = (ImageView) findViewById(R.id.imgfh);
        result = (ImageView) findViewById(R.id.img);
        sjtitle = (TextView) findViewById(R.id.sjtitle);
        sjtitle.setText(title);
        titlezhe = (TextView) findViewById(R.id.textsm);
        titlezhe.setText(yuan);
        yxtime = (TextView) findViewById(R.id.yxtime);
        yxtime.setText(yxq);
        dizhi = (TextView) findViewById(R.id.dizhi);
        dizhi.setText(address);

        juli = (TextView) findViewById(R.id.juli);

        // distance is a number of meters as a string; null or any other text throws.
        double cll = Double.parseDouble(distance);

        if (cll < 1000) {
            juli.setText(distance + "米");
        } else {

            // Example: "2345" becomes 2345 / 100 = 23.45, which rounds to 23, then 23 / 10 = 2.3,
            // shown as "2.3公里". Values below 1000 keep the raw string, for example "850米".
            double cllgl = cll / 100.0;

            double cllgllg = Math.round(cllgl) / 10.0;

            juli.setText(cllgllg + "公里");
        }

        //联系电话
        imagdianhua= (ImageView) findViewById(R.id.imagdianhua);

        youhuiimg= (ImageView) findViewById(R.id.youhuiimg);

        // isConnect is called twice with the same full URL. The first loader is used only when it
        // returns a non-null, non-empty string; otherwise displayOnImageViewtwo loads the image.
        if (URLAvailability.isConnect(MyUrlUtilsImage.getFullURL(pic)) != null
                && !"".equals(URLAvailability.isConnect(MyUrlUtilsImage.getFullURL(pic)))) {
            BitmapHelp.displayOnImageView(this, youhuiimg, pic, R.drawable.ic_launcher, R.drawable.ic_launcher);
        } else {
            BitmapHelp.displayOnImageViewtwo(this, youhuiimg, pic, R.drawable.ic_launcher, R.drawable.ic_launcher);
        }

        relativedt= (RelativeLayout) findViewById(R.id.relativedt);
        relativey1= (RelativeLayout) findViewById(R.id.relativey1);
        relativey2= (RelativeLayout) findViewById(R.id.relativey2);
        relativey3= (RelativeLayout) findViewById(R.id.relativey3);

        // A missing "type" extra throws here. Every value other than "2" keeps the three rows
        // visible.
        if (type.equals("2")){

            relativey1.setVisibility(View.GONE);
            relativey2.setVisibility(View.GONE);
            relativey3.setVisibility(View.GONE);

        }else{

            relativey1.setVisibility(View.VISIBLE);
            relativey2.setVisibility(View.VISIBLE);
            relativey3.setVisibility(View.VISIBLE);
        }


        imgfh.setOnClickListener(this);

        imagdianhua.setOnClickListener(this);

        relativedt.setOnClickListener(this);
        try {
            // Create2DCode draws black modules on a transparent background, and createBitmap
            // places them on white. Encoding exceptions are only printed.
            bmp = createBitmap(Create2DCode(content));
        } catch (WriterException e1) {
            e1.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        result.setImageBitmap(bmp);

        ByteArrayOutputStream baos1 = new ByteArrayOutputStream();// 字节数组输出流
        // PNG compression is lossless, so the quality argument of 100 has no effect on the bytes.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos1);// 压缩位图

        try {
            Writetemp(baos1.toByteArray());

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.imgfh:
                finish();

                break;

            case R.id.relativedt:
                // xx and yy fill the two coordinate slots in that order, and the address is
                // URI-encoded as the query label.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + xx + "," + yy + "?q=" + Uri.encode(address))));
                break;

            case R.id.imagdianhua:
                Intent in2 = new Intent();
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call.
                in2.setAction("android.intent.action.DIAL");
                in2.setData(Uri.parse("tel:" + mobile));
                startActivity(in2);


                break;

        }

    }

    public Bitmap Create2DCode(String str) throws WriterException, UnsupportedEncodingException {
        BitMatrix matrix = new MultiFormatWriter().encode(
                new String(str.getBytes("GBK"), "ISO-8859-1"), BarcodeFormat.QR_CODE, 300, 300);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Set modules become opaque black. All other pixels stay 0, which is fully
                // transparent.
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = 0xff000000;
                }
            }
        }
        int[] colormap = new int[1];
        colormap[0] = R.color.white;
        // ARGB_4444 keeps an alpha channel, so the unset pixels stay transparent until
        // createBitmap paints white behind them.
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }


    public void Writetemp(byte[] b) throws IOException {

        File myCaptureFile = null;


        // The file is written only when external storage is mounted.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {


            File sdCardDir = Environment.getExternalStorageDirectory();

            Date currentTime = new Date(System.currentTimeMillis());

            String fileName = "temp.jpg";

            // The target is <external storage>/zibuyu/temp/temp.jpg. The fixed name means each
            // call overwrites the previous image.
            File tempDirectory = new File(sdCardDir.getCanonicalPath()
                    + "/zibuyu/temp");


            if (!tempDirectory.exists()) {
                // The result of mkdirs is not checked. If the folder cannot be made, opening the
                // stream throws FileNotFoundException, which is only printed.
                tempDirectory.mkdirs();
            }

            myCaptureFile = new File(tempDirectory, fileName);

        }

        // 外部存储不可用时不写文件
        if (myCaptureFile == null) {
            return;
        }

        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(
                    new FileOutputStream(myCaptureFile));
            bos.write(b, 0, b.length);


            bos.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Returns null for a null source. Otherwise it returns a new 300x300 bitmap filled white, with
     * src drawn at the top-left corner, so transparent pixels come out white and any part of src
     * beyond 300x300 is cut off.
     */
    private Bitmap createBitmap(Bitmap src)

    {


        Bitmap bmp1 = null;



        if (src == null) {
            return null;



        }



        int w = 300;


        int h = 300;
        Paint paint = new Paint();
        //白色
        paint.setColor(0xFFFFFFFF);



        //抗锯齿
        paint.setAntiAlias(true);




        //创建 300x300 的空图片 bmp1
        bmp1 = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);





        Canvas cv = new Canvas(bmp1);


        cv.drawColor(0xFFFFFFFF);



        //将原图绘制在白色背景上
        cv.drawBitmap(src, 0, 0, null);



        cv.save();
        cv.restore();

        return bmp1;



    }
}
