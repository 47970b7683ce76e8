/*
 * Binds the item_supermarket layout, whose root is a LinearLayout, to five public view fields.
 * inflate builds the tree and passes it to bind. bind looks up four children by ID and reuses the
 * root itself for relativeYhqsy. It returns a complete binding or throws with the resource name of
 * the missing view.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class ItemSupermarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagjt;

  @NonNull
  public final ImageView itemProductImgc;

  /**
   * Same object as the root view, not a separate child; bind assigns it straight from rootView.
   */
  @NonNull
  public final LinearLayout relativeYhqsy;

  @NonNull
  public final TextView textyhq;

  @NonNull
  public final TextView textzhangshu;

  private ItemSupermarketBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagjt,
      @NonNull ImageView itemProductImgc, @NonNull LinearLayout relativeYhqsy,
      @NonNull TextView textyhq, @NonNull TextView textzhangshu) {
    this.rootView = rootView;
    this.imagjt = imagjt;
    this.itemProductImgc = itemProductImgc;
    this.relativeYhqsy = relativeYhqsy;
    this.textyhq = textyhq;
    this.textzhangshu = textzhangshu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupermarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupermarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_supermarket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupermarketBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the throw below can name whichever view was absent.
    int id;
    missingId: {
      id = R.id.imagjt;
      ImageView imagjt = ViewBindings.findChildViewById(rootView, id);
      if (imagjt == null) {
        break missingId;
      }

      id = R.id.item_product_imgc;
      ImageView itemProductImgc = ViewBindings.findChildViewById(rootView, id);
      if (itemProductImgc == null) {
        break missingId;
      }

      // No lookup or null check here, because the root is cast directly. A root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view exception.
      LinearLayout relativeYhqsy = (LinearLayout) rootView;

      id = R.id.textyhq;
      TextView textyhq = ViewBindings.findChildViewById(rootView, id);
      if (textyhq == null) {
        break missingId;
      }

      id = R.id.textzhangshu;
      TextView textzhangshu = ViewBindings.findChildViewById(rootView, id);
      if (textzhangshu == null) {
        break missingId;
      }

      // rootView and relativeYhqsy are the same view at this point.
      return new ItemSupermarketBinding((LinearLayout) rootView, imagjt, itemProductImgc,
          relativeYhqsy, textyhq, textzhangshu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
