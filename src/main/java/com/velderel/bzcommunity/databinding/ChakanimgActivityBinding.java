/*
 * Ties the chakanimg_activity resource to a single MyZoomImageView field under a RelativeLayout
 * root. inflate builds the tree and passes it to bind, which returns a binding when imgdt is
 * present and otherwise throws naming that id.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.util.MyZoomImageView;

public final class ChakanimgActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyZoomImageView imgdt;

  private ChakanimgActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MyZoomImageView imgdt) {
    this.rootView = rootView;
    this.imgdt = imgdt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChakanimgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChakanimgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching is done explicitly below
    // when requested.
    View root = inflater.inflate(R.layout.chakanimg_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChakanimgActivityBinding bind(@NonNull View rootView) {
    // The id of the view not found is reported in the exception below.
    int id;
    missingId: {
      // The id is passed straight to the lookup, so id is only assigned on the failure path below,
      // just before leaving the block.
      MyZoomImageView imgdt = ViewBindings.findChildViewById(rootView, R.id.imgdt);
      if (imgdt != null) {
        // The cast needs the layout's root to be a RelativeLayout.
        return new ChakanimgActivityBinding((RelativeLayout) rootView, imgdt);
      }
      id = R.id.imgdt;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
