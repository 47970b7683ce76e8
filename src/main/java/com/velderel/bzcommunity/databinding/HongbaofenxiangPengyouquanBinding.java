/*
 * Holds typed references to the views of the hongbaofenxiang_pengyouquan layout under a
 * RelativeLayout root: images, text views and several nested RelativeLayouts. Either inflate
 * overload creates the tree and hands it to bind; bind can also wrap an existing tree. bind looks
 * up eight children by ID in a fixed order and takes one more field straight from the root; the
 * binding is built only when every lookup succeeds, and otherwise it throws, naming the first
 * missing ID.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class HongbaofenxiangPengyouquanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ccc;

  @NonNull
  public final RelativeLayout hongbao;

  @NonNull
  public final ImageView hongbaoErweima;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root rather than by
   * lookup.
   */
  @NonNull
  public final RelativeLayout hongbaoLinear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView pengyouquanTupian;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final TextView tvTitle;

  private HongbaofenxiangPengyouquanBinding(@NonNull RelativeLayout rootView, @NonNull TextView ccc,
      @NonNull RelativeLayout hongbao, @NonNull ImageView hongbaoErweima,
      @NonNull RelativeLayout hongbaoLinear, @NonNull ImageView ivBack,
      @NonNull ImageView pengyouquanTupian, @NonNull RelativeLayout share,
      @NonNull RelativeLayout titlebar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ccc = ccc;
    this.hongbao = hongbao;
    this.hongbaoErweima = hongbaoErweima;
    this.hongbaoLinear = hongbaoLinear;
    this.ivBack = ivBack;
    this.pengyouquanTupian = pengyouquanTupian;
    this.share = share;
    this.titlebar = titlebar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HongbaofenxiangPengyouquanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HongbaofenxiangPengyouquanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; the inflater does not attach it, so
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.hongbaofenxiang_pengyouquan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HongbaofenxiangPengyouquanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so after a break id identifies the child that
    // returned null.
    missingId: {
      id = R.id.ccc;
      TextView ccc = ViewBindings.findChildViewById(rootView, id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.hongbao;
      RelativeLayout hongbao = ViewBindings.findChildViewById(rootView, id);
      if (hongbao == null) {
        break missingId;
      }

      id = R.id.hongbao_erweima;
      ImageView hongbaoErweima = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoErweima == null) {
        break missingId;
      }

      // This cast sits between the third and fourth lookups, so a root that is not a
      // RelativeLayout throws ClassCastException only after ccc, hongbao and hongbao_erweima were
      // found.
      RelativeLayout hongbaoLinear = (RelativeLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pengyouquan_tupian;
      ImageView pengyouquanTupian = ViewBindings.findChildViewById(rootView, id);
      if (pengyouquanTupian == null) {
        break missingId;
      }

      id = R.id.share;
      RelativeLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and as hongbaoLinear, so getRoot() and hongbaoLinear
      // return the same object.
      return new HongbaofenxiangPengyouquanBinding((RelativeLayout) rootView, ccc, hongbao,
          hongbaoErweima, hongbaoLinear, ivBack, pengyouquanTupian, share, titlebar, tvTitle);
    }
    // Example: if titlebar is absent, the six lookups before it succeed, the seventh breaks out
    // with id equal to R.id.titlebar, and the message ends with id/titlebar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
