/*
 * Runs the app from its manifest launcher, prints each screen and saves state for the next run.
 * start restores files and preferences before anything is launched and then resolves the launcher
 * through the package manager. If the launcher has not already finished, it taps
 * btn_use_all_future and accepts the dialog. The activity the launcher started next is built as
 * the home screen; if no diquid preference is set yet, the location offer is confirmed. save then
 * writes files and the "config" preferences back for the next run. print walks a view tree and
 * prints visible texts, hints and fetched page text.
 */
package com.velderel.bzcommunity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velderel.bzcommunity.util.SpUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): the app under Robolectric as its host, with the backend stand-in
 * running. The manifest's launcher is started as Android starts it, and what each screen shows is
 * printed. The app's preferences and files are kept in target/start between runs, as a device keeps them:
 * a first run shows the privacy page and agrees; a later run goes straight to the home.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Holds the app's "config" shared preferences as one JSON object between runs.
     */
    private static final File PREFS = new File("target/start/prefs.json");
    /**
     * A mirror of the app's files directory between runs.
     */
    private static final File FILES = new File("target/start/files");

    @Test
    public void start() throws Exception {
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        // Restored before anything is launched, so the launcher sees the preferences of earlier
        // runs.
        restore();
        TestBackend.setHost(app);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first activity that answers MAIN/LAUNCHER in the app's package.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(app, info.activityInfo.name);
        Activity screen = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        show(screen);
        // If the launcher finishes by itself, the agreement came from a restored earlier run and
        // no privacy dialog is shown.
        if (!screen.isFinishing()) {
            screen.findViewById(R.id.btn_use_all_future).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView(), "  ");
            System.out.println("== tapping 同意");
            dialog.findViewById(R.id.btn_accept).performClick();
        }
        // Whether the launcher went on by itself or after 同意, the activity it started is the home
        // screen.
        Intent next = shadowOf(screen).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        show(home);
        TestBackend.finishPages(home.getWindow().getDecorView());
        // An empty diquid means no city has been chosen yet, so the home asks to confirm the
        // located one.
        if (SpUtil.get("diquid", "").isEmpty()) {
            // the first home: the place is located and the city it lies in is offered
            TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
            System.out.println("== dialog");
            print(offer.getWindow().getDecorView(), "  ");
            System.out.println("== tapping 确认");
            // Confirming the offer is expected to store a city, so the next run skips this step.
            offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            show(home);
        }
        // Saved only at the end, so a run that fails part way leaves the previous state in place.
        save();
    }

    private static void show(Activity activity) throws InterruptedException {
        // The condition is already true, so this only gives await its chance to run pending work
        // before the screen is printed.
        TestBackend.await(() -> true);
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        if (!activity.isFinishing()) print(activity.getWindow().getDecorView(), "  ");
    }

    /** The visible texts of a view tree, and the text of any web page it shows. */
    private static void print(View v, String indent) {
        // Hidden or gone subtrees are skipped entirely.
        if (v.getVisibility() != View.VISIBLE) return;
        // WebView is a ViewGroup, so it is checked first; a WebView with no URL yet falls through
        // to the ViewGroup branch.
        if (v instanceof WebView && ((WebView) v).getUrl() != null) {
            String url = ((WebView) v).getUrl();
            System.out.println(indent + "[page " + url + "]");
            for (String line : pageText(url).split("\n")) if (!line.isBlank()) System.out.println(indent + "  " + line.trim());
        } else if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            // An empty field shows its hint in brackets instead, so the printout still shows what
            // the field asks for.
            if (text.length() == 0 && v instanceof EditText && ((EditText) v).getHint() != null) text = "[" + ((EditText) v).getHint() + "]";
            if (text != null && text.length() > 0) System.out.println(indent + text);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent);
        }
    }

    private static String pageText(String url) {
        // Only http(s) pages can be fetched from the backend; other URLs print no text.
        if (!url.startsWith("http")) return "";
        try {
            // Strips tags with a simple regex, leaving the text between them.
            return TestBackend.fetch(url).replaceAll("<[^>]*>", "");
        } catch (Exception e) {
            // A failed fetch is printed instead of thrown, so one page does not stop the run.
            return "(not loaded: " + e.getMessage() + ")";
        }
    }

    private static void restore() throws Exception {
        copy(FILES, RuntimeEnvironment.getApplication().getFilesDir());
        // No saved preferences means this is a first run.
        if (!PREFS.isFile()) return;
        // Gson reads JSON numbers into an Object map as Double, so a number saved as an int comes
        // back as a Double.
        Map<String, Object> saved = new Gson().fromJson(Files.readString(PREFS.toPath()), new TypeToken<Map<String, Object>>() {}.getType());
        for (Map.Entry<String, Object> e : saved.entrySet()) SpUtil.put(e.getKey(), e.getValue());
    }

    private static void save() throws Exception {
        copy(RuntimeEnvironment.getApplication().getFilesDir(), FILES);
        Map<String, ?> all = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).getAll();
        // Creates target/start on the first save.
        PREFS.getParentFile().mkdirs();
        // The map of all entries is written as one JSON object.
        Files.writeString(PREFS.toPath(), new Gson().toJson(new LinkedHashMap<>(all)));
    }

    private static void copy(File from, File to) throws Exception {
        // A missing source, as on a first run, copies nothing.
        if (!from.isDirectory()) return;
        // Files.walk visits a directory before its entries, so each target directory is created
        // before files are copied into it.
        try (java.util.stream.Stream<java.nio.file.Path> all = Files.walk(from.toPath())) {
            for (java.nio.file.Path p : (Iterable<java.nio.file.Path>) all::iterator) {
                // Relativized to a string before resolving, so the path carries over between the
                // two directory trees.
                java.nio.file.Path target = to.toPath().resolve(from.toPath().relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
