/*
 * Wraps the popwdkw_item layout: a RelativeLayout root with one required TextView, kouweinianniu.
 * The layout can be inflated and bound in one step through inflate, or an existing root can be
 * passed straight to bind. An instance is created only after the TextView is found, so
 * kouweinianniu is never null for callers.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class PopwdkwItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView kouweinianniu;

  private PopwdkwItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView kouweinianniu) {
    this.rootView = rootView;
    this.kouweinianniu = kouweinianniu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwdkwItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwdkwItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes the parent only for layout params; attaching is done by the following
    // addView, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.popwdkw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwdkwItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // The single lookup either succeeds and returns the binding from inside the block, or breaks
    // out with id set to R.id.kouweinianniu.
    missingId: {
      id = R.id.kouweinianniu;
      TextView kouweinianniu = ViewBindings.findChildViewById(rootView, id);
      if (kouweinianniu == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root class throws ClassCastException here.
      return new PopwdkwItemBinding((RelativeLayout) rootView, kouweinianniu);
    }
    // getResourceName makes the message show the view's resource name, one ending in
    // id/kouweinianniu, rather than the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
