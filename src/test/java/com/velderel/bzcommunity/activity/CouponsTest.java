/*
 * Drives the coupon and voucher screens under Robolectric and checks both what they show and what
 * the backend records under "memberCoupons". Before each test the device gets a location fix. Each
 * test then signs up or sets a token, opens an activity and waits for its lists, popups or toasts.
 * It clicks rows or buttons and follows the next started intent into the screen that comes after.
 * The helpers read backend state: held counts one member's coupons, tab returns a tab's list once
 * it is filled, row finds a coupon by id and popup reads the claim popup from the window manager's
 * views. SpUtil keys such as "token" and "diquid" are set before an activity is built, because the
 * screens read them on setup.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.adapter.CouponsAdapter;
import com.velderel.bzcommunity.bean.ChaoshisousuodianpuBean;
import com.velderel.bzcommunity.bean.Djjgsbean;
import com.velderel.bzcommunity.text.UPMarqueeView;
import com.velderel.bzcommunity.util.SpUtil;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Vouchers and coupons: the market's tabs, claiming, a voucher's detail and buying it, my coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    /**
     * Runs once before any test in the class. The backend state it holds is read and changed by
     * every test, so coupon counts are always checked for one mobile number and one coupon id
     * rather than as totals.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The device is at Tiananmen, near both seeded shops, and the app may read it. */
    @Before
    public void locate() {
        // Permission is granted first so that the app's location read is not refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled before the fix is simulated, so the fix is reported under a
        // provider that is switched on.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9042);
        here.setLongitude(116.4074);
        // Stamps the fix with the current time instead of leaving it at zero.
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
    }

    /**
     * Entries in this object are keyed by an id. A bought voucher's order id is one such key. Each
     * entry holds at least "mobile", "couponId" and "paid".
     */
    private static JsonObject memberCoupons() throws Exception {
        return TestBackend.state().getAsJsonObject("memberCoupons");
    }

    /** How many of the coupon the member holds, bought ones included. */
    private static int held(String mobile, String couponId) throws Exception {
        // Counts the entries that match both the mobile and the coupon id, re-reading the state
        // for each entry. For example, a member holding coupons 1 and 5 gives 1 for "1", and 0 for
        // any coupon they do not hold.
        int n = 0;
        for (String id : memberCoupons().keySet()) {
            JsonObject x = memberCoupons().getAsJsonObject(id);
            if (mobile.equals(x.get("mobile").getAsString()) && couponId.equals(x.get("couponId").getAsString())) n++;
        }
        return n;
    }

    /**
     * Claims the coupon for whoever owns the current SpUtil token by calling the coupon_receive
     * controller directly, without going through any screen. It fails the test unless the reply
     * code is "10000". With no token stored, an empty token is sent.
     */
    private static void claimInStandIn(String couponId) throws Exception {
        assertEquals("10000", JsonParser.parseString(TestBackend.fetch("http://api.example/service/index.php?controller="
                + "coupon_receive&token=" + SpUtil.get("token", "") + "&coupon_id=" + couponId)).getAsJsonObject()
                .get("code").getAsString());
    }

    /**
     * Throws if the id is not found under root or if the view is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Passes once any toast with exactly this text has been shown, whether or not a later toast
     * covers it.
     */
    private static void awaitToast(String text) throws Exception {
        TestBackend.await(() -> ShadowToast.showedToast(text));
    }

    /** The text of the "claimed" popup the activity shows, or null. */
    private static String popup(Activity a) {
        // Checks every view held by the activity's window manager. The first view that contains
        // textdz is taken as the popup. Returning null while no such view exists keeps an await
        // polling.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(a.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (v.findViewById(R.id.textdz) != null) return text(v, R.id.textdz);
        }
        return null;
    }

    /** The list of a coupon tab once its reply is shown. */
    private static ListView tab(Activity a, int position) throws Exception {
        // The pager's adapter is waited for first. The tab fragment's view is then taken from the
        // adapter, and its list adapter is waited for, since it is set only once the reply is
        // shown.
        ViewPager pager = a.findViewById(R.id.pager);
        TestBackend.await(() -> pager.getAdapter() != null);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
        ListView list = page.findViewById(R.id.listview);
        TestBackend.await(() -> list.getAdapter() != null);
        return list;
    }

    /** The row of the coupon in a market list. */
    private static int row(ListView list, String couponId) {
        // Casts each item to Djjgsbean.Goods and compares by id. An absent coupon fails the test
        // with its id instead of returning -1.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (couponId.equals(((Djjgsbean.Goods) list.getAdapter().getItem(i)).id)) return i;
        }
        throw new AssertionError("coupon " + couponId + " not listed");
    }

    @Test
    public void discountCouponTabsClaimACouponOnce() throws Exception {
        // The first tab lists both discount coupons. Coupon 2 is clicked twice: the first click
        // claims it and shows the popup, and the second only toasts. The count staying at 1 shows
        // that the second claim was not stored.
        TestBackend.signUp("13700110020", "secret1");
        Supermarketcoupons a = Robolectric.buildActivity(Supermarketcoupons.class).setup().get();
        ListView all = tab(a, 0);
        TabLayout tabs = a.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("美食", tabs.getTabAt(1).getText().toString());
        assertEquals(2, all.getAdapter().getCount());

        int row = row(all, "2");
        // The click passes no view, and gives the row as both position and id.
        all.performItemClick(null, row, row);
        TestBackend.await(() -> "你已领取本店8.5折优惠券".equals(popup(a)));
        assertEquals(1, held("13700110020", "2"));
        all.performItemClick(null, row, row);
        awaitToast("您已领取过该优惠券");
        assertEquals(1, held("13700110020", "2"));
    }

    @Test
    public void aClaimAnsweredAfterLeavingShowsNothing() throws Exception {
        // The claim is sent and the activity is destroyed before the reply can be handled.
        TestBackend.signUp("13700110021", "secret1");
        ActivityController<Supermarketcoupons> c = Robolectric.buildActivity(Supermarketcoupons.class).setup();
        ListView all = tab(c.get(), 0);
        int row = row(all, "2");
        all.performItemClick(null, row, row);
        c.pause().stop().destroy();
        // Polls up to 50 × 20 ms, about one second, until the backend has recorded the claim. The
        // extra 300 ms gives the reply time to come back, and idling the main looper then runs
        // whatever it posted against the destroyed activity. The test passes if nothing throws and
        // the claim was stored once.
        for (int i = 0; i < 50 && held("13700110021", "2") == 0; i++) Thread.sleep(20);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, held("13700110021", "2"));
    }

    @Test
    public void voucherHomeClaimsBuysAndOpensTheCashVouchers() throws Exception {
        TestBackend.signUp("13700110027", "secret1");
        // "diquid" picks the city whose vouchers the home screen loads.
        SpUtil.put("diquid", "1");
        Goodbondmarket a = Robolectric.buildActivity(Goodbondmarket.class).setup().get();
        UPMarqueeView marquee = a.findViewById(R.id.xiaolabatextgd);
        // The marquee is full once it has 4 children. Child 0 is the free 10 voucher with no
        // spending threshold; clicking it claims the voucher and shows the popup.
        TestBackend.await(() -> marquee.getChildCount() == 4);
        View free = marquee.getChildAt(0);
        assertEquals("10", text(free, R.id.jiage_id));
        assertEquals("无金额门槛", text(free, R.id.wjemk_id));
        free.performClick();
        TestBackend.await(() -> "你已领取本店10元代金劵".equals(popup(a)));
        assertEquals(1, held("13700110027", "1"));

        // Child 2 opens the voucher detail with homepd "1".
        marquee.getChildAt(2).performClick();
        Intent show = shadowOf(a).getNextStartedActivity();
        assertEquals("1", show.getStringExtra("homepd"));
        DYProductDetails d = Robolectric.buildActivity(DYProductDetails.class, show).setup().get();
        assertEquals("社区便利店20元商家代金劵", text(d.getWindow().getDecorView(), R.id.texttitle));

        // linear_djq opens the cash voucher list. Clicking coupon 1 there, with position from row
        // and id 0, opens the member's coupons screen.
        a.findViewById(R.id.linear_djq).performClick();
        Cashcoupon cash = Robolectric.buildActivity(Cashcoupon.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ListView all = tab(cash, 0);
        assertEquals(2, all.getAdapter().getCount());
        all.performItemClick(null, row(all, "1"), 0);
        assertEquals(CouponcsglActivity.class.getName(), shadowOf(cash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shopRowOfAVoucherSearchOpensTheShop() {
        // DataB is an inner class, so an outer ChaoshisousuodianpuBean instance is needed to
        // create it.
        ChaoshisousuodianpuBean.DataB shop = new ChaoshisousuodianpuBean().new DataB();
        shop.marketId = "1";
        shop.marketName = "鲜果超市";
        shop.logo = "";
        shop.mark = "4.5";
        shop.delivery = "20";
        shop.distance = "120";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The row is built straight from the adapter, with a plain Activity as host. The delivery
        // value "20" becomes the piesong text.
        View row = new CouponsAdapter(host, List.of(shop)).getView(0, null, new ListView(host));
        assertEquals("满20起送", text(row, R.id.piesong));
        row.findViewById(R.id.jindian).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("id"));
    }

    @Test
    public void goodCouponsOfTheCityDetailAndNoneLeft() throws Exception {
        // A first member opens coupon 4's detail and claims it there. A second member then opens a
        // fresh market, where coupon 4's row reads as run out, and clicking it only toasts and
        // stores no coupon.
        TestBackend.signUp("13700110021", "secret1");
        SpUtil.put("diquid", "1");
        CashcouponHJ a = Robolectric.buildActivity(CashcouponHJ.class).setup().get();
        ListView all = tab(a, 0);
        assertEquals(4, all.getAdapter().getCount());
        all.performItemClick(null, row(all, "4"), 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        HojuanchakanYhqsmActivity d = Robolectric.buildActivity(HojuanchakanYhqsmActivity.class, detail).setup().get();
        assertEquals("9折", text(d.getWindow().getDecorView(), R.id.yhmz));
        assertEquals("立即领取", text(d.getWindow().getDecorView(), R.id.textlqll));
        d.findViewById(R.id.textlqll).performClick();
        TestBackend.await(() -> "你已领取本店9折优惠券".equals(popup(d)));

        // Signing up again switches the stored token to the new member. A new activity is built so
        // that its list is loaded for that member.
        TestBackend.signUp("13700110022", "secret1");
        CashcouponHJ b = Robolectric.buildActivity(CashcouponHJ.class).setup().get();
        ListView later = tab(b, 0);
        // Takes a fresh row from the adapter rather than an on-screen child, so its button can be
        // clicked directly.
        View gone = later.getAdapter().getView(row(later, "4"), null, later);
        assertEquals("已领完", text(gone, R.id.lingqu));
        gone.findViewById(R.id.lingqu).performClick();
        awaitToast("已领完");
        assertEquals(0, held("13700110022", "4"));
    }

    @Test
    public void boughtVoucherIsOrderedAndLeftUnpaid() throws Exception {
        // Coupon 3 is bought rather than claimed. Its row opens the detail with homepd "0" and pdj
        // "1", and the detail's buy button passes the 15 price on to order confirmation.
        TestBackend.signUp("13700110023", "secret1");
        SpUtil.put("diquid", "1");
        CashcouponHJ market = Robolectric.buildActivity(CashcouponHJ.class).setup().get();
        ListView all = tab(market, 0);
        View buy = all.getAdapter().getView(row(all, "3"), null, all);
        assertEquals("立即购买", text(buy, R.id.lingqu));
        buy.findViewById(R.id.lingqu).performClick();
        Intent show = shadowOf(market).getNextStartedActivity();
        assertEquals("0", show.getStringExtra("homepd"));
        assertEquals("1", show.getStringExtra("pdj"));

        DYProductDetails d = Robolectric.buildActivity(DYProductDetails.class, show).setup().get();
        assertEquals("社区便利店20元商家代金劵", text(d.getWindow().getDecorView(), R.id.texttitle));
        assertEquals("¥15", text(d.getWindow().getDecorView(), R.id.textjiage));
        d.findViewById(R.id.textviewljgm).performClick();
        Intent confirm = shadowOf(d).getNextStartedActivity();
        assertEquals("15", confirm.getStringExtra("jiage_id"));

        // Submitting finishes SubmitDD and opens the pay screen with the new order id. That id is
        // the order's key in memberCoupons, where the entry is stored as unpaid.
        SubmitDD submit = Robolectric.buildActivity(SubmitDD.class, confirm).setup().get();
        submit.findViewById(R.id.textviewtjdd).performClick();
        TestBackend.await(submit::isFinishing);
        Intent pay = shadowOf(submit).getNextStartedActivity();
        String order = pay.getStringExtra("dingdanid");
        JsonObject bought = memberCoupons().getAsJsonObject(order);
        assertEquals("3", bought.get("couponId").getAsString());
        assertFalse(bought.get("paid").getAsBoolean());

        ChaoshiyouhuijjuanOrderPayActivity p = Robolectric.buildActivity(ChaoshiyouhuijjuanOrderPayActivity.class, pay).setup().get();
        assertEquals("15元", text(p.getWindow().getDecorView(), R.id.order_price));
        // Picks the zfb payment and submits. The pay screen finishes with the cancelled toast, and
        // the order stays unpaid. held still counts it, so the member holds coupon 3 once.
        p.findViewById(R.id.zhifu_zfb).performClick();
        p.findViewById(R.id.order_add).performClick();
        TestBackend.await(p::isFinishing);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertFalse(memberCoupons().getAsJsonObject(order).get("paid").getAsBoolean());
        assertEquals(1, held("13700110023", "3"));
    }

    @Test
    public void orderingAVoucherNeedsALogin() throws Exception {
        // The backend refuses this token. The confirmation screen only toasts and stays open.
        SpUtil.put("token", "expired");
        Intent confirm = new Intent().putExtra("title", "社区便利店").putExtra("xtitle", "社区便利店20元商家代金劵")
                .putExtra("jiage_id", "15").putExtra("id", "3");
        SubmitDD submit = Robolectric.buildActivity(SubmitDD.class, confirm).setup().get();
        submit.findViewById(R.id.textviewtjdd).performClick();
        awaitToast("请重新登录");
        assertFalse(submit.isFinishing());
    }

    @Test
    public void myCouponsShowTheCodeAndDeleteOne() throws Exception {
        // The two coupons are claimed through the API before the screen opens, so its first load
        // already lists both.
        TestBackend.signUp("13700110024", "secret1");
        claimInStandIn("1");
        claimInStandIn("5");
        CouponcsglActivity a = Robolectric.buildActivity(CouponcsglActivity.class).setup().get();
        ListView list = a.findViewById(R.id.listview);
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("满30元使用", text(list.getAdapter().getView(0, null, list), R.id.title));

        // The row at position 1 is kept for later: its chaoshi view opens the coupon's detail,
        // which shows an image, a validity date and a map link whose geo URI starts with the
        // coordinates checked below.
        View voucher = list.getAdapter().getView(1, null, list);
        voucher.findViewById(R.id.chaoshi).performClick();
        Intent shown = shadowOf(a).getNextStartedActivity();
        YhqsmActivity y = Robolectric.buildActivity(YhqsmActivity.class, shown).setup().get();
        assertNotNull(((ImageView) y.findViewById(R.id.img)).getDrawable());
        assertEquals("2099-12-31", text(y.getWindow().getDecorView(), R.id.yxtime));
        y.findViewById(R.id.relativedt).performClick();
        Intent map = shadowOf(y).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertTrue(map.getData().toString().startsWith("geo:39.9050,116.4080"));

        // both deletes are confirmed before either reply: each reply takes off its own coupon
        list.getAdapter().getView(0, null, list).findViewById(R.id.putong).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        voucher.findViewById(R.id.chaoshi).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> list.getAdapter().getCount() == 0);
        assertEquals(0, held("13700110024", "1"));
        assertEquals(0, held("13700110024", "5"));

        // After linear_ysy is clicked, the same list is again awaited empty.
        a.findViewById(R.id.linear_ysy).performClick();
        TestBackend.await(() -> list.getAdapter().getCount() == 0);
    }

    @Test
    public void redPacketCouponIsClaimedOnce() throws Exception {
        // The same intent is reused for each of the three screens. With an empty token, the button
        // sends a guest to login instead of claiming.
        Intent packet = new Intent().putExtra("id", "6").putExtra("pics", "a.png").putExtra("pic", "b.png").putExtra("picx", "c.png");
        SpUtil.put("token", "");
        CouponActivity guest = Robolectric.buildActivity(CouponActivity.class, packet).setup().get();
        guest.findViewById(R.id.imagbutton).performClick();
        assertEquals(LoginAndRegisterActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        TestBackend.signUp("13700110025", "secret1");
        // A signed-in claim finishes the screen with a success toast. A second screen for the same
        // coupon finishes with the already-claimed toast, and the member still holds coupon 6 only
        // once.
        CouponActivity a = Robolectric.buildActivity(CouponActivity.class, packet).setup().get();
        a.findViewById(R.id.imagbutton).performClick();
        TestBackend.await(a::isFinishing);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        CouponActivity again = Robolectric.buildActivity(CouponActivity.class, packet).setup().get();
        again.findViewById(R.id.imagbutton).performClick();
        TestBackend.await(again::isFinishing);
        assertEquals("您已领取过该优惠券", ShadowToast.getTextOfLatestToast());
        assertEquals(1, held("13700110025", "6"));
    }

    @Test
    public void scannedCouponBoxShowsTheCouponOrWhyNot() {
        // With panduan "1", the success layout shows the minimum spend taken from "consumption".
        // Clicking imagcxsm sets RESULT_OK with result "1".
        Intent ok = new Intent().putExtra("panduan", "1").putExtra("name", "鲜果超市").putExtra("muchv", "10")
                .putExtra("over_time", "2099-12-31").putExtra("general", "2").putExtra("consumption", "50");
        CouponBoxActivity a = Robolectric.buildActivity(CouponBoxActivity.class, ok).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.relativecg).getVisibility());
        assertEquals("满50元可用", text(a.getWindow().getDecorView(), R.id.textviewman));
        a.findViewById(R.id.imagcxsm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("1", shadowOf(a).getResultIntent().getStringExtra("result"));

        // With panduan "0", the failure layout shows the reason given in "sbyy".
        CouponBoxActivity b = Robolectric.buildActivity(CouponBoxActivity.class,
                new Intent().putExtra("panduan", "0").putExtra("sbyy", "此券已失效")).setup().get();
        assertEquals(View.VISIBLE, b.findViewById(R.id.relative_sb).getVisibility());
        assertEquals("此券已失效", text(b.getWindow().getDecorView(), R.id.textdzsb));
    }

    @Test
    public void orderPicksAUsableCouponOrNone() throws Exception {
        TestBackend.signUp("13700110026", "secret1");
        // The "banben" value is stored before the order's coupon box is opened. The first box
        // opens while the member holds no coupon, so it only toasts.
        SpUtil.put("banben", "2.5.0");
        Intent order = new Intent().putExtra("shop_id", "1").putExtra("order_id", "1");
        CouponcsglBoxActivity none = Robolectric.buildActivity(CouponcsglBoxActivity.class, order).setup().get();
        awaitToast("暂无优惠劵！");

        claimInStandIn("5");
        // After coupon 5 is claimed, a second box lists exactly that coupon.
        CouponcsglBoxActivity a = Robolectric.buildActivity(CouponcsglBoxActivity.class, order).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerview);
        TestBackend.await(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        // The holder is created and bound by hand because the RecyclerView is never laid out, so
        // it has no child rows.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 0);
        assertEquals("满30元可用", text(holder.itemView, R.id.textman));
        holder.itemView.findViewById(R.id.btn_use_coupon).performClick();
        // Using the coupon returns result code 20000. d_id is the member's key in memberCoupons,
        // found as the member's only entry, and yhjfhid is the coupon id "5".
        assertEquals(20000, shadowOf(a).getResultCode());
        JsonObject all = memberCoupons();
        String held = all.keySet().stream()
                .filter(id -> "13700110026".equals(all.getAsJsonObject(id).get("mobile").getAsString())).findFirst().get();
        assertEquals(held, shadowOf(a).getResultIntent().getStringExtra("d_id"));
        assertEquals("5", shadowOf(a).getResultIntent().getStringExtra("yhjfhid"));

        // The first box, opened with no coupons, returns the same code with an empty d_id when
        // relativelayout is clicked, meaning no coupon was picked.
        none.findViewById(R.id.relativelayout).performClick();
        assertEquals(20000, shadowOf(none).getResultCode());
        assertEquals("", shadowOf(none).getResultIntent().getStringExtra("d_id"));
    }
}
