/*
 * Binds the activity_base_mode layout, a LinearLayout holding a button and a WebView, to two
 * public fields. inflate creates the tree and passes it to bind. bind requires both children and
 * throws, naming the first missing id, if either lookup fails.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class ActivityBaseModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUseAllFuture;

  @NonNull
  public final WebView webview;

  private ActivityBaseModeBinding(@NonNull LinearLayout rootView, @NonNull Button btnUseAllFuture,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnUseAllFuture = btnUseAllFuture;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the inflated root itself. Any parent only
    // lends layout params, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_base_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // btn_use_all_future is checked first, so when both views are missing the exception names it
    // and not webview.
    missingId: {
      id = R.id.btn_use_all_future;
      Button btnUseAllFuture = ViewBindings.findChildViewById(rootView, id);
      if (btnUseAllFuture == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Both lookups have passed by this point. The cast requires the root to be a LinearLayout.
      return new ActivityBaseModeBinding((LinearLayout) rootView, btnUseAllFuture, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
