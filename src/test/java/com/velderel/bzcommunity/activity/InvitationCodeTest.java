/*
 * Drives the invitation code screen against the test backend. A first member signs up, and the
 * page loaded into the screen's WebView is fetched to check that it shows that member's own code
 * and an invited count of zero. A second member then signs up, and that member's page form is read
 * with a regex and submitted with the first member's code. The test then checks the bind message,
 * the inviter stored in the backend state, and the first member's count rising to one. A second
 * test checks that the new-user dialog loads its relative image path under the API host.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.util.SpUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class InvitationCodeTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The page the invitation code screen loads, opened as my centre opens it (no extras). */
    private static String openPage() {
        // setup() takes the activity through create, start and resume, so the WebView has already
        // been handed its URL when the shadow is read.
        InvitationCode a = Robolectric.buildActivity(InvitationCode.class).setup().get();
        return shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void pageShowsTheOwnCodeAndBindsTheInvitersCode() throws Exception {
        TestBackend.signUp("13700060013", "secret1");
        // Read right after the first sign-up, so the code is built from that member's uid and not
        // from the second member's.
        String inviterCode = "BZ" + SpUtil.get("uid", "");
        String inviterPage = openPage();
        String page = TestBackend.fetch(inviterPage);
        assertTrue(page, page.contains("<p id=\"code\">" + inviterCode + "</p>"));
        assertTrue(page.contains("已邀请 0 人"));

        TestBackend.signUp("13700060014", "secret1");
        String url = openPage();
        page = TestBackend.fetch(url);
        // the page's form, sent as the WebView sends it
        Matcher form = Pattern.compile("<form action=\"([^\"]*)\".*name=\"token\" value=\"([^\"]*)\".*name=\"mobile\" value=\"([^\"]*)\"")
                .matcher(page);
        assertTrue(page, form.find());
        // The form's action is resolved against the page URL, so a relative action lands on the
        // same host. The captured token and mobile go as query parameters, and the code parameter
        // is the inviter's.
        page = TestBackend.fetch(URI.create(url).resolve(form.group(1)) + "?token=" + form.group(2)
                + "&mobile=" + form.group(3) + "&code=" + inviterCode);
        assertTrue(page, page.contains("绑定成功") && page.contains("邀请人：" + inviterCode));
        // The bind must also be stored: member 13700060014 in the backend state now names the
        // inviter's code.
        assertEquals(inviterCode, TestBackend.state().getAsJsonObject("members").getAsJsonObject("13700060014")
                .get("inviter").getAsString());
        // The inviter's page is fetched again by its earlier URL, so the count must reflect the
        // bind made since.
        assertTrue(TestBackend.fetch(inviterPage).contains("已邀请 1 人"));
    }

    @Test
    public void newUserDialogShowsTheImage() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        InvitationCodeyi dialog = new InvitationCodeyi(home, "upload/redpacket.png");
        dialog.show();
        assertTrue(dialog.isShowing());
        // The dialog is expected to prefix the relative path it was given with the API host.
        assertEquals("http://api.example/upload/redpacket.png",
                shadowOf((WebView) dialog.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
