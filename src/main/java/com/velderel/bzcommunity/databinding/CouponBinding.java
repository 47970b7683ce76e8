/*
 * Ties the coupon resource to two RelativeLayout fields, queding and quxiao, under a LinearLayout
 * root. inflate builds the tree and passes it to bind, which checks queding first and then quxiao,
 * returning a binding only when both are found and otherwise throwing with the first missing id.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class CouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout queding;

  @NonNull
  public final RelativeLayout quxiao;

  private CouponBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout queding,
      @NonNull RelativeLayout quxiao) {
    this.rootView = rootView;
    this.queding = queding;
    this.quxiao = quxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a given parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.coupon, parent, false);
    // Attaching is done here, once, and only when the caller asks for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported in the exception below.
    int id;
    // Lookups stop at the first null, so when both views are missing the message names queding,
    // not quxiao.
    missingId: {
      id = R.id.queding;
      RelativeLayout queding = ViewBindings.findChildViewById(rootView, id);
      if (queding == null) {
        break missingId;
      }

      id = R.id.quxiao;
      RelativeLayout quxiao = ViewBindings.findChildViewById(rootView, id);
      if (quxiao == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new CouponBinding((LinearLayout) rootView, queding, quxiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
