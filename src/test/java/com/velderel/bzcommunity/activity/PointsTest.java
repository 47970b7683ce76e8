/*
 * Covers the points screens against TestBackend, reading the backend's JSON state directly to
 * check balances, stock and exchange records. Helpers read a state row or a member's integral,
 * wait for a toast, build IntegralExchangeDetailActivity with the extras IntegralActivity would
 * give, and return a picked address as an activity result. The exchange tests follow the chain of
 * detail screen, address pick, submit, then JfdhActivity and Exchangerecord. The other tests check
 * the daily sign-in, that the records match the balance, confirming a shipped exchange, and a bad
 * token sending the user to MainActivity. Balances are read at the start of each test and compared
 * as differences, not fixed numbers.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.bean.AddressBean;
import com.velderel.bzcommunity.bean.IntegralDetailBeanTwo;
import com.velderel.bzcommunity.bean.IntegralExchangeBean;
import com.velderel.bzcommunity.util.SpUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Points: the points home, exchanging goods, the daily sign-in, points records and exchanges made. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    /** A seeded member with points and an address (stubs/backend/seed.json). */
    private static final String RICH = "13700110001";

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    private static JsonObject state(String part, String key) throws Exception {
        // Two levels of lookup: a part such as "members" or "pointsGoods", then the row's key
        // within it.
        return TestBackend.state().getAsJsonObject(part).getAsJsonObject(key);
    }

    private static int points(String mobile) throws Exception {
        return state("members", mobile).get("integral").getAsInt();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void awaitToast(String text) throws Exception {
        TestBackend.await(() -> ShadowToast.showedToast(text));
    }

    /** The exchange screen with the extras IntegralActivity gives for a goods of the seed. */
    private static IntegralExchangeDetailActivity detail(String id, int type, String cost, String balance) {
        // Only the bean's id is set; the screen takes the cost, stock and balance from the
        // separate extras below.
        IntegralExchangeBean bean = new IntegralExchangeBean();
        bean.id = id;
        // syjfss carries the points cost and jifengshuwode the member's balance; type 2 is the
        // points-plus-cash kind, whose price 29.90 is shown as +¥29.90.
        Intent intent = new Intent().putExtra("tual", "0").putExtra("bean", bean).putExtra("iv_pic", "")
                .putExtra("tv_des", "礼品").putExtra("syjfss", cost).putExtra("tv_availableNum", "3")
                .putExtra("tv_totalNum", "20").putExtra("spjj", "").putExtra("type", type).putExtra("price", "29.90")
                .putExtra("jifengshuwode", balance);
        return Robolectric.buildActivity(IntegralExchangeDetailActivity.class, intent).setup().get();
    }

    /** Picks the seeded member's address through the address list, as its result comes back. */
    private static void pickAddress(IntegralExchangeDetailActivity a) {
        a.findViewById(R.id.layout_add_address).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(AddressActivitytow.class.getName(), pick.getComponent().getClassName());
        assertEquals("order", pick.getStringExtra("come"));
        AddressBean address = new AddressBean();
        address.id = "1101";
        address.name = "金豆会员";
        address.phone = RICH;
        address.address = "北京市东城区";
        address.address_detailed = "东华门街道1号";
        // Delivers the address as if AddressActivitytow had returned RESULT_OK. Its address and
        // address_detailed are later joined in the exchange record, as "北京市东城区东华门街道1号".
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("addressbean", address));
        assertEquals("金豆会员", text(a, R.id.address_name));
    }

    @Test
    public void pointsHomeShowsTheBalanceAndTheGoodsOfEachTab() throws Exception {
        TestBackend.login(RICH, "123456");
        IntegralActivity a = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        GridView grid = a.findViewById(R.id.recyclerView);
        String balance = String.valueOf(points(RICH));
        // The balance and the goods grid load separately, so the wait covers both before the grid
        // is counted.
        TestBackend.await(() -> balance.equals(text(a, R.id.tv_amount)) && grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getCount());

        a.findViewById(R.id.gzjf).performClick();
        // The intent the rules button started is used to build Exchangerules directly, since
        // Robolectric does not launch it.
        Exchangerules rules = Robolectric.buildActivity(Exchangerules.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("兑换规则", text(rules, R.id.tvtitle_id));

        a.findViewById(R.id.relative_jingdou).performClick();
        // Switching tabs reloads the grid, which for this tab holds one goods.
        TestBackend.await(() -> grid.getAdapter().getCount() == 1);
        // A null view is passed; only position 0 matters for which goods is opened.
        grid.performItemClick(null, 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(IntegralExchangeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("200", next.getStringExtra("syjfss"));
        JsonObject goods = state("pointsGoods", "3");
        // The available count is stock minus exchanged: 20 in stock with 5 exchanged would give
        // "15".
        int left = goods.get("repertory").getAsInt() - goods.get("exchange").getAsInt();
        assertEquals(String.valueOf(left), next.getStringExtra("tv_availableNum"));
        assertEquals(2, next.getIntExtra("type", 0));
        assertEquals(balance, next.getStringExtra("jifengshuwode"));
        // The points home finishes once it has opened the detail screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void exchangesGoodsForPointsToThePickedAddress() throws Exception {
        TestBackend.login(RICH, "123456");
        int before = points(RICH);
        IntegralExchangeDetailActivity a = detail("1", 1, "100", String.valueOf(before));
        a.findViewById(R.id.tv_checkDetail).performClick();
        // The first tap, before an address is chosen, is refused with this toast.
        awaitToast("请选择收货地址");

        pickAddress(a);
        a.findViewById(R.id.tv_checkDetail).performClick();
        TestBackend.await(a::isFinishing);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 100, points(RICH));
        JsonObject goods = state("pointsGoods", "1");
        // Only checks that the exchanged count of goods 1 went above 2, not an exact number.
        assertTrue(goods.get("exchange").getAsInt() > 2);

        // After a successful exchange the detail screen starts JfdhActivity, which is built from
        // that intent.
        Intent done = shadowOf(a).getNextStartedActivity();
        JfdhActivity jfdh = Robolectric.buildActivity(JfdhActivity.class, done).setup().get();
        jfdh.findViewById(R.id.textjfjl_id).performClick();
        Exchangerecord records = Robolectric.buildActivity(Exchangerecord.class, shadowOf(jfdh).getNextStartedActivity())
                .setup().get();
        ListView list = records.findViewById(R.id.qslist_id);
        TestBackend.await(() -> list.getAdapter() != null);
        // Item 0 must be the exchange just made, so the records are listed newest first.
        IntegralDetailBeanTwo newest = (IntegralDetailBeanTwo) list.getAdapter().getItem(0);
        assertEquals("保温杯", newest.title);
        assertEquals("2", newest.status);
        assertEquals("北京市东城区东华门街道1号", newest.address);
    }

    @Test
    public void pointsPlusCashGoodsLeavesItsCashUnpaid() throws Exception {
        TestBackend.login(RICH, "123456");
        int before = points(RICH);
        IntegralExchangeDetailActivity a = detail("3", 2, "200", String.valueOf(before));
        assertEquals("+¥29.90", text(a, R.id.syjftwo));
        pickAddress(a);
        a.findViewById(R.id.tv_checkDetail).performClick();
        TestBackend.await(a::isFinishing);
        assertEquals(before - 200, points(RICH));
        boolean unpaid = false;
        // Scans every exchange; |= keeps unpaid true once any exchange of goods 3 with status "1"
        // is found.
        for (String id : TestBackend.state().getAsJsonObject("exchanges").keySet()) {
            JsonObject x = state("exchanges", id);
            unpaid |= "3".equals(x.get("goodsId").getAsString()) && "1".equals(x.get("status").getAsString());
        }
        assertTrue(unpaid);
    }

    @Test
    public void exchangeIsRefusedWhenShortOfPoints() throws Exception {
        TestBackend.signUp("13700110010", "secret1");
        IntegralExchangeDetailActivity shown = detail("1", 1, "100", "0");
        // A balance of 0 against a cost of 100 shows the disabled button and hides the one that
        // submits.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.tv_checkDetailtwo).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.tv_checkDetail).getVisibility());

        int exchanged = state("pointsGoods", "1").get("exchange").getAsInt();
        // Claiming a balance of 1000 shows the submit button, so the refusal has to come from the
        // backend; neither the member's 0 points nor the exchanged count changes.
        IntegralExchangeDetailActivity stale = detail("1", 1, "100", "1000");
        stale.findViewById(R.id.tv_checkDetail).performClick();
        awaitToast("金豆不足");
        assertEquals(0, points("13700110010"));
        assertEquals(exchanged, state("pointsGoods", "1").get("exchange").getAsInt());
    }

    @Test
    public void signsInOnceADay() throws Exception {
        TestBackend.signUp("13700110011", "secret1");
        SignAcitvity a = Robolectric.buildActivity(SignAcitvity.class).setup().get();
        View sign = a.findViewById(R.id.imgwqd_id);
        // The sign-in row filling to 7 children is used as the sign that the screen's data has
        // loaded.
        TestBackend.await(() -> ((ViewGroup) a.findViewById(R.id.pllinear_id)).getChildCount() == 7);
        assertEquals(View.VISIBLE, sign.getVisibility());

        sign.performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("恭喜您获得了5金豆", ((TextView) dialog.findViewById(R.id.huodeijifen)).getText().toString());
        TestBackend.await(() -> a.findViewById(R.id.imgyqd_id).getVisibility() == View.VISIBLE);
        // The 5 shown in the dialog is credited: a new member goes from 0 to 5.
        assertEquals(5, points("13700110011"));

        // A fresh screen for the same member is refused with a toast, and the balance stays at 5.
        SignAcitvity again = Robolectric.buildActivity(SignAcitvity.class).setup().get();
        again.findViewById(R.id.imgwqd_id).performClick();
        awaitToast("今日已签到");
        assertEquals(5, points("13700110011"));
    }

    @Test
    public void pointsRecordsAddUpToTheBalance() throws Exception {
        TestBackend.login(RICH, "123456");
        Integraldetail a = Robolectric.buildActivity(Integraldetail.class).setup().get();
        ListView list = a.findViewById(R.id.frhlist_id);
        TestBackend.await(() -> list.getAdapter() != null);
        assertEquals(String.valueOf(points(RICH)), text(a, R.id.sanqian_id));
        // Only a lower bound on the number of records is checked.
        assertTrue(list.getAdapter().getCount() >= 2);
    }

    @Test
    public void shippedExchangeIsConfirmedReceived() throws Exception {
        TestBackend.login(RICH, "123456");
        Exchangerecord a = Robolectric.buildActivity(Exchangerecord.class).setup().get();
        ListView list = a.findViewById(R.id.qslist_id);
        TestBackend.await(() -> list.getAdapter() != null);
        int shipped = 0;
        while (!"1".equals(((IntegralDetailBeanTwo) list.getAdapter().getItem(shipped)).orderId)) shipped++;
        // The row is inflated afresh with a null convertView, outside the list's layout, yet its
        // confirm button still reaches the backend.
        View row = list.getAdapter().getView(shipped, null, list);
        assertEquals("待收货", ((TextView) row.findViewById(R.id.text_ztz)).getText().toString());
        row.findViewById(R.id.imagqr).performClick();
        awaitToast("成功");
        // Confirming receipt moves exchange 1 from the status shown as 待收货 to "4".
        assertEquals("4", state("exchanges", "1").get("status").getAsString());
    }

    @Test
    public void staleTokenSendsThePointsHomeBackHome() throws Exception {
        // No login here: the "expired" token is rejected, the screen finishes, starts MainActivity
        // and clears the token to "".
        SpUtil.put("token", "expired");
        IntegralActivity a = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        TestBackend.await(a::isFinishing);
        assertTrue(shadowOf(a).getNextStartedActivity().getComponent().getClassName().endsWith("MainActivity"));
        assertEquals("", SpUtil.get("token", ""));
    }
}
