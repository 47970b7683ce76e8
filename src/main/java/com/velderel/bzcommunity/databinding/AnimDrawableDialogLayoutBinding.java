/*
 * Turns the anim_drawable_dialog_layout layout, rooted in a RelativeLayout, into a holder of a
 * TextView and an ImageView. inflate builds the tree and passes it to bind, which returns a
 * binding only when both ids are found and otherwise throws a NullPointerException naming the
 * missing one.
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

public final class AnimDrawableDialogLayoutBinding implements ViewBinding {
  /**
   * RelativeLayout root, returned with that type by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView jztext;

  /**
   * Only the reference is stored; nothing here starts, stops or sets the image's drawable.
   */
  @NonNull
  public final ImageView refreshingDrawableImg;

  private AnimDrawableDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView jztext, @NonNull ImageView refreshingDrawableImg) {
    this.rootView = rootView;
    this.jztext = jztext;
    this.refreshingDrawableImg = refreshingDrawableImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimDrawableDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching give a detached tree for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimDrawableDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true adds the root by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.anim_drawable_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimDrawableDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // jztext is checked first, so when both views are absent the message names jztext alone.
      id = R.id.jztext;
      TextView jztext = ViewBindings.findChildViewById(rootView, id);
      if (jztext == null) {
        break missingId;
      }

      id = R.id.refreshing_drawable_img;
      ImageView refreshingDrawableImg = ViewBindings.findChildViewById(rootView, id);
      if (refreshingDrawableImg == null) {
        break missingId;
      }

      // Both lookups have passed here, and only the cast of the root to RelativeLayout can still
      // fail.
      return new AnimDrawableDialogLayoutBinding((RelativeLayout) rootView, jztext,
          refreshingDrawableImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
