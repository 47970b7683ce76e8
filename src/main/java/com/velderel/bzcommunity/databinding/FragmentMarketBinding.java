/*
 * Binds the fragment_market layout: a LinearLayout root with three RecyclerViews and a
 * SmartRefreshLayout, each found once and stored in a public field. inflate builds the hierarchy
 * and passes the root to bind. bind resolves the four ids in order and either returns an instance
 * with every field set or throws naming the first id it could not find.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velderel.bzcommunity.R;

/**
 * A view binding for layout <code>fragment_market.xml</code>.
 */
public final class FragmentMarketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView leftRecyclerview;

    @NonNull
    public final RecyclerView rightRecyclerviewOne;

    @NonNull
    public final RecyclerView rightRecyclerviewTwo;

    /**
     * The lookup result is cast to SmartRefreshLayout, so a view with id smart of another class
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout smart;

    private FragmentMarketBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView leftRecyclerview, @NonNull RecyclerView rightRecyclerviewOne,
            @NonNull RecyclerView rightRecyclerviewTwo, @NonNull SmartRefreshLayout smart) {
        this.rootView = rootView;
        this.leftRecyclerview = leftRecyclerview;
        this.rightRecyclerviewOne = rightRecyclerviewOne;
        this.rightRecyclerviewTwo = rightRecyclerviewTwo;
        this.smart = smart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. The view is added to it below when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMarketBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The order is left_recyclerview, right_recyclerview_one, right_recyclerview_two, smart.
        // For example, with smart absent, the three RecyclerViews are found, then id is left at
        // R.id.smart and the code falls through to the throw.
        missingId: {
            id = R.id.left_recyclerview;
            RecyclerView leftRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (leftRecyclerview == null) {
                break missingId;
            }

            id = R.id.right_recyclerview_one;
            RecyclerView rightRecyclerviewOne = ViewBindings.findChildViewById(rootView, id);
            if (rightRecyclerviewOne == null) {
                break missingId;
            }

            id = R.id.right_recyclerview_two;
            RecyclerView rightRecyclerviewTwo = ViewBindings.findChildViewById(rootView, id);
            if (rightRecyclerviewTwo == null) {
                break missingId;
            }

            id = R.id.smart;
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            return new FragmentMarketBinding((LinearLayout) rootView, leftRecyclerview,
                    rightRecyclerviewOne, rightRecyclerviewTwo, smart);
        }
        // The message carries the resolved resource name of the one failed id, not a list of every
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
