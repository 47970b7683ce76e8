/*
 * Binds the views of the shopscouponshop_item layout to typed fields, so callers can reach each
 * child view directly instead of looking it up again and again. Both inflate methods build the
 * layout, add it to a parent when asked, and pass the root to bind. bind looks up each required
 * child by id, in field order, and stops at the first one that is absent. The constructor is
 * private and called only from bind, so every instance holds a non-null reference in each field.
 * The root must be a LinearLayout.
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

/**
 * Holds the root and each looked-up child in final fields, so the references never change once
 * bind returns.
 */
public final class ShopscouponshopItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCoupon;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView couponPeriodDate;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final ImageView imagGuoqi;

  @NonNull
  public final ImageView imagLogo;

  @NonNull
  public final ImageView imagShiyong;

  @NonNull
  public final ImageView qsy;

  @NonNull
  public final RelativeLayout relativeLilqw;

  @NonNull
  public final RelativeLayout relativeLjlq;

  @NonNull
  public final RelativeLayout relativeQsy;

  @NonNull
  public final RelativeLayout relativebg;

  @NonNull
  public final RelativeLayout relativeyou;

  @NonNull
  public final TextView rule;

  @NonNull
  public final LinearLayout ruleItem;

  @NonNull
  public final RelativeLayout ruleLayout;

  @NonNull
  public final TextView serviceConditions;

  @NonNull
  public final TextView sjtitle;

  @NonNull
  public final TextView textguoqiman;

  @NonNull
  public final TextView textjiage;

  @NonNull
  public final TextView textjiagegq;

  @NonNull
  public final TextView textman;

  @NonNull
  public final TextView textqzf;

  @NonNull
  public final TextView textygq;

  @NonNull
  public final TextView textzwq;

  @NonNull
  public final TextView timeLimit;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView upArrow;

  @NonNull
  public final TextView userMobile;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view first.
   * Many parameters share the same type, such as the run of TextViews, so swapping two arguments
   * in bind's constructor call would still compile and would bind the wrong views. The argument
   * order in bind must match this parameter order.
   */
  private ShopscouponshopItemBinding(@NonNull LinearLayout rootView, @NonNull Button btCoupon,
      @NonNull LinearLayout couponLayout, @NonNull TextView couponPeriodDate,
      @NonNull ImageView downArrow, @NonNull ImageView imagGuoqi, @NonNull ImageView imagLogo,
      @NonNull ImageView imagShiyong, @NonNull ImageView qsy, @NonNull RelativeLayout relativeLilqw,
      @NonNull RelativeLayout relativeLjlq, @NonNull RelativeLayout relativeQsy,
      @NonNull RelativeLayout relativebg, @NonNull RelativeLayout relativeyou, @NonNull TextView rule,
      @NonNull LinearLayout ruleItem, @NonNull RelativeLayout ruleLayout,
      @NonNull TextView serviceConditions, @NonNull TextView sjtitle, @NonNull TextView textguoqiman,
      @NonNull TextView textjiage, @NonNull TextView textjiagegq, @NonNull TextView textman,
      @NonNull TextView textqzf, @NonNull TextView textygq, @NonNull TextView textzwq,
      @NonNull TextView timeLimit, @NonNull TextView title, @NonNull ImageView upArrow,
      @NonNull TextView userMobile) {
    this.rootView = rootView;
    this.btCoupon = btCoupon;
    this.couponLayout = couponLayout;
    this.couponPeriodDate = couponPeriodDate;
    this.downArrow = downArrow;
    this.imagGuoqi = imagGuoqi;
    this.imagLogo = imagLogo;
    this.imagShiyong = imagShiyong;
    this.qsy = qsy;
    this.relativeLilqw = relativeLilqw;
    this.relativeLjlq = relativeLjlq;
    this.relativeQsy = relativeQsy;
    this.relativebg = relativebg;
    this.relativeyou = relativeyou;
    this.rule = rule;
    this.ruleItem = ruleItem;
    this.ruleLayout = ruleLayout;
    this.serviceConditions = serviceConditions;
    this.sjtitle = sjtitle;
    this.textguoqiman = textguoqiman;
    this.textjiage = textjiage;
    this.textjiagegq = textjiagegq;
    this.textman = textman;
    this.textqzf = textqzf;
    this.textygq = textygq;
    this.textzwq = textzwq;
    this.timeLimit = timeLimit;
    this.title = title;
    this.upArrow = upArrow;
    this.userMobile = userMobile;
  }

  /**
   * Returns the same view object that was passed to bind, so it is the top of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container, and the view is left detached.
   */
  @NonNull
  public static ShopscouponshopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopscouponshopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. Passing parent still lets the root's layout params be built for that container type.
    View root = inflater.inflate(R.layout.shopscouponshop_item, parent, false);
    // Attaching is done here by hand instead. If attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, and it must be a LinearLayout, or the cast fails
   * when the instance is built.
   */
  @NonNull
  public static ShopscouponshopItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming exactly the
    // view that returned null. Because the lookups run in field order, only the first missing view
    // is reported. For example, if bt_coupon is found and coupon_layout is absent, the block exits
    // with id = R.id.coupon_layout and the remaining views are never searched.
    missingId: {
      id = R.id.bt_coupon;
      Button btCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btCoupon == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_period_date;
      TextView couponPeriodDate = ViewBindings.findChildViewById(rootView, id);
      if (couponPeriodDate == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.imag_guoqi;
      ImageView imagGuoqi = ViewBindings.findChildViewById(rootView, id);
      if (imagGuoqi == null) {
        break missingId;
      }

      id = R.id.imag_logo;
      ImageView imagLogo = ViewBindings.findChildViewById(rootView, id);
      if (imagLogo == null) {
        break missingId;
      }

      id = R.id.imag_shiyong;
      ImageView imagShiyong = ViewBindings.findChildViewById(rootView, id);
      if (imagShiyong == null) {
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

      id = R.id.rule;
      TextView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.rule_item;
      LinearLayout ruleItem = ViewBindings.findChildViewById(rootView, id);
      if (ruleItem == null) {
        break missingId;
      }

      id = R.id.rule_layout;
      RelativeLayout ruleLayout = ViewBindings.findChildViewById(rootView, id);
      if (ruleLayout == null) {
        break missingId;
      }

      id = R.id.service_conditions;
      TextView serviceConditions = ViewBindings.findChildViewById(rootView, id);
      if (serviceConditions == null) {
        break missingId;
      }

      id = R.id.sjtitle;
      TextView sjtitle = ViewBindings.findChildViewById(rootView, id);
      if (sjtitle == null) {
        break missingId;
      }

      id = R.id.textguoqiman;
      TextView textguoqiman = ViewBindings.findChildViewById(rootView, id);
      if (textguoqiman == null) {
        break missingId;
      }

      id = R.id.textjiage;
      TextView textjiage = ViewBindings.findChildViewById(rootView, id);
      if (textjiage == null) {
        break missingId;
      }

      id = R.id.textjiagegq;
      TextView textjiagegq = ViewBindings.findChildViewById(rootView, id);
      if (textjiagegq == null) {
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

      id = R.id.textygq;
      TextView textygq = ViewBindings.findChildViewById(rootView, id);
      if (textygq == null) {
        break missingId;
      }

      id = R.id.textzwq;
      TextView textzwq = ViewBindings.findChildViewById(rootView, id);
      if (textzwq == null) {
        break missingId;
      }

      id = R.id.time_limit;
      TextView timeLimit = ViewBindings.findChildViewById(rootView, id);
      if (timeLimit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.up_arrow;
      ImageView upArrow = ViewBindings.findChildViewById(rootView, id);
      if (upArrow == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      TextView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the new instance is null.
      return new ShopscouponshopItemBinding((LinearLayout) rootView, btCoupon, couponLayout,
          couponPeriodDate, downArrow, imagGuoqi, imagLogo, imagShiyong, qsy, relativeLilqw,
          relativeLjlq, relativeQsy, relativebg, relativeyou, rule, ruleItem, ruleLayout,
          serviceConditions, sjtitle, textguoqiman, textjiage, textjiagegq, textman, textqzf,
          textygq, textzwq, timeLimit, title, upArrow, userMobile);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // of the form package:id/coupon_layout, so the error text names a readable view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view always ends in this exception. bind never returns a partly filled
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
