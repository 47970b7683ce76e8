/*
 * Covers three screens that mostly show web content or hand off: the ratings page, the general web
 * page screen and the guide. The tests reach the system WebView that sits as the first child of
 * the X5 view. Its shadow records the last loaded URL and the attached clients, so the tests call
 * those clients' callbacks themselves. Page content is checked by fetching the same URL from the
 * backend, because Robolectric's WebView renders nothing.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.velderel.bzcommunity.BaseServerConfig;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CentrePagesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The system WebView inside an X5 WebView (the X5 stand-in hands on to it). */
    private static WebView inner(android.view.View x5) {
        // This assumes the X5 view is a ViewGroup whose child 0 is a WebView; otherwise the cast
        // throws.
        return (WebView) ((ViewGroup) x5).getChildAt(0);
    }

    @Test
    public void ratingsPageListsTheMembersReviews() throws Exception {
        String token = TestBackend.signUp("13700060016", "secret1");
        MyRatingActivity a = Robolectric.buildActivity(MyRatingActivity.class).setup().get();
        // The screen loads the MYPINGJIA address with the logged-in member's token appended.
        String url = shadowOf(inner(a.findViewById(R.id.webview))).getLastLoadedUrl();
        assertTrue(url, url.startsWith(BaseServerConfig.MYPINGJIA) && url.contains("token=" + token));
        // This fetches the URL the screen loaded, so the page checked is the one this member would
        // see.
        String page = TestBackend.fetch(url);
        assertTrue(page, page.contains("鲜果超市 5分") && page.contains("橙子很甜，送得也快"));
        assertEquals("我的评价", ((TextView) a.findViewById(R.id.tv_title_layout)).getText().toString());
    }

    @Test
    public void homeWebPageLoadsTheUrlFollowsItsTitleAndDials() {
        String url = "https://app.example/marketnormalbusiness/NormalBusiness/ActionLogController/OtherInfo?id=1&token=t&mobile=m";
        ZGWebViewActivity a = Robolectric.buildActivity(ZGWebViewActivity.class, new Intent().putExtra("url", url)).setup().get();
        WebView web = inner(a.findViewById(R.id.webviewx5));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // This calls the chrome client as the engine would when a page title arrives; the screen
        // copies the title into its title bar.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "关于我们");
        assertEquals("关于我们", ((TextView) a.findViewById(R.id.tv_title_layout)).getText().toString());
        // Returning true means the client handled the tel: link itself by starting a dial intent,
        // instead of loading it in the page.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:03160000000"));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:03160000000", dial.getDataString());

        a.findViewById(R.id.iv_title_left).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void guideGoesOnToHome() {
        GuideActivity a = Robolectric.buildActivity(GuideActivity.class).setup().get();
        a.findViewById(R.id.btn_guide_start).performClick();
        // The class is named as a string, so the test does not depend on MainActivity being
        // importable here.
        assertEquals("com.velderel.bzcommunity.activity.MainActivity",
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
