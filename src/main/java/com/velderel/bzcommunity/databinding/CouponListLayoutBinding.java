/*
 * Ties the coupon_list_layout resource to typed fields: a RecyclerView, an ImageView, a
 * RelativeLayout title and a Button, under a LinearLayout root. inflate builds the tree and passes
 * it to bind, which looks up couponListId, imagxxfh, title and tv_getcall in that order. bind
 * either returns a binding with all four views or throws naming the first missing id, so callers
 * never receive a binding with a null field.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class CouponListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView couponListId;

  @NonNull
  public final ImageView imagxxfh;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final Button tvGetcall;

  private CouponListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView couponListId, @NonNull ImageView imagxxfh,
      @NonNull RelativeLayout title, @NonNull Button tvGetcall) {
    this.rootView = rootView;
    this.couponListId = couponListId;
    this.imagxxfh = imagxxfh;
    this.title = title;
    this.tvGetcall = tvGetcall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout parameters, and
    // attaching happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponListLayoutBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported in the exception below.
    int id;
    // Each step stores its id before the lookup and breaks out on null, so the failing id is left
    // in id; e.g. if couponListId is found but imagxxfh is not, the message names imagxxfh and the
    // last two ids are never tried.
    missingId: {
      id = R.id.couponListId;
      RecyclerView couponListId = ViewBindings.findChildViewById(rootView, id);
      if (couponListId == null) {
        break missingId;
      }

      id = R.id.imagxxfh;
      ImageView imagxxfh = ViewBindings.findChildViewById(rootView, id);
      if (imagxxfh == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_getcall;
      // tv_getcall must resolve to a Button, since the lookup result is assigned to that type.
      Button tvGetcall = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcall == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout, otherwise bind throws ClassCastException.
      return new CouponListLayoutBinding((LinearLayout) rootView, couponListId, imagxxfh, title,
          tvGetcall);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
