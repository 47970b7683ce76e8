/*
 * Binds the view_car layout, whose root is the app's ShopCarView, and resolves ten children of
 * several widget types by ID into public final fields. The root is exposed both through getRoot
 * and as carMainfl, the same object. Both inflate overloads go through bind, so a layout missing
 * any of the ten children, or with a root of another type, fails when the binding is made.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.view.ShopCarView;

public final class ViewCarBinding implements ViewBinding {
  @NonNull
  private final ShopCarView rootView;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final TextView carBadge;

  @NonNull
  public final LinearLayout carLayout;

  @NonNull
  public final Button carLimit;

  /**
   * Same object as rootView; it is taken by cast in bind, not looked up by ID.
   */
  @NonNull
  public final ShopCarView carMainfl;

  @NonNull
  public final TextView carNonselect;

  @NonNull
  public final RelativeLayout carRl;

  @NonNull
  public final TextView chftext;

  @NonNull
  public final ImageView ivShopCar;

  @NonNull
  public final TextView jiagetishi;

  @NonNull
  public final TextView tvAmount;

  private ViewCarBinding(@NonNull ShopCarView rootView, @NonNull LinearLayout amountContainer,
      @NonNull TextView carBadge, @NonNull LinearLayout carLayout, @NonNull Button carLimit,
      @NonNull ShopCarView carMainfl, @NonNull TextView carNonselect,
      @NonNull RelativeLayout carRl, @NonNull TextView chftext, @NonNull ImageView ivShopCar,
      @NonNull TextView jiagetishi, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.carBadge = carBadge;
    this.carLayout = carLayout;
    this.carLimit = carLimit;
    this.carMainfl = carMainfl;
    this.carNonselect = carNonselect;
    this.carRl = carRl;
    this.chftext = chftext;
    this.ivShopCar = ivShopCar;
    this.jiagetishi = jiagetishi;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ShopCarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // bind later casts this root to ShopCarView, so the layout's root element has to be that view
    // type.
    View root = inflater.inflate(R.layout.view_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order from amount_container to tv_amount; if car_badge and
   * tv_amount are both absent, only car_badge appears in the exception because the block is left
   * at the first failure.
   */
  @NonNull
  public static ViewCarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.amount_container;
      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.car_badge;
      TextView carBadge = ViewBindings.findChildViewById(rootView, id);
      if (carBadge == null) {
        break missingId;
      }

      id = R.id.car_layout;
      LinearLayout carLayout = ViewBindings.findChildViewById(rootView, id);
      if (carLayout == null) {
        break missingId;
      }

      id = R.id.car_limit;
      Button carLimit = ViewBindings.findChildViewById(rootView, id);
      if (carLimit == null) {
        break missingId;
      }

      // The root cast sits between lookups: a root that is not a ShopCarView throws
      // ClassCastException once the first four children are found, before car_nonselect and the
      // rest are checked, so a later missing ID is then never reported.
      ShopCarView carMainfl = (ShopCarView) rootView;

      id = R.id.car_nonselect;
      TextView carNonselect = ViewBindings.findChildViewById(rootView, id);
      if (carNonselect == null) {
        break missingId;
      }

      id = R.id.car_rl;
      RelativeLayout carRl = ViewBindings.findChildViewById(rootView, id);
      if (carRl == null) {
        break missingId;
      }

      id = R.id.chftext;
      TextView chftext = ViewBindings.findChildViewById(rootView, id);
      if (chftext == null) {
        break missingId;
      }

      id = R.id.iv_shop_car;
      ImageView ivShopCar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCar == null) {
        break missingId;
      }

      id = R.id.jiagetishi;
      TextView jiagetishi = ViewBindings.findChildViewById(rootView, id);
      if (jiagetishi == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as carMainfl.
      return new ViewCarBinding((ShopCarView) rootView, amountContainer, carBadge, carLayout,
          carLimit, carMainfl, carNonselect, carRl, chftext, ivShopCar, jiagetishi, tvAmount);
    }
    // Reached only through a break, so id holds the one lookup that failed; its resource name
    // becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
