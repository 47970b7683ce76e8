/*
 * Binds the titlelayoutitem layout, a RelativeLayout root holding two images and one text that are
 * found by ID and kept as public final fields; the text is held in the field ivTitle even though
 * it is a TextView. Both inflate overloads end in bind, so a layout missing any of the three
 * children fails when the binding is made.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class TitlelayoutitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFenxiang;

  @NonNull
  public final TextView ivTitle;

  private TitlelayoutitemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFenxiang, @NonNull TextView ivTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFenxiang = ivFenxiang;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlelayoutitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlelayoutitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs because it casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.titlelayoutitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlelayoutitemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // Children are checked in the order iv_back, iv_fenxiang, iv_title; if both iv_back and
    // iv_title are absent, only iv_back is named in the exception.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fenxiang;
      ImageView ivFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (ivFenxiang == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The cast happens only after all three children are found, so a root of the wrong type
      // surfaces as ClassCastException rather than as a missing-ID error.
      return new TitlelayoutitemBinding((RelativeLayout) rootView, ivBack, ivFenxiang, ivTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
