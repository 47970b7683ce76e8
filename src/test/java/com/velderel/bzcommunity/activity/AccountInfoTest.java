/*
 * Exercises the account-info screen against the backend process that TestBackend starts. Each test
 * signs up a fresh mobile number, opens the screen, and waits until the app's loaded member from
 * BZApplication.getUser_2() carries that number. Child screens are built by hand from the intents
 * the account screen starts, and their results are fed back with receiveResult. Outcomes are
 * checked both on screen and in the backend's state JSON. Because signUp writes the token into
 * SpUtil, replacing it with "expired" makes the following requests meet the re-login reply.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.global.BZApplication;
import com.velderel.bzcommunity.util.SpUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountInfoTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // start returns at once while the backend process is alive, so every test class can call
        // it without starting a second server.
        TestBackend.start();
    }

    /** As FragmentMySelf opens it: startActivityForResult(intent, 1), no extras; waits for the member to load. */
    private static AccountInfoActivity open(String mobile) throws Exception {
        // setup() takes the screen through create, start and resume, which is when it asks the
        // backend for the member.
        AccountInfoActivity a = Robolectric.buildActivity(AccountInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountInfoActivity.class)).setup().get();
        // The member arrives on another thread. Matching the mobile, not just checking for
        // non-null, ties the wait to this test's member rather than to one already loaded.
        TestBackend.await(() -> BZApplication.getUser_2() != null && mobile.equals(BZApplication.getUser_2().mobile));
        return a;
    }

    private static JsonObject member(String mobile) throws Exception {
        // The backend keeps members keyed by mobile number, so this is null for a number it does
        // not hold.
        return TestBackend.state().getAsJsonObject("members").getAsJsonObject(mobile);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAndEditsTheProfile() throws Exception {
        // A number used by no other test keeps this member's backend record free of other tests'
        // edits.
        TestBackend.signUp("13900000101", "secret1");
        AccountInfoActivity account = open("13900000101");
        assertEquals("账号信息", text(account, R.id.tv_title));

        account.findViewById(R.id.licheng_id).performClick();
        Intent edit = shadowOf(account).getNextStartedActivity();
        // "1" is the licheng_id that Datamodification checks against the 4–20 character nickname
        // rule, as the cases in datamodificationChecksTheValue show.
        assertEquals("1", edit.getStringExtra("licheng_id"));
        Datamodification nickname = Robolectric.buildActivity(Datamodification.class, edit).setup().get();
        ((EditText) nickname.findViewById(R.id.edText_id)).setText("小蓝鲸");
        nickname.findViewById(R.id.ivok_id).performClick();
        // The nickname screen finishes only after the backend's save reply, so finishing marks the
        // save as done.
        TestBackend.await(nickname::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(nickname).getResultCode());
        assertEquals("小蓝鲸", member("13900000101").get("nickname").getAsString());
        // The child was built apart from the account screen, so its result is not delivered by
        // itself. Replaying it here is what makes the account screen reload the member.
        shadowOf(account).receiveResult(edit, Activity.RESULT_OK, null);
        TestBackend.await(() -> "小蓝鲸".equals(text(account, R.id.textsong_id)));

        account.findViewById(R.id.relativesex_id).performClick();
        Intent sexIntent = shadowOf(account).getNextStartedActivity();
        SexActivity sex = Robolectric.buildActivity(SexActivity.class, sexIntent).setup().get();
        sex.findViewById(R.id.rb_man).performClick();
        TestBackend.await(sex::isFinishing);
        // The man button is stored by the backend as sex "0", and the account screen shows it as
        // 男.
        assertEquals("0", member("13900000101").get("sex").getAsString());
        shadowOf(account).receiveResult(sexIntent, Activity.RESULT_OK, null);
        TestBackend.await(() -> "男".equals(text(account, R.id.textxingbie_id)));
    }

    @Test
    public void uploadsANewAvatar() throws Exception {
        TestBackend.signUp("13900000102", "secret1");
        AccountInfoActivity account = open("13900000102");
        // Camera permission is granted before the avatar dialog opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        account.findViewById(R.id.reltou_id).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 相册
        Intent pick = shadowOf(account).getNextStartedActivity();
        // Item 0 of the dialog leads to the system image picker, not the camera.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(account).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // A successful pick is followed at once by a crop request for the chosen image.
        Intent crop = shadowOf(account).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop result carries a 150×150 bitmap under "data", which the screen uploads as the
        // new avatar.
        shadowOf(account).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));

        // pic stays empty until the upload reply updates the loaded member.
        TestBackend.await(() -> !BZApplication.getUser_2().pic.isEmpty());
        String pic = member("13900000102").get("pic").getAsString();
        assertEquals(pic, BZApplication.getUser_2().pic);
        // The backend lists stored images with a leading slash, so the JSON text must contain the
        // quoted "/" + pic.
        assertTrue(TestBackend.state().getAsJsonArray("images").toString().contains("\"/" + pic + "\""));
    }

    @Test
    public void datamodificationChecksTheValue() throws Exception {
        TestBackend.signUp("13900000103", "secret1");
        open("13900000103");
        // Each row gives licheng_id, typed text and expected toast. For example, "1" with "a" is
        // one character against the 4–20 rule.
        String[][] cases = {{"1", "", "请输入修改信息"}, {"1", "a", "只能输入4-20个字符汉字或者英文、数字"},
                {"3", "abc", "邮件格式错误！"}};
        for (String[] c : cases) {
            Datamodification edit = Robolectric.buildActivity(Datamodification.class,
                    new Intent().putExtra("licheng_id", c[0])).setup().get();
            ((EditText) edit.findViewById(R.id.edText_id)).setText(c[1]);
            edit.findViewById(R.id.ivok_id).performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            // A failed check shows a toast and leaves the screen open.
            assertFalse(edit.isFinishing());
        }
    }

    @Test
    public void staleTokenIsTurnedAway() throws Exception {
        TestBackend.signUp("13900000104", "secret1");
        open("13900000104");
        // The token is replaced after the account screen has loaded, so only the save below uses
        // the bad token.
        SpUtil.put("token", "expired");

        Datamodification edit = Robolectric.buildActivity(Datamodification.class,
                new Intent().putExtra("licheng_id", "2")).setup().get();
        ((EditText) edit.findViewById(R.id.edText_id)).setText("30");
        edit.findViewById(R.id.ivok_id).performClick();
        TestBackend.await(() -> ShadowToast.showedToast("请重新登录"));
        // A rejected save keeps the edit screen open instead of finishing it.
        assertFalse(edit.isFinishing());

        // Clearing toasts lets the next assertion see only what the fresh account screen shows.
        ShadowToast.reset();
        // This screen is built without an intent, and with the bad token it loads no member.
        AccountInfoActivity account = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        TestBackend.await(account::isFinishing);
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
        // On the re-login reply the account screen finishes itself with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(account).getResultCode());
    }
}
