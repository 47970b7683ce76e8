/*
 * Wraps the popwdkw layout, a RelativeLayout root with eleven required children. These are a
 * RelativeLayout btnJiesuan, three LinearLayouts (goodsInfoContainer, guigeContainer,
 * guigeScroll), a GridView, an ImageView and five TextViews. inflate builds the tree detached,
 * attaches it only when asked, and then passes it to bind. bind resolves the children strictly in
 * declaration order, stopping at the first one absent. The private constructor is reached only
 * when all eleven were found, so callers may use every field without null checks.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class PopwdkwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout rather than a Button, so any click handling is attached to the layout
   * itself.
   */
  @NonNull
  public final RelativeLayout btnJiesuan;

  @NonNull
  public final LinearLayout goodsInfoContainer;

  /**
   * A GridView, so its items come from whatever adapter a caller sets on it; this binding only
   * holds the reference.
   */
  @NonNull
  public final GridView gridviewpop;

  @NonNull
  public final LinearLayout guigeContainer;

  /**
   * Despite the name, this is bound as a LinearLayout; if the layout file used a scroll container
   * here, the assignment after lookup would fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout guigeScroll;

  @NonNull
  public final ImageView imgkw;

  @NonNull
  public final TextView jiage;

  @NonNull
  public final TextView textViewkw;

  @NonNull
  public final TextView textnamekw;

  @NonNull
  public final TextView weidao;

  @NonNull
  public final TextView yuanjiage;

  private PopwdkwBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnJiesuan,
      @NonNull LinearLayout goodsInfoContainer, @NonNull GridView gridviewpop,
      @NonNull LinearLayout guigeContainer, @NonNull LinearLayout guigeScroll,
      @NonNull ImageView imgkw, @NonNull TextView jiage, @NonNull TextView textViewkw,
      @NonNull TextView textnamekw, @NonNull TextView weidao, @NonNull TextView yuanjiage) {
    this.rootView = rootView;
    this.btnJiesuan = btnJiesuan;
    this.goodsInfoContainer = goodsInfoContainer;
    this.gridviewpop = gridviewpop;
    this.guigeContainer = guigeContainer;
    this.guigeScroll = guigeScroll;
    this.imgkw = imgkw;
    this.jiage = jiage;
    this.textViewkw = textViewkw;
    this.textnamekw = textnamekw;
    this.weidao = weidao;
    this.yuanjiage = yuanjiage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwdkwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwdkwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. With attachToParent true the explicit addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.popwdkw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwdkwBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // Eleven lookups run in a fixed order, from btn_jiesuan to yuanjiage, and the first null ends
    // the search. For example, if only jiage is missing, the first six lookups succeed, id is set
    // to R.id.jiage, and the break skips the remaining four.
    missingId: {
      id = R.id.btn_jiesuan;
      RelativeLayout btnJiesuan = ViewBindings.findChildViewById(rootView, id);
      if (btnJiesuan == null) {
        break missingId;
      }

      id = R.id.goods_info_container;
      LinearLayout goodsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoContainer == null) {
        break missingId;
      }

      id = R.id.gridviewpop;
      // Each lookup's result is cast to the declared type. A view that exists but has a different
      // class than the layout's root expects throws ClassCastException instead of the missing-view
      // error.
      GridView gridviewpop = ViewBindings.findChildViewById(rootView, id);
      if (gridviewpop == null) {
        break missingId;
      }

      id = R.id.guigeContainer;
      LinearLayout guigeContainer = ViewBindings.findChildViewById(rootView, id);
      if (guigeContainer == null) {
        break missingId;
      }

      // The XML ID guige_scroll maps to the camel-case field guigeScroll, just as btn_jiesuan maps
      // to btnJiesuan and goods_info_container maps to goodsInfoContainer.
      id = R.id.guige_scroll;
      LinearLayout guigeScroll = ViewBindings.findChildViewById(rootView, id);
      if (guigeScroll == null) {
        break missingId;
      }

      id = R.id.imgkw;
      ImageView imgkw = ViewBindings.findChildViewById(rootView, id);
      if (imgkw == null) {
        break missingId;
      }

      id = R.id.jiage;
      TextView jiage = ViewBindings.findChildViewById(rootView, id);
      if (jiage == null) {
        break missingId;
      }

      id = R.id.textViewkw;
      TextView textViewkw = ViewBindings.findChildViewById(rootView, id);
      if (textViewkw == null) {
        break missingId;
      }

      id = R.id.textnamekw;
      TextView textnamekw = ViewBindings.findChildViewById(rootView, id);
      if (textnamekw == null) {
        break missingId;
      }

      id = R.id.weidao;
      TextView weidao = ViewBindings.findChildViewById(rootView, id);
      if (weidao == null) {
        break missingId;
      }

      id = R.id.yuanjiage;
      TextView yuanjiage = ViewBindings.findChildViewById(rootView, id);
      if (yuanjiage == null) {
        break missingId;
      }

      // Every local here is non-null by this point; the root cast requires the layout's top
      // element to be a RelativeLayout.
      return new PopwdkwBinding((RelativeLayout) rootView, btnJiesuan, goodsInfoContainer,
          gridviewpop, guigeContainer, guigeScroll, imgkw, jiage, textViewkw, textnamekw, weidao,
          yuanjiage);
    }
    // Only one missing view is ever reported per call, the first in lookup order, even if several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
