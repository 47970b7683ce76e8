/*
 * Wraps the activity_my layout in a typed holder for thirty of its views and its RelativeLayout
 * root. inflate builds the view tree from the layout resource and hands it to bind. bind looks up
 * each required child by id and passes the results, with the root, to the private constructor.
 * Callers then read the public final fields and getRoot, and nothing is looked up again. The root
 * must be a RelativeLayout and every listed id must be present, or bind throws before any instance
 * exists.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.base.util.CircleImageView;
import com.velderel.bzcommunity.R;

public final class ActivityMyBinding implements ViewBinding {
  /**
   * Private root of the inflated tree, reachable only through getRoot; bind supplies it as the
   * view it was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once in the constructor, never re-resolved. If a view is
   * later replaced in the tree, the field keeps pointing at the one found during bind.
   */
  @NonNull
  public final ImageView customerService;

  @NonNull
  public final RelativeLayout dzId;

  @NonNull
  public final RelativeLayout fankuiId;

  @NonNull
  public final FrameLayout guanggaotwo;

  @NonNull
  public final ImageView imgviewdb;

  @NonNull
  public final CircleImageView ivHeadId;

  @NonNull
  public final LinearLayout lindfk;

  @NonNull
  public final LinearLayout lindpj;

  @NonNull
  public final LinearLayout lindsh;

  @NonNull
  public final RelativeLayout linearMybargain;

  @NonNull
  public final LinearLayout linearcll;

  @NonNull
  public final LinearLayout linearx;

  @NonNull
  public final ImageView linwdxx;

  @NonNull
  public final LinearLayout linywc;

  @NonNull
  public final ImageView myAddressIcom;

  @NonNull
  public final ImageView myCoupon;

  @NonNull
  public final ImageView myCoupon1;

  @NonNull
  public final TextView myOrderAll;

  @NonNull
  public final RelativeLayout relativecc;

  @NonNull
  public final RelativeLayout relativeheyi;

  @NonNull
  public final ImageView resident;

  @NonNull
  public final RelativeLayout residentId;

  @NonNull
  public final ImageView shezhiId;

  @NonNull
  public final RelativeLayout siteJoonong;

  @NonNull
  public final TextView tvMobileId;

  @NonNull
  public final TextView tvount;

  @NonNull
  public final TextView tvount1;

  @NonNull
  public final TextView tvount2;

  @NonNull
  public final TextView tvount3;

  @NonNull
  public final RelativeLayout youhuiId;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. Many
   * parameters share a type, so the argument order in bind must match this list exactly. A swap
   * would still compile but would wire the wrong view to a field.
   */
  private ActivityMyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customerService, @NonNull RelativeLayout dzId,
      @NonNull RelativeLayout fankuiId, @NonNull FrameLayout guanggaotwo,
      @NonNull ImageView imgviewdb, @NonNull CircleImageView ivHeadId,
      @NonNull LinearLayout lindfk, @NonNull LinearLayout lindpj, @NonNull LinearLayout lindsh,
      @NonNull RelativeLayout linearMybargain, @NonNull LinearLayout linearcll,
      @NonNull LinearLayout linearx, @NonNull ImageView linwdxx, @NonNull LinearLayout linywc,
      @NonNull ImageView myAddressIcom, @NonNull ImageView myCoupon, @NonNull ImageView myCoupon1,
      @NonNull TextView myOrderAll, @NonNull RelativeLayout relativecc,
      @NonNull RelativeLayout relativeheyi, @NonNull ImageView resident,
      @NonNull RelativeLayout residentId, @NonNull ImageView shezhiId,
      @NonNull RelativeLayout siteJoonong, @NonNull TextView tvMobileId, @NonNull TextView tvount,
      @NonNull TextView tvount1, @NonNull TextView tvount2, @NonNull TextView tvount3,
      @NonNull RelativeLayout youhuiId) {
    this.rootView = rootView;
    this.customerService = customerService;
    this.dzId = dzId;
    this.fankuiId = fankuiId;
    this.guanggaotwo = guanggaotwo;
    this.imgviewdb = imgviewdb;
    this.ivHeadId = ivHeadId;
    this.lindfk = lindfk;
    this.lindpj = lindpj;
    this.lindsh = lindsh;
    this.linearMybargain = linearMybargain;
    this.linearcll = linearcll;
    this.linearx = linearx;
    this.linwdxx = linwdxx;
    this.linywc = linywc;
    this.myAddressIcom = myAddressIcom;
    this.myCoupon = myCoupon;
    this.myCoupon1 = myCoupon1;
    this.myOrderAll = myOrderAll;
    this.relativecc = relativecc;
    this.relativeheyi = relativeheyi;
    this.resident = resident;
    this.residentId = residentId;
    this.shezhiId = shezhiId;
    this.siteJoonong = siteJoonong;
    this.tvMobileId = tvMobileId;
    this.tvount = tvount;
    this.tvount1 = tvount1;
    this.tvount2 = tvount2;
    this.tvount3 = tvount3;
    this.youhuiId = youhuiId;
  }

  /**
   * Returns the same view bind received, whether or not inflate added it to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent the inflater has no container to
   * build layout params from, so the root's layout_ attributes are not applied, and the tree is
   * left unattached.
   */
  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root even when nothing is
   * attached. attachToParent true requires a non-null parent, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true the inflater would return parent instead of the
    // layout root, and bind would then be handed the wrong view. Attaching is done by hand on the
    // next lines instead.
    View root = inflater.inflate(R.layout.activity_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as that tree holds all thirty ids below
   * rootView and rootView itself is a RelativeLayout.
   */
  @NonNull
  public static ActivityMyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each successful lookup falls through to the next one. A break skips the return and leaves id
    // holding the value that failed, which the code after the block turns into the error message.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the earliest is
      // reported. For example, with both customer_service and youhui_id absent, the error names
      // customer_service.
      id = R.id.customer_service;
      ImageView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.dz_id;
      RelativeLayout dzId = ViewBindings.findChildViewById(rootView, id);
      if (dzId == null) {
        break missingId;
      }

      id = R.id.fankui_id;
      RelativeLayout fankuiId = ViewBindings.findChildViewById(rootView, id);
      if (fankuiId == null) {
        break missingId;
      }

      id = R.id.guanggaotwo;
      FrameLayout guanggaotwo = ViewBindings.findChildViewById(rootView, id);
      if (guanggaotwo == null) {
        break missingId;
      }

      id = R.id.imgviewdb;
      ImageView imgviewdb = ViewBindings.findChildViewById(rootView, id);
      if (imgviewdb == null) {
        break missingId;
      }

      id = R.id.iv_head_id;
      // The result is assigned to a CircleImageView. A view of another class under iv_head_id
      // fails here with a ClassCastException, not with the missing-view exception below, and the
      // same holds for every typed lookup in this method.
      CircleImageView ivHeadId = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadId == null) {
        break missingId;
      }

      id = R.id.lindfk;
      LinearLayout lindfk = ViewBindings.findChildViewById(rootView, id);
      if (lindfk == null) {
        break missingId;
      }

      id = R.id.lindpj;
      LinearLayout lindpj = ViewBindings.findChildViewById(rootView, id);
      if (lindpj == null) {
        break missingId;
      }

      id = R.id.lindsh;
      LinearLayout lindsh = ViewBindings.findChildViewById(rootView, id);
      if (lindsh == null) {
        break missingId;
      }

      id = R.id.linear_mybargain;
      RelativeLayout linearMybargain = ViewBindings.findChildViewById(rootView, id);
      if (linearMybargain == null) {
        break missingId;
      }

      id = R.id.linearcll;
      LinearLayout linearcll = ViewBindings.findChildViewById(rootView, id);
      if (linearcll == null) {
        break missingId;
      }

      id = R.id.linearx;
      LinearLayout linearx = ViewBindings.findChildViewById(rootView, id);
      if (linearx == null) {
        break missingId;
      }

      id = R.id.linwdxx;
      ImageView linwdxx = ViewBindings.findChildViewById(rootView, id);
      if (linwdxx == null) {
        break missingId;
      }

      id = R.id.linywc;
      LinearLayout linywc = ViewBindings.findChildViewById(rootView, id);
      if (linywc == null) {
        break missingId;
      }

      id = R.id.my_address_icom;
      ImageView myAddressIcom = ViewBindings.findChildViewById(rootView, id);
      if (myAddressIcom == null) {
        break missingId;
      }

      id = R.id.my_coupon;
      ImageView myCoupon = ViewBindings.findChildViewById(rootView, id);
      if (myCoupon == null) {
        break missingId;
      }

      id = R.id.my_coupon1;
      ImageView myCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (myCoupon1 == null) {
        break missingId;
      }

      id = R.id.my_order_all;
      TextView myOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (myOrderAll == null) {
        break missingId;
      }

      id = R.id.relativecc;
      RelativeLayout relativecc = ViewBindings.findChildViewById(rootView, id);
      if (relativecc == null) {
        break missingId;
      }

      id = R.id.relativeheyi;
      RelativeLayout relativeheyi = ViewBindings.findChildViewById(rootView, id);
      if (relativeheyi == null) {
        break missingId;
      }

      id = R.id.resident;
      ImageView resident = ViewBindings.findChildViewById(rootView, id);
      if (resident == null) {
        break missingId;
      }

      id = R.id.resident_id;
      RelativeLayout residentId = ViewBindings.findChildViewById(rootView, id);
      if (residentId == null) {
        break missingId;
      }

      id = R.id.shezhi_id;
      ImageView shezhiId = ViewBindings.findChildViewById(rootView, id);
      if (shezhiId == null) {
        break missingId;
      }

      id = R.id.site_joonong;
      RelativeLayout siteJoonong = ViewBindings.findChildViewById(rootView, id);
      if (siteJoonong == null) {
        break missingId;
      }

      id = R.id.tv_mobile_id;
      TextView tvMobileId = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileId == null) {
        break missingId;
      }

      id = R.id.tvount;
      TextView tvount = ViewBindings.findChildViewById(rootView, id);
      if (tvount == null) {
        break missingId;
      }

      id = R.id.tvount1;
      TextView tvount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvount1 == null) {
        break missingId;
      }

      id = R.id.tvount2;
      TextView tvount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvount2 == null) {
        break missingId;
      }

      id = R.id.tvount3;
      TextView tvount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvount3 == null) {
        break missingId;
      }

      id = R.id.youhui_id;
      RelativeLayout youhuiId = ViewBindings.findChildViewById(rootView, id);
      if (youhuiId == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The cast needs the root to be a
      // RelativeLayout; any other class throws ClassCastException instead of returning a binding.
      return new ActivityMyBinding((RelativeLayout) rootView, customerService, dzId, fankuiId,
          guanggaotwo, imgviewdb, ivHeadId, lindfk, lindpj, lindsh, linearMybargain, linearcll,
          linearx, linwdxx, linywc, myAddressIcom, myCoupon, myCoupon1, myOrderAll, relativecc,
          relativeheyi, resident, residentId, shezhiId, siteJoonong, tvMobileId, tvount, tvount1,
          tvount2, tvount3, youhuiId);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, if only my_coupon is absent, the first fifteen lookups succeed and the message ends
    // in id/my_coupon. An id unknown to these resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully wired binding or this exception, never a partially filled
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
