/*
 * Binds the sxlayout layout, a LinearLayout root with a required TextView pwptext and a required
 * RecyclerView shangpingrecyy; bind returns a binding only when both are found and otherwise
 * throws, naming the missing ID.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class SxlayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView pwptext;
    /**
     * Only found and cast here; bind sets no adapter or layout manager on it.
     */
    public final RecyclerView shangpingrecyy;

    private SxlayoutBinding(LinearLayout linearLayout, TextView textView, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.pwptext = textView;
        this.shangpingrecyy = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SxlayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true the root is added to viewGroup by hand, so viewGroup must not be null in that
     * case.
     */
    public static SxlayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.sxlayout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i names the child being looked up, so if pwptext is found but shangpingrecyy is not, the
     * message names shangpingrecyy. A view that is not a LinearLayout fails the cast at
     * construction.
     */
    public static SxlayoutBinding bind(View view) {
        int i = R.id.pwptext;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.pwptext);
        if (textView != null) {
            i = R.id.shangpingrecyy;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.shangpingrecyy);
            if (recyclerView != null) {
                return new SxlayoutBinding((LinearLayout) view, textView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
