/*
 * Binds the shopxqitem layout, a LinearLayout root holding four text views, to typed fields. Both
 * inflate methods build the layout, add it to a parent when asked, and pass the root to bind. bind
 * finds each text view by id in turn and throws an exception that names the first one absent. Only
 * bind reaches the private constructor.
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

public final class ShopxqitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shopzz;

  @NonNull
  public final TextView textdianhua;

  @NonNull
  public final TextView textdizi;

  @NonNull
  public final TextView texttime;

  /**
   * All four text parameters share one type, so a swap would still compile. The argument order in
   * bind must match this parameter order.
   */
  private ShopxqitemBinding(@NonNull LinearLayout rootView, @NonNull TextView shopzz,
      @NonNull TextView textdianhua, @NonNull TextView textdizi, @NonNull TextView texttime) {
    this.rootView = rootView;
    this.shopzz = shopzz;
    this.textdianhua = textdianhua;
    this.textdizi = textdizi;
    this.texttime = texttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopxqitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopxqitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.shopxqitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopxqitemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id. For
    // example, if textdianhua is absent, shopzz was already found, and textdizi and texttime are
    // never searched.
    missingId: {
      id = R.id.shopzz;
      TextView shopzz = ViewBindings.findChildViewById(rootView, id);
      if (shopzz == null) {
        break missingId;
      }

      id = R.id.textdianhua;
      TextView textdianhua = ViewBindings.findChildViewById(rootView, id);
      if (textdianhua == null) {
        break missingId;
      }

      id = R.id.textdizi;
      TextView textdizi = ViewBindings.findChildViewById(rootView, id);
      if (textdizi == null) {
        break missingId;
      }

      id = R.id.texttime;
      TextView texttime = ViewBindings.findChildViewById(rootView, id);
      if (texttime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ShopxqitemBinding((LinearLayout) rootView, shopzz, textdianhua, textdizi,
          texttime);
    }
    // Runs only after a break, and converts the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
