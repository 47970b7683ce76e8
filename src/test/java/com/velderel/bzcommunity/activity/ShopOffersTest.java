/*
 * Drives the shop owner's offer screens, discounts and full-cut reductions, which are reached from
 * the PreferentialCLL menu. Each rule is checked both on screen and in the offers that
 * TestBackend's state holds for shop 13. Forms are built from the intents their list starts.
 * Closing a form is simulated by handing a cancelled result back to the list. Rows are then tapped
 * through views the adapter builds on demand.
 */
package com.velderel.bzcommunity.activity;

import static com.velderel.bzcommunity.activity.OwnerTesting.SHOP_OWNER;
import static com.velderel.bzcommunity.activity.OwnerTesting.awaitToast;
import static com.velderel.bzcommunity.activity.OwnerTesting.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopOffersTest {

    /** The offers screen that the offers menu (PreferentialCLL) opens from its row. */
    private static <T extends Activity> T fromMenu(int row, Class<T> type) throws Exception {
        // Logs in as SHOP_OWNER on each call, then opens the menu and the screen its row starts.
        login(SHOP_OWNER);
        PreferentialCLL menu = Robolectric.buildActivity(PreferentialCLL.class).setup().get();
        menu.findViewById(row).performClick();
        return Robolectric.buildActivity(type, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    /** Shop 13's offers of a kind that are running ("1") or ended ("0"). */
    private static List<JsonObject> offers(String kind, String open) throws Exception {
        // Filters on shopId "13", kind and the open flag, all compared as strings. It returns an
        // empty list when none match.
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement o : TestBackend.state().getAsJsonObject("offers").asMap().values())
            if ("13".equals(o.getAsJsonObject().get("shopId").getAsString()) && kind.equals(o.getAsJsonObject().get("kind").getAsString())
                    && open.equals(o.getAsJsonObject().get("open").getAsString())) list.add(o.getAsJsonObject());
        return list;
    }

    /** The discount form the list's add button opens; sends the rate, hands its close back to the list. */
    private static void publish(Activity list, String toast, String rate) throws Exception {
        // Each call clicks the add button again, so a fresh form is built even after a refused
        // rate.
        list.findViewById(R.id.relativelayout).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(Discountfb_Activity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.edyunfei)).setText(rate);
        form.findViewById(R.id.wancheng).performClick();
        awaitToast(toast);
        // The form's close is handed back as RESULT_CANCELED with no data, whatever the form's
        // outcome, so the list can react before the next call.
        shadowOf(list).receiveResult(intent, Activity.RESULT_CANCELED, null);
    }

    /** Taps the row's button (imag_gb ends or closes a running offer, imag_sc deletes an ended one) once the list shows n rows. */
    private static void tapRow(ListView list, int n, int i, int button) throws Exception {
        // Waits for exactly n rows. getView with a null convertView then inflates a new row bound
        // to position i, and its button carries the adapter's listeners.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == n);
        ((BaseAdapter) list.getAdapter()).getView(i, null, list).findViewById(button).performClick();
    }

    @Test
    public void publishesEndsAndDeletesADiscount() throws Exception {
        DiscountCll_Acitvity list = fromMenu(R.id.relative_spzk, DiscountCll_Acitvity.class);
        publish(list, "折扣须大于0且小于10", "10");   // a rate of 10 折 is no discount: refused
        publish(list, "成功", "8.5");
        publish(list, "已有折扣", "9");    // one discount runs at a time
        // Of the three attempts, only 8.5 became a running discount: 10 was refused and 9 was
        // refused while 8.5 ran.
        assertEquals(1, offers("discount", "1").size());
        assertEquals("8.5", offers("discount", "1").get(0).get("discount").getAsString());

        ListView rows = list.findViewById(R.id.listview);
        // Ending the discount empties the running list and clears its open flag in the state.
        tapRow(rows, 1, 0, R.id.imag_gb);
        TestBackend.await(() -> rows.getAdapter().getCount() == 0);
        assertEquals(0, offers("discount", "1").size());

        list.findViewById(R.id.linear_yjs).performClick();
        // The ended count comes from the state, so the expected number of rows fits any ended
        // offers left by earlier tests.
        int ended = offers("discount", "0").size();
        TestBackend.await(() -> rows.getAdapter().getCount() == ended);
        int mine = -1;
        // Finds the row whose rate reads 8.5. If several match, the last one is chosen.
        for (int i = 0; i < ended; i++)
            if ("8.5".equals(((TextView) ((BaseAdapter) rows.getAdapter()).getView(i, null, rows).findViewById(R.id.textyibai)).getText().toString())) mine = i;
        tapRow(rows, ended, mine, R.id.imag_sc);
        awaitToast("已删除");
        // Deleting removes exactly one ended discount from the state.
        assertEquals(ended - 1, offers("discount", "0").size());
    }

    @Test
    public void publishesClosesAndDeletesAFullCut() throws Exception {
        Fullcut_Acitvity list = fromMenu(R.id.relative_mjyh, Fullcut_Acitvity.class);
        list.findViewById(R.id.relativelayout).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        Fullcutfb_Activity form = Robolectric.buildActivity(Fullcutfb_Activity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.edyunfei)).setText("30");
        ((EditText) form.findViewById(R.id.manjiancs)).setText("30");
        form.findViewById(R.id.wancheng).performClick();   // a reduction as large as the order: refused, the form stays
        ((EditText) form.findViewById(R.id.edyunfei)).setText("100");
        ((EditText) form.findViewById(R.id.manjiancs)).setText("15");
        // 100 with a reduction of 15 is accepted, and the form finishes itself.
        form.findViewById(R.id.wancheng).performClick();
        TestBackend.await(form::isFinishing);
        // As in publish, a cancelled result lets the list react to the form's close.
        shadowOf(list).receiveResult(intent, Activity.RESULT_CANCELED, null);
        List<JsonObject> running = offers("full", "1");
        assertEquals(1, running.size());
        assertEquals("100", running.get(0).get("full").getAsString());
        assertEquals("15", running.get(0).get("reduce").getAsString());

        ListView rows = list.findViewById(R.id.listview);
        tapRow(rows, 1, 0, R.id.imag_gb);
        awaitToast("已关闭");
        assertEquals(0, offers("full", "1").size());
        list.findViewById(R.id.linear_yjs).performClick();
        int ended = offers("full", "0").size();
        // The last row of the ended tab is taken as the offer that was just closed.
        tapRow(rows, ended, ended - 1, R.id.imag_sc);
        awaitToast("已删除");
        assertEquals(ended - 1, offers("full", "0").size());
    }
}
