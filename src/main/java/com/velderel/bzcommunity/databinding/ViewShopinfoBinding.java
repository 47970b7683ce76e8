/*
 * Holds typed references to the fifteen required views of the view_shopinfo layout under its
 * FrameLayout root. These include the project views NoSpaceTextView and FlowLayout and an
 * AppCompatTextView. Both inflate overloads build the tree and hand it to bind, which can also be
 * called on a tree inflated elsewhere. bind resolves the ids one after another in a fixed order.
 * It either returns a binding with all fields set or throws naming the first absent id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.text.NoSpaceTextView;
import com.velderel.bzcommunity.view.FlowLayout;

public final class ViewShopinfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView blackviewshop;

  @NonNull
  public final TextView huodongshu;

  @NonNull
  public final RelativeLayout huodongxinxi;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llCut;

  @NonNull
  public final RelativeLayout nameContainer;

  @NonNull
  public final LinearLayout pingfenxiaoliang;

  @NonNull
  public final FlowLayout poplayout;

  @NonNull
  public final TextView tvShopDistance;

  /**
   * Declared as the project's NoSpaceTextView, so the view with id tv_shop_gg must be that class
   * or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoSpaceTextView tvShopGg;

  @NonNull
  public final NoSpaceTextView tvShopName;

  /**
   * Typed as AppCompatTextView, so the tv_shop_psf view must be one, or the lookup in bind fails
   * with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AppCompatTextView tvShopPsf;

  @NonNull
  public final TextView tvShopXiaoliang;

  @NonNull
  public final ImageView zhankai;

  @NonNull
  public final ImageView zhankais;

  /**
   * Private, so bind is the only caller. It passes views already checked against null, in the same
   * order as these parameters.
   */
  private ViewShopinfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView blackviewshop,
      @NonNull TextView huodongshu, @NonNull RelativeLayout huodongxinxi,
      @NonNull ImageView ivShop, @NonNull LinearLayout llCut,
      @NonNull RelativeLayout nameContainer, @NonNull LinearLayout pingfenxiaoliang,
      @NonNull FlowLayout poplayout, @NonNull TextView tvShopDistance,
      @NonNull NoSpaceTextView tvShopGg, @NonNull NoSpaceTextView tvShopName,
      @NonNull AppCompatTextView tvShopPsf, @NonNull TextView tvShopXiaoliang,
      @NonNull ImageView zhankai, @NonNull ImageView zhankais) {
    this.rootView = rootView;
    this.blackviewshop = blackviewshop;
    this.huodongshu = huodongshu;
    this.huodongxinxi = huodongxinxi;
    this.ivShop = ivShop;
    this.llCut = llCut;
    this.nameContainer = nameContainer;
    this.pingfenxiaoliang = pingfenxiaoliang;
    this.poplayout = poplayout;
    this.tvShopDistance = tvShopDistance;
    this.tvShopGg = tvShopGg;
    this.tvShopName = tvShopName;
    this.tvShopPsf = tvShopPsf;
    this.tvShopXiaoliang = tvShopXiaoliang;
    this.zhankai = zhankai;
    this.zhankais = zhankais;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies LayoutParams.
    // The addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_shopinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.blackviewshop;
      ImageView blackviewshop = ViewBindings.findChildViewById(rootView, id);
      if (blackviewshop == null) {
        break missingId;
      }

      id = R.id.huodongshu;
      TextView huodongshu = ViewBindings.findChildViewById(rootView, id);
      if (huodongshu == null) {
        break missingId;
      }

      id = R.id.huodongxinxi;
      RelativeLayout huodongxinxi = ViewBindings.findChildViewById(rootView, id);
      if (huodongxinxi == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.ll_cut;
      LinearLayout llCut = ViewBindings.findChildViewById(rootView, id);
      if (llCut == null) {
        break missingId;
      }

      id = R.id.name_container;
      RelativeLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.pingfenxiaoliang;
      LinearLayout pingfenxiaoliang = ViewBindings.findChildViewById(rootView, id);
      if (pingfenxiaoliang == null) {
        break missingId;
      }

      id = R.id.poplayout;
      // findChildViewById is generic, so the cast to FlowLayout happens at this assignment. A
      // different view class under this id throws ClassCastException here.
      FlowLayout poplayout = ViewBindings.findChildViewById(rootView, id);
      if (poplayout == null) {
        break missingId;
      }

      id = R.id.tv_shop_distance;
      TextView tvShopDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDistance == null) {
        break missingId;
      }

      id = R.id.tv_shop_gg;
      NoSpaceTextView tvShopGg = ViewBindings.findChildViewById(rootView, id);
      if (tvShopGg == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      NoSpaceTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_psf;
      AppCompatTextView tvShopPsf = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPsf == null) {
        break missingId;
      }

      id = R.id.tv_shop_xiaoliang;
      TextView tvShopXiaoliang = ViewBindings.findChildViewById(rootView, id);
      if (tvShopXiaoliang == null) {
        break missingId;
      }

      id = R.id.zhankai;
      ImageView zhankai = ViewBindings.findChildViewById(rootView, id);
      if (zhankai == null) {
        break missingId;
      }

      id = R.id.zhankais;
      ImageView zhankais = ViewBindings.findChildViewById(rootView, id);
      if (zhankais == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root isn't a FrameLayout fails here with
      // ClassCastException, but only after all fifteen lookups have passed.
      return new ViewShopinfoBinding((FrameLayout) rootView, blackviewshop, huodongshu,
          huodongxinxi, ivShop, llCut, nameContainer, pingfenxiaoliang, poplayout, tvShopDistance,
          tvShopGg, tvShopName, tvShopPsf, tvShopXiaoliang, zhankai, zhankais);
    }
    // Only the first missing id is reported. If both iv_shop and zhankai were absent, the break at
    // iv_shop leaves id at R.id.iv_shop, and zhankai is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
