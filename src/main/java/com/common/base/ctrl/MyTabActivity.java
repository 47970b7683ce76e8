/*
 * Builds a bottom-tab screen entirely in code: a weighted content frame sits above a row of text
 * tabs with top icons, and a full-screen overlay that starts hidden covers both. A subclass must
 * call setFragments before onCreate runs, because onCreate loops over the fragments array and
 * reads icons and titles at the same positions. showTab is the one switching path. Tab clicks use
 * it, the first display of tab 0 uses it, and so does the static switchTo, which reaches the live
 * instance through the static current field.
 */
package com.common.base.ctrl;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velderel.bzcommunity.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部标签页：子类在构造方法里 setFragments，onCreate 里建出界面并显示第 0 页。
 * 界面上还有一层开屏广告（guanggkongjian / guanggaoimg / dianjitiaoguo），默认隐藏，由子类控制。
 */
public class MyTabActivity extends AppCompatActivity {

    /**
     * Holds the most recently created instance. onDestroy clears it only if no newer instance has
     * replaced it, and switchTo does nothing while it is null.
     */
    private static MyTabActivity current;

    private Class<?>[] fragments;
    private int[] icons;
    private String[] titles;
    /**
     * Tab labels in the same order as fragments, so showTab can recolor tab i by its index.
     */
    private final List<TextView> tabViews = new ArrayList<>();

    /**
     * The three arrays are matched by position. icons and titles must be at least as long as
     * fragments, or onCreate throws ArrayIndexOutOfBoundsException.
     */
    public void setFragments(Class<?>[] fragments, int[] icons, String[] titles) {
        this.fragments = fragments;
        this.icons = icons;
        this.titles = titles;
    }

    // 可在非主线程调用（如 JS 接口）
    public static void switchTo(int index) {
        MyTabActivity activity = current;
        if (activity != null) {
            // Posting to the UI thread lets callers on other threads use this. An index outside
            // the tabs hides every fragment and greys every label without throwing.
            activity.runOnUiThread(() -> activity.showTab(index));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;

        LinearLayout main = new LinearLayout(this);
        main.setOrientation(LinearLayout.VERTICAL);
        FrameLayout content = new FrameLayout(this);
        // Giving the content frame the platform tabcontent id lets fragment transactions target it
        // by android.R.id.tabcontent.
        content.setId(android.R.id.tabcontent);
        // Height 0 with weight 1 makes the content fill whatever height the tab bar leaves.
        main.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(this);
        bar.setId(android.R.id.tabs);
        bar.setBackgroundColor(Color.WHITE);
        int pad = dp(4);
        bar.setPadding(0, pad, 0, pad);
        for (int i = 0; i < fragments.length; i++) {
            TextView tab = new TextView(this);
            tab.setGravity(Gravity.CENTER);
            tab.setText(titles[i]);
            tab.setTextSize(12);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icons[i], 0, 0);
            int index = i;
            // Captures a per-iteration copy of i, because a lambda needs an effectively final
            // variable.
            tab.setOnClickListener(v -> showTab(index));
            // Width 0 with weight 1 gives each tab an equal share of the bar.
            bar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tabViews.add(tab);
        }
        main.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout root = new FrameLayout(this);
        root.addView(main, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after main, so when made visible the overlay draws on top of both the content and
        // the bar.
        root.addView(adOverlay(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);

        // Only the first tab is created here; each of the others is instantiated the first time it
        // is selected.
        showTab(0);
    }

    /**
     * Builds the hidden overlay: a centre-cropped full-size image plus a skip box at the top
     * right. Each view gets a resource id so other code can find it with findViewById.
     */
    private View adOverlay() {
        RelativeLayout overlay = new RelativeLayout(this);
        overlay.setId(R.id.guanggkongjian);
        overlay.setBackgroundColor(Color.WHITE);
        overlay.setVisibility(View.GONE);

        ImageView image = new ImageView(this);
        image.setId(R.id.guanggaoimg);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        overlay.addView(image, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RelativeLayout skip = new RelativeLayout(this);
        skip.setId(R.id.dianjitiaoguo);
        skip.setBackgroundColor(0x80000000);
        skip.setPadding(dp(12), dp(6), dp(12), dp(6));
        TextView skipText = new TextView(this);
        skipText.setText("跳过");
        skipText.setTextColor(Color.WHITE);
        skip.addView(skipText);
        RelativeLayout.LayoutParams skipParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        skipParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        skipParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        skipParams.setMargins(0, dp(24), dp(16), 0);
        overlay.addView(skip, skipParams);
        return overlay;
    }

    /**
     * Walks every tab in one transaction. The chosen fragment is added under the tag "tab"+index
     * the first time and only shown on later visits, while every other existing fragment is
     * hidden, so fragments keep their state. Example with three tabs: onCreate adds tab0.
     * showTab(2) then adds tab2 and hides tab0, and tab1 is never created. A later showTab(0)
     * shows tab0 and hides tab2.
     */
    private void showTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            String tag = "tab" + i;
            Fragment fragment = fm.findFragmentByTag(tag);
            if (i == index) {
                if (fragment == null) {
                    // Because lookup is by tag, fragments the FragmentManager restored after
                    // recreation are found and reused instead of added again.
                    fragment = fm.getFragmentFactory().instantiate(getClassLoader(), fragments[i].getName());
                    ft.add(android.R.id.tabcontent, fragment, tag);
                } else {
                    ft.show(fragment);
                }
            } else if (fragment != null) {
                ft.hide(fragment);
            }
            // The chosen label turns red and all others turn gray.
            tabViews.get(i).setTextColor(i == index ? Color.RED : Color.GRAY);
        }
        // Unlike commit, this does not throw once the activity state has been saved, which matters
        // because switchTo can arrive at any time.
        ft.commitAllowingStateLoss();
    }

    private int dp(int value) {
        // Converts dp to pixels with rounding: 4 dp at density 2.625 gives 10.5 + 0.5 = 11.0, so
        // 11 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the reference only if it still points here, so a newer instance created before
        // this one is destroyed stays reachable.
        if (current == this) {
            current = null;
        }
    }
}
