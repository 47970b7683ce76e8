/*
 * Opens SupermarketXQ with only a product_id and waits until the product name is filled before
 * checking anything. Tests cover the displayed goods and shop fields, the call and detail-page
 * actions, and the cart stepper's refusals at the purchase limit, the stock and after the sale has
 * ended. They also cover the shop's reviews screen, and the bargain screen with its redirect to
 * login when there is no token. Values come from the seeded backend and are read from the screens'
 * views.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.databinding.PinglinitemplBinding;
import com.velderel.bzcommunity.util.SpUtil;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Product detail (SupermarketXQ) opened as its callers open it, with only product_id; its reviews and bargain. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    static SupermarketXQ open(String productId) throws Exception {
        SupermarketXQ a = Robolectric.buildActivity(SupermarketXQ.class, new Intent().putExtra("product_id", productId)).setup().get();
        // The name stays empty until the detail response is applied, so a non-empty name marks the
        // screen as loaded.
        TestBackend.await(() -> text(a, R.id.detial_product_name).length() > 0);
        return a;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void awaitToast(String text) throws Exception {
        TestBackend.await(() -> ShadowToast.showedToast(text));
    }

    @Test
    public void detailShowsTheGoodsItsShopAndItsDetailPage() throws Exception {
        TestBackend.signUp("13700090010", "secret9");
        SupermarketXQ a = open("901");
        assertEquals("限购草莓", text(a, R.id.detial_product_name));
        assertEquals("￥15.00", text(a, R.id.detial_product_price));
        assertEquals("￥20.00", text(a, R.id.zhejia));
        assertEquals("已售10件", text(a, R.id.detial_product_num));
        assertEquals("九号生鲜", text(a, R.id.textname));
        assertEquals("幸福路9号", text(a, R.id.textdz));
        // With nothing counted the screen reads 差20.00; after one unit at 15.00 it reads 差5.00,
        // since 20.00 - 15.00 = 5.00.
        assertEquals("差20.00起送", text(a, R.id.tvSubmit));
        assertEquals(View.VISIBLE, a.findViewById(R.id.chaoshilunboyi).getVisibility()); // two pictures: the slideshow
        a.findViewById(R.id.relativedh).performClick();
        // The phone action starts an intent whose data is the shop's number as a tel: URI.
        assertEquals("tel:13700090090", shadowOf(a).getNextStartedActivity().getDataString());
        android.webkit.WebView web = WebPagesTest.inner(a);
        // The inner WebView is polled until it has loaded the detail page for goods_id 901.
        TestBackend.await(() -> "http://api.example/goods/detail?goods_id=901".equals(shadowOf(web).getLastLoadedUrl()));

        // Goods 404 is unknown to the backend, and the screen answers with a "taken down" toast.
        Robolectric.buildActivity(SupermarketXQ.class, new Intent().putExtra("product_id", "404")).setup();
        awaitToast("商品已下架");
    }

    @Test
    public void stepperKeepsToThePurchaseLimitTheStockAndTheTimeOfSale() throws Exception {
        TestBackend.signUp("13700090010", "secret9"); // has ordered 1 of the 2 that goods 901 allows
        SupermarketXQ limited = open("901");
        limited.findViewById(R.id.textjrgwc).performClick();
        assertEquals("1", text(limited, R.id.count));
        assertEquals("￥ 15.00", text(limited, R.id.tvCost));
        assertEquals("差5.00起送", text(limited, R.id.tvSubmit));
        limited.findViewById(R.id.tvAdd).performClick();
        // The limit of 2, less the 1 already ordered, leaves 1; the second tap is refused and the
        // count stays at 1.
        assertEquals("限购1份", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(limited, R.id.count));
        limited.findViewById(R.id.tvMinus).performClick();
        assertEquals("0", text(limited, R.id.count));

        SupermarketXQ stock = open("905"); // 2 in stock, no limit
        stock.findViewById(R.id.textjrgwc).performClick();
        stock.findViewById(R.id.tvAdd).performClick();
        assertEquals("2", text(stock, R.id.count));
        // Two units cost 24.00, which is 12.00 each.
        assertEquals("￥ 24.00", text(stock, R.id.tvCost));
        assertEquals("去结算", text(stock, R.id.tvSubmit));
        stock.findViewById(R.id.tvAdd).performClick();
        // A third unit would exceed the 2 in stock.
        assertEquals("库存不足!", ShadowToast.getTextOfLatestToast());

        SupermarketXQ ended = open("904"); // its sale ended in 2001
        // Reads the private field hqsjc by reflection and waits until it no longer holds "0", so
        // the tap below is not judged before that field is set.
        Field serverTime = SupermarketXQ.class.getDeclaredField("hqsjc");
        serverTime.setAccessible(true);
        TestBackend.await(() -> {
            try {
                return !"0".equals(serverTime.get(ended));
            } catch (IllegalAccessException e) {
                // Field.get throws the checked IllegalAccessException, which the await lambda
                // cannot throw, so it is rethrown as AssertionError.
                throw new AssertionError(e);
            }
        });
        ended.findViewById(R.id.textjrgwc).performClick();
        awaitToast("已结束");
        // A refused tap leaves nothing counted.
        assertEquals("0", text(ended, R.id.count));
    }

    @Test
    public void reviewsOfTheShopNewestFirst() throws Exception {
        TestBackend.signUp("13700090010", "secret9");
        SupermarketXQ a = open("901");
        a.findViewById(R.id.linearpl).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        // "90" is the id of goods 901's shop; the reviews are fetched per shop.
        assertEquals("90", intent.getStringExtra("market_id"));
        PingLunXianShiActivity reviews = Robolectric.buildActivity(PingLunXianShiActivity.class, intent).setup().get();
        RecyclerView rv = reviews.findViewById(R.id.xxzxrecycker);
        TestBackend.await(() -> rv.getAdapter().getItemCount() == 2);
        // Without an exact measure and layout the RecyclerView creates no children, and getChildAt
        // would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        PinglinitemplBinding first = PinglinitemplBinding.bind(rv.getChildAt(0));
        PinglinitemplBinding second = PinglinitemplBinding.bind(rv.getChildAt(1));
        // The newer review comes first and shows the member's mobile as its name.
        assertEquals("13700090081", first.pinglunname.getText().toString());
        assertEquals("送货快", first.pinglunneirong.getText().toString());
        // The star rating is compared with zero tolerance.
        assertEquals(5f, first.pinglunxingxing.getRating(), 0f);
        assertEquals("小李", second.pinglunname.getText().toString());
        assertEquals("2024-05-01 10:00", second.pingluntime.getText().toString());
    }

    @Test
    public void bargainCutsOnceForAMember() throws Exception {
        TestBackend.signUp("13700090002", "secret9");
        SupermarketXQ a = open("903");
        assertEquals(View.VISIBLE, a.findViewById(R.id.imagyykj).getVisibility());
        a.findViewById(R.id.imagyykj).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals("903", intent.getStringExtra("goodsid"));
        YiyuankanjiaActivity bargain = Robolectric.buildActivity(YiyuankanjiaActivity.class, intent).setup().get();
        TestBackend.await(() -> "原价￥101.00".equals(text(bargain, R.id.textcg)));
        assertEquals("砍价榴莲", text(bargain, R.id.texttitle));
        bargain.findViewById(R.id.relativekj).performClick();
        TestBackend.await(() -> "已砍掉￥10.00".equals(text(bargain, R.id.textcg)));
        // One cut of 10.00 takes the price from 101.00 to 91.00.
        assertEquals("￥91.00", text(bargain, R.id.textjia));
        bargain.findViewById(R.id.relativekj).performClick();
        // A second cut by the same member is refused.
        awaitToast("您已经砍过了");

        SpUtil.put("token", "");
        // With an empty token the bargain screen finishes and opens login, not MainActivity.
        YiyuankanjiaActivity out = Robolectric.buildActivity(YiyuankanjiaActivity.class, intent).setup().get();
        TestBackend.await(out::isFinishing);
        assertEquals(LoginAndRegisterActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
    }
}
