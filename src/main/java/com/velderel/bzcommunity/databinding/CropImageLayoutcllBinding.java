/*
 * Gives typed access to the four child views of the crop_image_layoutcll layout, one of them a
 * ClipImageLayout from the app's util package. An inflate overload inflates the layout and passes
 * its root to bind, or bind is called on an existing root. bind looks up each child by id in
 * order, throws naming the first missing id, and otherwise builds an instance whose final fields
 * never change.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.util.ClipImageLayout;

public final class CropImageLayoutcllBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot, a different view from the child field layout, which is also a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancleBtn;

  @NonNull
  public final ClipImageLayout clipImageLayout;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final Button okBtn;

  private CropImageLayoutcllBinding(@NonNull RelativeLayout rootView, @NonNull Button cancleBtn,
      @NonNull ClipImageLayout clipImageLayout, @NonNull RelativeLayout layout,
      @NonNull Button okBtn) {
    this.rootView = rootView;
    this.cancleBtn = cancleBtn;
    this.clipImageLayout = clipImageLayout;
    this.layout = layout;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageLayoutcllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropImageLayoutcllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; the parent, if given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.crop_image_layoutcll, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropImageLayoutcllBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cancleBtn;
      Button cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.clipImageLayout;
      // The generic lookup is assigned as ClipImageLayout, so a view with this id of another type
      // fails here with ClassCastException instead of reaching the missing-view error.
      ClipImageLayout clipImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipImageLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Casting the root fails if the layout's root is not a RelativeLayout.
      return new CropImageLayoutcllBinding((RelativeLayout) rootView, cancleBtn, clipImageLayout,
          layout, okBtn);
    }
    // id still holds the lookup that failed, for example okBtn when the first three children exist
    // but okBtn does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
