/*
 * Tests the shop owner's coupon tools. It covers publishing through PublishCouponActivity with its
 * validation toasts and its date and time pickers, and listing shop 13's coupons by state in
 * CouponManagement. Publishing needs both a backend login and a BZApplication user whose shops_id
 * names the shop, and publishAs sets both before building the screen. A published coupon is
 * checked by reading the backend state directly.
 */
package com.velderel.bzcommunity.activity;

import static com.velderel.bzcommunity.activity.OwnerTesting.SHOP_OWNER;
import static com.velderel.bzcommunity.activity.OwnerTesting.awaitToast;
import static com.velderel.bzcommunity.activity.OwnerTesting.login;
import static com.velderel.bzcommunity.activity.OwnerTesting.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.bean.CSyhjglbeanone;
import com.velderel.bzcommunity.bean.CSyhjglbeanonesyjl;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.global.User;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShopCouponsTest {

    /** The coupon screen as the member's profile leaves the app: the user with its shop. */
    private static PublishCouponActivity publishAs(String shopsId) throws Exception {
        // Logs in first, then installs a User whose only set field is shops_id, so the screen
        // works with the shop id given here.
        login(SHOP_OWNER);
        User user = new User();
        user.shops_id = shopsId;
        BZApplication.setUser(user);
        return Robolectric.buildActivity(PublishCouponActivity.class).setup().get();
    }

    @Test
    public void publishesACouponThroughTheDatePickers() throws Exception {
        PublishCouponActivity a = publishAs("13");
        a.findViewById(R.id.relativefabu).performClick();
        // An empty face value is refused first.
        awaitToast("请输入优惠券面额");
        ((EditText) a.findViewById(R.id.et_discount_price)).setText("6");
        ((EditText) a.findViewById(R.id.edman)).setText("40");
        // Typing the threshold updates the tiaojianman label at once.
        assertEquals("满40元使用", text(a, R.id.tiaojianman));
        a.findViewById(R.id.relativefabu).performClick();
        awaitToast("结束时间须晚于开始时间");   // both dates start at now

        // The end date is put one year ahead, on 15 January, so it is always later than the start
        // time, which defaults to now.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        a.findViewById(R.id.jstime).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate months are zero-based: 0 is January, which is why the expected text reads
        // "-01-15".
        date.updateDate(year, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date leads to the time picker. Idling the main looper runs the queued
        // work, so that dialog is the latest one when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(21, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String end = year + "-01-15 21:30";
        assertEquals(end, text(a, R.id.jstime));
        // The validity label joins the start and end times with "至".
        assertEquals(text(a, R.id.kstime) + "至" + end, text(a, R.id.textyxtime));

        a.findViewById(R.id.relativefabu).performClick();
        // A successful publish finishes the screen with RESULT_OK.
        TestBackend.await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JsonObject coupon = null;
        // The new coupon is found among all stored coupons by its overTime, which holds the exact
        // end text picked above.
        for (JsonElement c : TestBackend.state().getAsJsonObject("coupons").asMap().values())
            if (end.equals(c.getAsJsonObject().get("overTime").getAsString())) coupon = c.getAsJsonObject();
        assertEquals("13", coupon.get("shopId").getAsString());
        assertEquals("shop", coupon.get("kind").getAsString());
        // The face value and threshold are stored as "muchv" and "consumption", and the coupon has
        // kind "shop" for shop 13.
        assertEquals("6", coupon.get("muchv").getAsString());
        assertEquals("40", coupon.get("consumption").getAsString());
    }

    @Test
    public void refusesAFaceValueOverItsThresholdAndAMemberWithoutAShop() throws Exception {
        PublishCouponActivity a = publishAs("13");
        ((EditText) a.findViewById(R.id.et_discount_price)).setText("50");
        ((EditText) a.findViewById(R.id.edman)).setText("40");
        ((EditText) a.findViewById(R.id.jstime)).setText("2099-01-01 00:00");
        // With a far-off end time typed into jstime, only the face-value rule can refuse here: 50
        // is not below the threshold of 40.
        a.findViewById(R.id.relativefabu).performClick();
        awaitToast("面额须小于使用门槛");
        assertFalse(a.isFinishing());

        // A user with shops_id "0" is refused a valid coupon with the not-a-merchant toast.
        a = publishAs("0");
        ((EditText) a.findViewById(R.id.et_discount_price)).setText("5");
        ((EditText) a.findViewById(R.id.edman)).setText("40");
        ((EditText) a.findViewById(R.id.jstime)).setText("2099-01-01 00:00");
        a.findViewById(R.id.relativefabu).performClick();
        awaitToast("您还不是商家");
    }

    /** Opens the tab; the list's only row once the tab's reply is shown. */
    private static Object onlyRow(CouponManagement a, int tab) throws Exception {
        // The adapter from before the click is kept, so the wait ends only once the tab has set a
        // new adapter. While the old object is still in place, the list is still the previous
        // tab's.
        ListView list = a.findViewById(R.id.listview);
        Object before = list.getAdapter();
        a.findViewById(tab).performClick();
        TestBackend.await(() -> list.getAdapter() != before);
        assertEquals(1, list.getAdapter().getCount());
        return list.getAdapter().getItem(0);
    }

    @Test
    public void listsTheShopsCouponsByStateAndTheirUses() throws Exception {
        login(SHOP_OWNER);
        // Opened with "panduan" "1", the first list must include coupon 130.
        CouponManagement a = Robolectric.buildActivity(CouponManagement.class,
                new Intent().putExtra("panduan", "1")).setup().get();
        ListView list = a.findViewById(R.id.listview);
        TestBackend.await(() -> list.getAdapter() != null);
        boolean seen = false;
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            seen |= "130".equals(((CSyhjglbeanone) list.getAdapter().getItem(i)).id);
        assertTrue(seen);

        // Each tab holds exactly one row: linear_ygq has coupon 131, linear_ysy has coupon 132
        // with yiling "1", and linear_syjl has a use record, a different bean type.
        assertEquals("131", ((CSyhjglbeanone) onlyRow(a, R.id.linear_ygq)).id);
        CSyhjglbeanone claimed = (CSyhjglbeanone) onlyRow(a, R.id.linear_ysy);
        assertEquals("132", claimed.id);
        assertEquals("1", claimed.yiling);
        CSyhjglbeanonesyjl use = (CSyhjglbeanonesyjl) onlyRow(a, R.id.linear_syjl);
        assertEquals("老顾客", use.nickname);
        assertEquals("2024-05-02 18:30", use.over_time);

        // The scan icon starts MipcaActivityCapture with "syspd" "4".
        a.findViewById(R.id.imagsys).performClick();
        Intent scan = shadowOf(a).getNextStartedActivity();
        assertEquals(MipcaActivityCapture.class.getName(), scan.getComponent().getClassName());
        assertEquals("4", scan.getStringExtra("syspd"));
    }
}
