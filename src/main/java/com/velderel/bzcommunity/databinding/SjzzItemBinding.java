/*
 * Binds the sjzz_item layout, a RelativeLayout root with one image view and one text view, to
 * typed fields. Both inflate methods build the layout and pass its root to bind. bind looks up
 * both children by id and fails on the first one that is absent, so an instance always holds both
 * views.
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

public final class SjzzItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sjzzimg;

  @NonNull
  public final TextView sjzzname;

  private SjzzItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView sjzzimg,
      @NonNull TextView sjzzname) {
    this.rootView = rootView;
    this.sjzzimg = sjzzimg;
    this.sjzzname = sjzzname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SjzzItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SjzzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.sjzz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SjzzItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If sjzzimg is missing, the block exits with id = R.id.sjzzimg and sjzzname is never looked
    // up.
    missingId: {
      id = R.id.sjzzimg;
      ImageView sjzzimg = ViewBindings.findChildViewById(rootView, id);
      if (sjzzimg == null) {
        break missingId;
      }

      id = R.id.sjzzname;
      TextView sjzzname = ViewBindings.findChildViewById(rootView, id);
      if (sjzzname == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new SjzzItemBinding((RelativeLayout) rootView, sjzzimg, sjzzname);
    }
    // The message names the first missing id. For example, it ends in id/sjzzname when only the
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
