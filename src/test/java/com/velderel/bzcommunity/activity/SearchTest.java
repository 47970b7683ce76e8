/*
 * Drives the home search, the in-shop search and the category shop list under Robolectric against
 * TestBackend. Each screen is opened with the extras its caller puts in the intent:
 * ChaoshisousuoActivitytwo gets "text" and "type", ChaoshishopsousuoActivitytwo gets a shop "id",
 * and ClassiFication gets "flid", "type" and "name". Results show up only after the backend
 * answers, so each test awaits a visible change, such as a row count or an adapter size, before it
 * asserts. The tests rely on the seeded shop 7, 川味小馆, and its goods.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.adapter.SupermarketAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The home page's search, the in-shop search and the shops of a category, opened with their callers' extras. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Runs once before the class's tests, so every test here talks to the same running backend.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Points the caller's intent at the screen class, which changes that Intent in place. It then
     * runs the activity through setup (create, start, resume), so its views exist and its first
     * requests have started before the test touches it.
     */
    static <T extends Activity> T open(Class<T> screen, Intent extras) {
        return Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Reads the text of the TextView with this id under parent. A missing id or a view of another
     * type ends the test with an exception, not an assertion failure.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void homeSearchFindsGoodsAndShops() throws Exception {
        // The home page hands over the keyword "鸡丁" with type "3". The only match is a good from
        // 川味小馆, shown by shop name in the single row.
        ChaoshisousuoActivitytwo a = open(ChaoshisousuoActivitytwo.class, new Intent().putExtra("text", "鸡丁").putExtra("type", "3"));
        LinearLayout rows = a.findViewById(R.id.sousuolistone);
        TestBackend.await(() -> rows.getChildCount() > 0);
        assertEquals(1, rows.getChildCount());
        assertEquals("川味小馆", text(rows.getChildAt(0), R.id.fujingchaoshiname));
        assertEquals("(0)", text(a.getWindow().getDecorView(), R.id.ssdpjieguotext));
        // The row list is checked right after the click with no wait, so clicking dianpudianjire
        // must clear the rows at once.
        a.findViewById(R.id.dianpudianjire).performClick();
        assertEquals(0, rows.getChildCount());

        ((EditText) a.findViewById(R.id.search_et_input)).setText("小馆");
        // A new keyword is searched with textsousuo. These rows carry the shop name under
        // R.id.title, not under fujingchaoshiname as the first rows did.
        a.findViewById(R.id.textsousuo).performClick();
        TestBackend.await(() -> rows.getChildCount() > 0);
        assertEquals("川味小馆", text(rows.getChildAt(0), R.id.title));
        // The row's jindian view starts ShopActivity and passes the shop id as the string extra
        // "id", here "7".
        rows.getChildAt(0).findViewById(R.id.jindian).performClick();
        Intent shop = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("7", shop.getStringExtra("id"));
    }

    @Test
    public void anEmptySearchIsRefused() {
        // A keyword of a single space is refused as if it were empty. The toast is only read after
        // the main looper has run its queued work.
        ChaoshisousuoActivitytwo a = open(ChaoshisousuoActivitytwo.class, new Intent().putExtra("text", " ").putExtra("type", "3"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        // Clears the recorded toast, so the next check can only pass on a toast raised by the
        // in-shop screen.
        ShadowToast.reset();
        ChaoshishopsousuoActivitytwo b = open(ChaoshishopsousuoActivitytwo.class, new Intent().putExtra("id", "7"));
        // With nothing typed, the in-shop search button shows the same keyword prompt.
        b.findViewById(R.id.textsousuo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        // The refused home search added no rows.
        assertEquals(0, ((LinearLayout) a.findViewById(R.id.sousuolistone)).getChildCount());
    }

    @Test
    public void inShopSearchHandsTheGoodsBack() throws Exception {
        // Searches shop 7 for "鱼", which matches exactly one good.
        ChaoshishopsousuoActivitytwo a = open(ChaoshishopsousuoActivitytwo.class, new Intent().putExtra("id", "7"));
        ((EditText) a.findViewById(R.id.search_et_input)).setText("鱼");
        a.findViewById(R.id.textsousuo).performClick();
        LinearLayout rows = a.findViewById(R.id.sousuolistone);
        TestBackend.await(() -> rows.getChildCount() > 0);
        assertEquals(1, rows.getChildCount());
        // Clicking the row returns the good to the caller instead of opening a screen: result code
        // 100, "spid" 71 and "lftid" 70.
        rows.getChildAt(0).performClick();
        ShadowActivity shadow = shadowOf(a);
        assertEquals(100, shadow.getResultCode());
        assertEquals("71", shadow.getResultIntent().getStringExtra("spid"));
        assertEquals("70", shadow.getResultIntent().getStringExtra("lftid"));
    }

    @Test
    public void categoryListsItsShops() throws Exception {
        // Opened with an empty "flid", the category screen lists more than one shop.
        ClassiFication a = open(ClassiFication.class, new Intent().putExtra("flid", "").putExtra("type", "1").putExtra("name", "分类"));
        RecyclerView kinds = a.findViewById(R.id.hxiangecyclerview);
        RecyclerView shops = a.findViewById(R.id.fenleire);
        // Both lists fill later, so the test waits until there are four kinds and more than one
        // shop.
        TestBackend.await(() -> kinds.getAdapter().getItemCount() == 4 && shops.getAdapter().getItemCount() > 1);
        assertEquals("分类", text(a.getWindow().getDecorView(), R.id.tv_title));

        // The fourth kind (position 3) is bound by hand through the adapter with view type 0. This
        // gives a row view to read and click without going through the RecyclerView's own layout
        // pass.
        RecyclerView.ViewHolder kind = kinds.getAdapter().createViewHolder(kinds, 0);
        kinds.getAdapter().bindViewHolder(kind, 3);
        assertEquals("餐饮美食", text(kind.itemView, R.id.textview));
        // Clicking the 餐饮美食 kind reloads the shop list, which narrows to the single shop 川味小馆.
        kind.itemView.performClick();
        TestBackend.await(() -> shops.getAdapter().getItemCount() == 1);
        SupermarketAdapter adapter = (SupermarketAdapter) shops.getAdapter();
        SupermarketAdapter.ViewHolder row = adapter.createViewHolder(shops, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("川味小馆", text(row.itemView, R.id.fujingchaoshiname));
    }
}
