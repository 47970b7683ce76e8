/*
 * Robolectric tests drive the home's two tabs against the shared backend. On the H5 tab they check
 * city detection, the city picker's result and the page's bridge links. They also cover the search
 * bar, the once-only red packet and the offline view. On my centre they check the member's order
 * counts, its entries, the logged-out state and logout. Before each test the app initializer is
 * cleared and the new application is handed to the backend, and all opened screens are closed
 * afterwards. `tap` fetches the HTML the home page serves and calls the matching method on the
 * page's "Android" bridge object by reflection, as a click in the page would.
 */
package com.velderel.bzcommunity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.activity.AccountInfoActivity;
import com.velderel.bzcommunity.activity.AddressActivitytow;
import com.velderel.bzcommunity.activity.ChaoshisousuoActivitytwo;
import com.velderel.bzcommunity.activity.ClassiFication;
import com.velderel.bzcommunity.activity.CouponListLayoutActivity;
import com.velderel.bzcommunity.activity.CouponcsglActivityShop;
import com.velderel.bzcommunity.activity.DizhiHtml;
import com.velderel.bzcommunity.activity.InvitationCode;
import com.velderel.bzcommunity.activity.InvitationCodeyi;
import com.velderel.bzcommunity.activity.LoginAndRegisterActivity;
import com.velderel.bzcommunity.activity.MainActivity;
import com.velderel.bzcommunity.activity.MyMessageActivity;
import com.velderel.bzcommunity.activity.MyRatingActivity;
import com.velderel.bzcommunity.activity.OrideWebviewActivity;
import com.velderel.bzcommunity.activity.SettingActivity;
import com.velderel.bzcommunity.activity.ShopActivity;
import com.velderel.bzcommunity.activity.SuggestionActivity;
import com.velderel.bzcommunity.activity.ZGWebViewActivity;
import com.velderel.bzcommunity.util.AppInitializer;
import com.velderel.bzcommunity.util.SpUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home's two tabs: the H5 home page with its city and bridge, and my centre. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void device() {
        // Makes each home start like a new process, so the city lookup and initialisation run
        // again.
        AppInitializer.INSTANCE.setInitialized(false);
        TestBackend.setHost(RuntimeEnvironment.getApplication());
    }

    private static MainActivity main() {
        return TestBackend.open(MainActivity.class, new Intent());
    }

    private static WebView page(MainActivity m) {
        return m.findViewById(R.id.homewebview);
    }

    /** The home of a device whose city is Beijing (as a first start leaves it). */
    private static MainActivity homeInBeijing() throws Exception {
        // Storing a city name and id in advance makes the home start in that city.
        SpUtil.put("定位中", "北京市");
        SpUtil.put("diquid", "1");
        MainActivity m = main();
        TestBackend.finishPages(m.getWindow().getDecorView());
        return m;
    }

    /** Runs the page's link with the given text as the web page would: its Android.method('a','b',...) call. */
    private static void tap(MainActivity m, String text) throws Exception {
        // Finds `onclick="Android.method(...)">text<` in the served HTML. Group 1 is the method
        // name and group 2 the raw argument list. The link text is quoted, so characters such as ¥
        // and brackets match literally.
        Matcher link = Pattern.compile("onclick=\"Android\\.(\\w+)\\(([^\"]*)\\)\">" + Pattern.quote(text) + "<")
                .matcher(TestBackend.fetch(page(m).getUrl()));
        // The link text is the failure message, so a missing link is named in the error.
        assertTrue(text, link.find());
        List<String> args = new ArrayList<>();
        // Every single-quoted value becomes a String argument, in order. For example, `('1','2')`
        // gives the two arguments "1" and "2".
        Matcher arg = Pattern.compile("'([^']*)'").matcher(link.group(2));
        while (arg.find()) args.add(arg.group(1));
        Object bridge = shadowOf(page(m)).getJavascriptInterface("Android");
        for (Method method : bridge.getClass().getMethods()) {
            // Every public method with that name is invoked. If no method matches, nothing
            // happens, and the `started` check that follows fails.
            if (method.getName().equals(link.group(1))) method.invoke(bridge, args.toArray());
        }
    }

    private static Intent started(MainActivity m, Class<?> screen) {
        // Takes the next started intent, so repeated calls follow the order of the starts.
        Intent i = shadowOf(m).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    @After
    public void close() throws InterruptedException {
        TestBackend.closeAll();
    }

    @Test
    public void firstHomeLocatesTheCityAndLoadsItsPage() throws Exception {
        // With no city stored, the home first loads the city selection page.
        MainActivity m = main();
        assertTrue(page(m).getUrl().contains("selectCity/dizhi"));
        TestBackend.finishPages(m.getWindow().getDecorView());
        // After the pages finish, a location dialog appears. Accepting it stores city id 1, the
        // city name shown at top left, the `xx` coordinate and the service phone.
        TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> "1".equals(SpUtil.get("diquid", "")));
        assertEquals("北京市", ((TextView) m.findViewById(R.id.search_top_left)).getText().toString());
        assertEquals("39.905", SpUtil.get("xx", ""));
        assertEquals("400-600-0001", SpUtil.get("mobile_service", ""));
        // the token is a parameter of its own, sent over HTTPS
        assertTrue(page(m).getUrl().startsWith("https://") && page(m).getUrl().contains("App?token=&mobile="));
        assertTrue(TestBackend.fetch(page(m).getUrl()).contains("鲜果超市"));
    }

    @Test
    public void aDistrictPickedInTheCityPickerStays() throws Exception {
        MainActivity m = homeInBeijing();
        SupermarketHome home = (SupermarketHome) m.getSupportFragmentManager().findFragmentByTag("tab0");
        // Request code 1314 is the city picker's. The result code here is 0, so the fragment acts
        // on the request code and the extras whatever the result code is.
        home.onActivityResult(1314, 0, new Intent().putExtra("address", "东城区").putExtra("city", "1")
                .putExtra("xx", "39.91").putExtra("yy", "116.41"));
        // The page reloads for city 1 and the `service` preference is refilled. The district name
        // then replaces the city name, both in preferences and in the bar.
        TestBackend.await(() -> page(m).getUrl().contains("city=1") && SpUtil.get("service", "").length() > 0);
        assertEquals("东城区", SpUtil.get("定位中", ""));
        assertEquals("东城区", ((TextView) m.findViewById(R.id.search_top_left)).getText().toString());
    }

    @Test
    public void thePagesLinksReachTheirScreens() throws Exception {
        MainActivity m = homeInBeijing();
        // Each link is found by its text in the served page. The screen it opens and the extras it
        // passes are then checked.
        tap(m, "【鲜果超市】");
        assertEquals("1", started(m, ShopActivity.class).getStringExtra("id"));
        tap(m, "红富士苹果 ¥6.50");
        Intent goods = started(m, ShopActivity.class);
        assertEquals("1", goods.getStringExtra("spid"));
        assertEquals("2", goods.getStringExtra("lftid"));
        tap(m, "超市");
        assertEquals("1", started(m, ClassiFication.class).getStringExtra("flid"));
        tap(m, "活动专区");
        assertTrue(started(m, ZGWebViewActivity.class).getStringExtra("url").contains("promotions/index?city=1&token="));
        tap(m, "新人优惠券");
        started(m, CouponListLayoutActivity.class);
        tap(m, "切换城市");
        // City switching and search are started for a result, because their answers come back to
        // the home.
        assertEquals(DizhiHtml.class.getName(), shadowOf(m).getNextStartedActivityForResult().intent.getComponent().getClassName());
        tap(m, "搜索水果");
        Intent search = shadowOf(m).getNextStartedActivityForResult().intent;
        assertEquals(ChaoshisousuoActivitytwo.class.getName(), search.getComponent().getClassName());
        assertEquals("zhuanti", search.getStringExtra("from"));
        tap(m, "下载最新版");
        assertEquals(Intent.ACTION_VIEW, shadowOf(m).getNextStartedActivity().getAction());
    }

    @Test
    public void searchAndMessagesFromTheBar() throws Exception {
        MainActivity m = homeInBeijing();
        // An empty keyword only raises a toast. With text, the search screen is started for a
        // result and receives that text.
        m.findViewById(R.id.search_sousuo).performClick();
        TestBackend.await(() -> ShadowToast.showedToast("请输入关键词"));
        ((EditText) m.findViewById(R.id.sousuo)).setText("苹果");
        m.findViewById(R.id.search_sousuo).performClick();
        assertEquals("苹果", shadowOf(m).getNextStartedActivityForResult().intent.getStringExtra("text"));
        m.findViewById(R.id.img_event_search).performClick();
        started(m, MyMessageActivity.class);
    }

    @Test
    public void aNewMembersRedPacketShowsOnce() throws Exception {
        // A member who has just signed up gets the red packet dialog on the home. The backend then
        // records that it was given.
        TestBackend.signUp("13700080020", "123456");
        homeInBeijing();
        TestBackend.await(() -> later() instanceof InvitationCodeyi);
        assertTrue(TestBackend.state().getAsJsonObject("members").getAsJsonObject("13700080020").get("redpack").getAsBoolean());
        ShadowDialog.reset();
        homeInBeijing();
        // The second home is watched for 40 seconds of app time, one second per step, and the red
        // packet must never appear.
        for (int i = 0; i < 40; i++) assertFalse(later() instanceof InvitationCodeyi);
    }

    /** The latest dialog a second of the app's time later (the red packet waits 3 s after the city reply). */
    private static android.app.Dialog later() {
        // Moves the looper one second of app time. The 50 ms of real sleep gives work off the main
        // thread time to post its result before the dialog is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void offlineTheHomeShowsItsNoDataPage() {
        // A null active network makes the home treat the device as offline. It shows the no-data
        // view and never loads the page, which leaves the URL null.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        MainActivity m = main();
        assertEquals(View.VISIBLE, m.findViewById(R.id.sujutubiao).getVisibility());
        assertNull(page(m).getUrl());
    }

    private static FragmentMySelf centre(MainActivity m) throws InterruptedException {
        // The tab switch may not add the fragment at once, so the helper waits for the second
        // tab's tag before returning it.
        MainActivity.switchTo(1);
        TestBackend.await(() -> m.getSupportFragmentManager().findFragmentByTag("tab1") != null);
        return (FragmentMySelf) m.getSupportFragmentManager().findFragmentByTag("tab1");
    }

    @Test
    public void myCentreShowsTheMemberAndItsOrdersAndOpensItsEntries() throws Exception {
        TestBackend.login("13700080001", "123456");
        // The service number is stored first, because the dial entry builds its `tel:` URI from
        // this preference.
        SpUtil.put("mobile_service", "400-600-0001");
        MainActivity m = main();
        centre(m);
        TestBackend.await(() -> "首页用户".equals(((TextView) m.findViewById(R.id.tv_mobile_id)).getText().toString()));
        // Each count comes from the member's orders on the backend. A count of zero hides its
        // badge instead of showing 0.
        assertEquals("1", ((TextView) m.findViewById(R.id.tvount)).getText().toString());   // to pay
        assertEquals("1", ((TextView) m.findViewById(R.id.tvount1)).getText().toString());  // to review
        assertEquals(View.GONE, m.findViewById(R.id.tvount2).getVisibility());               // no refund
        assertEquals("1", ((TextView) m.findViewById(R.id.tvount3)).getText().toString());  // done

        // Some entries are started for a result and others plainly, and each is checked with the
        // matching shadow call.
        m.findViewById(R.id.iv_head_id).performClick();
        assertEquals(AccountInfoActivity.class.getName(), shadowOf(m).getNextStartedActivityForResult().intent.getComponent().getClassName());
        m.findViewById(R.id.shezhi_id).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(m).getNextStartedActivityForResult().intent.getComponent().getClassName());
        m.findViewById(R.id.youhui_id).performClick();
        assertEquals(CouponcsglActivityShop.class.getName(), shadowOf(m).getNextStartedActivityForResult().intent.getComponent().getClassName());
        m.findViewById(R.id.lindpj).performClick();
        assertEquals("2", started(m, OrideWebviewActivity.class).getStringExtra("type"));
        m.findViewById(R.id.yqm_id).performClick();
        started(m, InvitationCode.class);
        m.findViewById(R.id.linear_mybargain).performClick();
        started(m, MyRatingActivity.class);
        m.findViewById(R.id.dz_id).performClick();
        assertEquals("0", started(m, AddressActivitytow.class).getStringExtra("dzpd"));
        m.findViewById(R.id.linwdxx).performClick();
        started(m, MyMessageActivity.class);
        m.findViewById(R.id.fankui_id).performClick();
        started(m, SuggestionActivity.class);
        m.findViewById(R.id.caijin_id).performClick();
        assertEquals("tel:400-600-0001", shadowOf(m).getNextStartedActivity().getDataString());
        // not a merchant yet: sent to the merchant registration
        m.findViewById(R.id.csgl).performClick();
        // A member who is not a merchant gets a toast pointing to merchant registration instead of
        // a new screen.
        TestBackend.await(() -> ShadowToast.showedToast("请前往示例商城商家注册审核"));
    }

    @Test
    public void loggedOutEntriesAskForALogin() throws Exception {
        MainActivity m = main();
        centre(m);
        TestBackend.await(() -> "登录/注册".equals(((TextView) m.findViewById(R.id.tv_mobile_id)).getText().toString()));
        // When logged out, this entry opens login for a result instead of its own screen.
        m.findViewById(R.id.lindfk).performClick();
        assertEquals(LoginAndRegisterActivity.class.getName(), shadowOf(m).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void settingsLogoutEndsTheSessionOnTheServer() throws Exception {
        String token = TestBackend.signUp("13700080030", "123456");
        MainActivity m = main();
        FragmentMySelf centre = centre(m);
        TestBackend.await(() -> "13700080030".equals(((TextView) m.findViewById(R.id.tv_mobile_id)).getText().toString()));
        // The code 9000 passed as both request and result is the settings screen's logout answer.
        centre.onActivityResult(9000, 9000, null);
        // The default "x" proves the token was overwritten with an empty string rather than
        // removed. A removed key would return "x".
        assertEquals("", SpUtil.get("token", "x"));
        TestBackend.await(() -> {
            try {
                // Any exception while reading backend state counts as "not yet", so the wait keeps
                // polling until the server has dropped the token.
                return !TestBackend.state().getAsJsonObject("tokens").has(token);
            } catch (Exception e) {
                return false;
            }
        });
    }
}
