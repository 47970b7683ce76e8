/*
 * Opens BDShopprofile for a shop id and checks its header, the screens and intents its rows start,
 * and its licence list. It also checks a shop the backend does not know and a screen closed before
 * its reply arrives. TestBackend starts once for the class. Location is put in SpUtil before the
 * profile opens.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.databinding.SjzzItemBinding;
import com.velderel.bzcommunity.util.SpUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A shop's profile (BDShopprofile) and what it opens: licence pictures, VR, all reviews, the phone. */
@RunWith(RobolectricTestRunner.class)
public class ShopProfileTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before every test in this class.
        TestBackend.start();
    }

    private static String text(BDShopprofile a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheShopAndOpensItsLicencesVrReviewsAndPhone() throws Exception {
        // Signs up and logs in. The saved coordinates produce the distance 0米 in the header
        // asserted below.
        TestBackend.signUp("13700090010", "secret9");
        SpUtil.put("xx", "39.9050");
        SpUtil.put("yy", "116.4080");
        BDShopprofile a = Robolectric.buildActivity(BDShopprofile.class, new Intent().putExtra("market_id", "90")).setup().get();
        TestBackend.await(() -> "九号生鲜".equals(text(a, R.id.title)));
        // A delta of 0 demands the exact rating 4.5.
        assertEquals(4.5f, ((RatingBar) a.findViewById(R.id.room_ratingbar)).getRating(), 0f);
        assertEquals("月销单13单 | 0米", text(a, R.id.textyxdjl));
        assertEquals("幸福路9号", text(a, R.id.textviewdz));
        assertEquals("08:00-22:00", text(a, R.id.textviewggyy));

        a.findViewById(R.id.relativevr).performClick();
        // The VR row passes the shop's link as extra "vr". The phone row starts an intent whose
        // data is the shop number as a tel: Uri.
        assertEquals("https://vr.example/shop90", shadowOf(a).getNextStartedActivity().getStringExtra("vr"));
        a.findViewById(R.id.dinahua).performClick();
        assertEquals("tel:13700090090", shadowOf(a).getNextStartedActivity().getDataString());
        a.findViewById(R.id.ckqbpl).performClick();
        assertEquals(PingLunXianShiActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.findViewById(R.id.relativezzs).performClick();
        Intent toLicences = shadowOf(a).getNextStartedActivity();
        ShangjiaZhiziActivity licences = Robolectric.buildActivity(ShangjiaZhiziActivity.class, toLicences).setup().get();
        RecyclerView rv = licences.findViewById(R.id.sjzzrecyler);
        TestBackend.await(() -> rv.getAdapter().getItemCount() == 2);
        // The RecyclerView creates child views only after measure and layout. Without them
        // getChildAt would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        assertEquals("营业执照", SjzzItemBinding.bind(rv.getChildAt(0)).sjzzname.getText().toString());
        assertEquals("食品经营许可证", SjzzItemBinding.bind(rv.getChildAt(1)).sjzzname.getText().toString());
    }

    @Test
    public void unknownShopIsSaidSo() throws Exception {
        BDShopprofile a = Robolectric.buildActivity(BDShopprofile.class, new Intent().putExtra("market_id", "404")).setup().get();
        // The unknown shop's reply shows 店铺不存在.
        TestBackend.await(() -> ShadowToast.showedToast("店铺不存在"));
        // with no shop, the phone and VR rows open nothing
        a.findViewById(R.id.dinahua).performClick();
        a.findViewById(R.id.relativevr).performClick();
        // Neither click starts anything. The latest toast, from the VR row, says no VR is
        // available.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("暂无VR展示", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingBeforeTheShopArrivesIsQuiet() throws Exception {
        // The screen is created and destroyed at once, before the shop's reply can arrive.
        BDShopprofile a = Robolectric.buildActivity(BDShopprofile.class, new Intent().putExtra("market_id", "90"))
                .create().destroy().get();
        // Reads the private field beanjj by reflection to learn that the reply has been stored.
        TestBackend.await(() -> ReflectionHelpers.getField(a, "beanjj") != null);
        for (int i = 0; i < 50; i++) {   // the reply's message reaches a closed screen
            // Fifty rounds of 20 ms sleep plus idling the main looper give the reply's posted
            // message about a second to run. The test passes if nothing throws.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
