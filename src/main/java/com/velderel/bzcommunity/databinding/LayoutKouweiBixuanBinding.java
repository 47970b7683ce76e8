/*
 * Binds the layout_kouwei_bixuan layout, a RelativeLayout root holding a Button, a RecyclerView
 * and an ImageView. inflate builds the tree, then bind looks up the three children by ID and
 * reuses the root as rv. A binding is returned only if every lookup succeeds.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class LayoutKouweiBixuanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView kouweiBixuanRecycle;

  @NonNull
  public final ImageView kouweiImgYincang;

  /**
   * Refers to the root view itself, so rv and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout rv;

  private LayoutKouweiBixuanBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull RecyclerView kouweiBixuanRecycle, @NonNull ImageView kouweiImgYincang,
      @NonNull RelativeLayout rv) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.kouweiBixuanRecycle = kouweiBixuanRecycle;
    this.kouweiImgYincang = kouweiImgYincang;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKouweiBixuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKouweiBixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says. The parent only supplies layout params
    // until addView below attaches the root, and it must be non-null for that.
    View root = inflater.inflate(R.layout.layout_kouwei_bixuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKouweiBixuanBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps out of this block, leaving id set to that view's ID for the
    // exception message.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.kouwei_bixuan_recycle;
      RecyclerView kouweiBixuanRecycle = ViewBindings.findChildViewById(rootView, id);
      if (kouweiBixuanRecycle == null) {
        break missingId;
      }

      id = R.id.kouwei_img_yincang;
      ImageView kouweiImgYincang = ViewBindings.findChildViewById(rootView, id);
      if (kouweiImgYincang == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID, so there is no null check. A root that is not
      // a RelativeLayout fails the cast here.
      RelativeLayout rv = (RelativeLayout) rootView;

      return new LayoutKouweiBixuanBinding((RelativeLayout) rootView, btnOk, kouweiBixuanRecycle,
          kouweiImgYincang, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
