/*
 * Binds the item_shop_right_one layout, whose CardView root is exposed both through getRoot and as
 * caRight, with one TextView child. inflate builds the tree and hands it to bind. bind looks up
 * the TextView by ID and throws a NullPointerException naming that ID if it is absent.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class ItemShopRightOneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final CardView caRight;

  @NonNull
  public final TextView tvShopRightOne;

  private ItemShopRightOneBinding(@NonNull CardView rootView, @NonNull CardView caRight,
      @NonNull TextView tvShopRightOne) {
    this.rootView = rootView;
    this.caRight = caRight;
    this.tvShopRightOne = tvShopRightOne;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopRightOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopRightOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches with addView afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_shop_right_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopRightOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a CardView throws
      // ClassCastException before tv_shop_right_one is checked.
      CardView caRight = (CardView) rootView;

      id = R.id.tv_shop_right_one;
      TextView tvShopRightOne = ViewBindings.findChildViewById(rootView, id);
      if (tvShopRightOne == null) {
        break missingId;
      }

      return new ItemShopRightOneBinding((CardView) rootView, caRight, tvShopRightOne);
    }
    // Reached only when tv_shop_right_one is missing, so that is the ID the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
