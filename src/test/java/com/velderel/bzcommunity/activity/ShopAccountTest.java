/*
 * Checks the shop owner's account screens, AccountDetails and AllRecords, against shop 13's
 * settlement records after logging in as SHOP_OWNER. Rows of the ListView are made by calling the
 * adapter's getView directly, so their text can be read without laying out the list.
 */
package com.velderel.bzcommunity.activity;

import static com.velderel.bzcommunity.activity.OwnerTesting.SHOP_OWNER;
import static com.velderel.bzcommunity.activity.OwnerTesting.login;
import static com.velderel.bzcommunity.activity.OwnerTesting.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopAccountTest {

    /**
     * Passing a null convertView makes the adapter build a new view for row i each time, and one
     * TextView of it is read.
     */
    private static String line(ListView list, int i, int id) {
        View row = list.getAdapter().getView(i, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void accountDetailsSumTheBalancePayoutsAndTodaysSettlement() throws Exception {
        login(SHOP_OWNER);
        AccountDetails a = Robolectric.buildActivity(AccountDetails.class, new Intent().putExtra("market_id", "13")).setup().get();
        // The total label starts empty, so the test waits until it has text before checking any
        // amount.
        TestBackend.await(() -> !text(a, R.id.textzje).isEmpty());
        assertEquals("183.50", text(a, R.id.textzje));        // not paid out: 98.20 + 45.30 + 40.00 settled today
        assertEquals("￥566.50", text(a, R.id.textljdk));     // paid out: 356.50 + 210.00
        assertEquals("￥40.00", text(a, R.id.textqryye));
        ListView list = a.findViewById(R.id.listview);
        // Five records, matching the five amounts summed above: four settled days plus today's
        // settlement of two done orders, 40.00, listed first.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("共2单，+40.00", line(list, 0, R.id.textjine));

        // The order-details row opens OrderActivity with "zhuangtai" "4", and the all-records link
        // passes the shop id "13" on.
        a.findViewById(R.id.relativeddmx).performClick();
        Intent orders = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("4", orders.getStringExtra("zhuangtai"));
        a.findViewById(R.id.textckqbjl).performClick();
        assertEquals("13", shadowOf(a).getNextStartedActivity().getStringExtra("market_id"));
    }

    /** Shop 13's settled days (seed.json) and its two done orders of 2024-05-06, settled when the account is read. */
    @Test
    public void allRecordsListTheSettlementsLatestFirst() throws Exception {
        login(SHOP_OWNER);
        // The id is given with surrounding spaces, yet the screen still lists shop 13's five
        // records.
        AllRecords a = Robolectric.buildActivity(AllRecords.class, new Intent().putExtra("market_id", " 13 ")).setup().get();
        ListView list = a.findViewById(R.id.listview);
        TestBackend.await(() -> list.getAdapter() != null);
        assertEquals(5, list.getAdapter().getCount());
        // Row 0 is the newest day, 2024-05-06. Row 1 was settled at 2024-05-05 02:00 for 45.30
        // over 3 orders, and row 4, the oldest, holds 356.50 over 12 orders.
        assertEquals("2024-05-06 营业额-已结算", line(list, 0, R.id.textyjs));
        assertEquals("共2单，+40.00", line(list, 0, R.id.textjine));
        assertEquals("结算时间2024-05-05 02:00", line(list, 1, R.id.textjssj));
        assertEquals("共3单，+45.30", line(list, 1, R.id.textjine));
        assertEquals("共12单，+356.50", line(list, 4, R.id.textjine));
    }
}
