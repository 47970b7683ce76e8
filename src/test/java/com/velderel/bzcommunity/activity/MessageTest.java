/*
 * Checks the message list screen against the test backend. A signed-in member opened with a city
 * extra sees own and city messages, and each row's tap starts a different screen. A logged-out
 * user opened with no extras sees only the messages of the city already stored. Rows are read
 * through the row binding after the RecyclerView has been measured and laid out by hand, so that
 * its child views exist. Taps are read back as the next started intent.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.databinding.MessageitemBinding;
import com.velderel.bzcommunity.util.SpUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The list's rows once it holds n messages, laid out as the user sees them. */
    private static List<MessageitemBinding> rows(Activity a, int n) throws InterruptedException {
        RecyclerView rv = a.findViewById(R.id.xxzxrecycker);
        // The adapter may be set before its data arrives, so the item count itself is awaited, not
        // just a non-null adapter.
        TestBackend.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        // A fixed 1080 by 1920 pass gives the list room for its rows. getChildAt only reaches
        // laid-out children, so all n rows must fit in this height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<MessageitemBinding> rows = new ArrayList<>();
        for (int i = 0; i < n; i++) rows.add(MessageitemBinding.bind(rv.getChildAt(i)));
        return rows;
    }

    private static Intent tap(Activity a, MessageitemBinding row) {
        row.getRoot().performClick();
        // Each tap's intent is taken off the shadow's queue, so taps have to be read one at a
        // time, in order.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void ownAndCityMessagesAreListedAndOpenTheirPages() throws Exception {
        TestBackend.signUp("13700060001", "secret1");
        // Blanked first, so the check below proves that it is the city extra which stores 1.
        SpUtil.put("diquid", "");
        // as a push opens it (MainActivity): with the city
        MyMessageActivity a = Robolectric.buildActivity(MyMessageActivity.class, new Intent().putExtra("city", "1")).setup().get();
        assertEquals("1", SpUtil.get("diquid", ""));

        List<MessageitemBinding> rows = rows(a, 3);
        assertEquals("鲜果超市上新了红富士苹果", rows.get(0).nerongxx.getText().toString());
        assertEquals("2026-01-07 08:15", rows.get(0).shijianxx.getText().toString());
        assertEquals("您的订单已送达，感谢您的惠顾", rows.get(1).nerongxx.getText().toString());
        assertEquals("欢迎来到社区商城，首页每天都有新优惠", rows.get(2).nerongxx.getText().toString());

        // The first row, a shop message, opens the shop screen with the shop's id.
        Intent shop = tap(a, rows.get(0));
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("id"));
        // A plain text message opens the content screen with its text in the xslr extra.
        Intent text = tap(a, rows.get(1));
        assertEquals(ContentDisplayActivity.class.getName(), text.getComponent().getClassName());
        assertEquals("您的订单已送达，感谢您的惠顾", text.getStringExtra("xslr"));
        // The third row is expected to open the main screen rather than a shop or text page.
        assertEquals(MainActivity.class.getName(), tap(a, rows.get(2)).getComponent().getClassName());

        a.findViewById(R.id.imagxxfh).performClick();
        // The back image finishes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void loggedOutSeesOnlyTheCitysMessages() throws Exception {
        // Clearing token and mobile stands for a logged-out user, and the stored city 2 is then
        // what selects the messages.
        SpUtil.put("token", "");
        SpUtil.put("user_mobile", "");
        SpUtil.put("diquid", "2");
        // as the home page opens it: no extras
        MyMessageActivity a = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        assertEquals("天津市今日暂停夜间配送", rows(a, 1).get(0).nerongxx.getText().toString());
    }
}
