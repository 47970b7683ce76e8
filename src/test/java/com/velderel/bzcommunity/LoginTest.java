/*
 * Drives login, registration, password reset and the phone and code checks through
 * LoginAndRegisterActivity and LoginPhoneActivity against the running test backend. Registration
 * and reset share one path: LoginPhoneActivity takes the number, loads a captcha image, sends an
 * SMS code once the captcha is right, and then starts LoginAndRegisterActivity as the password
 * step, whose title depends on which path started it. The helpers read the captcha answer and SMS
 * code straight from TestBackend.state(), so the tests can enter them as a user would. Outcomes
 * are checked in toasts, in the backend's members and tokens, and in SpUtil. Each test uses its
 * own mobile number.
 */
package com.velderel.bzcommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velderel.bzcommunity.activity.LoginAndRegisterActivity;
import com.velderel.bzcommunity.activity.LoginPhoneActivity;
import com.velderel.bzcommunity.util.SpUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void registerFromTheLoginScreen() throws Exception {
        String mobile = "13911110001";
        LoginAndRegisterActivity login = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        // textzc opens the phone step, and its title shows it is registering.
        login.findViewById(R.id.textzc).performClick();
        Intent toPhone = shadowOf(login).getNextStartedActivity();
        LoginPhoneActivity phone = Robolectric.buildActivity(LoginPhoneActivity.class, toPhone).setup().get();
        assertEquals("注册", text(phone, R.id.account_title));
        // throughSmsCode goes through captcha and SMS code and returns the password step.
        LoginAndRegisterActivity password = throughSmsCode(phone, mobile);
        assertEquals("设置密码", text(password, R.id.tv_title_layout));
        type(password, R.id.edpassword, "secret1");
        password.findViewById(R.id.btn_register).performClick();
        // The password step finishes only after the backend accepts the registration.
        TestBackend.await(password::isFinishing);

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());
        JsonObject state = TestBackend.state();
        assertEquals("secret1", state.getAsJsonObject("members").getAsJsonObject(mobile).get("password").getAsString());
        // The token saved in SpUtil must be one the backend maps to this mobile.
        assertEquals(mobile, state.getAsJsonObject("tokens").get(SpUtil.get("token", "")).getAsString());
        // Hands the chain's RESULT_OK back to the login screen, which then closes itself.
        shadowOf(login).receiveResult(toPhone, Activity.RESULT_OK, null);   // the result the password step sends back
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginStoresTheSession() throws Exception {
        String mobile = "13911110002";
        TestBackend.signUp(mobile, "secret2");
        // Clearing the session keys first means the later asserts show that this login wrote them.
        for (String key : new String[]{"token", "uid", "user_id", "qfyz", "user_mobile"}) SpUtil.put(key, "");
        LoginAndRegisterActivity login = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        type(login, R.id.et_login_phoneNumber, mobile);
        type(login, R.id.et_login_password, "secret2");
        ((CheckBox) login.findViewById(R.id.loginAndAgree)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        TestBackend.await(login::isFinishing);

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        JsonObject state = TestBackend.state();
        String uid = state.getAsJsonObject("members").getAsJsonObject(mobile).get("uid").getAsString();
        assertEquals(mobile, state.getAsJsonObject("tokens").get(SpUtil.get("token", "")).getAsString());
        assertEquals(uid, SpUtil.get("uid", ""));
        // The same uid is written under uid, user_id and qfyz.
        assertEquals(uid, SpUtil.get("user_id", ""));
        assertEquals(uid, SpUtil.get("qfyz", ""));
        assertEquals(mobile, SpUtil.get("user_mobile", ""));
    }

    @Test
    public void loginRejectsEmptyFieldsMissingAgreementAndWrongPassword() throws Exception {
        String mobile = "13911110003";
        TestBackend.signUp(mobile, "secret3");
        SpUtil.put("token", "");
        LoginAndRegisterActivity login = Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
        // Each click fixes the field the previous toast asked for, so the checks run in this
        // order: phone, password, agreement, then the server.
        assertEquals("请输入手机号", toastAfterClick(login, R.id.btn_login));
        type(login, R.id.et_login_phoneNumber, mobile);
        assertEquals("请输入密码", toastAfterClick(login, R.id.btn_login));
        type(login, R.id.et_login_password, "wrong33");
        assertEquals("请先阅读并同意用户协议", toastAfterClick(login, R.id.btn_login));
        ((CheckBox) login.findViewById(R.id.loginAndAgree)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // The wrong password is caught only by the server.
        TestBackend.await(() -> ShadowToast.showedToast("账号或密码错误"));

        assertFalse(login.isFinishing());
        // The token stays at the "" set before the screen opened, so a failed login stores no
        // session.
        assertEquals("", SpUtil.get("token", ""));
    }

    // AccountInfoActivity opens the reset with czcll "1" (the login screen's 忘记密码 does the same)
    @Test
    public void resetPasswordFromAccountSecurity() throws Exception {
        String mobile = "13911110004";
        String oldToken = TestBackend.signUp(mobile, "secret4");
        Intent intent = new Intent().putExtra("czcll", "1");
        LoginPhoneActivity phone = Robolectric.buildActivity(LoginPhoneActivity.class, intent).setup().get();
        // With czcll "1", the phone field comes filled with the member's number.
        assertEquals(mobile, text(phone, R.id.et_login_phoneNumber));
        LoginAndRegisterActivity password = throughSmsCode(phone, mobile);
        assertEquals("重置密码", text(password, R.id.tv_title_layout));
        type(password, R.id.edpassword, "newpass4");
        password.findViewById(R.id.btn_register).performClick();
        TestBackend.await(password::isFinishing);

        JsonObject state = TestBackend.state();
        assertEquals("newpass4", state.getAsJsonObject("members").getAsJsonObject(mobile).get("password").getAsString());
        // The reset removes the member's old token and issues a new one, which SpUtil now holds.
        assertFalse(state.getAsJsonObject("tokens").has(oldToken));
        assertEquals(mobile, state.getAsJsonObject("tokens").get(SpUtil.get("token", "")).getAsString());
    }

    @Test
    public void phoneAndCodeChecks() throws Exception {
        String known = "13911110005", fresh = "13911110006";
        TestBackend.signUp(known, "secret5");
        LoginPhoneActivity register = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        // An empty number is refused locally before any request.
        assertEquals("请输入手机号", toastAfterClick(register, R.id.btn_login));
        type(register, R.id.et_login_phoneNumber, known);
        register.findViewById(R.id.btn_login).performClick();
        // Registering a known number is refused by the server, and so is resetting an unknown one
        // below.
        TestBackend.await(() -> ShadowToast.showedToast("该手机号已注册"));
        LoginPhoneActivity reset = Robolectric.buildActivity(LoginPhoneActivity.class,
                new Intent().putExtra("czcll", "1")).setup().get();
        type(reset, R.id.et_login_phoneNumber, fresh);
        reset.findViewById(R.id.btn_login).performClick();
        TestBackend.await(() -> ShadowToast.showedToast("该手机号未注册"));

        type(register, R.id.et_login_phoneNumber, fresh);
        // Remembers the first captcha's id so the test can later show that a new one was issued.
        String firstCaptcha = toCodeStep(register);
        // A wrong captcha answer must not send an SMS code.
        type(register, R.id.edityzm, "99999");
        register.findViewById(R.id.tv_register_obtain_checkCode).performClick();
        TestBackend.await(() -> ShadowToast.showedToast("图形验证码错误"));
        // After the refusal a new captcha is loaded and the answer field is cleared.
        TestBackend.await(() -> text(register, R.id.edityzm).isEmpty());   // a new captcha came, its field is cleared
        assertNotEquals(firstCaptcha, lastCaptchaId());
        // No SMS code was stored for the number, so nothing was sent.
        assertFalse(TestBackend.state().getAsJsonObject("smsCodes").has(fresh));

        // With the right captcha the code is sent; a wrong 7-digit code is then typed.
        sendSmsCode(register, fresh);
        type(register, R.id.et_register_checkCode, "1234567");
        // The phone step's agreement box is item_shop_cart_btn; while it is unchecked, 下一步 stops
        // locally.
        assertEquals("请先阅读并同意用户协议", toastAfterClick(register, R.id.btn_login));
        assertFalse(register.isFinishing());
        // the server holds the code: a wrong one registers nothing
        ((CheckBox) register.findViewById(R.id.item_shop_cart_btn)).setChecked(true);
        // The phone step does not check the code itself and opens the password step anyway.
        register.findViewById(R.id.btn_login).performClick();
        LoginAndRegisterActivity password = Robolectric.buildActivity(LoginAndRegisterActivity.class,
                shadowOf(register).getNextStartedActivity()).setup().get();
        type(password, R.id.edpassword, "secret6");
        password.findViewById(R.id.btn_register).performClick();
        // The wrong code is reported only when the password step submits it.
        TestBackend.await(() -> ShadowToast.showedToast("短信验证码错误"));
        assertFalse(TestBackend.state().getAsJsonObject("members").has(fresh));
    }

    /** Phone step, captcha and SMS code as a user does them; returns the password step it opens. */
    private static LoginAndRegisterActivity throughSmsCode(LoginPhoneActivity phone, String mobile) throws Exception {
        // Fills the number and moves on to the captcha, SMS code and agreement, the order the
        // screen enforces.
        type(phone, R.id.et_login_phoneNumber, mobile);
        toCodeStep(phone);
        // The code step shows the number carried over from the first step.
        assertEquals(mobile, text(phone, R.id.et_register_phoneNumber));
        sendSmsCode(phone, mobile);
        // Enters the real SMS code the backend stored for this mobile.
        type(phone, R.id.et_register_checkCode, TestBackend.state().getAsJsonObject("smsCodes").get(mobile).getAsString());
        ((CheckBox) phone.findViewById(R.id.item_shop_cart_btn)).setChecked(true);
        phone.findViewById(R.id.btn_login).performClick();
        // With a valid-looking code and the agreement checked, the phone step finishes at once and
        // starts the password step.
        assertTrue(phone.isFinishing());
        Intent next = shadowOf(phone).getNextStartedActivity();
        assertEquals(LoginAndRegisterActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginAndRegisterActivity.class, next).setup().get();
    }

    /** Taps 下一步 on the phone step and waits until the captcha image is requested; returns the captcha's id. */
    private static String toCodeStep(LoginPhoneActivity phone) throws Exception {
        // Waits until the captcha view exists and has an image; before that, the newest captcha id
        // in state may not be this screen's.
        phone.findViewById(R.id.btn_login).performClick();
        TestBackend.await(() -> phone.findViewById(R.id.imagyzm) != null
                && ((ImageView) phone.findViewById(R.id.imagyzm)).getDrawable() != null);
        return lastCaptchaId();
    }

    private static void sendSmsCode(LoginPhoneActivity phone, String mobile) throws Exception {
        // The answer is looked up under the newest captcha id.
        String captcha = TestBackend.state().getAsJsonObject("captchas").get(lastCaptchaId()).getAsString();
        type(phone, R.id.edityzm, captcha);
        phone.findViewById(R.id.tv_register_obtain_checkCode).performClick();
        TestBackend.await(() -> ShadowToast.showedToast("验证码已发送"));
    }

    /**
     * Gson's JsonObject keeps insertion order, so the last key is the newest captcha. With no
     * captchas it returns "".
     */
    private static String lastCaptchaId() {
        try {
            String last = "";
            for (Map.Entry<String, ?> e : TestBackend.state().getAsJsonObject("captchas").entrySet()) last = e.getKey();
            return last;
        } catch (Exception e) {
            // Wraps the checked exception from state() so callers do not have to declare it.
            throw new IllegalStateException(e);
        }
    }

    private static String toastAfterClick(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs queued main-looper work so a locally posted toast is shown; it only suits checks
        // that answer without the backend.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
