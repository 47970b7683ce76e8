/*
 * Gives typed access to the children of the diafengxiang layout: two TextViews, an ImageView, two
 * Buttons and a plain View. inflate creates the tree and hands its root to bind. bind finds the
 * six children by id in a fixed order and either throws naming the first missing id or returns an
 * instance with all fields set.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class DiafengxiangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hbtext;

  @NonNull
  public final TextView hbtstext;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final Button nofx;

  /**
   * Declared as plain View, so bind accepts any view type found under the xianshang id.
   */
  @NonNull
  public final View xianshang;

  @NonNull
  public final Button yesfx;

  private DiafengxiangBinding(@NonNull RelativeLayout rootView, @NonNull TextView hbtext,
      @NonNull TextView hbtstext, @NonNull ImageView imageView7, @NonNull Button nofx,
      @NonNull View xianshang, @NonNull Button yesfx) {
    this.rootView = rootView;
    this.hbtext = hbtext;
    this.hbtstext = hbtstext;
    this.imageView7 = imageView7;
    this.nofx = nofx;
    this.xianshang = xianshang;
    this.yesfx = yesfx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiafengxiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiafengxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, with the parent used only for layout params.
    View root = inflater.inflate(R.layout.diafengxiang, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiafengxiangBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run hbtext, hbtstext, imageView7, nofx, xianshang, yesfx; if only nofx is missing,
    // three lookups succeed and the fourth breaks with id set to nofx.
    missingId: {
      id = R.id.hbtext;
      TextView hbtext = ViewBindings.findChildViewById(rootView, id);
      if (hbtext == null) {
        break missingId;
      }

      id = R.id.hbtstext;
      TextView hbtstext = ViewBindings.findChildViewById(rootView, id);
      if (hbtstext == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.nofx;
      Button nofx = ViewBindings.findChildViewById(rootView, id);
      if (nofx == null) {
        break missingId;
      }

      id = R.id.xianshang;
      // Assigned without a narrower type, so this lookup fails only when no view has the xianshang
      // id.
      View xianshang = ViewBindings.findChildViewById(rootView, id);
      if (xianshang == null) {
        break missingId;
      }

      id = R.id.yesfx;
      Button yesfx = ViewBindings.findChildViewById(rootView, id);
      if (yesfx == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, even after every
      // child was found.
      return new DiafengxiangBinding((RelativeLayout) rootView, hbtext, hbtstext, imageView7, nofx,
          xianshang, yesfx);
    }
    // Turns the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
