/*
 * Binds the shopscoupon_item layout, a LinearLayout root holding four image views, four
 * RelativeLayouts and four text views, and exposes each as a public final field. Callers inflate
 * it or pass an existing tree to bind, which searches for the twelve ids one after another and
 * stops at the first absent one. Because bind is the only caller of the private constructor, a
 * binding either has every field set or is never made.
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

public final class ShopscouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagLogo;

  @NonNull
  public final ImageView ljlq;

  @NonNull
  public final ImageView ljlqw;

  @NonNull
  public final ImageView qsy;

  @NonNull
  public final RelativeLayout relativeLilqw;

  @NonNull
  public final RelativeLayout relativeLjlq;

  @NonNull
  public final RelativeLayout relativeQsy;

  @NonNull
  public final RelativeLayout relativeyou;

  @NonNull
  public final TextView textjiage;

  @NonNull
  public final TextView textjindu;

  @NonNull
  public final TextView textqzf;

  @NonNull
  public final TextView title;

  /**
   * Stores the views exactly as bind found them; no lookup or check happens here.
   */
  private ShopscouponItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagLogo,
      @NonNull ImageView ljlq, @NonNull ImageView ljlqw, @NonNull ImageView qsy,
      @NonNull RelativeLayout relativeLilqw, @NonNull RelativeLayout relativeLjlq,
      @NonNull RelativeLayout relativeQsy, @NonNull RelativeLayout relativeyou,
      @NonNull TextView textjiage, @NonNull TextView textjindu, @NonNull TextView textqzf,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imagLogo = imagLogo;
    this.ljlq = ljlq;
    this.ljlqw = ljlqw;
    this.qsy = qsy;
    this.relativeLilqw = relativeLilqw;
    this.relativeLjlq = relativeLjlq;
    this.relativeQsy = relativeQsy;
    this.relativeyou = relativeyou;
    this.textjiage = textjiage;
    this.textjindu = textjindu;
    this.textqzf = textqzf;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopscouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add getRoot to a container
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopscouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater only uses parent for layout parameters. The view is
    // added by addView below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.shopscoupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopscouponItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still set to the id that failed.
    missingId: {
      // Order matters only for the message: if both ljlq and title are missing, ljlq is checked
      // first and is the one reported.
      id = R.id.imag_logo;
      ImageView imagLogo = ViewBindings.findChildViewById(rootView, id);
      if (imagLogo == null) {
        break missingId;
      }

      id = R.id.ljlq;
      ImageView ljlq = ViewBindings.findChildViewById(rootView, id);
      if (ljlq == null) {
        break missingId;
      }

      id = R.id.ljlqw;
      ImageView ljlqw = ViewBindings.findChildViewById(rootView, id);
      if (ljlqw == null) {
        break missingId;
      }

      id = R.id.qsy;
      ImageView qsy = ViewBindings.findChildViewById(rootView, id);
      if (qsy == null) {
        break missingId;
      }

      id = R.id.relative_lilqw;
      RelativeLayout relativeLilqw = ViewBindings.findChildViewById(rootView, id);
      if (relativeLilqw == null) {
        break missingId;
      }

      id = R.id.relative_ljlq;
      RelativeLayout relativeLjlq = ViewBindings.findChildViewById(rootView, id);
      if (relativeLjlq == null) {
        break missingId;
      }

      id = R.id.relative_qsy;
      RelativeLayout relativeQsy = ViewBindings.findChildViewById(rootView, id);
      if (relativeQsy == null) {
        break missingId;
      }

      id = R.id.relativeyou;
      RelativeLayout relativeyou = ViewBindings.findChildViewById(rootView, id);
      if (relativeyou == null) {
        break missingId;
      }

      id = R.id.textjiage;
      TextView textjiage = ViewBindings.findChildViewById(rootView, id);
      if (textjiage == null) {
        break missingId;
      }

      id = R.id.textjindu;
      TextView textjindu = ViewBindings.findChildViewById(rootView, id);
      if (textjindu == null) {
        break missingId;
      }

      id = R.id.textqzf;
      TextView textqzf = ViewBindings.findChildViewById(rootView, id);
      if (textqzf == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root is cast to LinearLayout, which
      // throws ClassCastException for another root type.
      return new ShopscouponItemBinding((LinearLayout) rootView, imagLogo, ljlq, ljlqw, qsy,
          relativeLilqw, relativeLjlq, relativeQsy, relativeyou, textjiage, textjindu, textqzf,
          title);
    }
    // id here is the last one tried, which is the missing one, and getResourceName makes it
    // readable for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
