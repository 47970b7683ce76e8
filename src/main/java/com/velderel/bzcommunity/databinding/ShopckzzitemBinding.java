/*
 * Binds the shopckzzitem layout, a LinearLayout root with one required TextView, so callers can
 * reach that text view through a field instead of a lookup. inflate builds the tree and passes it
 * to bind, which either returns a binding with both views set or throws an exception naming the
 * missing id.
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

public final class ShopckzzitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shoppingjia;

  private ShopckzzitemBinding(@NonNull LinearLayout rootView, @NonNull TextView shoppingjia) {
    this.rootView = rootView;
    this.shoppingjia = shoppingjia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopckzzitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopckzzitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does so only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.shopckzzitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopckzzitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.shoppingjia;
      TextView shoppingjia = ViewBindings.findChildViewById(rootView, id);
      if (shoppingjia == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ShopckzzitemBinding((LinearLayout) rootView, shoppingjia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
