/*
 * Binds the yhpopwindowitem layout, a RelativeLayout root holding one ImageView and one TextView,
 * through inflate or bind. bind throws with the resource name of whichever of the two ids it fails
 * to find first.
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

public final class YhpopwindowitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popitemtbimg;

  @NonNull
  public final TextView popitemtbname;

  private YhpopwindowitemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView popitemtbimg, @NonNull TextView popitemtbname) {
    this.rootView = rootView;
    this.popitemtbimg = popitemtbimg;
    this.popitemtbname = popitemtbname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YhpopwindowitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YhpopwindowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's LayoutParams. Attaching happens in the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yhpopwindowitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YhpopwindowitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.popitemtbimg;
      ImageView popitemtbimg = ViewBindings.findChildViewById(rootView, id);
      if (popitemtbimg == null) {
        break missingId;
      }

      id = R.id.popitemtbname;
      // Reached only when popitemtbimg was found; if both views are missing, the exception names
      // popitemtbimg.
      TextView popitemtbname = ViewBindings.findChildViewById(rootView, id);
      if (popitemtbname == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast with ClassCastException.
      return new YhpopwindowitemBinding((RelativeLayout) rootView, popitemtbimg, popitemtbname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
