/*
 * Binds the sourler_shop_item layout, a RelativeLayout root with text and image children, to typed
 * fields. Both inflate methods create the layout and pass its root to bind. bind looks up each
 * child by id in order and throws an exception that names the first one absent. addressLayout is
 * not a child at all but the root itself, so addressLayout and getRoot refer to the same view.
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

public final class SourlerShopItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressDetails;

  /**
   * Same object as rootView, so any change made through it applies to the whole item.
   */
  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final TextView shopAddrss;

  private SourlerShopItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressDetails, @NonNull RelativeLayout addressLayout,
      @NonNull TextView cityName, @NonNull TextView distance, @NonNull ImageView positionIcon,
      @NonNull TextView shopAddrss) {
    this.rootView = rootView;
    this.addressDetails = addressDetails;
    this.addressLayout = addressLayout;
    this.cityName = cityName;
    this.distance = distance;
    this.positionIcon = positionIcon;
    this.shopAddrss = shopAddrss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourlerShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourlerShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.sourler_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourlerShopItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in this order: address_details, city_name, distance, position_icon,
    // shop_addrss. For example, if distance is missing, the block exits holding R.id.distance and
    // the last two lookups are skipped.
    missingId: {
      id = R.id.address_details;
      TextView addressDetails = ViewBindings.findChildViewById(rootView, id);
      if (addressDetails == null) {
        break missingId;
      }

      // addressLayout needs no lookup because the root is cast directly. A root that is not a
      // RelativeLayout throws ClassCastException here rather than reporting a missing id. At this
      // point id still holds R.id.address_details, which was found, and the next step overwrites
      // it.
      RelativeLayout addressLayout = (RelativeLayout) rootView;

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.position_icon;
      ImageView positionIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionIcon == null) {
        break missingId;
      }

      id = R.id.shop_addrss;
      TextView shopAddrss = ViewBindings.findChildViewById(rootView, id);
      if (shopAddrss == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so the instance holds no null views.
      return new SourlerShopItemBinding((RelativeLayout) rootView, addressDetails, addressLayout,
          cityName, distance, positionIcon, shopAddrss);
    }
    // Reached only after a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
