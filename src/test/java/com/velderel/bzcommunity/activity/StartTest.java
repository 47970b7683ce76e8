/*
 * Robolectric tests drive the app's start against a backend that each test class starts once.
 * Every test clears the app initializer and hands the new application to the backend, opens
 * screens through `TestBackend.open`, and closes them all afterwards. The tests cover the consent
 * flow on a first start and the direct jump to the home on later starts. They also check where
 * push extras lead, how long the saved ad shows, the version check, the once-only coupon dialog,
 * the double back press and the order status bubble. Screens pass state to one another through
 * `SpUtil` preferences, which the assertions read back.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.fragment.FragmentMySelf;
import com.velderel.bzcommunity.fragment.SupermarketHome;
import com.velderel.bzcommunity.receiver.OrderStatusReceiver;
import com.velderel.bzcommunity.util.AppInitializer;
import com.velderel.bzcommunity.util.SpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The start: privacy page and consent, the home's tabs, push opens, the ad, the version check, the coupon dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs once before any test in the class, so every test here talks to the same backend.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void freshProcess() {
        // Marks the app as not yet initialised, so each test starts like a new process;
        // `laterStartGoesStraightToTheHome` depends on this to prove that the start itself set the
        // flag again.
        AppInitializer.INSTANCE.setInitialized(false);
        // Robolectric builds a new application for each test, so the backend is given the new one
        // before every test rather than once.
        TestBackend.setHost(RuntimeEnvironment.getApplication());
    }

    /**
     * Plain starts and push opens both reach the home through this one helper, so the only
     * difference between them is the intent.
     */
    private static MainActivity home(Intent intent) {
        return TestBackend.open(MainActivity.class, intent);
    }

    @After
    public void close() throws InterruptedException {
        // Runs after every test, failed ones included, so screens opened by one test do not carry
        // into the next.
        TestBackend.closeAll();
    }

    @Test
    public void firstStartAsksConsentThenOpensTheHome() {
        // With no consent flag stored, the privacy screen loads its page in the web view.
        BaseModeActivity a = TestBackend.open(BaseModeActivity.class, new Intent());
        assertTrue(((android.webkit.WebView) a.findViewById(R.id.webview)).getUrl().contains("PageIndexController/App"));
        a.findViewById(R.id.btn_use_all_future).performClick();
        // The consent button opens a dialog. Rejecting it keeps the screen open and starts
        // nothing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_reject).performClick();
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
        // The default passed here is true, so this check passes if the flag was never written or
        // was written as true. It fails only if rejecting stored false.
        assertTrue(SpUtil.get("is_first_startYS", true));

        a.findViewById(R.id.btn_use_all_future).performClick();
        // Accepting stores false. It also starts the home and finishes the privacy screen, so the
        // next start skips it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_accept).performClick();
        assertFalse(SpUtil.get("is_first_startYS", true));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());

        // the home's two tabs, switched by a tap and by switchTo
        MainActivity m = home(new Intent());
        assertTrue(m.getSupportFragmentManager().findFragmentByTag("tab0") instanceof SupermarketHome);
        // `switchTo` is static and takes no activity. Idling the main looper lets any work the
        // switch posts run before the tags are looked up.
        MainActivity.switchTo(1);
        ShadowLooper.idleMainLooper();
        assertTrue(m.getSupportFragmentManager().findFragmentByTag("tab1") instanceof FragmentMySelf);
        // The first tab is hidden rather than removed, because it is still found by its tag.
        assertTrue(m.getSupportFragmentManager().findFragmentByTag("tab0").isHidden());
    }

    @Test
    public void laterStartGoesStraightToTheHome() {
        // With the flag already false, the privacy screen opens the home and finishes without
        // showing consent. It also initialises the app, which `@Before` had reset.
        SpUtil.put("is_first_startYS", false);
        BaseModeActivity a = TestBackend.open(BaseModeActivity.class, new Intent());
        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppInitializer.INSTANCE.getInitialized());
    }

    @Test
    public void pushOpensReachTheirScreens() {
        // A type 1 payload leaves the home where it is and starts nothing.
        assertNull(shadowOf(home(push("{type:'1'}"))).getNextStartedActivity());

        // Type 2 opens the messages screen and passes the payload's city on unchanged.
        Intent messages = shadowOf(home(push("{type:'2',city:'3'}"))).getNextStartedActivity();
        assertEquals(MyMessageActivity.class.getName(), messages.getComponent().getClassName());
        assertEquals("3", messages.getStringExtra("city"));

        // Type 3 opens the shop named by `marketId`, passed as "id". It also stores the payload's
        // city id and city name in preferences, so later screens use that city.
        Intent shop = shadowOf(home(push("{type:'3',city:'2',cityName:'天津市',marketId:'1'}"))).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("id"));
        assertEquals("2", SpUtil.get("diquid", ""));
        assertEquals("天津市", SpUtil.get("定位中", ""));

        // Type 4 maps `goodsId` to "spid" and `classify` to "lftid". For example, goodsId '3'
        // becomes spid "3".
        Intent item = shadowOf(home(push("{type:'4',city:'1',marketId:'1',goodsId:'3',classify:'3',classifyTwo:'1'}"))).getNextStartedActivity();
        assertEquals("3", item.getStringExtra("spid"));
        assertEquals("3", item.getStringExtra("lftid"));
        // a payload without the keys of its type opens nothing
        assertNull(shadowOf(home(push("{type:'4'}"))).getNextStartedActivity());
    }

    /**
     * A push open is marked by `tag` 1. Its payload travels as a JSON-like string with
     * single-quoted values under "extra".
     */
    private static Intent push(String extra) {
        return new Intent().putExtra("tag", 1).putExtra("extra", extra);
    }

    @Test
    public void laterStartShowsTheSavedAdForItsCountdown() throws Exception {
        // Writes a real 4×4 PNG into the `guanggao` files folder. `UrlPath` names that file, so
        // the home has an image to show.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "guanggao");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "ad.png"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SpUtil.put("UrlPath", "ad.png");
        // This flag is separate from the consent flag. Setting it to false is what makes the home
        // show the saved ad.
        SpUtil.put("is_first_start", false);
        MainActivity m = home(new Intent());
        View ad = m.findViewById(R.id.guanggkongjian);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // Moves the main looper's clock forward 5 seconds of app time, so the ad's countdown ends
        // and hides the ad without the test waiting.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, ad.getVisibility());

        MainActivity skipped = home(new Intent());
        // Tapping skip hides the ad at once, without any clock advance.
        skipped.findViewById(R.id.dianjitiaoguo).performClick();
        assertEquals(View.GONE, skipped.findViewById(R.id.guanggkongjian).getVisibility());
    }

    @Test
    public void anAppOlderThanTheOldestAllowedMustUpdate() throws Exception {
        home(new Intent());
        // The installed version is unchanged here, and no update dialog is expected.
        TestBackend.await(() -> true);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Lowers the version that the package manager reports for this app. The next home opened
        // reads this older version and the backend's answer makes it show the update dialog.
        PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        installed.versionName = "3.5.0";
        installed.versionCode = 350;
        home(new Intent());
        TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("发现新版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void aNewMemberGetsItsCouponsOnceAndIsSentToTheCategories() throws Exception {
        // A member who has just signed up receives the coupon dialog when the home opens.
        TestBackend.signUp("13700080010", "123456");
        MainActivity m = home(new Intent());
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null);
        // Confirming the dialog opens the categories screen with type "1". The backend now lists
        // this member among its coupon holders.
        ShadowDialog.getLatestDialog().findViewById(R.id.queding).performClick();
        Intent categories = shadowOf(m).getNextStartedActivity();
        assertEquals(ClassiFication.class.getName(), categories.getComponent().getClassName());
        assertEquals("1", categories.getStringExtra("type"));
        assertTrue(TestBackend.state().getAsJsonObject("memberCoupons").toString().contains("13700080010"));

        // Clears the last dialog seen. The following null check then applies only to the second
        // home, which must not show the coupon dialog again.
        ShadowDialog.reset();
        home(new Intent());
        TestBackend.await(() -> true);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity m = home(new Intent());
        // The first back press is consumed (`onKeyDown` returns true) and only shows a toast. The
        // second press, with no clock advance between them, finishes the home.
        assertTrue(m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再点击一次退出！", ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing());
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(m.isFinishing());
    }

    @Test
    public void theOrderUnderWayShowsInTheBubble() throws Exception {
        TestBackend.login("13700080001", "123456");
        home(new Intent());
        // Waits until the receiver's static text shows the latest status. The two lists are read
        // as parallel: `list2` is indexed by `list1`'s last position, and the first entry of
        // `list1` is the earliest status.
        TestBackend.await(() -> OrderStatusReceiver.str.startsWith("骑手已取餐"));
        assertEquals("等待商家接单", OrderStatusReceiver.list1.get(0));
        assertEquals("2024-06-03 09:30", OrderStatusReceiver.list2.get(OrderStatusReceiver.list1.size() - 1));
    }
}
