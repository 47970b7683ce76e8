/*
 * Binds the item_car layout, rooted in a LinearLayout, to ten typed child fields: seven TextViews
 * and three ImageViews. The inflate overloads build the view tree and delegate to bind. bind looks
 * each child up by ID in declaration order and, only once all ten are found, passes them with the
 * root to the private constructor. The first absent child stops the search and makes bind throw a
 * NullPointerException carrying that ID's resource name, so no instance is ever created with a
 * missing view.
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

public final class ItemCarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it by casting the bound view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carAccount;

  @NonNull
  public final ImageView carAdd;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carKw;

  @NonNull
  public final TextView carMealBoxFee;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carPrice;

  @NonNull
  public final ImageView carRemove;

  @NonNull
  public final TextView carYuanPrice;

  @NonNull
  public final TextView tishi;

  private ItemCarBinding(@NonNull LinearLayout rootView, @NonNull TextView carAccount,
      @NonNull ImageView carAdd, @NonNull ImageView carImage, @NonNull TextView carKw,
      @NonNull TextView carMealBoxFee, @NonNull TextView carName, @NonNull TextView carPrice,
      @NonNull ImageView carRemove, @NonNull TextView carYuanPrice, @NonNull TextView tishi) {
    this.rootView = rootView;
    this.carAccount = carAccount;
    this.carAdd = carAdd;
    this.carImage = carImage;
    this.carKw = carKw;
    this.carMealBoxFee = carMealBoxFee;
    this.carName = carName;
    this.carPrice = carPrice;
    this.carRemove = carRemove;
    this.carYuanPrice = carYuanPrice;
    this.tishi = tishi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and carries no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view. The following addView does the attaching, and it requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    // id tracks the lookup underway so the failure path can report it. For example, if car_price
    // and tishi are both absent, the search stops at car_price and only that ID is named.
    int id;
    missingId: {
      id = R.id.car_account;
      TextView carAccount = ViewBindings.findChildViewById(rootView, id);
      if (carAccount == null) {
        break missingId;
      }

      id = R.id.car_add;
      ImageView carAdd = ViewBindings.findChildViewById(rootView, id);
      if (carAdd == null) {
        break missingId;
      }

      id = R.id.car_image;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.car_kw;
      TextView carKw = ViewBindings.findChildViewById(rootView, id);
      if (carKw == null) {
        break missingId;
      }

      id = R.id.car_mealBoxFee;
      TextView carMealBoxFee = ViewBindings.findChildViewById(rootView, id);
      if (carMealBoxFee == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_price;
      TextView carPrice = ViewBindings.findChildViewById(rootView, id);
      if (carPrice == null) {
        break missingId;
      }

      id = R.id.car_remove;
      ImageView carRemove = ViewBindings.findChildViewById(rootView, id);
      if (carRemove == null) {
        break missingId;
      }

      id = R.id.car_yuan_price;
      TextView carYuanPrice = ViewBindings.findChildViewById(rootView, id);
      if (carYuanPrice == null) {
        break missingId;
      }

      id = R.id.tishi;
      TextView tishi = ViewBindings.findChildViewById(rootView, id);
      if (tishi == null) {
        break missingId;
      }

      // The root is cast here without a check, so a root that is not a LinearLayout throws
      // ClassCastException only after all ten lookups have succeeded.
      return new ItemCarBinding((LinearLayout) rootView, carAccount, carAdd, carImage, carKw,
          carMealBoxFee, carName, carPrice, carRemove, carYuanPrice, tishi);
    }
    // Reached only through a break; id still holds the ID that failed, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
