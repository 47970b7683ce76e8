/*
 * Binds the invitationcodex6 layout, whose root is a LinearLayout, to typed fields so callers need
 * not look views up by ID. Either inflate overload builds the view tree and hands it to bind. bind
 * finds four required children in a fixed order and passes them, with the root, to the private
 * constructor. If any child is absent, bind throws instead of returning a partly filled object, so
 * every field of a returned instance is set.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.util.VerticalSwipeRefreshLayout;
import com.velderel.bzcommunity.util.X5ObserWebView;
import com.velderel.bzcommunity.view.X5WebView;

public final class Invitationcodex6Binding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the layout root must be a LinearLayout, or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final X5WebView kdWebview;

  @NonNull
  public final VerticalSwipeRefreshLayout lfh5swipeContainer;

  @NonNull
  public final SwipeRefreshLayout refreshlayoutKd;

  @NonNull
  public final X5ObserWebView webview;

  private Invitationcodex6Binding(@NonNull LinearLayout rootView, @NonNull X5WebView kdWebview,
      @NonNull VerticalSwipeRefreshLayout lfh5swipeContainer,
      @NonNull SwipeRefreshLayout refreshlayoutKd, @NonNull X5ObserWebView webview) {
    this.rootView = rootView;
    this.kdWebview = kdWebview;
    this.lfh5swipeContainer = lfh5swipeContainer;
    this.refreshlayoutKd = refreshlayoutKd;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Invitationcodex6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false, so the inflater reads parent only for layout
   * parameters and the later addView does the attaching. Passing true with a null parent fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static Invitationcodex6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invitationcodex6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Invitationcodex6Binding bind(@NonNull View rootView) {
    // Each step stores its ID in id before the lookup, so a break leaves id on the first missing
    // view. When several are missing, the one checked earliest is named, starting with kd_webview.
    int id;
    missingId: {
      id = R.id.kd_webview;
      X5WebView kdWebview = ViewBindings.findChildViewById(rootView, id);
      if (kdWebview == null) {
        break missingId;
      }

      id = R.id.lfh5swipe_container;
      VerticalSwipeRefreshLayout lfh5swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lfh5swipeContainer == null) {
        break missingId;
      }

      id = R.id.refreshlayout_kd;
      SwipeRefreshLayout refreshlayoutKd = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayoutKd == null) {
        break missingId;
      }

      id = R.id.webview;
      X5ObserWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new Invitationcodex6Binding((LinearLayout) rootView, kdWebview, lfh5swipeContainer,
          refreshlayoutKd, webview);
    }
    // Turns the numeric ID into its resource name for the message; a missing webview, for example,
    // yields a name ending in id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
