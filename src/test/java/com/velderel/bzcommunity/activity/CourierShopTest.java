/*
 * Opens the courier station picker for an order and checks that it lists only the stations of the
 * chosen city. Picking one returns the order's data unchanged, with the picked station as JSON.
 * The city comes from "diquid", and the address line shows the value stored under "定位中".
 */
package com.velderel.bzcommunity.activity;

import static com.velderel.bzcommunity.activity.OwnerTesting.row;
import static com.velderel.bzcommunity.activity.OwnerTesting.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CourierShopTest {

    @Test
    public void picksACourierStationOfTheCity() throws Exception {
        // The backend is started inside the test, as the class has no BeforeClass method.
        TestBackend.start();
        SpUtil.put("diquid", "1");
        SpUtil.put("定位中", "幸福里小区");
        CourierShopActivity a = Robolectric.buildActivity(CourierShopActivity.class,
                new Intent().putExtra("data", "{\"orderid\":\"7\"}")).setup().get();
        assertEquals("附近快递站", text(a, R.id.tv_title_layout));
        assertEquals("幸福里小区", text(a, R.id.address_name));
        RecyclerView list = a.findViewById(R.id.courier_recyclerView);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);   // city 1's stations, not city 2's
        assertEquals("和平路18号", ((TextView) row(list, 1).findViewById(R.id.shop_addrss)).getText().toString());

        // Clicking the first row sets RESULT_OK. The "data" extra is passed back as given, and the
        // picked station is added as JSON under "coulerShopBeanJson".
        row(list, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("{\"orderid\":\"7\"}", result.getStringExtra("data"));
        assertEquals("幸福里快递驿站", JsonParser.parseString(result.getStringExtra("coulerShopBeanJson"))
                .getAsJsonObject().get("name").getAsString());
    }
}
