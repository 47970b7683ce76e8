/*
 * Exercises ChaoshiOrderPayActivity opened with the extras the buyer's order list passes: the
 * price, the order id under "mList", the shop title and the daifu flag. pay() signs in a seeded
 * member, checks one payment radio button, taps submit, waits for the screen to finish, and
 * returns the backend state. lastPayment() then picks that channel's payment record out of the
 * state. The last test checks the displayed fields, the refusals for no chosen method and an
 * already paid order, and the redirect that follows a bad token.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.util.SpUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The pay screen as the buyer's order list opens it: the payment services' stand-ins never take the money. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    private static ChaoshiOrderPayActivity open(String orderId, String price) {
        // The order id travels under "mList"; the screen shows it as 订单号 (see the check on
        // textddh).
        return Robolectric.buildActivity(ChaoshiOrderPayActivity.class, new Intent().putExtra("price", price)
                .putExtra("mList", orderId).putExtra("title", "九号生鲜").putExtra("daifu", "1")).setup().get();
    }

    /** Pays order 911 (18.00, unpaid) of member 13700090010 through one service; what the stand-in then holds. */
    private static JsonObject pay(int method, String outcome) throws Exception {
        TestBackend.signUp("13700090010", "secret9");
        ChaoshiOrderPayActivity a = open("911", "18.00");
        ((RadioButton) a.findViewById(method)).setChecked(true);
        a.findViewById(R.id.order_add).performClick();
        // The screen finishes even though no money moves, so finishing alone does not mean the
        // payment succeeded; the toast tells the outcome.
        TestBackend.await(a::isFinishing);
        assertEquals(outcome, ShadowToast.getTextOfLatestToast());
        return TestBackend.state();
    }

    private static JsonObject lastPayment(JsonObject state, String channel) {
        JsonObject last = null;
        for (JsonElement p : state.getAsJsonObject("payments").asMap().values()) {
            // Later matches overwrite earlier ones, so the last record of the channel in the map's
            // iteration order wins. When none matches this returns null, and the callers' get()
            // then throws NullPointerException.
            if (channel.equals(p.getAsJsonObject().get("channel").getAsString())) last = p.getAsJsonObject();
        }
        return last;
    }

    @Test
    public void alipayIsAskedAndTheOrderStaysUnpaid() throws Exception {
        JsonObject state = pay(R.id.zhifu_zfb, "支付已取消");
        JsonObject p = lastPayment(state, "alipay");
        assertEquals("911", p.get("orderId").getAsString());
        assertEquals("18.00", p.get("amount").getAsString());
        // The payment record stays at status "0", and order 911 keeps status "1", its unpaid state
        // from the seed.
        assertEquals("0", p.get("status").getAsString());
        assertEquals("1", state.getAsJsonObject("orders").getAsJsonObject("911").get("status").getAsString());
    }

    @Test
    public void weChatPayIsAskedAndTheOrderStaysUnpaid() throws Exception {
        JsonObject state = pay(R.id.zhifu_wx, "微信支付未完成");
        assertEquals("911", lastPayment(state, "weixin").get("orderId").getAsString());
        assertEquals("1", state.getAsJsonObject("orders").getAsJsonObject("911").get("status").getAsString());
    }

    @Test
    public void screenShowsTheOrderAndRefusesWhatCannotBePaid() throws Exception {
        TestBackend.signUp("13700090010", "secret9");
        // The backend refuses order 912 below as already paid, even though the screen still shows
        // it.
        ChaoshiOrderPayActivity a = open("912", "30.00");
        assertEquals("30.00元", ((TextView) a.findViewById(R.id.order_price)).getText().toString());
        assertEquals("九号生鲜", ((TextView) a.findViewById(R.id.order_title)).getText().toString());
        assertEquals("订单号：912", ((TextView) a.findViewById(R.id.textddh)).getText().toString());
        // With no method checked, the screen refuses locally with a toast and sends no request.
        a.findViewById(R.id.order_add).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        ((RadioButton) a.findViewById(R.id.zhifu_zfb)).setChecked(true);
        a.findViewById(R.id.order_add).performClick();
        // This refusal comes back from the backend, so the test waits for the toast instead of
        // reading it right away.
        TestBackend.await(() -> ShadowToast.showedToast("支付失败，原因如下:订单已支付"));
        // Unlike the cancelled payments in pay(), a refused one leaves the screen open.
        assertFalse(a.isFinishing());

        // A token the backend rejects makes the next submit send the user to MainActivity.
        SpUtil.put("token", "stale");
        a.findViewById(R.id.order_add).performClick();
        Intent[] next = new Intent[1];
        // A lambda cannot assign a local, so the intent is captured through a one-element array;
        // each getNextStartedActivity call consumes one started intent.
        TestBackend.await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals("com.velderel.bzcommunity.activity.MainActivity", next[0].getComponent().getClassName());
    }
}
