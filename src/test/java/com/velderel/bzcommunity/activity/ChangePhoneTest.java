/*
 * Drives the change-mobile screen through captcha, SMS code and final swap against the backend
 * process. Captcha codes are read from backend state: the captcha ids present before an action are
 * recorded, and an id that appears afterwards is taken as the one the screen fetched. requestSms
 * then types the new number and captcha, asks for an SMS code and reads it from smsCodes, after
 * which btn_login submits. Outcomes are checked by toast text and by whether members is keyed by
 * the old or the new number.
 */
package com.velderel.bzcommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.TestBackend;
import com.velderel.bzcommunity.util.SpUtil;

import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * This wraps the checked exception because the lambdas handed to TestBackend.await are
     * BooleanSuppliers, which cannot throw one.
     */
    private static JsonObject state() {
        try {
            return TestBackend.state();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits for the screen to fetch a captcha id not in before; returns the code its picture shows. */
    private static String awaitCaptcha(Set<String> before) throws Exception {
        // This is a one-element array because the lambda cannot assign a captured local variable.
        String[] code = new String[1];
        TestBackend.await(() -> {
            JsonObject captchas = state().getAsJsonObject("captchas");
            // If several new ids appear, the last one iterated wins.
            for (String id : captchas.keySet()) if (!before.contains(id)) code[0] = captchas.get(id).getAsString();
            return code[0] != null;
        });
        return code[0];
    }

    /** Opened with the current number, as its caller gives it; waits for the captcha. */
    private static ChangePhoneActivity open(String mobile, String[] captcha) throws Exception {
        // The snapshot is taken before the screen is built, so the screen's own captcha request
        // shows up as a new id.
        Set<String> before = new HashSet<>(state().getAsJsonObject("captchas").keySet());
        ChangePhoneActivity a = Robolectric.buildActivity(ChangePhoneActivity.class,
                new Intent().putExtra("phone", mobile)).setup().get();
        // The captcha picture is set only once the screen's captcha reply has arrived.
        TestBackend.await(() -> ((ImageView) a.findViewById(R.id.imagyzm)).getDrawable() != null);
        captcha[0] = awaitCaptcha(before);
        return a;
    }

    private static void type(ChangePhoneActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void awaitToast(String text) throws Exception {
        TestBackend.await(() -> ShadowToast.showedToast(text));
    }

    /** New number and captcha typed, SMS code asked for; returns the code sent. */
    private static String requestSms(ChangePhoneActivity a, String newMobile, String captcha) throws Exception {
        type(a, R.id.et_register_phoneNumber, newMobile);
        type(a, R.id.edityzm, captcha);
        a.findViewById(R.id.tv_register_obtain_checkCode).performClick();
        awaitToast("验证码已发送");
        // The code is read from the backend only after the toast confirms that the SMS request
        // succeeded.
        return state().getAsJsonObject("smsCodes").get(newMobile).getAsString();
    }

    @Test
    public void changesTheBoundMobile() throws Exception {
        TestBackend.signUp("13900000201", "secret1");
        // The uid saved at login is compared below to show that the same member moved to the new
        // number.
        String uid = SpUtil.get("uid", "");
        String[] captcha = new String[1];
        ChangePhoneActivity a = open("13900000201", captcha);
        // The "phone" extra carries the current number, and the new-number field still starts
        // empty.
        assertEquals("", ((EditText) a.findViewById(R.id.et_register_phoneNumber)).getText().toString());

        type(a, R.id.et_register_checkCode, requestSms(a, "13900000202", captcha[0]));
        a.findViewById(R.id.btn_login).performClick();
        TestBackend.await(a::isFinishing);
        assertEquals("手机号码更新成功", ShadowToast.getTextOfLatestToast());
        JsonObject members = state().getAsJsonObject("members");
        // After the change, the backend holds the member only under the new mobile, with the same
        // uid.
        assertFalse(members.has("13900000201"));
        assertEquals(uid, members.getAsJsonObject("13900000202").get("uid").getAsString());
    }

    @Test
    public void wrongCaptchaFetchesANewOne() throws Exception {
        String[] captcha = new String[1];
        ChangePhoneActivity a = open("13900000211", captcha);
        Set<String> before = new HashSet<>(state().getAsJsonObject("captchas").keySet());
        type(a, R.id.et_register_phoneNumber, "13900000212");
        // This always picks a four-digit code that differs from the real one: "0000", or "1111"
        // when the real code is "0000".
        type(a, R.id.edityzm, "0000".equals(captcha[0]) ? "1111" : "0000");
        a.findViewById(R.id.tv_register_obtain_checkCode).performClick();
        awaitToast("图形验证码错误");
        // A wrong captcha makes the screen fetch a fresh one, so a new id proves the refresh
        // happened.
        awaitCaptcha(before);
        assertTrue(a.findViewById(R.id.tv_register_obtain_checkCode).isEnabled());
        // No SMS code was stored, so the backend never sent one for the new number.
        assertFalse(state().getAsJsonObject("smsCodes").has("13900000212"));
    }

    @Test
    public void leavingBeforeTheCaptchaArrivesIsQuiet() throws Exception {
        Set<String> before = new HashSet<>(state().getAsJsonObject("captchas").keySet());
        // The screen is destroyed without ever resuming, while its captcha request is still
        // outstanding.
        Robolectric.buildActivity(ChangePhoneActivity.class, new Intent().putExtra("phone", "13900000241"))
                .create().destroy();
        // This waits until the backend has served that request, so its reply is on its way to the
        // destroyed screen; the test passes if idling below throws nothing.
        awaitCaptcha(before);
        for (int i = 0; i < 50; i++) {   // the reply's message reaches a closed screen
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void emptyFieldsAndWrongSmsCode() throws Exception {
        TestBackend.signUp("13900000221", "secret1");
        String[] captcha = new String[1];
        ChangePhoneActivity a = open("13900000221", captcha);
        // No number has been typed yet, so the empty-number check answers first.
        a.findViewById(R.id.tv_register_obtain_checkCode).performClick();
        awaitToast("手机号码不能为空");
        type(a, R.id.et_register_phoneNumber, "13900000222");
        // Submitting before any SMS code was entered is refused on the client side.
        a.findViewById(R.id.btn_login).performClick();
        awaitToast("请输入短信验证码");
        // No SMS was requested for this number, so any code is wrong for the backend.
        type(a, R.id.et_register_checkCode, "123456");
        a.findViewById(R.id.btn_login).performClick();
        awaitToast("短信验证码错误");
        assertFalse(a.isFinishing());
    }

    @Test
    public void staleTokenKeepsTheOldMobile() throws Exception {
        TestBackend.signUp("13900000231", "secret1");
        String[] captcha = new String[1];
        ChangePhoneActivity a = open("13900000231", captcha);
        type(a, R.id.et_register_checkCode, requestSms(a, "13900000232", captcha[0]));
        // The token goes stale only after the SMS code was sent, so only the final submit meets
        // the re-login reply.
        SpUtil.put("token", "expired");
        a.findViewById(R.id.btn_login).performClick();
        awaitToast("请重新登录");
        assertFalse(a.isFinishing());
        assertTrue(state().getAsJsonObject("members").has("13900000231"));
        // The backend still holds the member under the old number and never created the new one.
        assertFalse(state().getAsJsonObject("members").has("13900000232"));
    }
}
