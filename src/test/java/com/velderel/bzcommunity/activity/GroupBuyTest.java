/*
 * Walks group buying for goods 902 from the product detail, through the group-buy dialog and the
 * order form, to the pay screen, and checks the orders and groups the backend keeps. The dialog
 * helper builds the dialog with fixed extras, where only tuan_id changes, "0" starting a group and
 * an id joining one. The order helper clicks through to the order form, feeds a picked address
 * back as an activity result and submits it, then returns the pay intent. Further tests check that
 * a full group refuses others, that the leader cannot join their own group, that the group list
 * sends guests to login, and that the share page opens.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.bean.AddressBean;
import com.velderel.bzcommunity.util.SpUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Group buys: the open ones of a goods, the group-buy dialog and its order, joining a group and its rules. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {

    /**
     * Started once before any test; the orders and groups it keeps are shared by every test of the
     * class.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The group-buy dialog for goods 902 (2 a group at 19.90, at most 2 each), starting (tuan_id "0") or joining a group. */
    private static PTActivity dialog(String tuanId) {
        return Robolectric.buildActivity(PTActivity.class, new Intent().putExtra("logo", "images/g902.jpg")
                .putExtra("titles", "拼团西瓜").putExtra("shuliang", "3").putExtra("renshu", "2").putExtra("jiage", "19.90")
                .putExtra("xianzhi", "2").putExtra("id", "902").putExtra("market_id", "90").putExtra("categoryId", "902")
                .putExtra("typeide", "901").putExtra("sort", "0").putExtra("tuan_id", tuanId).putExtra("sperll_id", "902"))
                .setup().get();
    }

    /** The dialog's "发起拼团" up to the order form, the address picked and the order sent: the pay screen it opens. */
    private static Intent order(PTActivity pt, String addressId) throws Exception {
        pt.findViewById(R.id.textfqpt).performClick();
        // A one-element array holds the started intent, because the await lambda must capture an
        // effectively final variable, yet needs to store what it finds while polling.
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(pt).getNextStartedActivity()) != null);
        assertEquals(SupermarketOrderSubmissionPD.class.getName(), next[0].getComponent().getClassName());
        SupermarketOrderSubmissionPD form = Robolectric.buildActivity(SupermarketOrderSubmissionPD.class, next[0]).setup().get();
        form.findViewById(R.id.layout_add_address).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals("order", pick.getStringExtra("come"));
        AddressBean address = new AddressBean();
        address.id = addressId;
        address.name = "王九";
        address.phone = "13700090010";
        address.address = "九号市";
        address.address_detailed = "幸福路1号";
        // Feeds the address back as if the address picker had returned it, so the address screen
        // itself is never opened.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("addressbean", address));
        form.findViewById(R.id.order_add_submit).performClick();
        TestBackend.await(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        assertEquals(ChaoshiOrderPayActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static JsonObject state() throws Exception {
        return TestBackend.state();
    }

    @Test
    public void startingAGroupBuyOrdersItsShareAndLeadsToPaying() throws Exception {
        TestBackend.signUp("13700090010", "secret9");
        SupermarketXQ detail = ProductDetailTest.open("902");
        detail.findViewById(R.id.relative_pt).performClick();
        Intent start = shadowOf(detail).getNextStartedActivity();
        assertEquals("902", start.getStringExtra("id"));
        assertEquals("0", start.getStringExtra("tuan_id"));
        PTActivity pt = Robolectric.buildActivity(PTActivity.class, start).setup().get();
        assertEquals("2人团  ￥19.90  ", ((TextView) pt.findViewById(R.id.texttrjg)).getText().toString());
        // At count 1, minus is refused. The first add raises the count to 2, and the second is
        // refused by the limit of 2 each, so the count stays at 2.
        pt.findViewById(R.id.tvMinus).performClick();
        assertEquals("拼团商品数量不能小于1份", ShadowToast.getTextOfLatestToast());
        pt.findViewById(R.id.tvAdd).performClick();
        pt.findViewById(R.id.tvAdd).performClick();
        assertEquals("拼团限制2份", ShadowToast.getTextOfLatestToast());
        assertEquals("2", ((TextView) pt.findViewById(R.id.count)).getText().toString());

        // The started group carries a count of 2, so the form totals 2 × 19.90 = 39.80. Submitting
        // it without an address only toasts.
        pt.findViewById(R.id.textfqpt).performClick();
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(pt).getNextStartedActivity()) != null);
        assertEquals("2", next[0].getStringExtra("marketnum"));
        SupermarketOrderSubmissionPD form = Robolectric.buildActivity(SupermarketOrderSubmissionPD.class, next[0]).setup().get();
        assertEquals("￥39.80", ((TextView) form.findViewById(R.id.shop_cart_order_pricez)).getText().toString());
        form.findViewById(R.id.order_add_submit).performClick();
        TestBackend.await(() -> ShadowToast.showedToast("请选择收货地址"));

        // A fresh dialog at its starting count orders one share at 19.90. The kept order links
        // through tuanId to a group whose first mobile is this member.
        Intent pay = order(dialog("0"), "931");
        assertEquals("19.90", pay.getStringExtra("price"));
        assertEquals("3", pay.getStringExtra("daifu"));
        JsonObject kept = state().getAsJsonObject("orders").getAsJsonObject(pay.getStringExtra("mList"));
        assertEquals("6", kept.get("ific").getAsString());
        assertEquals("1", kept.get("status").getAsString());
        assertEquals("13700090010", state().getAsJsonObject("groups").getAsJsonObject(kept.get("tuanId").getAsString())
                .getAsJsonArray("mobiles").get(0).getAsString());
    }

    @Test
    public void joiningAnOpenGroupFillsItThenNoOneElseGetsIn() throws Exception {
        // The leader's token is used to start a group directly through the API with one share. The
        // group's id is then read from the backend's order, not from the reply.
        String leader = TestBackend.signUp("13700090011", "secret9");
        JsonObject started = JsonParser.parseString(TestBackend.fetch("http://api.example/service/index.php?controller=spell_order&token="
                + leader + "&mobile=13700090011&goods_id=902&tuan_id=0&number=1&address_id=932")).getAsJsonObject();
        String tuanId = state().getAsJsonObject("orders").getAsJsonObject(started.getAsJsonObject("resultCode")
                .get("order_id").getAsString()).get("tuanId").getAsString();

        TestBackend.signUp("13700090010", "secret9");
        SupermarketXQ detail = ProductDetailTest.open("902");
        assertEquals("2人团  ￥19.90   ", ((TextView) detail.findViewById(R.id.textrsjg)).getText().toString());
        detail.findViewById(R.id.linearptd).performClick();
        Intent[] toList = new Intent[1];
        TestBackend.await(() -> (toList[0] = shadowOf(detail).getNextStartedActivity()) != null);
        PingdanChakanGDActivity list = Robolectric.buildActivity(PingdanChakanGDActivity.class, toList[0]).setup().get();
        RecyclerView rv = list.findViewById(R.id.xxzxrecycker);
        TestBackend.await(() -> rv.getAdapter() != null);
        // Measuring and laying out the list makes the RecyclerView create its rows. Without this,
        // getChildCount is 0 and the loop finds no row to check or click.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if ("赵九".equals(((TextView) row.findViewById(R.id.name)).getText().toString())) {
                assertEquals("还差1人", ((TextView) row.findViewById(R.id.renshu)).getText().toString());
                row.findViewById(R.id.imagqpt).performClick();
            }
        }
        // The join intent is read from the detail's shadow; it carries the open group's tuan_id.
        Intent join = shadowOf(detail).getNextStartedActivity();
        assertEquals(PTActivity.class.getName(), join.getComponent().getClassName());
        assertEquals(tuanId, join.getStringExtra("tuan_id"));

        // Ordering through the join fills the group to two members.
        order(Robolectric.buildActivity(PTActivity.class, join).setup().get(), "931");
        assertEquals(2, state().getAsJsonObject("groups").getAsJsonObject(tuanId).getAsJsonArray("mobiles").size());

        // Back as the leader, starting from their own group is refused. A third member finds the
        // group full, and that dialog finishes.
        TestBackend.login("13700090011", "secret9");
        PTActivity own = dialog(tuanId);
        own.findViewById(R.id.textfqpt).performClick();
        TestBackend.await(() -> ShadowToast.showedToast("您已在该团中"));
        TestBackend.signUp("13700090003", "secret9");
        PTActivity late = dialog(tuanId);
        late.findViewById(R.id.textfqpt).performClick();
        TestBackend.await(() -> ShadowToast.showedToast("该团已满员"));
        assertEquals(true, late.isFinishing());
    }

    @Test
    public void groupBuyListAsksForALogin() throws Exception {
        // With no token, the list screen opens login instead of loading groups.
        SpUtil.put("token", "");
        PingdanChakanGDActivity list = Robolectric.buildActivity(PingdanChakanGDActivity.class,
                new Intent().putExtra("market_id", "90").putExtra("goodsid", "902")).setup().get();
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertEquals(LoginAndRegisterActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void shareLandingPageShows() {
        WXfenxiangActivity page = Robolectric.buildActivity(WXfenxiangActivity.class).setup().get();
        assertNotNull(page.findViewById(android.R.id.content));
    }
}
