/*
 * Works the favourites screen for member 13700100013, who is logged in rather than signed up. That
 * member's favourites include the goods and shops named in the tests. Rows are found by title in
 * the RecyclerView of the tab shown. Deleting ticks row checkboxes, confirms an AlertDialog and
 * then closes a second, non-alert dialog whose button reloads the list. The controller is kept in
 * a field so that @After can end the screen after each test, and every test calls open to set it.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.util.SpUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My favourites (CollectionActivity): favourite goods and shops listed, opened, picked and deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp") // tall enough that a tab lays out all its rows
public class CollectionTest {
    /**
     * This is set by open and used by close and by the recreate step.
     */
    private ActivityController<CollectionActivity> controller;

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** Leaves the screen, as its user does (its tabs' cache is cleared). */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private CollectionActivity open() {
        controller = Robolectric.buildActivity(CollectionActivity.class).setup();
        return controller.get();
    }

    private static void await(BooleanSupplier condition) throws Exception {
        TestBackend.await(() -> {
            // idleFor moves the main looper's clock 50 ms each round, so work posted with a delay
            // runs while the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The row of the favourite named title in the tab shown, or null. */
    private static View row(CollectionActivity a, String title) {
        // container holds the current tab's view, and a missing list counts as no match rather
        // than an error.
        RecyclerView list = a.findViewById(R.id.container).findViewById(R.id.recyclerView);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.commodity_name)).getText().toString())) return row;
        }
        return null;
    }

    private static View awaitRow(CollectionActivity a, String title) throws Exception {
        await(() -> row(a, title) != null);
        return row(a, title);
    }

    private static JsonObject member() throws Exception {
        return TestBackend.state().getAsJsonObject("members").getAsJsonObject("13700100013");
    }

    /** Picks the rows, deletes them and closes the dialog that says so (which reloads the list). */
    private static void delete(CollectionActivity a, String... titles) throws Exception {
        // Each row is waited for before its checkbox is ticked, because the list fills
        // asynchronously.
        for (String title : titles) awaitRow(a, title).findViewById(R.id.cb).performClick();
        a.findViewById(R.id.iv_delete).performClick();
        // The positive button confirms the deletion and sends it to the backend.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog that reports the deletion is not an AlertDialog, so this waits until such a
        // dialog is showing.
        await(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof AlertDialog)
                && ShadowDialog.getLatestDialog().isShowing());
        // Closing that dialog is what reloads the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit).performClick();
    }

    @Test
    public void favouritesAreListedOpenedAndDeleted() throws Exception {
        TestBackend.login("13700100013", "123456");
        CollectionActivity a = open();
        View apple = awaitRow(a, "红富士苹果");
        assertEquals("鲜果超市", ((TextView) apple.findViewById(R.id.shop_name)).getText().toString());
        apple.performClick();
        Intent goods = shadowOf(a).getNextStartedActivity();
        assertEquals(SupermarketXQ.class.getName(), goods.getComponent().getClassName());
        // The apple favourite is goods id "1", which the goods screen gets as product_id.
        assertEquals("1", goods.getStringExtra("product_id"));

        // With nothing ticked, the delete button only shows a toast.
        a.findViewById(R.id.iv_delete).performClick();
        TestBackend.await(() -> ShadowToast.showedToast("请选择要删除的收藏"));
        delete(a, "红富士苹果", "矿泉水550ml");
        await(() -> row(a, "红富士苹果") == null && row(a, "赣南脐橙") != null);
        // JsonArray.toString gives compact JSON; after the apple and the water are removed, only
        // goods id "3" is left.
        assertEquals("[\"3\"]", member().get("favoriteGoods").toString());

        // tv_shop switches the screen to its shops tab.
        a.findViewById(R.id.tv_shop).performClick();
        awaitRow(a, "社区便利店").performClick();
        Intent shop = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        // The shop screen gets the favourite's shop id under "id".
        assertEquals("2", shop.getStringExtra("id"));
        delete(a, "鲜果超市");
        await(() -> row(a, "鲜果超市") == null && row(a, "社区便利店") != null);
        assertEquals("[\"2\"]", member().get("favoriteShops").toString());
        // turned while the shops tab shows: the screen comes back on its goods
        controller.recreate();
        // controller.get() returns the new instance after recreate, which shows the goods tab
        // again.
        awaitRow(controller.get(), "赣南脐橙");
    }

    @Test
    public void staleTokenListsNothing() throws Exception {
        TestBackend.login("13700100013", "123456");
        // With the token replaced before opening, every favourites request meets the re-login
        // reply.
        SpUtil.put("token", "expired");
        CollectionActivity a = open();
        TestBackend.await(() -> ShadowToast.showedToast("请重新登录"));
        // No goods rows are drawn when the list request is refused.
        assertNull(row(a, "红富士苹果"));
    }
}
