/*
 * Binds the activity_common_webview layout, a swipe-refresh container, an included title bar and a
 * WebView, to typed fields. The inflate methods build the view tree and delegate to bind. Bind
 * resolves the three children in order and returns a binding only if all are found; otherwise it
 * throws with the first missing resource name.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class ActivityCommonWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final WebView webview;

  private ActivityCommonWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TitleLayoutBinding titleLayout,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_common_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookup order is swipe_refresh_layout, title_layout, then webview; if more than one is
    // absent, the first in that order is the one reported.
    missingId: {
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wraps the included title bar before the WebView lookup, so this runs even when webview is
      // then missing.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityCommonWebviewBinding((LinearLayout) rootView, swipeRefreshLayout,
          binding_titleLayout, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
