/*
 * Holds typed references to the views of the couponcsglshop_layout layout, so callers can reach
 * them without looking up ids. A caller either uses an inflate overload, which inflates the layout
 * and hands the new root to bind, or calls bind directly on a root it already has. bind finds each
 * child by id, wraps the title_layout child in its own TitleLayoutBinding, and builds the
 * instance. Every field is final and set once in the private constructor, so an instance exists
 * only after all ten child views were found.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class CouponcsglshopLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind requires the given root to be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LinearWsy;

  @NonNull
  public final LinearLayout linearYsy;

  @NonNull
  public final LinearLayout linerar;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView textwsy;

  @NonNull
  public final TextView textxianWsy;

  @NonNull
  public final TextView textxianYsy;

  @NonNull
  public final TextView textysy;

  /**
   * A nested binding created by TitleLayoutBinding.bind on the title_layout child, not the raw
   * view itself.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  private CouponcsglshopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearWsy, @NonNull LinearLayout linearYsy,
      @NonNull LinearLayout linerar, @NonNull ListView listview, @NonNull TextView textwsy,
      @NonNull TextView textxianWsy, @NonNull TextView textxianYsy, @NonNull TextView textysy,
      @NonNull TitleLayoutBinding titleLayout, @NonNull View view) {
    this.rootView = rootView;
    this.LinearWsy = LinearWsy;
    this.linearYsy = linearYsy;
    this.linerar = linerar;
    this.listview = listview;
    this.textwsy = textwsy;
    this.textxianWsy = textxianWsy;
    this.textxianYsy = textxianYsy;
    this.textysy = textysy;
    this.titleLayout = titleLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponcsglshopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponcsglshopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are made for it; passing false here
    // keeps the returned view the layout root rather than the parent, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.couponcsglshop_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponcsglshopLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Each failed lookup jumps past the return with id holding the first id not found; the checks
    // run in a fixed order, so with both listview and textwsy absent the message names listview.
    missingId: {
      id = R.id.Linear_wsy;
      LinearLayout LinearWsy = ViewBindings.findChildViewById(rootView, id);
      if (LinearWsy == null) {
        break missingId;
      }

      id = R.id.linear_ysy;
      LinearLayout linearYsy = ViewBindings.findChildViewById(rootView, id);
      if (linearYsy == null) {
        break missingId;
      }

      id = R.id.linerar;
      LinearLayout linerar = ViewBindings.findChildViewById(rootView, id);
      if (linerar == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.textwsy;
      TextView textwsy = ViewBindings.findChildViewById(rootView, id);
      if (textwsy == null) {
        break missingId;
      }

      id = R.id.textxian_wsy;
      TextView textxianWsy = ViewBindings.findChildViewById(rootView, id);
      if (textxianWsy == null) {
        break missingId;
      }

      id = R.id.textxian_ysy;
      TextView textxianYsy = ViewBindings.findChildViewById(rootView, id);
      if (textxianYsy == null) {
        break missingId;
      }

      id = R.id.textysy;
      TextView textysy = ViewBindings.findChildViewById(rootView, id);
      if (textysy == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built only after the title_layout lookup returned a non-null view.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new CouponcsglshopLayoutBinding((RelativeLayout) rootView, LinearWsy, linearYsy,
          linerar, listview, textwsy, textxianWsy, textxianYsy, textysy, binding_titleLayout, view);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name in the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
