/*
 * Binds the activity_maincll layout, a LinearLayout root holding seventeen required children:
 * image views, nested LinearLayouts, an EditText, text views and an XRecyclerView. The inflate
 * overloads create the tree and pass it to bind. bind can also take an already inflated root. bind
 * looks up each child by id in field order and stops at the first one missing, which is reported
 * by name in a NullPointerException. Only when every lookup succeeds does it call the private
 * constructor, so every public field of an instance is non-null and fixed for the binding's
 * lifetime.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velderel.bzcommunity.R;

public final class ActivityMaincllBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to LinearLayout, so a root of any other type
     * throws ClassCastException before a binding exists.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imagFh;

    @NonNull
    public final ImageView imagsx;

    @NonNull
    public final ImageView imagsxh;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final LinearLayout linearXl;

    @NonNull
    public final LinearLayout linearZj;

    @NonNull
    public final LinearLayout linearsx;

    @NonNull
    public final LinearLayout lineartou;

    /**
     * An XRecyclerView from the com.jcodecraeer.xrecyclerview library, not the androidx
     * RecyclerView. Code that uses it must target that type.
     */
    @NonNull
    public final XRecyclerView mainLvSearchResults;

    @NonNull
    public final ImageView popmh;

    @NonNull
    public final EditText searchEtInput;

    @NonNull
    public final TextView textsousuo;

    @NonNull
    public final TextView textviewkg;

    @NonNull
    public final TextView textviewsx;

    @NonNull
    public final TextView textviewxl;

    @NonNull
    public final TextView textviewzj;

    @NonNull
    public final TextView zhonghepaiyu;

    /**
     * Private so instances come only from bind, which has already checked every argument against
     * null. The eighteen parameters are assigned one-to-one to the fields.
     */
    private ActivityMaincllBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagFh,
            @NonNull ImageView imagsx, @NonNull ImageView imagsxh, @NonNull LinearLayout linear,
            @NonNull LinearLayout linearXl, @NonNull LinearLayout linearZj,
            @NonNull LinearLayout linearsx, @NonNull LinearLayout lineartou,
            @NonNull XRecyclerView mainLvSearchResults, @NonNull ImageView popmh,
            @NonNull EditText searchEtInput, @NonNull TextView textsousuo,
            @NonNull TextView textviewkg, @NonNull TextView textviewsx, @NonNull TextView textviewxl,
            @NonNull TextView textviewzj, @NonNull TextView zhonghepaiyu) {
        this.rootView = rootView;
        this.imagFh = imagFh;
        this.imagsx = imagsx;
        this.imagsxh = imagsxh;
        this.linear = linear;
        this.linearXl = linearXl;
        this.linearZj = linearZj;
        this.linearsx = linearsx;
        this.lineartou = lineartou;
        this.mainLvSearchResults = mainLvSearchResults;
        this.popmh = popmh;
        this.searchEtInput = searchEtInput;
        this.textsousuo = textsousuo;
        this.textviewkg = textviewkg;
        this.textviewsx = textviewsx;
        this.textviewxl = textviewxl;
        this.textviewzj = textviewzj;
        this.zhonghepaiyu = zhonghepaiyu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaincllBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached. The caller attaches getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaincllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A non-null parent only supplies layout params, and addView
        // adds the view once, so attachToParent true with a null parent fails.
        View root = inflater.inflate(R.layout.activity_maincll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaincllBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Seventeen lookups run in field order, from imag_fh to zhonghepaiyu. If both popmh and
        // textviewkg are absent, the block is left at popmh and only that id is reported.
        missingId: {
            id = R.id.imag_fh;
            ImageView imagFh = ViewBindings.findChildViewById(rootView, id);
            if (imagFh == null) {
                break missingId;
            }

            id = R.id.imagsx;
            ImageView imagsx = ViewBindings.findChildViewById(rootView, id);
            if (imagsx == null) {
                break missingId;
            }

            id = R.id.imagsxh;
            ImageView imagsxh = ViewBindings.findChildViewById(rootView, id);
            if (imagsxh == null) {
                break missingId;
            }

            // findChildViewById searches rootView's descendants and never matches rootView itself,
            // so linear must be a child of the root, not the root.
            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.linear_xl;
            LinearLayout linearXl = ViewBindings.findChildViewById(rootView, id);
            if (linearXl == null) {
                break missingId;
            }

            id = R.id.linear_zj;
            LinearLayout linearZj = ViewBindings.findChildViewById(rootView, id);
            if (linearZj == null) {
                break missingId;
            }

            id = R.id.linearsx;
            LinearLayout linearsx = ViewBindings.findChildViewById(rootView, id);
            if (linearsx == null) {
                break missingId;
            }

            id = R.id.lineartou;
            LinearLayout lineartou = ViewBindings.findChildViewById(rootView, id);
            if (lineartou == null) {
                break missingId;
            }

            id = R.id.main_lv_search_results;
            // The generic lookup casts at this assignment. A view with this id that is not an
            // XRecyclerView throws ClassCastException here instead of reaching the null check.
            XRecyclerView mainLvSearchResults = ViewBindings.findChildViewById(rootView, id);
            if (mainLvSearchResults == null) {
                break missingId;
            }

            id = R.id.popmh;
            ImageView popmh = ViewBindings.findChildViewById(rootView, id);
            if (popmh == null) {
                break missingId;
            }

            // search_et_input must be an EditText. Any other view type with this id fails with
            // ClassCastException at the assignment.
            id = R.id.search_et_input;
            EditText searchEtInput = ViewBindings.findChildViewById(rootView, id);
            if (searchEtInput == null) {
                break missingId;
            }

            id = R.id.textsousuo;
            TextView textsousuo = ViewBindings.findChildViewById(rootView, id);
            if (textsousuo == null) {
                break missingId;
            }

            id = R.id.textviewkg;
            TextView textviewkg = ViewBindings.findChildViewById(rootView, id);
            if (textviewkg == null) {
                break missingId;
            }

            id = R.id.textviewsx;
            TextView textviewsx = ViewBindings.findChildViewById(rootView, id);
            if (textviewsx == null) {
                break missingId;
            }

            id = R.id.textviewxl;
            TextView textviewxl = ViewBindings.findChildViewById(rootView, id);
            if (textviewxl == null) {
                break missingId;
            }

            id = R.id.textviewzj;
            TextView textviewzj = ViewBindings.findChildViewById(rootView, id);
            if (textviewzj == null) {
                break missingId;
            }

            id = R.id.zhonghepaiyu;
            TextView zhonghepaiyu = ViewBindings.findChildViewById(rootView, id);
            if (zhonghepaiyu == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned a view. The arguments follow the
            // constructor's parameter order.
            return new ActivityMaincllBinding((LinearLayout) rootView, imagFh, imagsx, imagsxh, linear,
                    linearXl, linearZj, linearsx, lineartou, mainLvSearchResults, popmh, searchEtInput,
                    textsousuo, textviewkg, textviewsx, textviewxl, textviewzj, zhonghepaiyu);
        }
        // Yields the full name, e.g. "com.velderel.bzcommunity:id/popmh", for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries only the first missing id, because the lookups after it were never
        // run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
