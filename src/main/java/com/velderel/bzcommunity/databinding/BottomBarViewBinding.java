/*
 * Ties the bottom_bar_view resource to two typed fields, barNum and imggwc, under a RelativeLayout
 * root. inflate builds the tree and passes it to bind, which either returns a binding with both
 * views found or throws naming the missing id.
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

public final class BottomBarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView barNum;

  @NonNull
  public final ImageView imggwc;

  private BottomBarViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView barNum,
      @NonNull ImageView imggwc) {
    this.rootView = rootView;
    this.barNum = barNum;
    this.imggwc = imggwc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a given parent only supplies layout
    // parameters and addView below attaches at most once.
    View root = inflater.inflate(R.layout.bottom_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarViewBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported in the exception below.
    int id;
    // bar_num is checked before imggwc, so when both are missing the exception names bar_num.
    missingId: {
      id = R.id.bar_num;
      TextView barNum = ViewBindings.findChildViewById(rootView, id);
      if (barNum == null) {
        break missingId;
      }

      id = R.id.imggwc;
      ImageView imggwc = ViewBindings.findChildViewById(rootView, id);
      if (imggwc == null) {
        break missingId;
      }

      // The cast needs the root of the layout to be a RelativeLayout; any other root type makes
      // bind throw ClassCastException.
      return new BottomBarViewBinding((RelativeLayout) rootView, barNum, imggwc);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
