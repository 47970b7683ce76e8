/*
 * Holds typed references to the eleven views inside the item_ssdp layout, which has a
 * RelativeLayout root, so callers do not look views up again. The inflate overloads build the view
 * tree and hand it to bind. bind fetches each child by ID in a fixed order and either returns a
 * fully populated instance or throws. Every field is final and non-null once construction
 * succeeds, so a binding is never partly filled.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class ItemSsdpBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to RelativeLayout, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fenshu;

  @NonNull
  public final TextView jindian;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView mishu;

  @NonNull
  public final TextView piesong;

  @NonNull
  public final RatingBar pinglunxingxing;

  @NonNull
  public final RelativeLayout relativet;

  @NonNull
  public final LinearLayout sssmanjian;

  @NonNull
  public final LinearLayout ssyouhuiline;

  @NonNull
  public final TextView textsjxx;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only ways in are inflate and bind, which check that each argument was found.
   */
  private ItemSsdpBinding(@NonNull RelativeLayout rootView, @NonNull TextView fenshu,
      @NonNull TextView jindian, @NonNull ImageView logo, @NonNull TextView mishu,
      @NonNull TextView piesong, @NonNull RatingBar pinglunxingxing,
      @NonNull RelativeLayout relativet, @NonNull LinearLayout sssmanjian,
      @NonNull LinearLayout ssyouhuiline, @NonNull TextView textsjxx, @NonNull TextView title) {
    this.rootView = rootView;
    this.fenshu = fenshu;
    this.jindian = jindian;
    this.logo = logo;
    this.mishu = mishu;
    this.piesong = piesong;
    this.pinglunxingxing = pinglunxingxing;
    this.relativet = relativet;
    this.sssmanjian = sssmanjian;
    this.ssyouhuiline = ssyouhuiline;
    this.textsjxx = textsjxx;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no container supplies layout params for the
   * root.
   */
  @NonNull
  public static ItemSsdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done by hand below. A non-null
   * parent still lets the inflater create layout params for the root. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemSsdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ssdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSsdpBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break it names the view that was not
    // found. For example, if title is absent, id is R.id.title and the message reports that
    // resource name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, skipping construction
    // entirely.
    missingId: {
      id = R.id.fenshu;
      TextView fenshu = ViewBindings.findChildViewById(rootView, id);
      if (fenshu == null) {
        break missingId;
      }

      id = R.id.jindian;
      TextView jindian = ViewBindings.findChildViewById(rootView, id);
      if (jindian == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mishu;
      TextView mishu = ViewBindings.findChildViewById(rootView, id);
      if (mishu == null) {
        break missingId;
      }

      id = R.id.piesong;
      TextView piesong = ViewBindings.findChildViewById(rootView, id);
      if (piesong == null) {
        break missingId;
      }

      id = R.id.pinglunxingxing;
      RatingBar pinglunxingxing = ViewBindings.findChildViewById(rootView, id);
      if (pinglunxingxing == null) {
        break missingId;
      }

      id = R.id.relativet;
      RelativeLayout relativet = ViewBindings.findChildViewById(rootView, id);
      if (relativet == null) {
        break missingId;
      }

      id = R.id.sssmanjian;
      LinearLayout sssmanjian = ViewBindings.findChildViewById(rootView, id);
      if (sssmanjian == null) {
        break missingId;
      }

      id = R.id.ssyouhuiline;
      LinearLayout ssyouhuiline = ViewBindings.findChildViewById(rootView, id);
      if (ssyouhuiline == null) {
        break missingId;
      }

      id = R.id.textsjxx;
      TextView textsjxx = ViewBindings.findChildViewById(rootView, id);
      if (textsjxx == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new ItemSsdpBinding((RelativeLayout) rootView, fenshu, jindian, logo, mishu, piesong,
          pinglunxingxing, relativet, sssmanjian, ssyouhuiline, textsjxx, title);
    }
    // The numeric ID is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
