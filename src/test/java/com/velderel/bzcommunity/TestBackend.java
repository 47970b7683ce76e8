package com.velderel.bzcommunity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velderel.bzcommunity.util.SpUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the backend stand-in (stubs/backend) in its own process once per test run; reads its state. */
public final class TestBackend {
    private static Process process;
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    public static synchronized void start() throws Exception {
        if (process != null && process.isAlive()) return;
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        process = new ProcessBuilder(java, "-Djava.awt.headless=true", "-cp", System.getProperty("backend.classpath"),
                "backend.BackendServer", System.getProperty("backend.keystore"), System.getProperty("backend.ip"))
                .redirectErrorStream(true).redirectOutput(new File("target/backend/server.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        for (int i = 0; i < 100; i++) {
            try (Socket s = new Socket(System.getProperty("backend.ip"), 8899)) {
                return;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("backend stand-in did not start; see target/backend/server.log");
    }

    /** What the stand-in holds now (members, tokens, codes, ...). */
    public static JsonObject state() throws Exception {
        return get("http://api.example/_standin/state");
    }

    /** A member registered and logged in through the stand-in, as a login leaves the app: token, uid, user_id, user_mobile, qfyz. */
    public static String signUp(String mobile, String password) throws Exception {
        String center = "https://jcenter.shopdemo.example/center-important-business";
        String captchaId = get(center + "/important-service/MemeberLoginController/getTime?").get("resultCode").getAsString();
        String captcha = state().getAsJsonObject("captchas").get(captchaId).getAsString();
        get(center + "/centerimportant/SendMsg/sendMsg?mobile=" + mobile + "&authen_id=" + captchaId + "&code=" + captcha);
        String sms = state().getAsJsonObject("smsCodes").get(mobile).getAsString();
        get(center + "/important-service/RegisterController/prepay?mobile=" + mobile + "&password=" + password + "&code=" + sms);
        return login(mobile, password);
    }

    /** A registered member logged in through the stand-in, as a login leaves the app. */
    public static String login(String mobile, String password) throws Exception {
        JsonObject login = get("https://jmember.shopdemo.example/member-important/memberimportant/LoginController/login?mobile="
                + mobile + "&password=" + password).getAsJsonObject("resultCode");
        SpUtil.put("token", login.get("token").getAsString());
        SpUtil.put("uid", login.get("uid").getAsString());
        SpUtil.put("user_id", login.get("uid").getAsString());
        SpUtil.put("qfyz", login.get("qfyz").getAsString());
        SpUtil.put("user_mobile", mobile);
        return login.get("token").getAsString();
    }

    /** The text the stand-in answers at url (an H5 page, a reply), as a WebView would load it. */
    public static String fetch(String url) throws Exception {
        try (InputStream in = new URL(new java.net.URI(url).toASCIIString()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static JsonObject get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The device as the start command and the tests give it: location allowed, and a position in Beijing. */
    public static void setHost(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        android.content.pm.PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        for (int i = 0; i < info.requestedPermissions.length; i++) {
            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(info.requestedPermissions[i])) {
                info.requestedPermissionsFlags[i] |= android.content.pm.PackageInfo.REQUESTED_PERMISSION_GRANTED;
            }
        }
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9050);
        here.setLongitude(116.4080);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** What a device's web engine does once the pages in a view tree have loaded: their clients hear of it. */
    public static void finishPages(View v) {
        if (v instanceof WebView && ((WebView) v).getUrl() != null) {
            WebView web = (WebView) v;
            if (shadowOf(web).getWebViewClient() != null) shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
            if (shadowOf(web).getWebChromeClient() != null) shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) finishPages(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Starts a screen as Android does and keeps it, so that closeAll() ends it with the test. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * Ends the screens a test opened, once the replies still on their way have come in, so that a late reply
     * finds no window to draw in when the next test starts.
     */
    public static void closeAll() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException alreadyEnded) {
                // finished by the app itself
            }
        }
        opened.clear();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached within 10 s");
    }
}
