package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velderel.bzcommunity.TestBackend;

import org.robolectric.shadows.ShadowToast;

/** What the shop owner's tests share: a seeded owner logged in, the stand-in's rows, toasts, list rows. */
final class OwnerTesting {
    /** Seeded owners (stubs/backend/seed.json): 13700120001 owns shop 12 (goods), 13700120002 shop 13. */
    static final String GOODS_OWNER = "13700120001", SHOP_OWNER = "13700120002";

    static void login(String mobile) throws Exception {
        TestBackend.start();
        TestBackend.signUp(mobile, "123456");
    }

    /** One row of the stand-in's state: kind "goods", "shops", "offers", ... */
    static JsonObject row(String kind, String id) throws Exception {
        return TestBackend.state().getAsJsonObject(kind).getAsJsonObject(id);
    }

    static void awaitToast(String text) throws InterruptedException {
        try { TestBackend.await(() -> ShadowToast.showedToast(text)); }
        catch (AssertionError e) { throw new AssertionError("toast: " + ShadowToast.getTextOfLatestToast()); }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The i-th row of a RecyclerView, laid out as the user sees it. */
    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(i);
    }
}
