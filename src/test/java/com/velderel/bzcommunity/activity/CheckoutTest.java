/*
 * Opens AddOrder with the extras the shop page passes: cart rows plus a list of counts in the same
 * order. The screen prices the order and looks up the member's address through the backend
 * process. addAddress stores a default address through the backend's own endpoint before the
 * screen opens, so the lookup finds it. A placed order finishes the screen and starts the pay
 * screen, and the order id passed under "mList" is the key into the backend's orders map.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.bean.ShopGwcbean;
import com.velderel.bzcommunity.util.SpUtil;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The order confirmation (AddOrder) as the shop page opens it, and the order the stand-in keeps. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** A cart row as the shop page's cart holds it. */
    static ShopGwcbean goods(String id, String title, String price, String typeide) {
        // Only the four fields the order screen reads are set; the rest keep their defaults.
        ShopGwcbean b = new ShopGwcbean();
        b.goodsId = id;
        b.title = title;
        b.price = price;
        b.typeide = typeide;
        return b;
    }

    /** Opened with the extras ShopActivity puts after its shelf check. */
    static AddOrder open(String[] counts, ShopGwcbean... cart) {
        // counts[i] is the quantity of cart[i]. For example, counts {"2","1"} with prices 18.00
        // and 0.00 give 36 in goods.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddOrder.class)
                .putExtra("shopid", "7").putExtra("marketID", "7").putExtra("city", "1")
                .putExtra("shijiantext", "营业时间 08:00-22:00")
                .putExtra("mList", new ArrayList<>(Arrays.asList(cart)))
                .putExtra("suling", new ArrayList<>(Arrays.asList(counts)));
        return Robolectric.buildActivity(AddOrder.class, intent).setup().get();
    }

    static String text(AddOrder a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A delivery address of the logged-in member, through the address list's own endpoint. */
    static void addAddress(String mobile) throws Exception {
        // The Chinese values are percent-encoded with Uri.encode. The mobile serves as both the
        // member key and the contact phone, and isdefault=1 makes it the default address.
        String url = "https://jmember.shopdemo.example/member-general/membergemeral/AddressController/addAddress?token="
                + SpUtil.get("token", "") + "&mobile=" + mobile + "&name=" + Uri.encode("张三") + "&phone=" + mobile
                + "&address=" + Uri.encode("东城区") + "&address_detailed=" + Uri.encode("小馆路9号") + "&isdefault=1";
        try (InputStream in = new URL(url).openStream()) {
            // The body is read to the end so the request completes before the screen opens; its
            // content is not needed.
            in.readAllBytes();
        }
    }

    @Test
    public void placesTheOrderAndGoesOnToPay() throws Exception {
        TestBackend.signUp("13700070201", "secret1");
        addAddress("13700070201");
        AddOrder a = open(new String[]{"2", "1"}, goods("70", "宫保鸡丁", "18.00", "70"), goods("72", "微辣", "0.00", "70"));
        // The price and the address come back in separate replies, so the test waits for both to
        // appear.
        TestBackend.await(() -> text(a, R.id.shop_cart_order_pricez).length() > 0 && text(a, R.id.address_all_order_name).length() > 0);
        assertEquals("¥37.00", text(a, R.id.shop_cart_order_pricez));// 36 goods + 2 packing + 4 delivery - 5 full-cut
        assertEquals("满减-¥5.00", text(a, R.id.textView9));
        assertEquals("东城区小馆路9号", text(a, R.id.address_all_order));
        // The ll_3hours choice is what the stored order records as delivery "2".
        a.findViewById(R.id.ll_3hours).performClick();
        ((EditText) a.findViewById(R.id.beizhu)).setText("少放葱");
        a.findViewById(R.id.order_add_submit).performClick();
        TestBackend.await(a::isFinishing);

        // The order screen finishes only after the backend accepts the order, then hands on to
        // payment.
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(ChaoshiOrderPayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen gets the total without the ¥ sign shown on the order screen.
        assertEquals("37.00", pay.getStringExtra("price"));
        assertEquals("川味小馆", pay.getStringExtra("title"));
        JsonObject order = TestBackend.state().getAsJsonObject("orders").getAsJsonObject(pay.getStringExtra("mList"));
        assertEquals("13700070201", order.get("mobile").getAsString());
        assertEquals("1", order.get("status").getAsString());
        assertEquals("2", order.get("delivery").getAsString());
        assertEquals("少放葱", order.get("note").getAsString());
        // Each cart row, including the 0.00 one, becomes one item of the order.
        assertEquals(2, order.getAsJsonArray("items").size());
    }

    @Test
    public void refusesWithoutAnAddressOrBelowTheLeastOrder() throws Exception {
        TestBackend.signUp("13700070202", "secret1");
        // No address was added for this member, so the address lookup finds none.
        AddOrder a = open(new String[]{"2"}, goods("70", "宫保鸡丁", "18.00", "70"));
        TestBackend.await(() -> text(a, R.id.shop_cart_order_pricez).length() > 0);
        a.findViewById(R.id.order_add_submit).performClick();
        // The address check runs on the click itself; idling only flushes the toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // A single 2.00 item falls below the shop's least order. The screen then shows the refusal
        // toast and leaves the total empty.
        AddOrder small = open(new String[]{"1"}, goods("75", "米饭", "2.00", "73"));
        TestBackend.await(() -> ShadowToast.showedToast("未达到起送价"));
        assertEquals("", text(small, R.id.shop_cart_order_pricez));
    }

    @Test
    public void aStaleLoginGoesToLogin() throws Exception {
        TestBackend.signUp("13700070203", "secret1");
        addAddress("13700070203");
        // The token is replaced after the address is stored, so the screen's first request meets
        // the re-login reply.
        SpUtil.put("token", "expired");
        AddOrder a = open(new String[]{"2"}, goods("70", "宫保鸡丁", "18.00", "70"));
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still returns it.
        TestBackend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginAndRegisterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(a.isFinishing());
    }
}
