/*
 * Binds the title_layout layout, a RelativeLayout root with the required ImageView ivTitleLeft and
 * TextView tvTitleLayout, through inflate or bind. bind throws, naming the first absent ID, rather
 * than return a binding with a null field.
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

public final class TitleLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivTitleLeft;
    public final TextView tvTitleLayout;

    /**
     * Private; only bind calls it, after both lookups succeed.
     */
    private TitleLayoutBinding(RelativeLayout relativeLayout, ImageView imageView, TextView textView) {
        this.rootView = relativeLayout;
        this.ivTitleLeft = imageView;
        this.tvTitleLayout = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static TitleLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true the inflated root is added to viewGroup by hand, so viewGroup must not be null
     * then.
     */
    public static TitleLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.title_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The view must be a RelativeLayout. i starts at iv_title_left and moves to tv_title_layout
     * only after the first lookup succeeds, so the error names the first missing view.
     */
    public static TitleLayoutBinding bind(View view) {
        int i = R.id.iv_title_left;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_title_left);
        if (imageView != null) {
            i = R.id.tv_title_layout;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title_layout);
            if (textView != null) {
                return new TitleLayoutBinding((RelativeLayout) view, imageView, textView);
            }
        }
        // Reached when either lookup returned null; getResourceName turns i into the resource name
        // shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
