/*
 * Ties the bottom_bar_viewtwo resource to typed fields; it binds the same two ids, bar_num and
 * imggwc, as BottomBarViewBinding but inflates a different layout. inflate builds the tree and
 * passes it to bind, which returns a binding only when both views are found and otherwise throws
 * naming the first missing id.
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

public final class BottomBarViewtwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView barNum;

  @NonNull
  public final ImageView imggwc;

  private BottomBarViewtwoBinding(@NonNull RelativeLayout rootView, @NonNull TextView barNum,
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
  public static BottomBarViewtwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarViewtwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a given parent only supplies layout parameters; the
    // explicit addView below is the only attach step.
    View root = inflater.inflate(R.layout.bottom_bar_viewtwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarViewtwoBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported in the exception below.
    int id;
    // Lookups run in declaration order and stop at the first null, leaving that id in id for the
    // message after the block.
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

      // The cast needs the layout's root to be a RelativeLayout, or bind throws ClassCastException
      // rather than the missing-view exception.
      return new BottomBarViewtwoBinding((RelativeLayout) rootView, barNum, imggwc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
