/*
 * Drives the order-list web page that OrideWebviewActivity hosts for each order type, and checks
 * both the HTML the backend serves and the bridge calls the page wires up. Each test opens the
 * activity with a "type" extra, reads the URL its inner system WebView last loaded, and fetches
 * that page straight from TestBackend. The Android.method(...) calls are then parsed out of the
 * HTML and replayed against the object registered under the name "Android". Each test signs up the
 * same member before opening pages.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.fragment.OrderDetails;
import com.velderel.bzcommunity.util.SpUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class OrderPagesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The order page as my centre opens it for a type; its system WebView (inside the X5 stand-in). */
    private static WebView open(OrideWebviewActivity[] host, String type) {
        host[0] = Robolectric.buildActivity(OrideWebviewActivity.class, new Intent().putExtra("type", type)).setup().get();
        return (WebView) ((ViewGroup) host[0].findViewById(R.id.webview)).getChildAt(0);
    }

    private static Matcher call(String page, String method) {
        // Decoding &#39; first lets single-quoted arguments match:
        // onclick="Android.onSubmit(&#39;60001&#39;,...)" becomes Android.onSubmit('60001',...).
        // The group stops at the first ')', so an argument holding ')' would be cut short.
        Matcher m = Pattern.compile("Android\\." + method + "\\(([^)]*)\\)").matcher(page.replace("&#39;", "'"));
        // Fails with the whole page as its message when the page has no call to that method.
        assertTrue(page, m.find());
        return m;
    }

    private static String[] args(Matcher call) {
        // Strips quotes, then splits on commas without trimming, so "'60001','13.00'" gives
        // ["60001", "13.00"].
        return call.group(1).replace("'", "").split(",");
    }

    @Test
    public void eachTypeListsItsOrders() throws Exception {
        TestBackend.signUp("13700060016", "secret1");
        // Each row holds the type, the expected page title, then one total per order; type 4
        // therefore expects two orders, at 5.50 and 9.90.
        String[][] expected = {{"1", "待付款", "13.00"}, {"2", "待评价", "5.50"}, {"3", "售后", "4.00"}, {"4", "已完成", "5.50", "9.90"}};
        OrideWebviewActivity[] host = new OrideWebviewActivity[1];
        for (String[] e : expected) {
            String url = shadowOf(open(host, e[0])).getLastLoadedUrl();
            // The trailing "&" keeps type=1 from matching type=12, and it requires that type is
            // not the URL's last parameter.
            assertTrue(url, url.contains("type=" + e[0] + "&"));
            String page = TestBackend.fetch(url);
            assertTrue(page, page.contains("<title>" + e[1] + "</title>"));
            // Splitting on the marker gives one more piece than there are matches: two orders give
            // 3 pieces, and 3 - 1 = 2 = e.length - 2.
            assertEquals(page, e.length - 2, page.split("class=\"order\"").length - 1);
            for (int i = 2; i < e.length; i++) assertTrue(page, page.contains("合计 ¥" + e[i]));
        }
    }

    @Test
    public void pageLinksOpenPayShopDetailAndMessages() throws Exception {
        TestBackend.signUp("13700060016", "secret1");
        SpUtil.put("diquid", "1");
        OrideWebviewActivity[] host = new OrideWebviewActivity[1];
        WebView web = open(host, "1");
        String page = TestBackend.fetch(shadowOf(web).getLastLoadedUrl());
        // The bridge is found under the same name, "Android", that call() searches for in the
        // HTML.
        OrderDetails.JavascriptImgInterface bridge = (OrderDetails.JavascriptImgInterface) shadowOf(web).getJavascriptInterface("Android");

        String[] pay = args(call(page, "onSubmit"));
        // The five page arguments are passed in order; the pay screen must then receive order
        // 60001, price 13.00 and daifu 1 as extras.
        bridge.onSubmit(pay[0], pay[1], pay[2], pay[3], pay[4]);
        Intent toPay = shadowOf(host[0]).getNextStartedActivity();
        assertEquals(ChaoshiOrderPayActivity.class.getName(), toPay.getComponent().getClassName());
        assertEquals("60001", toPay.getStringExtra("mList"));
        assertEquals("13.00", toPay.getStringExtra("price"));
        assertEquals("1", toPay.getStringExtra("daifu"));

        String[] shop = args(call(page, "postMessageshop"));
        bridge.postMessageshop(shop[0], shop[1]);
        Intent toShop = shadowOf(host[0]).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), toShop.getComponent().getClassName());
        assertEquals("1", toShop.getStringExtra("id"));

        // Only the first argument of goOrderDetail is used, and the detail URL it yields is
        // fetched to confirm it shows the goods.
        bridge.goOrderDetail(args(call(page, "goOrderDetail"))[0]);
        Intent toDetail = shadowOf(host[0]).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), toDetail.getComponent().getClassName());
        assertTrue(TestBackend.fetch(toDetail.getStringExtra("url")).contains("红富士苹果"));

        // xiaoxi takes an int, so the argument is parsed; a non-numeric argument would throw
        // NumberFormatException.
        bridge.xiaoxi(Integer.valueOf(args(call(page, "xiaoxi"))[0]));
        assertEquals(MyMessageActivity.class.getName(), shadowOf(host[0]).getNextStartedActivity().getComponent().getClassName());

        host[0].onBackPressed();
        assertTrue(host[0].isFinishing());
        // The type 1 page must not list order 60002.
        assertFalse(page.contains("60002"));
    }
}
