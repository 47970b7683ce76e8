/*
 * Binds the spxqtwo layout, whose root is a RelativeLayout, to five required children: three
 * ImageViews, the TextView meiyoula and the inner RelativeLayout rrr. bind finds them by ID and
 * returns a binding only if all five exist; otherwise it throws with the first missing ID.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class SpxqtwoBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final TextView meiyoula;
    /**
     * A child found by ID, separate from rootView even though both are RelativeLayouts.
     */
    public final RelativeLayout rrr;

    private SpxqtwoBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.image1 = imageView;
        this.image2 = imageView2;
        this.image3 = imageView3;
        this.meiyoula = textView;
        this.rrr = relativeLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static SpxqtwoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the view is added to viewGroup by hand, so viewGroup must then be non-null.
     */
    public static SpxqtwoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.spxqtwo, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The passed view must be a RelativeLayout, since it is cast at construction. i names
     * whichever lookup failed first, for example R.id.image3 if image1 and image2 exist but image3
     * does not.
     */
    public static SpxqtwoBinding bind(View view) {
        int i = R.id.image1;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image1);
        if (imageView != null) {
            i = R.id.image2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image2);
            if (imageView2 != null) {
                i = R.id.image3;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.image3);
                if (imageView3 != null) {
                    i = R.id.meiyoula;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.meiyoula);
                    if (textView != null) {
                        i = R.id.rrr;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rrr);
                        if (relativeLayout != null) {
                            // The argument order must follow the constructor: the root first, then
                            // the children in the order they were found.
                            return new SpxqtwoBinding((RelativeLayout) view, imageView, imageView2, imageView3, textView, relativeLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
