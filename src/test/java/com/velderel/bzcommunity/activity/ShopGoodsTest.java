/*
 * Drives the shop owner's goods screens under Robolectric and checks both what they show and the
 * JSON state TestBackend keeps. CSCommodityActivity covers shelving, search, opening a goods'
 * details and deleting. CSAddCommodityActivity covers publishing and editing: its category,
 * picture and detail screens are built from the intents it starts, and their results are handed
 * back by hand. Every test logs in first and waits with TestBackend.await before asserting,
 * because replies arrive asynchronously. The helpers read TestBackend.state() directly to count or
 * find shop 12's goods.
 */
package com.velderel.bzcommunity.activity;

import static com.velderel.bzcommunity.activity.OwnerTesting.GOODS_OWNER;
import static com.velderel.bzcommunity.activity.OwnerTesting.awaitToast;
import static com.velderel.bzcommunity.activity.OwnerTesting.login;
import static com.velderel.bzcommunity.activity.OwnerTesting.row;
import static com.velderel.bzcommunity.activity.OwnerTesting.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopGoodsTest {

    /** Shop 12's goods on the shelf ("1") or in the warehouse ("0"), as the stand-in holds them. */
    private static int count(String shelf) throws Exception {
        // Scans every goods entry and counts those whose shopId and shelf flag both match as
        // strings. It returns 0 when none match. The tab labels asserted further down are compared
        // against these counts.
        int n = 0;
        for (JsonElement g : TestBackend.state().getAsJsonObject("goods").asMap().values())
            if ("12".equals(g.getAsJsonObject().get("shopId").getAsString()) && shelf.equals(g.getAsJsonObject().get("shelf").getAsString())) n++;
        return n;
    }

    /** The row of the goods with this title, once the list shows it. */
    private static View rowOf(RecyclerView rv, String title) throws Exception {
        // A one-element array lets the polling lambda hand the row back. Every position is scanned
        // on each poll, so if two rows share a title the last one wins.
        View[] found = new View[1];
        // The adapter only fills once the list's reply is in, so the search is retried until it
        // succeeds.
        TestBackend.await(() -> {
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
                if (title.equals(((TextView) row(rv, i).findViewById(R.id.commodity_name)).getText().toString())) found[0] = row(rv, i);
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void putsGoodsOnAndOffTheShelfSearchesAndDeletes() throws Exception {
        login(GOODS_OWNER);
        CSCommodityActivity list = Robolectric.buildActivity(CSCommodityActivity.class).setup().get();
        // Clicking the warehouse tab this early means the list shows warehouse goods once its
        // reply lands. That is why 土豆 (goods 123) is found there.
        list.findViewById(R.id.tv_warehouse).performClick();   // before the first reply
        RecyclerView rv = list.findViewById(R.id.recyclerView);

        // The same tv_offShelf button toggles the goods. Here, on the warehouse tab, it shelves 土豆
        // and the flag becomes "1". On the selling tab further down, it takes the goods off again.
        rowOf(rv, "土豆").findViewById(R.id.tv_offShelf).performClick();
        awaitToast("已上架");
        assertEquals("1", OwnerTesting.row("goods", "123").get("shelf").getAsString());
        list.findViewById(R.id.tv_selling).performClick();
        // The expected label is built from the backend's count after shelving. For example, if
        // shop 12 now has 3 shelved goods, the label must read 出售中(3). It is kept in a local so
        // the lambda can use it.
        String selling = "出售中(" + count("1") + ")";
        TestBackend.await(() -> selling.equals(text(list, R.id.textcs)));
        // The warehouse label is checked against the warehouse count in the same way.
        assertEquals("仓库中(" + count("0") + ")", text(list, R.id.textck));
        rowOf(rv, "土豆").findViewById(R.id.tv_offShelf).performClick();
        awaitToast("已下架");
        assertEquals("0", OwnerTesting.row("goods", "123").get("shelf").getAsString());

        ((EditText) list.findViewById(R.id.search_et_input)).setText("萝卜");
        // With 萝卜 in the box, the search narrows the list to the single row 胡萝卜. The selling label
        // then follows the search result and reads 出售中(1).
        list.findViewById(R.id.textviewss).performClick();
        TestBackend.await(() -> rv.getAdapter().getItemCount() == 1 && "出售中(1)".equals(text(list, R.id.textcs)));
        rowOf(rv, "胡萝卜").findViewById(R.id.relativeitme).performClick();
        // The detail screen is built from the intent the row click started, so it receives
        // whatever extras the list put on it.
        SupermarketDP dp = Robolectric.buildActivity(SupermarketDP.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> "胡萝卜".equals(text(dp, R.id.detial_product_name)));
        assertEquals("￥2.50", text(dp, R.id.detial_product_price));
        assertEquals("已售9件", text(dp, R.id.detial_product_num));

        // Deleting removes goods 122 from the state altogether rather than flagging it. The list
        // ends empty because the search had left only that row.
        rowOf(rv, "胡萝卜").findViewById(R.id.tv_delete).performClick();
        awaitToast("已删除");
        assertFalse(TestBackend.state().getAsJsonObject("goods").has("122"));
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void aSellingRowTappedBeforeTheWarehouseRepliesLeavesTheShelf() throws Exception {
        login(GOODS_OWNER);
        CSCommodityActivity list = Robolectric.buildActivity(CSCommodityActivity.class).setup().get();
        // The 菠菜 row is taken from the selling tab first. The warehouse tab is then clicked, but
        // the row's button still acts on the tab it was shown in, so goods 120 leaves the shelf.
        View spinach = rowOf(list.findViewById(R.id.recyclerView), "菠菜");
        list.findViewById(R.id.tv_warehouse).performClick();   // its reply not yet in
        spinach.findViewById(R.id.tv_offShelf).performClick();
        awaitToast("已下架");
        assertEquals("0", OwnerTesting.row("goods", "120").get("shelf").getAsString());
    }

    /** Picks a picture from the gallery into the slot. */
    private static void pick(Activity screen, int slot) throws Exception {
        // Writes real image bytes, a 4x4 bitmap, into a temp file so that the screen receiving the
        // picked file can decode it.
        File picture = File.createTempFile("pick", ".jpg");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.findViewById(slot).performClick();
        // The slot click must launch an ACTION_PICK intent. It is then answered with RESULT_OK and
        // the file's Uri, as a gallery would answer.
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** Opens the screen the button starts and hands its result back. */
    private static <T extends Activity> T child(Activity add, int button, Class<T> type) {
        add.findViewById(button).performClick();
        // Builds the screen the button started from the captured intent, so it sees the same
        // extras as on a device.
        return Robolectric.buildActivity(type, shadowOf(add).getNextStartedActivity()).setup().get();
    }

    private static void back(Activity add, Activity child) {
        // Replays the child's result code and data to the parent, keyed by the child's own intent
        // so Robolectric matches it to the request. The child must already have set its result.
        shadowOf(add).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    @Test
    public void publishesAGoodsWithCategoryPicturesAndDetails() throws Exception {
        login(GOODS_OWNER);
        CSAddCommodityActivity add = Robolectric.buildActivity(CSAddCommodityActivity.class,
                new Intent().putExtra("czcll", "1")).setup().get();
        // Submitting an empty form is refused first for the missing list picture, before any other
        // field is checked.
        add.findViewById(R.id.submit_salling).performClick();
        awaitToast("请上传宝贝列表图");

        ReleaseBabyTypeActivity type = child(add, R.id.fenlei, ReleaseBabyTypeActivity.class);
        ListView yiji = type.findViewById(R.id.listview_yiji), erji = type.findViewById(R.id.listview_erji);
        // The second-level list appears only after the category reply. The first level holds a
        // single category.
        TestBackend.await(() -> erji.getAdapter() != null);
        assertEquals(1, yiji.getAdapter().getCount());
        assertEquals("蔬菜", yiji.getAdapter().getItem(0));
        assertEquals("根茎", erji.getAdapter().getItem(1));
        // Picking position 1 (根茎) yields the category text 蔬菜-根茎, and later categoryId 122 on the
        // saved goods.
        erji.performItemClick(null, 1, 1);
        back(add, type);
        assertEquals("蔬菜-根茎", text(add, R.id.fenleitext));

        Uploadpictures pictures = child(add, R.id.imgadd, Uploadpictures.class);
        pick(pictures, R.id.imglb);
        pictures.findViewById(R.id.tv_wancheng).performClick();
        // The list picture alone is refused; done needs the list picture plus three main pictures.
        awaitToast("请上传列表图和3张主图");
        for (int slot : new int[]{R.id.imgzt1, R.id.imgzt2, R.id.imgzt3}) pick(pictures, slot);
        pictures.findViewById(R.id.tv_wancheng).performClick();
        back(add, pictures);

        GraphicDetails details = child(add, R.id.miaoshu, GraphicDetails.class);
        ((EditText) details.findViewById(R.id.et_content)).setText("沙地山药");
        pick(details, R.id.imgtu);
        pick(details, R.id.imgtu2);
        details.findViewById(R.id.tv_wancheng).performClick();
        // The details screen returns "1" under tu1 and, under tu2, a path to a file that exists.
        assertEquals("1", shadowOf(details).getResultIntent().getStringExtra("tu1"));
        assertTrue(new File(shadowOf(details).getResultIntent().getStringExtra("tu2")).exists());
        back(add, details);
        add.findViewById(R.id.submit_salling).performClick();
        awaitToast("请填写标题");

        ((EditText) add.findViewById(R.id.et_title)).setText("山药");
        ((EditText) add.findViewById(R.id.et_price)).setText("0");
        ((EditText) add.findViewById(R.id.et_original_price)).setText("10");
        ((EditText) add.findViewById(R.id.et_repertory)).setText("20");
        add.findViewById(R.id.submit_salling).performClick();
        // A price of 0 is refused. After the price is changed to 8.80, the same submit goes
        // through.
        awaitToast("请填写正确的售价");
        ((EditText) add.findViewById(R.id.et_price)).setText("8.80");
        add.findViewById(R.id.submit_salling).performClick();
        // A successful publish finishes the screen with result code 10000.
        TestBackend.await(add::isFinishing);
        assertEquals(10000, shadowOf(add).getResultCode());

        JsonObject goods = null;
        // Finds the new goods by title. If none matched, goods stays null and the next assert
        // throws.
        for (JsonElement g : TestBackend.state().getAsJsonObject("goods").asMap().values())
            if ("山药".equals(g.getAsJsonObject().get("title").getAsString())) goods = g.getAsJsonObject();
        assertEquals("12", goods.get("shopId").getAsString());
        assertEquals("122", goods.get("categoryId").getAsString());
        assertEquals("8.80", goods.get("price").getAsString());
        assertEquals("20", goods.get("stock").getAsString());
        assertEquals("1", goods.get("shelf").getAsString());
        assertEquals("沙地山药", goods.get("content").getAsString());
        // pic holds three comma-separated entries, one per main picture. pics holds two, one per
        // detail picture. lbpic must appear in the images the backend received.
        assertEquals(3, goods.get("pic").getAsString().split(",").length);
        assertEquals(2, goods.get("pics").getAsString().split(",").length);
        assertTrue(TestBackend.state().getAsJsonArray("images").toString().contains("/" + goods.get("lbpic").getAsString()));
    }

    @Test
    public void editsAGoodsIntoTheWarehouse() throws Exception {
        login(GOODS_OWNER);
        CSAddCommodityActivity edit = Robolectric.buildActivity(CSAddCommodityActivity.class,
                new Intent().putExtra("id", "121").putExtra("czcll", "0")).setup().get();
        // The edit form is filled from goods 121's reply, so the test waits for its title before
        // changing anything.
        TestBackend.await(() -> "油麦菜".equals(text(edit, R.id.et_title)));
        assertEquals("蔬菜-叶菜", text(edit, R.id.fenleitext));
        ((EditText) edit.findViewById(R.id.et_price)).setText("3.20");
        // submit_repertory saves into the warehouse: the shelf flag becomes "0", the category
        // stays 121 and the new price 3.20 is stored.
        edit.findViewById(R.id.submit_repertory).performClick();
        TestBackend.await(edit::isFinishing);
        // The toast is checked after the screen finishes, so it outlives the screen.
        awaitToast("修改成功");
        JsonObject goods = OwnerTesting.row("goods", "121");
        assertEquals("3.20", goods.get("price").getAsString());
        assertEquals("0", goods.get("shelf").getAsString());
        assertEquals("121", goods.get("categoryId").getAsString());
    }

    @Test
    public void aMemberWithoutAShopIsRefused() throws Exception {
        // A member with no shop is refused by the list screen with a toast as soon as it opens.
        login("13700120091");
        Robolectric.buildActivity(CSCommodityActivity.class).setup();
        awaitToast("您还不是商家");
    }
}
