package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shop page as the home page opens it: header, goods by category, the cart and its checkout. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** Opened with the shop's id, as the shop lists do; waits for its goods. */
    static ShopActivity open(Intent extras) throws Exception {
        ShopActivity a = Robolectric.buildActivity(ShopActivity.class, extras.setClass(
                RuntimeEnvironment.getApplication(), ShopActivity.class)).setup().get();
        TestBackend.await(() -> goods(a) != null && goods(a).getAdapter() != null && goods(a).getAdapter().getItemCount() > 0);
        return a;
    }

    static RecyclerView goods(ShopActivity a) {
        return a.findViewById(R.id.right_recyclerview_two);
    }

    /** The goods row of the goods list with the title, laid out. */
    static View row(RecyclerView list, String title) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (title.equals(((TextView) v.findViewById(R.id.textItem)).getText().toString())) return v;
        }
        throw new AssertionError("no row " + title);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheShopAndAddsGoodsToTheCart() throws Exception {
        ShopActivity a = open(new Intent().putExtra("id", "7"));
        assertEquals("川味小馆", text(a.getWindow().getDecorView(), R.id.tv_shop_name));
        assertEquals("起送¥20 配送¥4", text(a.getWindow().getDecorView(), R.id.tv_shop_psf));
        row(goods(a), "宫保鸡丁").findViewById(R.id.tvAdd).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Button pay = a.findViewById(R.id.car_limit);
        assertEquals("¥18.00", text(a.getWindow().getDecorView(), R.id.tv_amount));
        assertFalse(pay.isEnabled());
        assertEquals("差¥2.00起送", pay.getText().toString());
        row(goods(a), "宫保鸡丁").findViewById(R.id.tvAdd).performClick();
        assertEquals("¥36.00", text(a.getWindow().getDecorView(), R.id.tv_amount));
        assertTrue(pay.isEnabled());
        assertEquals("再买24.00元可减12元", text(a.getWindow().getDecorView(), R.id.jiagetishi));
        assertEquals("2", text(row(goods(a), "宫保鸡丁"), R.id.count));
    }
}
