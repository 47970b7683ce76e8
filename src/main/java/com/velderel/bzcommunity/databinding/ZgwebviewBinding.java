/*
 * Binds the R.layout.zgwebview tree: a VerticalSwipeRefreshLayout, a nested title binding and an
 * X5ObserWebView, all resolved by bind from the root that the inflate methods produce. The title
 * is an included layout, so its view is found here and then handed to TitleLayoutBinding.bind,
 * which resolves its own children.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.util.VerticalSwipeRefreshLayout;
import com.velderel.bzcommunity.util.X5ObserWebView;

public final class ZgwebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalSwipeRefreshLayout lfh5swipeContainer;

  /**
   * A child binding rather than a view; it is built from the view found under R.id.title.
   */
  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final X5ObserWebView webviewx5;

  private ZgwebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalSwipeRefreshLayout lfh5swipeContainer, @NonNull TitleLayoutBinding title,
      @NonNull X5ObserWebView webviewx5) {
    this.rootView = rootView;
    this.lfh5swipeContainer = lfh5swipeContainer;
    this.title = title;
    this.webviewx5 = webviewx5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate helpers, attaching is done by hand afterwards, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.zgwebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgwebviewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lfh5swipe_container;
      VerticalSwipeRefreshLayout lfh5swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lfh5swipeContainer == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs before the web view lookup, so any failure inside TitleLayoutBinding.bind surfaces
      // before webviewx5 is checked.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.webviewx5;
      X5ObserWebView webviewx5 = ViewBindings.findChildViewById(rootView, id);
      if (webviewx5 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast, and only after all three lookups
      // have succeeded.
      return new ZgwebviewBinding((RelativeLayout) rootView, lfh5swipeContainer, binding_title,
          webviewx5);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
