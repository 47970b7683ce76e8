/*
 * Turns the address_item_view layout into a holder of eight child views: a CheckBox, an ImageView,
 * a RadioButton and five TextViews. inflate creates the tree and passes it to bind. bind looks the
 * ids up one at a time in declaration order, so the cost and the reported failure both depend on
 * that order. A binding is returned only with all eight resolved; otherwise a NullPointerException
 * names the first id that was not found.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class AddressItemViewBinding implements ViewBinding {
  /**
   * Root of the item tree, returned by getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckBox, and rb below as RadioButton; a view with either id but of an incompatible
   * class fails with ClassCastException during bind.
   */
  @NonNull
  public final CheckBox itemShopCartBtn;

  @NonNull
  public final ImageView linearbj;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final TextView textmoren;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetailed;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind with all nine references checked for null.
   */
  private AddressItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox itemShopCartBtn, @NonNull ImageView linearbj, @NonNull RadioButton rb,
      @NonNull TextView textmoren, @NonNull TextView tvAddress, @NonNull TextView tvAddressDetailed,
      @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemShopCartBtn = itemShopCartBtn;
    this.linearbj = linearbj;
    this.rb = rb;
    this.textmoren = textmoren;
    this.tvAddress = tvAddress;
    this.tvAddressDetailed = tvAddressDetailed;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned root the inflated
    // view itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.address_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Trace of the failure path: if item_shop_cart_btn, linearbj and rb are found but textmoren
      // is not, id holds R.id.textmoren at the break. The remaining four ids are never searched,
      // and the message names textmoren only.
      id = R.id.item_shop_cart_btn;
      CheckBox itemShopCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemShopCartBtn == null) {
        break missingId;
      }

      id = R.id.linearbj;
      ImageView linearbj = ViewBindings.findChildViewById(rootView, id);
      if (linearbj == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.textmoren;
      TextView textmoren = ViewBindings.findChildViewById(rootView, id);
      if (textmoren == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detailed;
      TextView tvAddressDetailed = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetailed == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // Last lookup; once tv_name resolves, every field has a non-null view.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only at this point, after the lookups, so a wrong root class gives
      // ClassCastException, not the missing-view message.
      return new AddressItemViewBinding((LinearLayout) rootView, itemShopCartBtn, linearbj, rb,
          textmoren, tvAddress, tvAddressDetailed, tvMobile, tvName);
    }
    // getResourceName turns the stored int id into a readable package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
