/*
 * Binds the activity_my_rating layout. inflate builds the tree, and bind pulls out the included
 * title layout, wrapped in its own TitleLayoutBinding, and a WebView. Both are stored alongside
 * the LinearLayout root. A missing id stops bind with a NullPointerException naming the first
 * absent view.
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

import com.tencent.smtt.sdk.WebView;
import com.velderel.bzcommunity.R;

public final class ActivityMyRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view: the view found under title_layout is passed through
   * TitleLayoutBinding.bind.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Typed as the WebView from the imported com.tencent.smtt.sdk package, not
   * android.webkit.WebView. The view under the webview id must therefore be of that class.
   */
  @NonNull
  public final WebView webview;

  private ActivityMyRatingBinding(@NonNull LinearLayout rootView,
      @NonNull TitleLayoutBinding titleLayout, @NonNull WebView webview) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRatingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include is wrapped right after its own lookup and before webview is checked. Its inner
      // views are resolved inside TitleLayoutBinding.bind.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new ActivityMyRatingBinding((LinearLayout) rootView, binding_titleLayout, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
