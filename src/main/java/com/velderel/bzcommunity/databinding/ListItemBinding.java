/*
 * Holds direct references to the views of the list_item layout, so callers can reach them without
 * searching by id each time. An instance comes only from bind, which can be called on an already
 * inflated view or through the inflate overloads that first inflate R.layout.list_item. bind
 * resolves every child id in a fixed order, and the first id it cannot find ends the search with a
 * NullPointerException naming that resource. The fields never change after construction, and
 * getRoot returns the same RelativeLayout that relativecll holds.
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

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView imagyjs;

  @NonNull
  public final ImageView imagysk;

  @NonNull
  public final ImageView imgnl;

  @NonNull
  public final TextView jiage;

  @NonNull
  public final LinearLayout llJiage;

  @NonNull
  public final LinearLayout llZhekouxinxi;

  @NonNull
  public final ImageView msimag;

  @NonNull
  public final ImageView msimagtwo;

  @NonNull
  public final TextView notvAdd;

  @NonNull
  public final TextView notvAdd2;

  @NonNull
  public final RelativeLayout relativecll;

  @NonNull
  public final TextView textItem;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvZhekou;

  @NonNull
  public final TextView tvZhekouXiangou;

  @NonNull
  public final TextView xiaoliang;

  @NonNull
  public final TextView yuanjia;

  @NonNull
  public final ImageView zhekou;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null; the constructor only stores them.
   */
  private ListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull ImageView imagyjs, @NonNull ImageView imagysk, @NonNull ImageView imgnl,
      @NonNull TextView jiage, @NonNull LinearLayout llJiage, @NonNull LinearLayout llZhekouxinxi,
      @NonNull ImageView msimag, @NonNull ImageView msimagtwo, @NonNull TextView notvAdd,
      @NonNull TextView notvAdd2, @NonNull RelativeLayout relativecll, @NonNull TextView textItem,
      @NonNull TextView tvAdd, @NonNull TextView tvMinus, @NonNull TextView tvZhekou,
      @NonNull TextView tvZhekouXiangou, @NonNull TextView xiaoliang, @NonNull TextView yuanjia,
      @NonNull ImageView zhekou) {
    this.rootView = rootView;
    this.count = count;
    this.imagyjs = imagyjs;
    this.imagysk = imagysk;
    this.imgnl = imgnl;
    this.jiage = jiage;
    this.llJiage = llJiage;
    this.llZhekouxinxi = llZhekouxinxi;
    this.msimag = msimag;
    this.msimagtwo = msimagtwo;
    this.notvAdd = notvAdd;
    this.notvAdd2 = notvAdd2;
    this.relativecll = relativecll;
    this.textItem = textItem;
    this.tvAdd = tvAdd;
    this.tvMinus = tvMinus;
    this.tvZhekou = tvZhekou;
    this.tvZhekouXiangou = tvZhekouXiangou;
    this.xiaoliang = xiaoliang;
    this.yuanjia = yuanjia;
    this.zhekou = zhekou;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater whatever attachToRoot says, so the parent only supplies the
   * root's layout params and the inflater returns the item root itself. Attaching is done
   * afterwards with addView, so when attachToRoot is true the parent must be non-null.
   */
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup, so when a lookup returns null and control breaks out of
   * the labelled block, id still holds the resource that failed. For example, if textItem is
   * absent but every view checked before it is present, the message ends with the full resource
   * name of R.id.textItem.
   */
  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count;
      // The generic lookup result is cast by this assignment, so a view with this id but a
      // different class throws ClassCastException rather than the missing-view error.
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.imagyjs;
      ImageView imagyjs = ViewBindings.findChildViewById(rootView, id);
      if (imagyjs == null) {
        break missingId;
      }

      id = R.id.imagysk;
      ImageView imagysk = ViewBindings.findChildViewById(rootView, id);
      if (imagysk == null) {
        break missingId;
      }

      id = R.id.imgnl;
      ImageView imgnl = ViewBindings.findChildViewById(rootView, id);
      if (imgnl == null) {
        break missingId;
      }

      id = R.id.jiage;
      TextView jiage = ViewBindings.findChildViewById(rootView, id);
      if (jiage == null) {
        break missingId;
      }

      id = R.id.ll_jiage;
      LinearLayout llJiage = ViewBindings.findChildViewById(rootView, id);
      if (llJiage == null) {
        break missingId;
      }

      id = R.id.ll_zhekouxinxi;
      LinearLayout llZhekouxinxi = ViewBindings.findChildViewById(rootView, id);
      if (llZhekouxinxi == null) {
        break missingId;
      }

      id = R.id.msimag;
      ImageView msimag = ViewBindings.findChildViewById(rootView, id);
      if (msimag == null) {
        break missingId;
      }

      id = R.id.msimagtwo;
      ImageView msimagtwo = ViewBindings.findChildViewById(rootView, id);
      if (msimagtwo == null) {
        break missingId;
      }

      id = R.id.notvAdd;
      TextView notvAdd = ViewBindings.findChildViewById(rootView, id);
      if (notvAdd == null) {
        break missingId;
      }

      id = R.id.notvAdd2;
      TextView notvAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (notvAdd2 == null) {
        break missingId;
      }

      // relativecll is not looked up: it is the root itself, cast to RelativeLayout, so it and
      // getRoot refer to the same object. If the root is not a RelativeLayout, this cast throws
      // ClassCastException before the remaining ids are checked.
      RelativeLayout relativecll = (RelativeLayout) rootView;

      id = R.id.textItem;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_zhekou;
      TextView tvZhekou = ViewBindings.findChildViewById(rootView, id);
      if (tvZhekou == null) {
        break missingId;
      }

      id = R.id.tv_zhekou_xiangou;
      TextView tvZhekouXiangou = ViewBindings.findChildViewById(rootView, id);
      if (tvZhekouXiangou == null) {
        break missingId;
      }

      id = R.id.xiaoliang;
      TextView xiaoliang = ViewBindings.findChildViewById(rootView, id);
      if (xiaoliang == null) {
        break missingId;
      }

      id = R.id.yuanjia;
      TextView yuanjia = ViewBindings.findChildViewById(rootView, id);
      if (yuanjia == null) {
        break missingId;
      }

      id = R.id.zhekou;
      ImageView zhekou = ViewBindings.findChildViewById(rootView, id);
      if (zhekou == null) {
        break missingId;
      }

      // Reached only after all 19 lookups returned a view, so every field of the new binding is
      // non-null.
      return new ListItemBinding((RelativeLayout) rootView, count, imagyjs, imagysk, imgnl, jiage,
          llJiage, llZhekouxinxi, msimag, msimagtwo, notvAdd, notvAdd2, relativecll, textItem,
          tvAdd, tvMinus, tvZhekou, tvZhekouXiangou, xiaoliang, yuanjia, zhekou);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the message. Only the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
