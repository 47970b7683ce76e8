/*
 * Binds the vr layout: a RelativeLayout root holding two ImageViews and a WebView, each found by
 * id in bind. The inflate overloads create the view tree and delegate to bind. bind returns a
 * fully populated binding or throws with the resource name of the first view it cannot find.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class VrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fxvrId;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WebView webview;

  /**
   * Reached only from bind, after all three lookups have returned non-null views.
   */
  private VrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fxvrId,
      @NonNull ImageView ivBack, @NonNull WebView webview) {
    this.rootView = rootView;
    this.fxvrId = fxvrId;
    this.ivBack = ivBack;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only shapes the root's LayoutParams here. Attaching is done separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VrBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fxvr_id;
      ImageView fxvrId = ViewBindings.findChildViewById(rootView, id);
      if (fxvrId == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast with ClassCastException, after the
      // three children were already found.
      return new VrBinding((RelativeLayout) rootView, fxvrId, ivBack, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
