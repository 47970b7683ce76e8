/*
 * Holds the root and three children of the flssyhitem layout: an ImageView, a RelativeLayout and a
 * TextView. Instances come from inflate, which builds the views and calls bind, or from bind
 * called directly on an existing view. bind requires all three children and a RelativeLayout root,
 * so the public fields are never null.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

/**
 * A view binding for layout <code>flssyhitem.xml</code>.
 */
public final class FlssyhitemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView popitemtbimg;

    @NonNull
    public final RelativeLayout popitemtbimgre;

    @NonNull
    public final TextView popitemtbname;

    private FlssyhitemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView popitemtbimg,
            @NonNull RelativeLayout popitemtbimgre, @NonNull TextView popitemtbname) {
        this.rootView = rootView;
        this.popitemtbimg = popitemtbimg;
        this.popitemtbimgre = popitemtbimgre;
        this.popitemtbname = popitemtbname;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlssyhitemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no container layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlssyhitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the returned root is the inflated layout itself, which is
        // what bind expects. Attaching is handled separately.
        View root = inflater.inflate(R.layout.flssyhitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlssyhitemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Checked in the order popitemtbimg, popitemtbimgre, popitemtbname. For example, if only
        // popitemtbname is absent, the first two lookups succeed and the thrown message names
        // popitemtbname.
        missingId: {
            id = R.id.popitemtbimg;
            ImageView popitemtbimg = ViewBindings.findChildViewById(rootView, id);
            if (popitemtbimg == null) {
                break missingId;
            }

            id = R.id.popitemtbimgre;
            RelativeLayout popitemtbimgre = ViewBindings.findChildViewById(rootView, id);
            if (popitemtbimgre == null) {
                break missingId;
            }

            id = R.id.popitemtbname;
            TextView popitemtbname = ViewBindings.findChildViewById(rootView, id);
            if (popitemtbname == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException rather
            // than with the missing-view error.
            return new FlssyhitemBinding((RelativeLayout) rootView, popitemtbimg, popitemtbimgre,
                    popitemtbname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
