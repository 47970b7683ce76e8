/*
 * Runs the buyer's order screen and the shop's order screen against the test backend and follows
 * orders through their tabs. It covers which buttons and labels each status gets, paging, opening
 * the detail, paying, confirming receipt, reviewing once, deleting, asking a refund and shipping.
 * Every screen is opened through open, which keeps its controller so that close can tear all of
 * them down after each test. Tabs are reached through FragmentFactory. Rows are found by scanning
 * the laid-out children of the tab's RecyclerView for the order number, waiting with the main
 * looper idled so that rows appear. Outcomes are checked both on screen and in backend state.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.google.gson.JsonObject;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.fragment.FragmentFactory;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.SpUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The buyer's orders (NcOrderActivity) and the shop's orders (OrderActivity), their tabs and the moves of an order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h12000dp") // tall enough that a tab lays out all its rows
public class OrderListsTest {
    /**
     * Controllers of every screen a test opens, kept in order so close can destroy them; the list
     * is emptied after each test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** Closes the screens opened, as leaving them does (the order screens clear their tabs' cache). */
    @After
    public void close() {
        // Each controller goes through pause, stop and destroy, so a later test, or a later screen
        // in the same test, starts with new tabs.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the screen to resumed, so its tabs begin loading straight away.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The buyer's orders, as the tabs of my centre would open them. */
    private NcOrderActivity myOrders(String mobile, String tab) throws Exception {
        // Logs in before the screen opens, so its first load already carries this buyer's token;
        // every account here uses the same password.
        TestBackend.login(mobile, "123456");
        // zhuangtai picks the starting tab. As these tests use them, 0 is all, 1 unpaid, 2 paid, 3
        // to receive and 4 finished.
        return open(NcOrderActivity.class, new Intent().putExtra("zhuangtai", tab));
    }

    /** Waits with the main looper running its frames, so that lists lay their rows out. */
    private static void await(BooleanSupplier condition) throws Exception {
        TestBackend.await(() -> {
            // Each poll idles the main looper for 50 ms of its clock, letting posted frames and
            // layout run; without this the RecyclerView would gain no children while the test
            // waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first in child order, so the first match is returned; a view tree with more than
        // one RecyclerView yields the first one met.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static RecyclerView list(Fragment tab) {
        return find(tab.getView(), RecyclerView.class);
    }

    /** The row of the order in the tab's list, or null while it does not show. */
    private static View row(Fragment tab, String orderId) {
        // A tab whose view is not yet created, or whose list is hidden behind another page, counts
        // as having no row.
        if (tab.getView() == null || !list(tab).isShown()) return null;
        // Only laid-out children are searched, which is why the tall qualifier on the class is
        // needed to find every row of a page.
        for (int i = 0; i < list(tab).getChildCount(); i++) {
            View row = list(tab).getChildAt(i);
            if (orderId.equals(text(row, R.id.dingdanh_id))) return row;
        }
        return null;
    }

    private static View awaitRow(Fragment tab, String orderId) throws Exception {
        // The row is looked up again after the wait, since the one found inside the condition is
        // not kept.
        await(() -> row(tab, orderId) != null);
        return row(tab, orderId);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static boolean shows(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static JsonObject order(String id) throws Exception {
        return TestBackend.state().getAsJsonObject("orders").getAsJsonObject(id);
    }

    private static void confirmDialog() {
        // Presses the positive button of the newest dialog, so it must be called right after the
        // dialog it means has opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static void awaitToast(String text) throws Exception {
        // Toasts may follow a network reply, so they are awaited rather than checked at once.
        TestBackend.await(() -> ShadowToast.showedToast(text));
    }

    @Test
    public void buyerPagesThroughOrdersWithButtonsByState() throws Exception {
        NcOrderActivity a = myOrders("13700100010", "0");
        Fragment all = FragmentFactory.NccreateOrderFragment(0);
        View unpaid = awaitRow(all, "101005");
        // The first page holds 10 rows, so order 101001 only arrives with the next page.
        assertEquals(10, list(all).getChildCount());
        assertNull(row(all, "101001"));
        assertEquals("等待付款", text(unpaid, R.id.tv_order_state));
        // An unpaid row shows the pay and cancel buttons but not the paid label. The rows that
        // follow each check the buttons their own status gets.
        assertTrue(shows(unpaid, R.id.commodity_bt) && shows(unpaid, R.id.commodity_cancel) && !shows(unpaid, R.id.yifukuan_bt));
        assertEquals("去付款", text(unpaid, R.id.commodity_bt));
        View paid = row(all, "101006");
        assertTrue(shows(paid, R.id.yifukuan_bt) && !shows(paid, R.id.commodity_bt) && !shows(paid, R.id.commodity_cancel));
        assertEquals("待商家接单", text(paid, R.id.yifukuan_bt));
        View shipped = row(all, "101007");
        assertEquals("确认收货", text(shipped, R.id.commodity_bt));
        assertFalse(shows(shipped, R.id.commodity_cancel));
        assertEquals("立即评价", text(row(all, "101008"), R.id.commodity_bt));
        assertFalse(shows(row(all, "101009"), R.id.commodity_bt));
        assertEquals("退款中", text(row(all, "101010"), R.id.commodity_bt));
        // A refund in progress shows its label on the action button, but that button cannot be
        // clicked.
        assertFalse(row(all, "101010").findViewById(R.id.commodity_bt).isClickable());
        assertEquals("已退款", text(row(all, "101011"), R.id.commodity_bt));

        // the end of the list loads the next page, which shows at once; past the last page nothing more comes
        list(all).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Exactly one more row arrives, giving 11 in all. A second idle scroll past the last page
        // only shows the no-more-data toast.
        awaitRow(all, "101001");
        assertEquals(11, list(all).getChildCount());
        list(all).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        awaitToast("暂无更多数据");

        // a row opens the order's detail
        ((ViewGroup) row(all, "101007").findViewById(R.id.container)).performClick();
        // The detail intent carries the row's status as cstatus, 3 for this shipped order, and the
        // detail screen turns it into its state label.
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals("3", detail.getStringExtra("cstatus"));
        // Opened through open, so close tears it down together with the list.
        OrderDetails d = open(OrderDetails.class, detail);
        assertEquals("待收货", text(d.getWindow().getDecorView(), R.id.tv_order_state));
        assertEquals("101007", text(d.getWindow().getDecorView(), R.id.dingdanh_id));
    }

    @Test
    public void unpaidOrderFromTheAllTabGoesToPay() throws Exception {
        NcOrderActivity a = myOrders("13700100011", "0");
        awaitRow(FragmentFactory.NccreateOrderFragment(0), "101021").findViewById(R.id.commodity_bt).performClick();
        // The pay screen is started for a result, so it is the for-result queue that is watched,
        // not the plain start queue.
        await(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent pay = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ChaoshiOrderPayActivity.class.getName(), pay.getComponent().getClassName());
        // The order number goes in as mList with daifu 1, beside the order's price and its shop's
        // title.
        assertEquals("101021", pay.getStringExtra("mList"));
        assertEquals("13.00", pay.getStringExtra("price"));
        assertEquals("验货小店", pay.getStringExtra("title"));
        assertEquals("1", pay.getStringExtra("daifu"));
    }

    @Test
    public void receivedOrderIsReviewedOnce() throws Exception {
        NcOrderActivity a = myOrders("13700100011", "3");
        Fragment toReceive = FragmentFactory.NccreateOrderFragment(3);
        awaitRow(toReceive, "101024").findViewById(R.id.commodity_bt).performClick();
        // Confirming receipt drops the order from the to-receive tab and sets its status to 4 in
        // the backend.
        await(() -> row(toReceive, "101024") == null);
        assertEquals("4", order("101024").get("status").getAsString());

        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(4);
        // In the finished tab, the same order's button starts the review screen for a result.
        awaitRow(FragmentFactory.NccreateOrderFragment(4), "101024").findViewById(R.id.commodity_bt).performClick();
        ShadowActivity.IntentForResult review = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("101024", review.intent.getStringExtra("orderId"));
        assertEquals("验货小店", review.intent.getStringExtra("title"));
        EvaluateCllnew e = open(EvaluateCllnew.class, review.intent);
        e.findViewById(R.id.bt_submit).performClick();
        // A submit with no text is refused before any rating is set.
        awaitToast("请填写评价内容");
        ((RatingBar) e.findViewById(R.id.rb_score)).setRating(4);
        ((EditText) e.findViewById(R.id.et_content)).setText("苹果很甜");
        e.findViewById(R.id.bt_submit).performClick();
        TestBackend.await(e::isFinishing);
        // A good review finishes the screen with RESULT_OK and marks the order's pinglun as 1.
        assertEquals(Activity.RESULT_OK, shadowOf(e).getResultCode());
        assertEquals("1", order("101024").get("pinglun").getAsString());
        JsonObject stored = null;
        // Scans the reviews array for this order id and keeps the last match.
        for (com.google.gson.JsonElement r : TestBackend.state().getAsJsonArray("reviews")) {
            if ("101024".equals(r.getAsJsonObject().get("orderId").getAsString())) stored = r.getAsJsonObject();
        }
        assertEquals("4", stored.get("score").getAsString());
        assertEquals("苹果很甜", stored.get("content").getAsString());

        // back in the list the review is done; a second one is refused
        shadowOf(a).receiveResult(review.intent, Activity.RESULT_OK, null);
        // Handing the result back makes the finished tab reload, and the row comes back without
        // its review button.
        await(() -> row(FragmentFactory.NccreateOrderFragment(4), "101024") != null
                && !shows(row(FragmentFactory.NccreateOrderFragment(4), "101024"), R.id.commodity_bt));
        // A second review screen opened from the same intent is refused when it is submitted.
        EvaluateCllnew again = open(EvaluateCllnew.class, review.intent);
        ((EditText) again.findViewById(R.id.et_content)).setText("再评一次");
        again.findViewById(R.id.bt_submit).performClick();
        awaitToast("该订单不能评价");
    }

    @Test
    public void buyerDeletesAnUnpaidOrderAndAsksARefund() throws Exception {
        // Tracks Volley requests from queued to finished, so the test can wait until no request is
        // in flight.
        Set<Request<?>> open = ConcurrentHashMap.newKeySet();
        BZApplication.getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) open.add(request);
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) open.remove(request);
        });
        NcOrderActivity a = myOrders("13700100011", "1");
        Fragment unpaid = FragmentFactory.NccreateOrderFragment(1);
        awaitRow(unpaid, "101022").findViewById(R.id.commodity_cancel).performClick();
        // Deleting asks for confirmation first. The row leaves once the reply is in, and the order
        // is flagged deleted.
        confirmDialog();
        await(() -> row(unpaid, "101022") == null);
        assertEquals("1", order("101022").get("deleted").getAsString());

        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(2);
        Fragment paid = FragmentFactory.NccreateOrderFragment(2);
        // the tab loads its list twice: both lists are in before the tap, so neither brings the refunded order back
        await(() -> open.isEmpty() && row(paid, "101023") != null);
        row(paid, "101023").findViewById(R.id.yifukuan_bt).performClick();
        // Asking a refund also goes through a dialog, which must be showing before it is
        // confirmed.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        confirmDialog();
        await(() -> row(paid, "101023") == null);
        // After the refund is confirmed, the order sits at status 4 with refund set to 1.
        assertEquals("4", order("101023").get("status").getAsString());
        assertEquals("1", order("101023").get("refund").getAsString());
    }

    @Test
    public void staleTokenAndEmptyListShowTheirPages() throws Exception {
        myOrders("13700100013", "0");
        Fragment all = FragmentFactory.NccreateOrderFragment(0);
        // The tab's third child is the page shown in place of the list when this buyer has no
        // orders.
        await(() -> all.getView() != null && ((ViewGroup) all.getView()).getChildAt(2).isShown());
        assertEquals("暂无数据", ((TextView) ((ViewGroup) all.getView()).getChildAt(2)).getText().toString());
        // Closed by hand, so the screen opened next in this same test gets new tabs.
        close();

        // The stale token leads to the re-login toast and to the tab's second child being shown
        // instead of the list.
        SpUtil.put("token", "expired");
        open(NcOrderActivity.class, new Intent().putExtra("zhuangtai", "0"));
        awaitToast("请重新登录");
        Fragment stale = FragmentFactory.NccreateOrderFragment(0);
        await(() -> stale.getView() != null && ((ViewGroup) stale.getView()).getChildAt(1).isShown());
    }

    @Test
    public void shopShipsAPaidOrder() throws Exception {
        TestBackend.login("13700100001", "123456");
        // With the shop flags, the same screen lists the orders made at this shop, so orders
        // 101005, 101007 and 101008, also seen on the buyer's side above, show here too.
        open(OrderActivity.class, new Intent().putExtra("shoporder", true).putExtra("pdcs", 1).putExtra("zhuangtai", "0"));
        Fragment all = FragmentFactory.createOrderFragment(0);
        View paid = awaitRow(all, "101041");
        assertEquals("地址：东四北大街2号", text(paid, R.id.dddizi));
        assertEquals("已付款", text(paid, R.id.yifukuan_bt));
        assertEquals("发货", text(paid, R.id.commodity_bt));
        assertFalse(shows(paid, R.id.commodity_cancel));
        // The same statuses get different buttons on the shop side. Unpaid shows no action,
        // shipped shows its label on the action button, and done shows only a label.
        View unpaid = row(all, "101005"), shipped = row(all, "101007"), done = row(all, "101008");
        assertEquals("等待付款", text(unpaid, R.id.yifukuan_bt));
        assertFalse(shows(unpaid, R.id.commodity_bt) || shows(unpaid, R.id.commodity_cancel));
        assertEquals("已发货", text(shipped, R.id.commodity_bt));
        assertFalse(shows(shipped, R.id.yifukuan_bt));
        assertEquals("已完成", text(done, R.id.yifukuan_bt));
        assertFalse(shows(done, R.id.commodity_bt));
        paid.findViewById(R.id.commodity_bt).performClick();
        // Shipping removes the order from the all tab and moves it to status 3.
        await(() -> row(all, "101041") == null);
        assertEquals("3", order("101041").get("status").getAsString());
    }

    @Test
    public void notAShopOwnerGetsNoShopOrders() throws Exception {
        TestBackend.login("13700100013", "123456");
        // A member without a shop who opens the shop view gets the not-a-shop toast.
        open(OrderActivity.class, new Intent().putExtra("shoporder", true).putExtra("pdcs", 1).putExtra("zhuangtai", "4"));
        awaitToast("您还不是商家");
    }

    /** The list without the shop's flag: confirm receipt from the all tab, review from the finished tab, delete. */
    @Test
    public void ordinaryOrdersConfirmReviewAndDelete() throws Exception {
        TestBackend.login("13700100012", "123456");
        // Without shoporder, the same screen lists this member's own orders and offers the buyer's
        // actions.
        OrderActivity a = open(OrderActivity.class, new Intent().putExtra("zhuangtai", "0"));
        Fragment all = FragmentFactory.createOrderFragment(0);
        View shipped = awaitRow(all, "101031");
        assertEquals("确认收货", text(shipped, R.id.commodity_bt));
        shipped.findViewById(R.id.commodity_bt).performClick();
        await(() -> row(all, "101031") == null);
        assertEquals("4", order("101031").get("status").getAsString());

        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(4);
        awaitRow(FragmentFactory.createOrderFragment(4), "101032").findViewById(R.id.commodity_bt).performClick();
        ShadowActivity.IntentForResult review = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(EvaluateCll.class.getName(), review.intent.getComponent().getClassName());
        assertEquals(666, review.requestCode); // the finished tab's, so that this tab reloads
        EvaluateCll e = open(EvaluateCll.class, review.intent);
        ((EditText) e.findViewById(R.id.et_content)).setText("送货快");
        e.findViewById(R.id.bt_submit).performClick();
        TestBackend.await(e::isFinishing);
        assertEquals("1", order("101032").get("pinglun").getAsString());

        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        Fragment unpaid = FragmentFactory.createOrderFragment(1);
        // The unpaid tab's cancel deletes only after confirmation, as on the buyer's screen.
        awaitRow(unpaid, "101033").findViewById(R.id.commodity_cancel).performClick();
        confirmDialog();
        await(() -> row(unpaid, "101033") == null);
        assertEquals("1", order("101033").get("deleted").getAsString());
    }
}
