/*
 * Tests the shop owner's dashboard, SupermarketActivity, and the screens it opens: shop settings,
 * the open/rest switch Tankuangactivitycll, the notice editor, the Xiugaiwenzhi editor for phone
 * and title, and the open-hours picker. Expected values are read back from shop 13's stored row
 * through shop(), so the checks follow the current data even after another test has changed the
 * title, notice or hours. Writes are confirmed the same way once each screen finishes. Every test
 * logs in as SHOP_OWNER first, except the one for a member without a shop.
 */
package com.velderel.bzcommunity.activity;

import static com.velderel.bzcommunity.activity.OwnerTesting.SHOP_OWNER;
import static com.velderel.bzcommunity.activity.OwnerTesting.awaitToast;
import static com.velderel.bzcommunity.activity.OwnerTesting.login;
import static com.velderel.bzcommunity.activity.OwnerTesting.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShopDashboardTest {

    /** A field of shop 13 as the stand-in holds it. */
    private static String shop(String field) {
        try {
            return OwnerTesting.row("shops", "13").get(field).getAsString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The screen the entry starts, as the dashboard starts it. */
    private static Intent tap(SupermarketActivity a, int entry, Class<?> screen) {
        a.findViewById(entry).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void dashboardShowsTheShopAndLeadsToItsTools() throws Exception {
        login(SHOP_OWNER);
        SupermarketActivity a = Robolectric.buildActivity(SupermarketActivity.class).setup().get();
        TestBackend.await(() -> shop("title").equals(text(a, R.id.textview_title)));
        assertEquals("(1)", text(a, R.id.textdcl));   // one paid order to send; the unpaid one is not counted
        // Today's income and yesterday's order count read zero, and the open-state label textyyz
        // is shown while the shop is open.
        assertEquals("￥0.00", text(a, R.id.textview_jrsr));
        assertEquals("昨日0单", text(a, R.id.textzrds));
        assertEquals(View.VISIBLE, a.findViewById(R.id.textyyz).getVisibility());

        // The pending-orders entry opens OrderActivity with "zhuangtai" "2" and "shoporder" true.
        // The notice entry passes the current notice as "neirong", and the account entry passes
        // "market_id" "13".
        Intent toHandle = tap(a, R.id.linear_dcl, OrderActivity.class);
        assertEquals("2", toHandle.getStringExtra("zhuangtai"));
        assertEquals(true, toHandle.getBooleanExtra("shoporder", false));
        assertEquals(shop("notice"), tap(a, R.id.linear_dpxx, Chaoshiglfabugonggao.class).getStringExtra("neirong"));
        assertEquals("13", tap(a, R.id.linear_zmmx, AccountDetails.class).getStringExtra("market_id"));
        tap(a, R.id.linear_bbgl, CSCommodityActivity.class);
        tap(a, R.id.linear_dpzx, CouponManagement.class);
        tap(a, R.id.linear_yysj, YingyeShijianActivity.class);
        tap(a, R.id.shezhi_id, StoresettingsActivity.class);

        // The open-state label starts Tankuangactivitycll. Built from that intent and confirmed,
        // it stores "open" as "0".
        Intent toSwitch = tap(a, R.id.textyyz, Tankuangactivitycll.class);
        Tankuangactivitycll rest = Robolectric.buildActivity(Tankuangactivitycll.class, toSwitch).setup().get();
        rest.findViewById(R.id.textckxq).performClick();
        TestBackend.await(() -> "0".equals(shop("open")));
        shadowOf(a).receiveResult(toSwitch, Activity.RESULT_CANCELED, null);   // back on the dashboard: reloaded
        // After the reload the resting label textxxz shows. Going through the switch again stores
        // "open" as "1", leaving the shop open.
        TestBackend.await(() -> a.findViewById(R.id.textxxz).getVisibility() == View.VISIBLE);
        Tankuangactivitycll open = Robolectric.buildActivity(Tankuangactivitycll.class,
                tap(a, R.id.textxxz, Tankuangactivitycll.class)).setup().get();
        open.findViewById(R.id.textckxq).performClick();
        TestBackend.await(() -> "1".equals(shop("open")));
    }

    @Test
    public void dashboardClosesForAMemberWithoutAShop() throws Exception {
        // This member has no shop, so the dashboard finishes itself and shows the not-a-merchant
        // toast.
        login("13700120093");
        SupermarketActivity a = Robolectric.buildActivity(SupermarketActivity.class).setup().get();
        TestBackend.await(a::isFinishing);
        awaitToast("您还不是商家");
    }

    @Test
    public void shopSettingsShowTheShop() throws Exception {
        login(SHOP_OWNER);
        StoresettingsActivity a = Robolectric.buildActivity(StoresettingsActivity.class).setup().get();
        TestBackend.await(() -> shop("title").equals(text(a, R.id.textname)));
        assertEquals(shop("tel"), text(a, R.id.textdianhua));
        // The minimum order and the delivery fee are shown with their prefixes, here 20 and 3.
        assertEquals("起送价￥20", text(a, R.id.textqisong));
        assertEquals("配送费￥3", text(a, R.id.textpeisong));
        assertEquals(shop("notice"), text(a, R.id.textgonggao));
    }

    @Test
    public void switchesTheShopToRestAndBackOpen() throws Exception {
        login(SHOP_OWNER);
        // The "cll" extra gives the current state: "1" shows 营业中 with the close action, and "0"
        // shows the reopen action. Each confirm flips the stored "open" field.
        Tankuangactivitycll open = Robolectric.buildActivity(Tankuangactivitycll.class,
                new Intent().putExtra("cll", "1")).setup().get();
        assertEquals("营业中", text(open, R.id.textzhuantai));
        assertEquals("关闭店铺", text(open, R.id.textckxq));
        open.findViewById(R.id.textckxq).performClick();
        TestBackend.await(() -> "0".equals(shop("open")));
        Tankuangactivitycll resting = Robolectric.buildActivity(Tankuangactivitycll.class,
                new Intent().putExtra("cll", "0")).setup().get();
        assertEquals("正常营业", text(resting, R.id.textckxq));
        resting.findViewById(R.id.textckxq).performClick();
        TestBackend.await(() -> "1".equals(shop("open")));
    }

    @Test
    public void publishesTheNoticeItIsGiven() throws Exception {
        login(SHOP_OWNER);
        Chaoshiglfabugonggao notice = Robolectric.buildActivity(Chaoshiglfabugonggao.class,
                new Intent().putExtra("neirong", shop("notice"))).setup().get();
        assertEquals(shop("notice"), text(notice, R.id.et_content));
        ((EditText) notice.findViewById(R.id.et_content)).setText("  ");
        // A notice of only spaces is refused like an empty one.
        notice.findViewById(R.id.fabu).performClick();
        awaitToast("请输入公告");
        ((EditText) notice.findViewById(R.id.et_content)).setText("周一店休");
        notice.findViewById(R.id.fabu).performClick();
        // A real notice is saved and the editor finishes, and the stored notice becomes the new
        // text.
        TestBackend.await(notice::isFinishing);
        assertEquals("周一店休", shop("notice"));
    }

    @Test
    public void editsTheShopPhoneAndTitle() throws Exception {
        login(SHOP_OWNER);
        // With "pd" "1" the editor changes the phone: the 10-digit number is refused and the
        // 11-digit one saved. The shop's owner stays SHOP_OWNER after the change.
        Xiugaiwenzhi phone = Robolectric.buildActivity(Xiugaiwenzhi.class, new Intent()
                .putExtra("conte", shop("tel")).putExtra("pd", "1").putExtra("title", "联系电话")).setup().get();
        assertEquals("联系电话", text(phone, R.id.xiugaititle));
        ((EditText) phone.findViewById(R.id.et_content)).setText("1370012888");
        phone.findViewById(R.id.wancheng).performClick();
        awaitToast("请输入正确的电话号码");
        ((EditText) phone.findViewById(R.id.et_content)).setText("13700128888");
        phone.findViewById(R.id.wancheng).performClick();
        TestBackend.await(phone::isFinishing);
        assertEquals("13700128888", shop("tel"));
        assertEquals(SHOP_OWNER, shop("owner"));

        // With "pd" "0" it changes the title, and the new name is saved without the phone check.
        Xiugaiwenzhi title = Robolectric.buildActivity(Xiugaiwenzhi.class, new Intent()
                .putExtra("conte", shop("title")).putExtra("pd", "0").putExtra("title", "店铺名称")).setup().get();
        ((EditText) title.findViewById(R.id.et_content)).setText("街角面包坊");
        title.findViewById(R.id.wancheng).performClick();
        TestBackend.await(title::isFinishing);
        assertEquals("街角面包坊", shop("title"));
    }

    /** Picks the time in the dialog the text opens. */
    private static void pickTime(YingyeShijianActivity a, int id, int hour, int minute) {
        a.findViewById(id).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void setsTheOpenHours() throws Exception {
        login(SHOP_OWNER);
        YingyeShijianActivity hours = Robolectric.buildActivity(YingyeShijianActivity.class).setup().get();
        // Both labels start from the stored openTime and closeTime.
        TestBackend.await(() -> shop("openTime").equals(text(hours, R.id.textkaishi)));
        assertEquals(shop("closeTime"), text(hours, R.id.textjieshu));
        pickTime(hours, R.id.textkaishi, 7, 30);
        // Equal start and end times, both 07:30, are refused on save.
        pickTime(hours, R.id.textjieshu, 7, 30);
        hours.findViewById(R.id.textbaocun).performClick();
        awaitToast("开始和结束时间不能相同");
        pickTime(hours, R.id.textjieshu, 21, 0);
        assertEquals("21:00", text(hours, R.id.textjieshu));
        // With 07:30 to 21:00 the save succeeds, the screen finishes, and both times are stored as
        // HH:mm.
        hours.findViewById(R.id.textbaocun).performClick();
        TestBackend.await(hours::isFinishing);
        assertEquals("07:30", shop("openTime"));
        assertEquals("21:00", shop("closeTime"));
    }
}
