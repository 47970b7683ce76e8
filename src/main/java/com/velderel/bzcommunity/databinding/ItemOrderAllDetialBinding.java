/*
 * Binds the item_order_all_detial layout, rooted in a RelativeLayout, to eleven typed fields plus
 * the root. The inflate overloads create the tree and pass it to bind. bind checks ten children by
 * ID in a fixed order and takes the eleventh field, itemLayoutOrderDetial, straight from the root.
 * Only when every lookup succeeds does bind call the private constructor; the first missing ID
 * causes a NullPointerException naming it.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class ItemOrderAllDetialBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the bound view, so the layout root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView discountIcon;

  /**
   * Refers to the same object as rootView, because bind fills it from the root rather than by an
   * ID lookup.
   */
  @NonNull
  public final RelativeLayout itemLayoutOrderDetial;

  @NonNull
  public final ImageView itemProductImg;

  @NonNull
  public final TextView itemProductName;

  @NonNull
  public final TextView itemProductNum;

  @NonNull
  public final TextView itemProductPrice;

  @NonNull
  public final TextView kouweiname;

  @NonNull
  public final LinearLayout llItemProductName;

  @NonNull
  public final ImageView msimag;

  @NonNull
  public final ImageView shoudan;

  /**
   * Typed as plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View view13;

  /**
   * Called only from bind, once each looked-up argument is known to be non-null.
   */
  private ItemOrderAllDetialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView discountIcon, @NonNull RelativeLayout itemLayoutOrderDetial,
      @NonNull ImageView itemProductImg, @NonNull TextView itemProductName,
      @NonNull TextView itemProductNum, @NonNull TextView itemProductPrice,
      @NonNull TextView kouweiname, @NonNull LinearLayout llItemProductName,
      @NonNull ImageView msimag, @NonNull ImageView shoudan, @NonNull View view13) {
    this.rootView = rootView;
    this.discountIcon = discountIcon;
    this.itemLayoutOrderDetial = itemLayoutOrderDetial;
    this.itemProductImg = itemProductImg;
    this.itemProductName = itemProductName;
    this.itemProductNum = itemProductNum;
    this.itemProductPrice = itemProductPrice;
    this.kouweiname = kouweiname;
    this.llItemProductName = llItemProductName;
    this.msimag = msimag;
    this.shoudan = shoudan;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAllDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAllDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, so parent only supplies layout
    // parameters. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_order_all_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAllDetialBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can name the view that was missing. Checking
    // starts at discount_icon, so that ID is reported whenever it is absent, whatever else is
    // missing.
    int id;
    missingId: {
      id = R.id.discount_icon;
      ImageView discountIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountIcon == null) {
        break missingId;
      }

      // The root itself serves as this field, so no ID is checked for it. The cast throws
      // ClassCastException if the root is not a RelativeLayout. It runs after discount_icon is
      // found, so a missing discount_icon is reported first.
      RelativeLayout itemLayoutOrderDetial = (RelativeLayout) rootView;

      id = R.id.item_product_img;
      ImageView itemProductImg = ViewBindings.findChildViewById(rootView, id);
      if (itemProductImg == null) {
        break missingId;
      }

      id = R.id.item_product_name;
      TextView itemProductName = ViewBindings.findChildViewById(rootView, id);
      if (itemProductName == null) {
        break missingId;
      }

      id = R.id.item_product_num;
      TextView itemProductNum = ViewBindings.findChildViewById(rootView, id);
      if (itemProductNum == null) {
        break missingId;
      }

      id = R.id.item_product_price;
      TextView itemProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPrice == null) {
        break missingId;
      }

      id = R.id.kouweiname;
      TextView kouweiname = ViewBindings.findChildViewById(rootView, id);
      if (kouweiname == null) {
        break missingId;
      }

      id = R.id.ll_item_product_name;
      LinearLayout llItemProductName = ViewBindings.findChildViewById(rootView, id);
      if (llItemProductName == null) {
        break missingId;
      }

      id = R.id.msimag;
      ImageView msimag = ViewBindings.findChildViewById(rootView, id);
      if (msimag == null) {
        break missingId;
      }

      id = R.id.shoudan;
      ImageView shoudan = ViewBindings.findChildViewById(rootView, id);
      if (shoudan == null) {
        break missingId;
      }

      id = R.id.view13;
      // Looked up as a plain View, so any view type carrying this ID satisfies the check.
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the root and as itemLayoutOrderDetial, so the
      // two fields hold the same object.
      return new ItemOrderAllDetialBinding((RelativeLayout) rootView, discountIcon,
          itemLayoutOrderDetial, itemProductImg, itemProductName, itemProductNum, itemProductPrice,
          kouweiname, llItemProductName, msimag, shoudan, view13);
    }
    // id still holds the ID that failed; its resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
