/*
 * Binds the item_shop_left layout, whose LinearLayout root is exposed both through getRoot and as
 * llLeft, with one TextView child. inflate builds the tree, and bind finds the TextView, throwing
 * a NullPointerException with its ID name if it is absent.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class ItemShopLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvShopLeft;

  private ItemShopLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLeft,
      @NonNull TextView tvShopLeft) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.tvShopLeft = tvShopLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and lets addView attach afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_shop_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before tv_shop_left is checked. Leaving id unset here compiles because
      // only the lookup path can break.
      LinearLayout llLeft = (LinearLayout) rootView;

      id = R.id.tv_shop_left;
      TextView tvShopLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvShopLeft == null) {
        break missingId;
      }

      return new ItemShopLeftBinding((LinearLayout) rootView, llLeft, tvShopLeft);
    }
    // Runs only if tv_shop_left is missing, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
