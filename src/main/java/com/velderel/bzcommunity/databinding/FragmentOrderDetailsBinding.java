/*
 * Binds the fragment_order_details layout: a LinearLayout root holding a
 * VerticalSwipeRefreshLayout and an X5ObserWebView, both from this app's util package. inflate
 * creates the views and delegates to bind, which requires both children and a LinearLayout root
 * before building an instance.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.util.VerticalSwipeRefreshLayout;
import com.velderel.bzcommunity.util.X5ObserWebView;

/**
 * A view binding for layout <code>fragment_order_details.xml</code>.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final VerticalSwipeRefreshLayout lfh5swipeContainer;

    /**
     * Typed as X5ObserWebView, so bind throws ClassCastException if the view with id webview is of
     * another class.
     */
    @NonNull
    public final X5ObserWebView webview;

    private FragmentOrderDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull VerticalSwipeRefreshLayout lfh5swipeContainer,
            @NonNull X5ObserWebView webview) {
        this.rootView = rootView;
        this.lfh5swipeContainer = lfh5swipeContainer;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params and attaching happens below. If attachToParent is
        // true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // lfh5swipe_container is checked before webview. If both are absent, id stays on
        // lfh5swipe_container and only that one is reported.
        missingId: {
            id = R.id.lfh5swipe_container;
            VerticalSwipeRefreshLayout lfh5swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (lfh5swipeContainer == null) {
                break missingId;
            }

            id = R.id.webview;
            X5ObserWebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            return new FragmentOrderDetailsBinding((LinearLayout) rootView, lfh5swipeContainer,
                    webview);
        }
        // getResourceName maps the failed id to its name, so the NullPointerException message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
