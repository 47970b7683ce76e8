/*
 * Gives typed access to the vuemarketpay layout: a RelativeLayout root with two RelativeLayouts,
 * two ImageViews and a WebView. inflate builds the tree and passes it to bind, which can also wrap
 * a tree the caller already has. bind checks the five ids in order and throws naming the first
 * missing one, so a returned binding never holds a null field.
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

public final class VuemarketpayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout jiazaizhongre;

  @NonNull
  public final ImageView jzzimg;

  @NonNull
  public final ImageView sujutubiao;

  /**
   * VrBinding uses the same webview id. Each bind searches only below the root it is given, so the
   * two bindings never pick up each other's WebView.
   */
  @NonNull
  public final WebView webview;

  @NonNull
  public final RelativeLayout zwsj;

  private VuemarketpayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout jiazaizhongre, @NonNull ImageView jzzimg,
      @NonNull ImageView sujutubiao, @NonNull WebView webview, @NonNull RelativeLayout zwsj) {
    this.rootView = rootView;
    this.jiazaizhongre = jiazaizhongre;
    this.jzzimg = jzzimg;
    this.sujutubiao = sujutubiao;
    this.webview = webview;
    this.zwsj = zwsj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VuemarketpayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VuemarketpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams to the inflater. The addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vuemarketpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VuemarketpayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.jiazaizhongre;
      RelativeLayout jiazaizhongre = ViewBindings.findChildViewById(rootView, id);
      if (jiazaizhongre == null) {
        break missingId;
      }

      id = R.id.jzzimg;
      ImageView jzzimg = ViewBindings.findChildViewById(rootView, id);
      if (jzzimg == null) {
        break missingId;
      }

      id = R.id.sujutubiao;
      ImageView sujutubiao = ViewBindings.findChildViewById(rootView, id);
      if (sujutubiao == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.zwsj;
      RelativeLayout zwsj = ViewBindings.findChildViewById(rootView, id);
      if (zwsj == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-RelativeLayout root fails here with
      // ClassCastException.
      return new VuemarketpayBinding((RelativeLayout) rootView, jiazaizhongre, jzzimg, sujutubiao,
          webview, zwsj);
    }
    // Example: if jiazaizhongre, jzzimg and sujutubiao are present but webview is absent, id still
    // holds R.id.webview. zwsj is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
