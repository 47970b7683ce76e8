/*
 * Wraps one inflated R.layout.yohuijuanddshiyong tree in an object whose final fields point at its
 * views, so callers can read and change those views without repeated id lookups. Both inflate
 * methods lead to bind, which resolves every field from the root in a fixed order and either
 * builds the binding or throws on the first id it cannot find. The object holds no state beyond
 * these references, all set once in the private constructor, so a binding stays tied to the single
 * view tree it was built from.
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

public final class YohuijuanddshiyongBinding implements ViewBinding {
  /**
   * Same object as the chaoshi field; getRoot returns it so a host can set it as content or add it
   * to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUseCoupon;

  @NonNull
  public final Button btnUseRuleToggle;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it and getRoot() refer to
   * one view.
   */
  @NonNull
  public final RelativeLayout chaoshi;

  @NonNull
  public final TextView couponPeriodDate;

  @NonNull
  public final ImageView imagLogo;

  @NonNull
  public final RelativeLayout imagLogo1;

  @NonNull
  public final ImageView ivRuleDownArrow;

  @NonNull
  public final ImageView ivRuleUpArrow;

  @NonNull
  public final LinearLayout llUseRuleContainer;

  @NonNull
  public final LinearLayout relativeLjlq;

  @NonNull
  public final RelativeLayout relativebg;

  @NonNull
  public final RelativeLayout relativeyou;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView textjiage;

  @NonNull
  public final TextView textman;

  @NonNull
  public final TextView textqzf;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRuleServiceConditions;

  @NonNull
  public final TextView tvRuleTimeLimit;

  @NonNull
  public final TextView tvRuleUserMobile;

  /**
   * Private so that bind is the only way to build a binding; bind has already checked every
   * argument for null.
   */
  private YohuijuanddshiyongBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUseCoupon,
      @NonNull Button btnUseRuleToggle, @NonNull RelativeLayout chaoshi,
      @NonNull TextView couponPeriodDate, @NonNull ImageView imagLogo,
      @NonNull RelativeLayout imagLogo1, @NonNull ImageView ivRuleDownArrow,
      @NonNull ImageView ivRuleUpArrow, @NonNull LinearLayout llUseRuleContainer,
      @NonNull LinearLayout relativeLjlq, @NonNull RelativeLayout relativebg,
      @NonNull RelativeLayout relativeyou, @NonNull View splitLine, @NonNull TextView textjiage,
      @NonNull TextView textman, @NonNull TextView textqzf, @NonNull TextView title,
      @NonNull TextView tvRuleServiceConditions, @NonNull TextView tvRuleTimeLimit,
      @NonNull TextView tvRuleUserMobile) {
    this.rootView = rootView;
    this.btnUseCoupon = btnUseCoupon;
    this.btnUseRuleToggle = btnUseRuleToggle;
    this.chaoshi = chaoshi;
    this.couponPeriodDate = couponPeriodDate;
    this.imagLogo = imagLogo;
    this.imagLogo1 = imagLogo1;
    this.ivRuleDownArrow = ivRuleDownArrow;
    this.ivRuleUpArrow = ivRuleUpArrow;
    this.llUseRuleContainer = llUseRuleContainer;
    this.relativeLjlq = relativeLjlq;
    this.relativebg = relativebg;
    this.relativeyou = relativeyou;
    this.splitLine = splitLine;
    this.textjiage = textjiage;
    this.textman = textman;
    this.textqzf = textqzf;
    this.title = title;
    this.tvRuleServiceConditions = tvRuleServiceConditions;
    this.tvRuleTimeLimit = tvRuleTimeLimit;
    this.tvRuleUserMobile = tvRuleUserMobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YohuijuanddshiyongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from the XML are not turned into
    // layout parameters for any container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YohuijuanddshiyongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for that
    // parent while leaving the attach decision to the next step. A true attachToParent needs a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.yohuijuanddshiyong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in field order and stops at the first one that is absent. For example, if
   * R.id.imag_logo is missing, id still holds that value when the block is left, and the message
   * names that resource. A root that is not a RelativeLayout fails with a ClassCastException at
   * the chaoshi cast, after the two button lookups and before the later ones.
   */
  @NonNull
  public static YohuijuanddshiyongBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_use_coupon;
      // findChildViewById searches below rootView but does not match rootView itself, which is why
      // the root is handled by a cast further down rather than by an id lookup.
      Button btnUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnUseCoupon == null) {
        break missingId;
      }

      id = R.id.btn_use_rule_toggle;
      Button btnUseRuleToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnUseRuleToggle == null) {
        break missingId;
      }

      RelativeLayout chaoshi = (RelativeLayout) rootView;

      id = R.id.coupon_period_date;
      TextView couponPeriodDate = ViewBindings.findChildViewById(rootView, id);
      if (couponPeriodDate == null) {
        break missingId;
      }

      id = R.id.imag_logo;
      ImageView imagLogo = ViewBindings.findChildViewById(rootView, id);
      if (imagLogo == null) {
        break missingId;
      }

      id = R.id.imag_logo1;
      RelativeLayout imagLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (imagLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_rule_down_arrow;
      ImageView ivRuleDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRuleDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_rule_up_arrow;
      ImageView ivRuleUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRuleUpArrow == null) {
        break missingId;
      }

      id = R.id.ll_use_rule_container;
      LinearLayout llUseRuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUseRuleContainer == null) {
        break missingId;
      }

      id = R.id.relative_ljlq;
      LinearLayout relativeLjlq = ViewBindings.findChildViewById(rootView, id);
      if (relativeLjlq == null) {
        break missingId;
      }

      id = R.id.relativebg;
      RelativeLayout relativebg = ViewBindings.findChildViewById(rootView, id);
      if (relativebg == null) {
        break missingId;
      }

      id = R.id.relativeyou;
      RelativeLayout relativeyou = ViewBindings.findChildViewById(rootView, id);
      if (relativeyou == null) {
        break missingId;
      }

      id = R.id.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.textjiage;
      TextView textjiage = ViewBindings.findChildViewById(rootView, id);
      if (textjiage == null) {
        break missingId;
      }

      id = R.id.textman;
      TextView textman = ViewBindings.findChildViewById(rootView, id);
      if (textman == null) {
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

      id = R.id.tv_rule_service_conditions;
      TextView tvRuleServiceConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleServiceConditions == null) {
        break missingId;
      }

      id = R.id.tv_rule_time_limit;
      TextView tvRuleTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_rule_user_mobile;
      TextView tvRuleUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleUserMobile == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. rootView is cast again here and is also
      // passed as chaoshi, so those two arguments are the same object.
      return new YohuijuanddshiyongBinding((RelativeLayout) rootView, btnUseCoupon,
          btnUseRuleToggle, chaoshi, couponPeriodDate, imagLogo, imagLogo1, ivRuleDownArrow,
          ivRuleUpArrow, llUseRuleContainer, relativeLjlq, relativebg, relativeyou, splitLine,
          textjiage, textman, textqzf, title, tvRuleServiceConditions, tvRuleTimeLimit,
          tvRuleUserMobile);
    }
    // Turns the numeric id into its full resource name so the failure message is readable;
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId =
        rootView.getResources().getResourceName(id);
    // Throws a NullPointerException instead of returning null, so callers never receive a partly
    // built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
