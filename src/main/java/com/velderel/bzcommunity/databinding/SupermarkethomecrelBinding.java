/*
 * Holds the views of the supermarkethomecrel layout: a RelativeLayout root and twelve required
 * children. These include a CoordinatorLayout, a material AppBarLayout, an appcompat Toolbar and
 * the app's own ShouYeObserWebview and WebViewPullToRefreshView. inflate builds the tree and hands
 * it to bind, which looks up each child by ID in declaration order. bind constructs the binding
 * only when none is missing, so callers can use every field without null checks; a failed lookup
 * stops the chain and throws with that ID's resource name.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.util.ShouYeObserWebview;
import com.velderel.bzcommunity.view.WebViewPullToRefreshView;

public final class SupermarkethomecrelBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, as the RelativeLayout that bind received.
     */
    private final RelativeLayout rootView;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * bind casts the homewebview element to ShouYeObserWebview, so the layout must declare that
     * class or a subclass; the same holds for refreshView and WebViewPullToRefreshView.
     */
    public final ShouYeObserWebview homewebview;
    public final RelativeLayout jiazaizhongre;
    public final ImageView jzzimg;
    public final AppBarLayout layoutTopSearch;
    public final WebViewPullToRefreshView refreshView;
    public final Button searchSousuo;
    public final TextView searchTopLeft;
    public final EditText sousuo;
    public final ImageView sujutubiao;
    /**
     * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar; a layout that uses
     * the framework class would fail the cast in bind.
     */
    public final Toolbar toolbar;
    public final RelativeLayout zwsj;

    /**
     * Called only from bind. The three RelativeLayout parameters come in the order root,
     * jiazaizhongre, zwsj, and the two ImageViews in the order jzzimg, sujutubiao; arguments of
     * one type are told apart only by position.
     */
    private SupermarkethomecrelBinding(RelativeLayout relativeLayout, CoordinatorLayout coordinatorLayout, ShouYeObserWebview shouYeObserWebview, RelativeLayout relativeLayout2, ImageView imageView, AppBarLayout appBarLayout, WebViewPullToRefreshView webViewPullToRefreshView, Button button, TextView textView, EditText editText, ImageView imageView2, Toolbar toolbar, RelativeLayout relativeLayout3) {
        this.rootView = relativeLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.homewebview = shouYeObserWebview;
        this.jiazaizhongre = relativeLayout2;
        this.jzzimg = imageView;
        this.layoutTopSearch = appBarLayout;
        this.refreshView = webViewPullToRefreshView;
        this.searchSousuo = button;
        this.searchTopLeft = textView;
        this.sousuo = editText;
        this.sujutubiao = imageView2;
        this.toolbar = toolbar;
        this.zwsj = relativeLayout3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no container, which leaves the root detached and without container layout
     * params.
     */
    public static SupermarkethomecrelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent supplies layout params during inflation. Attaching is done separately, by
     * addView, only when z is true, and that needs a non-null viewGroup.
     */
    public static SupermarkethomecrelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.supermarkethomecrel, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static SupermarkethomecrelBinding bind(View view) {
        // i always holds the ID about to be searched, so the exception names the first missing
        // child. For example, with the first five found and refresh_view absent, the message
        // carries refresh_view's resource name.
        int i = R.id.coordinatorLayout;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinatorLayout);
        if (coordinatorLayout != null) {
            i = R.id.homewebview;
            ShouYeObserWebview shouYeObserWebview = (ShouYeObserWebview) ViewBindings.findChildViewById(view, R.id.homewebview);
            if (shouYeObserWebview != null) {
                i = R.id.jiazaizhongre;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.jiazaizhongre);
                if (relativeLayout != null) {
                    i = R.id.jzzimg;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.jzzimg);
                    if (imageView != null) {
                        i = R.id.layout_top_search;
                        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.layout_top_search);
                        if (appBarLayout != null) {
                            i = R.id.refresh_view;
                            WebViewPullToRefreshView webViewPullToRefreshView = (WebViewPullToRefreshView) ViewBindings.findChildViewById(view, R.id.refresh_view);
                            if (webViewPullToRefreshView != null) {
                                i = R.id.search_sousuo;
                                Button button = (Button) ViewBindings.findChildViewById(view, R.id.search_sousuo);
                                if (button != null) {
                                    i = R.id.search_top_left;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.search_top_left);
                                    if (textView != null) {
                                        i = R.id.sousuo;
                                        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.sousuo);
                                        if (editText != null) {
                                            i = R.id.sujutubiao;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.sujutubiao);
                                            if (imageView2 != null) {
                                                i = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                if (toolbar != null) {
                                                    i = R.id.zwsj;
                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.zwsj);
                                                    if (relativeLayout2 != null) {
                                                        // Runs only after all twelve lookups returned
                                                        // non-null; the cast of view to RelativeLayout here
                                                        // throws ClassCastException for any other root type.
                                                        return new SupermarkethomecrelBinding((RelativeLayout) view, coordinatorLayout, shouYeObserWebview, relativeLayout, imageView, appBarLayout, webViewPullToRefreshView, button, textView, editText, imageView2, toolbar, relativeLayout2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name comes from getResources().getResourceName(i), which throws
        // Resources.NotFoundException if i is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
