/*
 * Robolectric tests check the web view screens whose page script reaches Java through an object
 * registered as "Android". The tests fetch that object from the shadow web view and call its
 * methods as the page would. Each call is then checked by the screen it starts and the extras it
 * passes, mostly towards the pay screen. The courier map is checked against the shared backend for
 * a found courier, an unknown one and a missing login. The goods fragment is checked for which
 * link URLs it keeps in the web view and which it turns into a product screen.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.fragment.supermarket.FragmentHtml;
import com.velderel.bzcommunity.util.SpUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The H5 pages whose JS bridge leads to paying, and the courier's map page. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The system WebView inside the X5 stand-in. */
    static WebView inner(Activity a) {
        return (WebView) ((android.view.ViewGroup) a.findViewById(R.id.webview)).getChildAt(0);
    }

    private static Intent next(Activity a, Class<?> expected) {
        // Each call takes the next started intent and checks its class. Calls therefore match the
        // screens started, in order.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void commonPageOpensThePayScreenForEachKindOfOrder() {
        // `start` needs a calling activity. The intent it sends is read from that caller and used
        // to build the page, so the extras `start` writes are under test too.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebViewActivity.start(caller, "订单详情", "https://vuser.shopdemo.example/DgfMiniProgram/MyOrder/details?id=5");
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        assertEquals("订单详情", ((TextView) page.findViewById(R.id.tv_title_layout)).getText().toString());
        WebView web = page.findViewById(R.id.webview);
        assertEquals("https://vuser.shopdemo.example/DgfMiniProgram/MyOrder/details?id=5", shadowOf(web).getLastLoadedUrl());

        CommonWebViewActivity.JavascriptImgInterface bridge =
                (CommonWebViewActivity.JavascriptImgInterface) shadowOf(web).getJavascriptInterface("Android");
        // The fourth argument "1" passes through as "daifu". The second argument, the order id,
        // becomes "mList".
        bridge.onSubmit("12.50", "77", "鲜果超市", "1", "2");
        Intent pay = next(page, ChaoshiOrderPayActivity.class);
        assertEquals("77", pay.getStringExtra("mList"));
        assertEquals("1", pay.getStringExtra("daifu"));
        // With "2" and "1" as the last two arguments, the pay screen instead gets "daifu" "3" and
        // "pd" "6".
        bridge.onSubmit("8.00", "78", "跑腿", "2", "1");
        pay = next(page, ChaoshiOrderPayActivity.class);
        assertEquals("3", pay.getStringExtra("daifu"));
        assertEquals("6", pay.getStringExtra("pd"));
        // The shape of the first argument picks the kind of order. A JSON object with `orderid`
        // gives that id as "mList" and an errand order title.
        bridge.generatePayment("{\"orderid\":\"88\"}", "5.00");
        pay = next(page, ChaoshiOrderPayActivity.class);
        assertEquals("88", pay.getStringExtra("mList"));
        assertEquals("跑腿订单", pay.getStringExtra("title"));
        // A JSON array gives the courier order title with "daifu" "0".
        bridge.generatePayment("[{\"goods\":1}]", "9.00");
        pay = next(page, ChaoshiOrderPayActivity.class);
        assertEquals("快递订单", pay.getStringExtra("title"));
        assertEquals("0", pay.getStringExtra("daifu"));
    }

    @Test
    public void errandPageWaitsForThePayScreenThenLoadsTheOrderPage() {
        PaoTuiWebviewActivity page = Robolectric.buildActivity(PaoTuiWebviewActivity.class,
                new Intent().putExtra("url", "https://vuser.shopdemo.example/errands")).setup().get();
        WebView web = inner(page);
        PaoTuiWebviewActivity.JavascriptImgInterface bridge =
                (PaoTuiWebviewActivity.JavascriptImgInterface) shadowOf(web).getJavascriptInterface("Android");
        // Arguments, in order: order id, the page to load afterwards, amount, title and two codes.
        // The fifth argument, "2", ends up in the `id` preference.
        bridge.postOrder("91", "https://vuser.shopdemo.example/errands/order?id=91", "15.00", "跑腿订单", "2", "1");

        // The pay screen is started for a result, and the page stays open waiting for it.
        Intent pay = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(ChaoshiOrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("91", pay.getStringExtra("mList"));
        assertEquals("2", SpUtil.get("id", ""));
        assertFalse(page.isFinishing());
        // Even a cancelled result makes the page load the order URL given to `postOrder`.
        shadowOf(page).receiveResult(pay, Activity.RESULT_CANCELED, null);
        assertEquals("https://vuser.shopdemo.example/errands/order?id=91", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void couponPageKeepsItsTitlesAndOpensTheCourierMap() {
        OrderedCouponWebviewActivity page = Robolectric.buildActivity(OrderedCouponWebviewActivity.class,
                new Intent().putExtra("url", "https://vuser.shopdemo.example/UserProject/order/OrderedGetCoupon?")).setup().get();
        WebView web = inner(page);
        TextView title = page.findViewById(R.id.tv_title_layout);
        // Titles are received in page order, and the bar shows the latest one.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "下单返券");
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "优惠券详情");
        assertEquals("优惠券详情", title.getText().toString());
        // With a back history in the web view, the back arrow goes back inside the page rather
        // than closing it. The earlier title comes back, so the screen keeps every title it has
        // received.
        shadowOf(web).setCanGoBack(true);
        page.findViewById(R.id.iv_title_left).performClick();
        assertEquals("下单返券", title.getText().toString());

        ((OrderedCouponWebviewActivity.JavascriptImgInterface) shadowOf(web).getJavascriptInterface("Android")).postMessageDD("1");
        assertEquals("1", next(page, QishouMap.class).getStringExtra("qsid"));
    }

    @Test
    public void courierMapShowsWhereTheCourierIs() throws Exception {
        // Signing up stores a valid token, so the map's request for courier 1 is answered. Its
        // position and name fill the text views.
        TestBackend.signUp("13700090001", "secret9");
        QishouMap map = Robolectric.buildActivity(QishouMap.class, new Intent().putExtra("qsid", "1")).setup().get();
        TextView lat = map.findViewById(R.id.tv_getLat);
        TestBackend.await(() -> lat.getText().length() > 0);
        assertEquals("39.9042", lat.getText().toString());
        assertEquals("116.4074", ((TextView) map.findViewById(R.id.tv_getLon)).getText().toString());
        assertEquals("骑手小王", ((TextView) map.findViewById(R.id.map_shop_name)).getText().toString());

        // An unknown courier id gets its own toast. An empty token gets the login toast instead.
        Robolectric.buildActivity(QishouMap.class, new Intent().putExtra("qsid", "404")).setup();
        TestBackend.await(() -> ShadowToast.showedToast("骑手不存在"));
        SpUtil.put("token", "");
        Robolectric.buildActivity(QishouMap.class, new Intent().putExtra("qsid", "1")).setup();
        TestBackend.await(() -> ShadowToast.showedToast("请重新登录"));
    }

    @Test
    public void goodsPageLinksOpenTheProductDetail() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // `commitNow` runs the transaction at once, so the fragment's web view exists before the
        // next line looks it up.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, FragmentHtml.newInstance("http://api.example/goods/detail?goods_id=901")).commitNow();
        WebView web = host.findViewById(R.id.htmlview);
        assertEquals("http://api.example/goods/detail?goods_id=901", shadowOf(web).getLastLoadedUrl());
        // False means a list URL stays inside the web view.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://api.example/goods/list"));
        // A URL containing `goods&id/` is taken over. For this URL the number 901 is passed as
        // "product_id" to the product screen.
        assertEquals(true, shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://api.example/goods&id/901"));
        assertEquals("901", next(host, SupermarketXQ.class).getStringExtra("product_id"));
    }
}
