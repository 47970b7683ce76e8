/*
 * Binds the activity_order_pay layout. inflate builds the view tree, and bind resolves four text
 * views, the included title layout, a radio group and two radio buttons by id. It hands them, with
 * the LinearLayout root, to the private constructor. Callers then reach these views only through
 * the final fields fixed at construction. Any absent id makes bind throw a NullPointerException
 * naming the first one missing in lookup order.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class ActivityOrderPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderAdd;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView textddh;

  /**
   * A nested binding built from the view under title_layout, not the view itself.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * zhifuType, zhifuWx and zhifuZfb are each looked up independently from the root. bind does not
   * check how they nest inside one another.
   */
  @NonNull
  public final RadioGroup zhifuType;

  @NonNull
  public final RadioButton zhifuWx;

  @NonNull
  public final RadioButton zhifuZfb;

  /**
   * Four TextView parameters come first in a row. The argument order in bind must match them, or
   * text fields would be swapped silently.
   */
  private ActivityOrderPayBinding(@NonNull LinearLayout rootView, @NonNull TextView orderAdd,
      @NonNull TextView orderPrice, @NonNull TextView orderTitle, @NonNull TextView textddh,
      @NonNull TitleLayoutBinding titleLayout, @NonNull RadioGroup zhifuType,
      @NonNull RadioButton zhifuWx, @NonNull RadioButton zhifuZfb) {
    this.rootView = rootView;
    this.orderAdd = orderAdd;
    this.orderPrice = orderPrice;
    this.orderTitle = orderTitle;
    this.textddh = textddh;
    this.titleLayout = titleLayout;
    this.zhifuType = zhifuType;
    this.zhifuWx = zhifuWx;
    this.zhifuZfb = zhifuZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root for bind. Attaching
    // happens by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that failed. For
    // example, if only zhifu_wx is absent, the first six lookups succeed and the message names
    // zhifu_wx.
    missingId: {
      id = R.id.order_add;
      TextView orderAdd = ViewBindings.findChildViewById(rootView, id);
      if (orderAdd == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.textddh;
      TextView textddh = ViewBindings.findChildViewById(rootView, id);
      if (textddh == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include is wrapped immediately after its lookup, so this happens before the radio
      // group and buttons are checked.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.zhifu_type;
      RadioGroup zhifuType = ViewBindings.findChildViewById(rootView, id);
      if (zhifuType == null) {
        break missingId;
      }

      id = R.id.zhifu_wx;
      RadioButton zhifuWx = ViewBindings.findChildViewById(rootView, id);
      if (zhifuWx == null) {
        break missingId;
      }

      id = R.id.zhifu_zfb;
      RadioButton zhifuZfb = ViewBindings.findChildViewById(rootView, id);
      if (zhifuZfb == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must be a LinearLayout for the
      // cast.
      return new ActivityOrderPayBinding((LinearLayout) rootView, orderAdd, orderPrice, orderTitle,
          textddh, binding_titleLayout, zhifuType, zhifuWx, zhifuZfb);
    }
    // Converts the failed id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
