/*
 * Covers the customer side of coupons. It tests shop 7's coupon list as the shop page opens it,
 * claiming with a valid and a stale login, the new-member coupons and my coupons opened from the
 * home page, and the VR screen's WebView. The backend is started once, and each test signs up a
 * new member before claiming. Shop 7 has a single coupon: once one member claims it, a second
 * member sees it as taken.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.util.SpUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A shop's coupons and VR page (from the shop page), the new-member coupons and my coupons (from the home page). */
@RunWith(RobolectricTestRunner.class)
public class ShopCouponListsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * Points the caller's intent at the screen class, changing that Intent in place, then runs
     * setup so the screen is resumed before the test uses it.
     */
    static <T extends Activity> T open(Class<T> screen, Intent extras) {
        return Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Opens shop 7's coupon list with the title and "market_id" the shop page passes, and waits
     * until its one coupon is listed. Every caller relies on that single row.
     */
    static ShopsCoupon shopCoupons() throws Exception {
        ShopsCoupon a = open(ShopsCoupon.class, new Intent().putExtra("title", "川味小馆").putExtra("market_id", "7"));
        TestBackend.await(() -> ((ListView) a.findViewById(R.id.listview)).getAdapter().getCount() == 1);
        return a;
    }

    /**
     * Builds a new view of row 0 on each call, so a check made after a state change reads the
     * adapter's current data.
     */
    static View row(ListView list) {
        return list.getAdapter().getView(0, null, list);
    }

    @Test
    public void aShopCouponIsClaimedOnceAndThenGone() throws Exception {
        TestBackend.signUp("13700070301", "secret1");
        ShopsCoupon a = shopCoupons();
        ListView list = a.findViewById(R.id.listview);
        assertEquals("川味小馆", ((TextView) a.findViewById(R.id.texttitle)).getText().toString());
        assertEquals("满30元可用", ((TextView) row(list).findViewById(R.id.textqzf)).getText().toString());
        // Claiming switches the row to relative_qsy. The row view is rebuilt inside the wait until
        // that view shows.
        row(list).findViewById(R.id.relative_ljlq).performClick();
        TestBackend.await(() -> row(list).findViewById(R.id.relative_qsy).getVisibility() == View.VISIBLE);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());

        TestBackend.signUp("13700070302", "secret1");// the only one is taken
        ListView other = shopCoupons().findViewById(R.id.listview);
        // For a second member the taken coupon shows relative_lilqw and hides the claim button.
        assertEquals(View.VISIBLE, row(other).findViewById(R.id.relative_lilqw).getVisibility());
        assertEquals(View.GONE, row(other).findViewById(R.id.relative_ljlq).getVisibility());
    }

    @Test
    public void claimingWithAStaleLoginGoesToLogin() throws Exception {
        TestBackend.signUp("13700070303", "secret1");
        ShopsCoupon a = shopCoupons();
        // Overwriting the token after the list has loaded makes the claim go out under a login the
        // backend does not accept, which leads to LoginAndRegisterActivity.
        SpUtil.put("token", "expired");
        row(a.findViewById(R.id.listview)).findViewById(R.id.relative_ljlq).performClick();
        // peekNextStartedActivity leaves the intent in place, so waiting does not consume the
        // intent the assertion reads.
        TestBackend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginAndRegisterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newMemberCouponsAreClaimedAtOnceAndShowInMyCoupons() throws Exception {
        TestBackend.signUp("13700070304", "secret1");
        CouponListLayoutActivity a = open(CouponListLayoutActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.couponListId);
        // A new member is offered two new-member coupons.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // tv_getcall claims them, stores "lingqucoupon" as "1", and moves on to ClassiFication
        // with the same extras the home page uses for the full category list.
        a.findViewById(R.id.tv_getcall).performClick();
        TestBackend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ClassiFication.class.getName(), next.getComponent().getClassName());
        assertEquals("", next.getStringExtra("flid"));
        assertEquals("1", next.getStringExtra("type"));
        assertEquals("分类", next.getStringExtra("name"));
        assertEquals("1", SpUtil.get("lingqucoupon", ""));

        // Opening the screen again for the same member only reports that the coupons were already
        // claimed.
        open(CouponListLayoutActivity.class, new Intent());
        TestBackend.await(() -> ShadowToast.showedToast("您已领取过新人优惠券"));

        // My coupons lists the two claimed coupons. The linear_ysy tab reloads the list down to
        // zero rows for this member.
        CouponcsglActivityShop mine = open(CouponcsglActivityShop.class, new Intent());
        ListView rows = mine.findViewById(R.id.listview);
        TestBackend.await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        mine.findViewById(R.id.linear_ysy).performClick();
        TestBackend.await(() -> rows.getAdapter().getCount() == 0);
    }

    @Test
    public void vrPageLoadsTheShopsPage() {
        // The VR screen loads its "vr" extra unchanged as the WebView URL.
        VR_Activity a = open(VR_Activity.class, new Intent().putExtra("vr", "https://h5-app.example/vr?market_id=7"));
        assertEquals("https://h5-app.example/vr?market_id=7", shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
