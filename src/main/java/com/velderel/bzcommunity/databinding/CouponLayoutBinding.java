/*
 * Ties the coupon_layout resource to four ImageView fields, imagbutton, imagcha, imagtop and
 * imagyhq, under a LinearLayout root. inflate builds the tree and passes it to bind, which looks
 * the ids up in that order and either returns a binding holding all four views or throws naming
 * the first id it could not find. Every field is final and set once in the private constructor, so
 * a binding never points at views outside the tree it was built from.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class CouponLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagbutton;

  @NonNull
  public final ImageView imagcha;

  @NonNull
  public final ImageView imagtop;

  @NonNull
  public final ImageView imagyhq;

  private CouponLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagbutton,
      @NonNull ImageView imagcha, @NonNull ImageView imagtop, @NonNull ImageView imagyhq) {
    this.rootView = rootView;
    this.imagbutton = imagbutton;
    this.imagcha = imagcha;
    this.imagtop = imagtop;
    this.imagyhq = imagyhq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout parameters, and
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponLayoutBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported in the exception below.
    int id;
    // Each step stores its id before the lookup and breaks on null, so the failing id is left in
    // id; e.g. if imagbutton and imagcha are found but imagtop is not, the message names imagtop
    // and imagyhq is never tried.
    missingId: {
      id = R.id.imagbutton;
      ImageView imagbutton = ViewBindings.findChildViewById(rootView, id);
      if (imagbutton == null) {
        break missingId;
      }

      id = R.id.imagcha;
      ImageView imagcha = ViewBindings.findChildViewById(rootView, id);
      if (imagcha == null) {
        break missingId;
      }

      id = R.id.imagtop;
      ImageView imagtop = ViewBindings.findChildViewById(rootView, id);
      if (imagtop == null) {
        break missingId;
      }

      id = R.id.imagyhq;
      ImageView imagyhq = ViewBindings.findChildViewById(rootView, id);
      if (imagyhq == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout.
      return new CouponLayoutBinding((LinearLayout) rootView, imagbutton, imagcha, imagtop, imagyhq);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
