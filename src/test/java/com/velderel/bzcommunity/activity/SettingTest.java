/*
 * Tests the settings screen and the pages it leads to: the version and cache rows, the rows that
 * start About, Privacy and the web settings page, sharing, logout, the served about, contact and
 * privacy pages, the web page's JavaScript bridge, and account cancellation. The backend is
 * started once for the class. Tests that need a signed-in member call TestBackend.signUp first,
 * and SpUtil's "token" is read or overwritten to observe or force the login state. Views are
 * reached through ActivitySettingBinding, bound onto the layout the activity has already inflated.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.databinding.ActivitySettingBinding;
import com.velderel.bzcommunity.util.SpUtil;
import com.velderel.bzcommunity.vueactivity.SettingWebActivity;
import com.velderel.bzcommunity.vueactivity.SettingWebJsInterface;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** The settings screen as "my centre" opens it (startActivityForResult, request 9000). */
    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
    }

    /**
     * The first child of android.R.id.content is the root the activity set as its content view, so
     * the binding attaches to live views. If required views of the settings layout are not found
     * under that root, binding ends in an exception.
     */
    private static ActivitySettingBinding binding(Activity a) {
        return ActivitySettingBinding.bind(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void showsVersionUpdateMarkAndCacheAndClearsTheCache() throws Exception {
        // Writes a 1 MB file into the app cache directory before the screen opens, so the shown
        // cache size, with "MB" stripped, must be at least 1.0.
        File junk = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "junk");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[1024 * 1024]);
        }
        SettingActivity a = open();
        ActivitySettingBinding b = binding(a);
        assertEquals("V3.6.2", b.dqbbtext.getText().toString());
        assertTrue(Float.parseFloat(b.cacheDetails.getText().toString().replace("MB", "")) >= 1.0f);
        // the stand-in's newest version (363) is above the installed one (362)
        TestBackend.await(() -> b.ivUpdateBb.getVisibility() == View.VISIBLE);
        assertEquals("发现新版本", b.banbenId.getText().toString());

        // Clearing deletes the file and the label drops to "0.00MB" at once, with no wait.
        b.qingkong.performClick();
        assertFalse(junk.exists());
        assertEquals("0.00MB", b.cacheDetails.getText().toString());

        // The version row's dialog is awaited rather than asserted at once. Its title is the same
        // new-version text as the row label.
        b.relativeBanben.performClick();
        TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("发现新版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void rowsOpenTheirScreensAndShare() throws Exception {
        SettingActivity a = open();
        ActivitySettingBinding b = binding(a);
        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // intent from the click just before it.
        b.guanyuId.performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        b.yonghuId.performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        b.tongyong.performClick();
        assertEquals(SettingWebActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // the share carries the download link from the version reply; the share stand-in never
        // shares: the panel reports the share as cancelled
        TestBackend.await(() -> b.ivUpdateBb.getVisibility() == View.VISIBLE);
        b.fenxiang.performClick();
        TestBackend.await(() -> ShadowToast.showedToast("分享取消"));
    }

    @Test
    public void logoutReturns9000ToMyCentre() {
        SettingActivity a = open();
        // Logout is found by its text among the direct children of the binding root, not by a
        // binding field. Only that one level is searched.
        View logout = null;
        ViewGroup root = (ViewGroup) binding(a).getRoot();
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v instanceof TextView && "退出登录".contentEquals(((TextView) v).getText())) logout = v;
        }
        assertNotNull(logout);
        // Logout finishes the screen with result code 9000 for the caller that opened it for a
        // result.
        logout.performClick();
        assertTrue(a.isFinishing());
        assertEquals(9000, shadowOf(a).getResultCode());
    }

    @Test
    public void aboutAndPrivacyPagesAreServed() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Robolectric's WebView renders nothing, so the test fetches the last loaded URL from the
        // backend itself and checks the page title.
        String page = TestBackend.fetch(shadowOf((WebView) about.findViewById(R.id.user_agreement)).getLastLoadedUrl());
        assertTrue(page, page.contains("<title>关于我们</title>"));
        // The contact row starts AboutoneActivity. Its recorded intent is used to build that
        // activity, so it gets the same extras.
        about.findViewById(R.id.lianxime_id).performClick();
        AboutoneActivity contact = Robolectric.buildActivity(AboutoneActivity.class,
                shadowOf(about).getNextStartedActivity()).setup().get();
        page = TestBackend.fetch(shadowOf((WebView) contact.findViewById(R.id.user_agreement)).getLastLoadedUrl());
        assertTrue(page, page.contains("<title>联系我们</title>"));

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // The privacy-policy button is followed the same way, by building PrivacyAgreementActivity
        // from the intent it started.
        privacy.findViewById(R.id.yinsi_zhengce_btn).performClick();
        PrivacyAgreementActivity policy = Robolectric.buildActivity(PrivacyAgreementActivity.class,
                shadowOf(privacy).getNextStartedActivity()).setup().get();
        page = TestBackend.fetch(shadowOf((WebView) policy.findViewById(R.id.user_agreement)).getLastLoadedUrl());
        assertTrue(page, page.contains("<title>隐私政策</title>"));
    }

    @Test
    public void h5SettingsPageReachesTheBridge() throws Exception {
        // A fresh member is signed up so the web settings page can show this account number.
        TestBackend.signUp("13700060010", "secret1");
        SettingWebActivity a = Robolectric.buildActivity(SettingWebActivity.class).setup().get();
        WebView web = a.findViewById(R.id.settingsRootWebview);
        String page = TestBackend.fetch(shadowOf(web).getLastLoadedUrl());
        assertTrue(page, page.contains("当前账号：13700060010"));
        // The page calls into the bridge under the name "Android" for cache clearing and for the
        // permission screen.
        assertTrue(page.contains("Android.cleanCache()") && page.contains("Android.startPermissionActivity()"));

        // The object registered on the WebView as "Android" is called directly, standing for the
        // page's JavaScript calls.
        SettingWebJsInterface bridge = (SettingWebJsInterface) shadowOf(web).getJavascriptInterface("Android");
        bridge.startPermissionActivity();
        assertEquals(PermissionActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // cleanCache reports success with a toast, which is awaited because it need not appear at
        // once.
        bridge.cleanCache();
        TestBackend.await(() -> ShadowToast.showedToast("清除成功"));
    }

    @Test
    public void accountCancellationRemovesTheMemberAndARefusalStays() throws Exception {
        TestBackend.signUp("13700060011", "secret1");
        // The cancellation button asks for confirmation, and the positive button of the latest
        // dialog confirms it.
        PrivacyActivity a = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        a.findViewById(R.id.zhuxiao_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // A successful cancellation finishes the page, leaves an empty stored token and removes
        // the member from the backend's "members" object. The "x" default keeps an absent key from
        // passing as an empty one.
        TestBackend.await(a::isFinishing);
        assertEquals("", SpUtil.get("token", "x"));
        assertFalse(TestBackend.state().getAsJsonObject("members").has("13700060011"));

        // the member is gone: a second cancellation is refused and the page stays
        PrivacyActivity again = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        again.findViewById(R.id.zhuxiao_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> ShadowToast.showedToast("注销失败"));
        assertFalse(again.isFinishing());

        // logged out, the uid alone cancels nothing
        TestBackend.signUp("13700060012", "secret1");
        SpUtil.put("token", "");
        // Drops the earlier failure toast, so the wait below needs a new one from this attempt.
        ShadowToast.reset();
        PrivacyActivity out = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        out.findViewById(R.id.zhuxiao_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(() -> ShadowToast.showedToast("注销失败"));
        // The refused attempt removed nothing: the member signed up just before is still stored.
        assertTrue(TestBackend.state().getAsJsonObject("members").has("13700060012"));
    }
}
