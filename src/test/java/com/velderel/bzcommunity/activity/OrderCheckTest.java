/*
 * Exercises the shop owner's checks of orders and coupons against the test backend, with the owner
 * logged in before each test. An order's QR code is rendered by Inputyi, saved as a PNG in the
 * cache dir, and fed to MipcaActivityCapture through its album button. The scanner itself is
 * reached from the order screen's manage popup. A typed buyer code goes through
 * SysDuanxingYZActivity, reached the same way from NcOrderActivity. Each check is judged by the
 * toast it shows and by the order status read from backend state. Coupons are encoded with ZXing
 * and scanned into Scanresults.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.util.SpUtil;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The shop's checks of an order (its QR code scanned, the buyer's code typed) and of a buyer's coupon (scanned). */
@RunWith(RobolectricTestRunner.class)
public class OrderCheckTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void logInTheShopOwner() throws Exception {
        // Runs before every test, so each one starts logged in as the shop owner, even after an
        // earlier test has replaced the token.
        TestBackend.login("13700100001", "123456");
    }

    private static String order(String id) throws Exception {
        // Reads only the order's status as the backend holds it now, not as any screen shows it.
        return TestBackend.state().getAsJsonObject("orders").getAsJsonObject(id).get("status").getAsString();
    }

    /** A picture file of the bitmap, as the album hands it on. */
    private static Uri picture(Bitmap bitmap, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the QR modules survive exactly; the quality value of 100 is
            // ignored for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file URI, handed back as the result intent's data in the way an album pick would be.
        return Uri.fromFile(file);
    }

    /** The QR code the buyer shows for an order (Inputyi), as a picture. */
    private static Uri orderCode(String orderId) throws Exception {
        Inputyi a = Robolectric.buildActivity(Inputyi.class, new Intent().putExtra("id", orderId)).setup().get();
        // Confirms that the screen shows the right order before its code image is taken.
        assertEquals("订单号：" + orderId, ((TextView) a.findViewById(R.id.tv_order_id)).getText().toString());
        // The bitmap is taken straight from the ImageView's drawable, which must be a
        // BitmapDrawable or the cast fails.
        return picture(((BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_code)).getDrawable()).getBitmap(), orderId);
    }

    /** What the shop's popup on an order screen (manage, then the item) opens. */
    private static Intent fromPopup(Class<? extends Activity> screen, Intent extras, int item) {
        // zhuangtai picks the starting tab, here the first one, for every screen opened this way.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(screen, extras.putExtra("zhuangtai", "0")).setup();
        c.get().findViewById(R.id.tv_manage).performClick();
        // The popup is looked up as the application's latest one, so it must be the manage popup
        // just opened. Clicking the given item inside it is what starts the next screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        Intent opened = shadowOf(c.get()).getNextStartedActivity();
        // The order screen is left as a user would leave it once its intent is taken, so it does
        // not linger under later screens.
        c.pause().stop().destroy();
        return opened;
    }

    /** The scanner the shop's order screen opens, handed the picture chosen in the album. */
    private static MipcaActivityCapture scanOrder(Uri picture) {
        // tv_product_sys is the popup item that opens the scanner.
        return scan(fromPopup(OrderActivity.class, new Intent().putExtra("shoporder", true), R.id.tv_product_sys), picture);
    }

    private static MipcaActivityCapture scan(Intent opened, Uri picture) {
        MipcaActivityCapture a = Robolectric.buildActivity(MipcaActivityCapture.class, opened).setup().get();
        a.findViewById(R.id.tv_album).performClick();
        // The album button must ask for a result with ACTION_GET_CONTENT. Answering that request
        // with RESULT_OK and the picture as data is what hands the scanner its image.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        return a;
    }

    /** The code check the buyer's order screen opens for the shop. */
    private static SysDuanxingYZActivity codeCheck() {
        Intent opened = fromPopup(NcOrderActivity.class, new Intent().putExtra("shoporder", true), R.id.tv_product_yzm);
        // Started with the very intent the popup produced, so every extra the order screen put on
        // it is kept.
        return Robolectric.buildActivity(SysDuanxingYZActivity.class, opened).setup().get();
    }

    private static void awaitToast(String text) throws Exception {
        // Toasts may follow a network reply, so the text is awaited rather than checked at once.
        TestBackend.await(() -> ShadowToast.showedToast(text));
    }

    @Test
    public void scanningAnOrdersCodeChecksIt() throws Exception {
        MipcaActivityCapture a = scanOrder(orderCode("101043"));
        awaitToast("验证成功");
        // A successful scan both finishes the scanner and moves order 101043 to status 4.
        TestBackend.await(a::isFinishing);
        assertEquals("4", order("101043"));
    }

    @Test
    public void scanRefusesAnotherShopsOrderAndAPictureWithoutCode() throws Exception {
        MipcaActivityCapture a = scanOrder(orderCode("101044"));
        awaitToast("订单不存在");
        // A refused scan leaves the scanner open and order 101044 at its status 2.
        assertFalse(a.isFinishing());
        assertEquals("2", order("101044"));
        // A blank 50 by 50 bitmap carries no code at all, so the scan fails at recognition.
        scanOrder(picture(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888), "blank"));
        awaitToast("未识别到二维码");
    }

    @Test
    public void theBuyersCodeChecksTheOrderOnce() throws Exception {
        SysDuanxingYZActivity a = codeCheck();
        EditText code = a.findViewById(R.id.et_code);
        // An empty field is refused with its own prompt.
        a.findViewById(R.id.bt_submit).performClick();
        awaitToast("请输入验证码");
        code.setText("000000");
        a.findViewById(R.id.bt_submit).performClick();
        awaitToast("订单不存在");
        // This code belongs to order 101042, which moves to status 4 once it is checked.
        code.setText("635241");
        a.findViewById(R.id.bt_submit).performClick();
        awaitToast("验证成功");
        assertEquals("4", order("101042"));
        // A fresh check screen with the same code proves that the backend keeps the order checked,
        // and the screen stays open on the refusal.
        SysDuanxingYZActivity again = codeCheck();
        ((EditText) again.findViewById(R.id.et_code)).setText("635241");
        again.findViewById(R.id.bt_submit).performClick();
        awaitToast("该订单已验证");
        assertFalse(again.isFinishing());
    }

    @Test
    public void staleTokenChecksNothing() throws Exception {
        SysDuanxingYZActivity a = codeCheck();
        // The token is replaced after the screen has opened, so only the submit carries the stale
        // one.
        SpUtil.put("token", "expired");
        ((EditText) a.findViewById(R.id.et_code)).setText("118812");
        a.findViewById(R.id.bt_submit).performClick();
        awaitToast("请重新登录");
        assertFalse(a.isFinishing());
    }

    /**
     * A coupon's code, scanned again from a coupon's result, leads to Scanresults, which shows the coupon and uses it;
     * used or other shops' ones are refused.
     */
    @Test
    public void scanningACouponShowsAndUsesIt() throws Exception {
        // ZXing encodes the coupon number into a 200 by 200 matrix. The matrix is copied pixel by
        // pixel into opaque black and white, so the scanner can decode it from a picture.
        BitMatrix m = new MultiFormatWriter().encode("810100000001", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap code = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) code.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
        // A Scanresults opened with a coupon that is no longer valid shows the refusal text and
        // offers a rescan. That rescan button is the way into the scanner here.
        Scanresults refused = Robolectric.buildActivity(Scanresults.class, new Intent().putExtra("only", "810100000002")).setup().get();
        TestBackend.await(() -> "扫描失败，此券已失效!".equals(((TextView) refused.findViewById(R.id.textviewsb)).getText().toString()));
        refused.findViewById(R.id.imagcxsm).performClick();
        MipcaActivityCapture scanner = scan(shadowOf(refused).getNextStartedActivity(), picture(code, "coupon"));
        // A decoded coupon is expected to start Scanresults again, carrying the new number, rather
        // than an order check.
        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(Scanresults.class.getName(), next.getComponent().getClassName());
        Scanresults a = Robolectric.buildActivity(Scanresults.class, next).setup().get();
        TestBackend.await(() -> "验货小店满减券".equals(((TextView) a.findViewById(R.id.title)).getText().toString()));
        assertEquals("5元", ((TextView) a.findViewById(R.id.jiage)).getText().toString());
        // Confirming the coupon finishes the screen and sets the member's held coupon 101 to
        // status 2.
        a.findViewById(R.id.imagqrxf).performClick();
        TestBackend.await(a::isFinishing);
        JsonObject held = TestBackend.state().getAsJsonObject("memberCoupons").getAsJsonObject("101");
        assertEquals("2", held.get("status").getAsString());

        // A third number, one of another shop's coupons, gets a different refusal text.
        Scanresults other = Robolectric.buildActivity(Scanresults.class, new Intent().putExtra("only", "810100000003")).setup().get();
        TestBackend.await(() -> "不是该店铺优惠券!".equals(((TextView) other.findViewById(R.id.textviewsb)).getText().toString()));
    }
}
