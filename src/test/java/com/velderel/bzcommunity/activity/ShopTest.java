/*
 * Drives ShopActivity as customers see it. It covers opening with the extras of the shop lists, a
 * push or a search, the goods tab, the cart with its spec dialog and required tastes, the move to
 * AddOrder, the reviews and details tabs, and the shop's links. The cart lives in the static
 * ShopActivity.shopCart and changes also arrive through EventBus. Each opened controller is kept
 * in opened so the @After method can pause, stop and destroy it. Rows are found by laying out
 * RecyclerViews and matching a title view's text. Replies are awaited with TestBackend.await.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.bean.ShopGwcbean;
import com.velderel.bzcommunity.fragment.ShopFragment.ShopEventBus.ShopJaJianbean;
import com.velderel.bzcommunity.openshop.bean.MarketShop_goods_erji_goods;
import com.velderel.bzcommunity.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop page as the shop lists open it: header, goods by category, the cart and its rules, the way to checkout. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before every test in this class.
        TestBackend.start();
    }

    /** Opened with the extras the shop lists and the push put; waits for the goods tab's goods. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Shop pages of a test leave the event bus when it ends, as they do when closed. */
    @After
    public void close() {
        // Each page is taken through pause, stop and destroy, as a real close would do. The list
        // is then cleared so the next test starts with none.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    static ShopActivity open(Intent extras) throws Exception {
        // setClass sets the component on the caller's intent, so callers only supply extras.
        ActivityController<ShopActivity> c = Robolectric.buildActivity(ShopActivity.class,
                extras.setClass(RuntimeEnvironment.getApplication(), ShopActivity.class)).setup();
        opened.add(c);
        ShopActivity a = c.get();
        // The goods list may not exist yet, so it is checked for null before its item count.
        TestBackend.await(() -> list(a, R.id.right_recyclerview_two) != null && list(a, R.id.right_recyclerview_two).getAdapter().getItemCount() > 0);
        return a;
    }

    static RecyclerView list(ShopActivity a, int id) {
        return a.findViewById(id);
    }

    /** The row of a laid-out list whose title view shows the title. */
    static View row(RecyclerView list, int titleId, String title) {
        // Measured 4000 px tall so the rows get laid out. Only laid-out children are searched, so
        // a row beyond that height is not found and null is returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            // The title view is cast to TextView, so it must exist in every child of the list.
            if (title.equals(text(v, titleId))) return v;
        }
        return null;
    }

    static void add(ShopActivity a, String title) {
        row(list(a, R.id.right_recyclerview_two), R.id.textItem, title).findViewById(R.id.tvAdd).performClick();
    }

    static String toast() {
        // Idles the main looper so toasts posted by the last click are shown before reading.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(ShopActivity a, int id) {
        // Searches the whole decor view rather than the content view alone.
        return text(a.getWindow().getDecorView(), id);
    }

    /** Checkout pressed; the screen it went on to, once the replies are in. */
    static Intent checkout(ShopActivity a) throws Exception {
        a.findViewById(R.id.car_limit).performClick();
        Intent[] next = new Intent[1];
        // The assignment inside the lambda keeps the intent as soon as one is started.
        TestBackend.await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void showsTheShopAndAddsGoodsToTheCart() throws Exception {
        ShopActivity a = open(new Intent().putExtra("id", "7"));
        assertEquals("川味小馆", text(a, R.id.tv_shop_name));
        // Shop 7 has a minimum order of 20 and a delivery fee of 4.
        assertEquals("起送¥20 配送¥4", text(a, R.id.tv_shop_psf));
        add(a, "宫保鸡丁");
        Button pay = a.findViewById(R.id.car_limit);
        assertEquals("¥18.00", text(a, R.id.tv_amount));
        assertFalse(pay.isEnabled());
        // One 宫保鸡丁 costs 18, which is below 20. Pay stays disabled and shows the gap: 20 − 18 =
        // 2.00.
        assertEquals("差¥2.00起送", pay.getText().toString());
        add(a, "宫保鸡丁");
        assertEquals("¥36.00", text(a, R.id.tv_amount));
        // Two items make 36, which reaches the minimum and enables pay. The hint adds 24 to reach
        // 60, where 12 is taken off.
        assertTrue(pay.isEnabled());
        assertEquals("餐盒费¥2.00", text(a, R.id.chftext));
        assertEquals("再买24.00元可减12元", text(a, R.id.jiagetishi));
        assertEquals("2", text(row(list(a, R.id.right_recyclerview_two), R.id.textItem, "宫保鸡丁"), R.id.count));

        row(list(a, R.id.right_recyclerview_two), R.id.textItem, "宫保鸡丁").findViewById(R.id.tvMinus).performClick();
        // One minus returns the total to 18.00 and the badge to 1.
        assertEquals("¥18.00", text(a, R.id.tv_amount));
        assertEquals("1", text(a, R.id.car_badge));
    }

    @Test
    public void specGoodsArePickedInTheDialogAndTakenOffInTheCart() throws Exception {
        ShopActivity a = open(new Intent().putExtra("id", "7"));
        add(a, "水煮鱼");
        // Goods with specs open a dialog instead of going straight to the cart.
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView specs = dialog.findViewById(R.id.gridviewpop);
        // Position 1 picks 大份, priced 32.00.
        specs.performItemClick(specs.getAdapter().getView(1, null, specs), 1, 1);
        assertEquals("已选：大份", ((TextView) dialog.findViewById(R.id.weidao)).getText().toString());
        dialog.findViewById(R.id.btn_jiesuan).performClick();
        // Reads the shared static cart; its first key is the single entry just added.
        ShopGwcbean bean = ShopActivity.shopCart.getgwcbeanMap().keySet().iterator().next();
        assertEquals("大份", bean.kwname);
        assertEquals("¥32.00", text(a, R.id.tv_amount));

        // Minus on the goods list is refused for spec goods; they can only be reduced in the cart.
        row(list(a, R.id.right_recyclerview_two), R.id.textItem, "水煮鱼").findViewById(R.id.tvMinus).performClick();
        assertEquals("多规格商品请在购物车中减少", toast());
        RecyclerView cart = list(a, R.id.car_recyclerview);
        assertEquals(1, cart.getAdapter().getItemCount());
        // Cart rows are found by their spec text. One add doubles the total to 64.00. Two removes
        // empty the cart and hide the badge.
        row(cart, R.id.car_kw, "大份").findViewById(R.id.car_add).performClick();
        assertEquals("¥64.00", text(a, R.id.tv_amount));
        row(cart, R.id.car_kw, "大份").findViewById(R.id.car_remove).performClick();
        row(cart, R.id.car_kw, "大份").findViewById(R.id.car_remove).performClick();
        assertEquals(0, cart.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.car_badge).getVisibility());
    }

    @Test
    public void aRequiredTasteIsAskedForBeforeCheckout() throws Exception {
        TestBackend.signUp("13700070101", "secret1");
        ShopActivity a = open(new Intent().putExtra("id", "7"));
        add(a, "宫保鸡丁");
        add(a, "宫保鸡丁");
        add(a, "加麻");// a taste that is not one of the required ones does not answer them
        a.findViewById(R.id.car_limit).performClick();
        // Checkout first shows a popup of the two required tastes and starts nothing until one is
        // chosen.
        TestBackend.await(() -> popup() != null);
        PopupWindow popup = popup();
        RecyclerView tastes = popup.getContentView().findViewById(R.id.kouwei_bixuan_recycle);
        assertEquals(2, tastes.getAdapter().getItemCount());
        assertNull(shadowOf(a).getNextStartedActivity());
        row(tastes, R.id.textItem, "微辣").findViewById(R.id.tvAdd).performClick();
        popup.getContentView().findViewById(R.id.btn_ok).performClick();

        // After 微辣 is chosen, checkout starts AddOrder with the shop id 7, city "1" and three
        // entries, 微辣 last. suling [2, 1, 1] gives the quantities in mList's order, the first
        // being 宫保鸡丁 added twice.
        Intent next = checkout(a);
        assertEquals(AddOrder.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("marketID"));
        assertEquals("7", next.getStringExtra("shopid"));
        assertEquals("1", next.getStringExtra("city"));
        List<ShopGwcbean> goods = (List<ShopGwcbean>) next.getSerializableExtra("mList");
        assertEquals(3, goods.size());
        assertEquals("微辣", goods.get(2).title);
        assertEquals("[2, 1, 1]", next.getStringArrayListExtra("suling").toString());
    }

    @Test
    public void goodsTakenOffTheShelfLeaveTheCart() throws Exception {
        TestBackend.signUp("13700070102", "secret1");
        ShopActivity a = open(new Intent().putExtra("id", "7"));
        add(a, "宫保鸡丁");
        add(a, "宫保鸡丁");
        for (String spec : new String[]{"小碗", "大碗"}) {// taken off the shelf while in the cart, in two specs
            // Goods 76 is written straight into the shared cart in two specs, bypassing the page,
            // with every number given as a string.
            MarketShop_goods_erji_goods g = new MarketShop_goods_erji_goods();
            g.id = "76";
            g.title = "凉面";
            g.price = g.zprice = g.original_price = "10.00";
            g.packing = g.canbuy_num = g.xian_num = "0";
            g.is_active = g.choose_mr = g.bixuan = "0";
            g.typeide = "73";
            ShopActivity.shopCart.addShoppingSinglekw(g, spec, spec);
        }
        // Posting this event lets the open page react to cart entries it did not add itself.
        EventBus.getDefault().post(new ShopJaJianbean(1, 0));
        a.findViewById(R.id.car_limit).performClick();
        TestBackend.await(() -> popup() != null);
        row(popup().getContentView().findViewById(R.id.kouwei_bixuan_recycle),
                R.id.textItem, "特辣").findViewById(R.id.tvAdd).performClick();
        // The first checkout asked for a taste, and 特辣 was chosen. This second checkout shows an
        // alert listing the two 凉面 entries. By then they have left the cart: two entries remain
        // and the total is 36.00, the two 宫保鸡丁.
        a.findViewById(R.id.car_limit).performClick();
        TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        assertEquals(2, ShopActivity.shopCart.getgwcbeanMap().size());
        assertEquals("¥36.00", text(a, R.id.tv_amount));

        // Confirming goes on to AddOrder with the two remaining entries.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AddOrder.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((List<?>) next.getSerializableExtra("mList")).size());
        assertEquals("7", next.getStringExtra("marketID"));
        assertEquals("1", next.getStringExtra("city"));
    }

    @Test
    public void checkoutNeedsALoginAndGoods() throws Exception {
        SpUtil.put("token", "");
        ShopActivity a = open(new Intent().putExtra("id", "7"));
        // With the token set to this value, goAccount starts LoginAndRegisterActivity.
        a.goAccount(null);
        assertEquals(LoginAndRegisterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        TestBackend.signUp("13700070103", "secret1");
        a.goAccount(null);
        // Once logged in, an empty cart is refused, and so is a cart holding only the taste 微辣.
        // Nothing is started.
        assertEquals("请添加商品再结算", toast());
        add(a, "微辣");
        a.goAccount(null);
        assertEquals("请选择普通商品", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void theGoodsOfAPushOrSearchOpenTheirCategory() throws Exception {
        // The spid and lftid extras open category 73, which shows 米饭, instead of the category
        // holding 宫保鸡丁.
        ShopActivity a = open(new Intent().putExtra("id", "7").putExtra("spid", "75").putExtra("lftid", "73"));
        TestBackend.await(() -> row(list(a, R.id.right_recyclerview_two), R.id.textItem, "米饭") != null);
        assertNull(row(list(a, R.id.right_recyclerview_two), R.id.textItem, "宫保鸡丁"));

        Intent result = new Intent().putExtra("spid", "70").putExtra("lftid", "70");
        // The in-shop search answers with request and result code 100. Its spid and lftid switch
        // the list to category 70.
        a.onActivityResult(100, 100, result);// the in-shop search's answer
        TestBackend.await(() -> row(list(a, R.id.right_recyclerview_two), R.id.textItem, "宫保鸡丁") != null);
    }

    @Test
    public void reviewsAndDetailsTabs() throws Exception {
        ShopActivity a = open(new Intent().putExtra("id", "7"));
        ViewPager pager = a.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        // Idling lets the reviews tab's fragment start and send its request. The tab lists two
        // reviews, and rb_good filters them down to one.
        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.await(() -> list(a, R.id.pingjiarecycler).getAdapter().getItemCount() == 2);
        assertNotNull(row(list(a, R.id.pingjiarecycler), R.id.pinglunmessage, "送得有点慢"));
        ((RadioButton) a.findViewById(R.id.rb_good)).setChecked(true);
        TestBackend.await(() -> list(a, R.id.pingjiarecycler).getAdapter().getItemCount() == 1);
        assertEquals("老食客", text(row(list(a, R.id.pingjiarecycler), R.id.pinglunmessage, "宫保鸡丁很下饭"), R.id.nametitle));

        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The details tab is index 2. Its list holds the single address row.
        TestBackend.await(() -> list(a, R.id.shoprecycler) != null && list(a, R.id.shoprecycler).getAdapter().getItemCount() == 1);
        assertEquals("地址：东城区小馆路7号", text(row(list(a, R.id.shoprecycler), R.id.textdizi, "地址：东城区小馆路7号"), R.id.textdizi));
    }

    @Test
    public void theShopLinksOpenVrSearchAndCoupons() throws Exception {
        TestBackend.signUp("13700070104", "secret1");
        ShopActivity a = open(new Intent().putExtra("id", "7"));
        a.findViewById(R.id.csvr).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // The VR row builds a link carrying market_id 7. The search row passes id 7.
        assertEquals("https://h5-app.example/vr?market_id=7", next.getStringExtra("vr"));
        a.findViewById(R.id.cssousuo).performClick();
        assertEquals("7", shadowOf(a).getNextStartedActivity().getStringExtra("id"));
        a.findViewById(R.id.dpyhj).performClick();
        // peek leaves the intent in place, so the following get still returns it.
        TestBackend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopsCoupon.class.getName(), next.getComponent().getClassName());
        assertEquals("川味小馆", next.getStringExtra("title"));
        assertEquals("7", next.getStringExtra("market_id"));
    }

    @Test
    public void goodsAddedOnTheProductPageReachTheCartAndItsCheckout() throws Exception {
        TestBackend.signUp("13700070105", "secret1");
        ShopActivity a = open(new Intent().putExtra("id", "90"));
        row(list(a, R.id.right_recyclerview_two), R.id.textItem, "鲜枣").findViewById(R.id.textItem).performClick();
        // Clicking a goods title opens SupermarketXQ. Its controller joins opened so the @After
        // method destroys it too.
        ActivityController<SupermarketXQ> c = Robolectric.buildActivity(SupermarketXQ.class, shadowOf(a).getNextStartedActivity()).setup();
        opened.add(c);
        SupermarketXQ detail = c.get();
        TestBackend.await(() -> "鲜枣".equals(text(detail.getWindow().getDecorView(), R.id.detial_product_name)));
        detail.findViewById(R.id.textjrgwc).performClick();
        detail.findViewById(R.id.tvAdd).performClick();
        // Both adds on the product page reach the shared cart, which the shop page reflects: 2
        // items at 12.00 make 24.00.
        assertEquals("2", text(a, R.id.car_badge));
        assertEquals("¥24.00", text(a, R.id.tv_amount));
        assertEquals("2", text(row(list(a, R.id.right_recyclerview_two), R.id.textItem, "鲜枣"), R.id.count));
        detail.findViewById(R.id.tvMinus).performClick();   // below the least order: the grey bar checks nothing out
        detail.findViewById(R.id.tvSubmit).performClick();
        // The test gives the refused checkout 1.5 s, then asserts the product page is still open.
        Thread.sleep(1500);
        assertFalse(detail.isFinishing());
        detail.findViewById(R.id.tvAdd).performClick();

        // With two items again, checkout is started from the shop page a rather than the product
        // page. It carries 鲜枣 with quantity 2.
        detail.findViewById(R.id.tvSubmit).performClick();
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(AddOrder.class.getName(), next[0].getComponent().getClassName());
        assertEquals("鲜枣", ((List<ShopGwcbean>) next[0].getSerializableExtra("mList")).get(0).title);
        assertEquals("[2]", next[0].getStringArrayListExtra("suling").toString());
    }
}
