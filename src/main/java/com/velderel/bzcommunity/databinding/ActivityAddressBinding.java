/*
 * Binds the views of the activity_address layout to typed final fields, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child by id in a fixed order and creates the object only when every
 * lookup succeeds. The title_layout child is wrapped in its own TitleLayoutBinding, so this
 * binding holds a nested binding rather than the raw view. The fields never change after
 * construction, and getRoot returns the LinearLayout the tree was bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class ActivityAddressBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to LinearLayout, so a layout with any
   * other root type fails with ClassCastException even after all child lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dizhigonggao;

  @NonNull
  public final ImageView imggg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeAdd;

  @NonNull
  public final RelativeLayout relativedzgg;

  /**
   * Nested binding for the included title layout, built by TitleLayoutBinding.bind from the view
   * found under R.id.title_layout.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAddshdz;

  private ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView dizhigonggao,
      @NonNull ImageView imggg, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeAdd, @NonNull RelativeLayout relativedzgg,
      @NonNull TitleLayoutBinding titleLayout, @NonNull TextView tvAddshdz) {
    this.rootView = rootView;
    this.dizhigonggao = dizhigonggao;
    this.imggg = imggg;
    this.recyclerView = recyclerView;
    this.relativeAdd = relativeAdd;
    this.relativedzgg = relativedzgg;
    this.titleLayout = titleLayout;
    this.tvAddshdz = tvAddshdz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given. The parent only supplies
    // layout params, and addView below does the attaching, so the inflater returns the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dizhigonggao;
      TextView dizhigonggao = ViewBindings.findChildViewById(rootView, id);
      if (dizhigonggao == null) {
        break missingId;
      }

      id = R.id.imggg;
      ImageView imggg = ViewBindings.findChildViewById(rootView, id);
      if (imggg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_add;
      RelativeLayout relativeAdd = ViewBindings.findChildViewById(rootView, id);
      if (relativeAdd == null) {
        break missingId;
      }

      id = R.id.relativedzgg;
      RelativeLayout relativedzgg = ViewBindings.findChildViewById(rootView, id);
      if (relativedzgg == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because only its nested binding is stored.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_addshdz;
      TextView tvAddshdz = ViewBindings.findChildViewById(rootView, id);
      if (tvAddshdz == null) {
        break missingId;
      }

      return new ActivityAddressBinding((LinearLayout) rootView, dizhigonggao, imggg, recyclerView,
          relativeAdd, relativedzgg, binding_titleLayout, tvAddshdz);
    }
    // getResourceName turns the failed id into a readable name such as package:id/imggg when the
    // imggg lookup was the one that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
