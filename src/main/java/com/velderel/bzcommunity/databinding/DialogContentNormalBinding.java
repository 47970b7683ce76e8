/*
 * Wraps the root of the dialog_content_normal layout together with its three RelativeLayout and
 * three ImageView children. Each child is found once, so callers read fields instead of searching
 * the tree. inflate builds the view hierarchy and passes its root to bind, and bind can also be
 * called on an existing view. An instance exists only after all six children were found, so no
 * field is ever null.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

/**
 * A view binding for layout <code>dialog_content_normal.xml</code>.
 */
public final class DialogContentNormalBinding implements ViewBinding {
    /**
     * bind casts the view it receives to RelativeLayout, so a layout whose root is another type
     * fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout Rimg1;

    @NonNull
    public final RelativeLayout Rimg2;

    @NonNull
    public final RelativeLayout Rimg3;

    @NonNull
    public final ImageView imgkw1;

    @NonNull
    public final ImageView imgkw2;

    @NonNull
    public final ImageView imgkw3;

    /**
     * Private, so bind is the only caller, and bind has already null-checked every argument.
     */
    private DialogContentNormalBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout Rimg1, @NonNull RelativeLayout Rimg2,
            @NonNull RelativeLayout Rimg3, @NonNull ImageView imgkw1, @NonNull ImageView imgkw2,
            @NonNull ImageView imgkw3) {
        this.rootView = rootView;
        this.Rimg1 = Rimg1;
        this.Rimg2 = Rimg2;
        this.Rimg3 = Rimg3;
        this.imgkw1 = imgkw1;
        this.imgkw2 = imgkw2;
        this.imgkw3 = imgkw3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContentNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContentNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attachToRoot
        // is held at false and attaching is done by hand below. If attachToParent is true and
        // parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_content_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContentNormalBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // break missingId jumps past the return to the throw while id still names the failed
        // lookup. For example, if Rimg3 is absent, the Rimg1 and Rimg2 already found are dropped
        // and only Rimg3 is reported, even if later views are missing too.
        missingId: {
            id = R.id.Rimg1;
            RelativeLayout Rimg1 = ViewBindings.findChildViewById(rootView, id);
            if (Rimg1 == null) {
                break missingId;
            }

            id = R.id.Rimg2;
            RelativeLayout Rimg2 = ViewBindings.findChildViewById(rootView, id);
            if (Rimg2 == null) {
                break missingId;
            }

            id = R.id.Rimg3;
            RelativeLayout Rimg3 = ViewBindings.findChildViewById(rootView, id);
            if (Rimg3 == null) {
                break missingId;
            }

            id = R.id.imgkw1;
            ImageView imgkw1 = ViewBindings.findChildViewById(rootView, id);
            if (imgkw1 == null) {
                break missingId;
            }

            id = R.id.imgkw2;
            ImageView imgkw2 = ViewBindings.findChildViewById(rootView, id);
            if (imgkw2 == null) {
                break missingId;
            }

            id = R.id.imgkw3;
            ImageView imgkw3 = ViewBindings.findChildViewById(rootView, id);
            if (imgkw3 == null) {
                break missingId;
            }

            return new DialogContentNormalBinding((RelativeLayout) rootView, Rimg1, Rimg2, Rimg3,
                    imgkw1, imgkw2, imgkw3);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
