/*
 * Binds the item_bean_list layout, rooted in a RelativeLayout, to fields for two ImageViews and
 * three TextViews. Both inflate overloads end in the three-argument form, which hands the new tree
 * to bind. bind looks up each child by ID in a fixed order and builds an instance only once all
 * five are found. A missing child ends in a NullPointerException naming that ID, so callers never
 * get a binding with null fields.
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

public final class ItemBeanListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to RelativeLayout, so
   * binding a view of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bdgwc;

  @NonNull
  public final ImageView itemSearchIvIcon;

  @NonNull
  public final TextView itemSearchTvComments;

  @NonNull
  public final TextView itemSearchTvContent;

  @NonNull
  public final TextView itemSearchTvTitle;

  private ItemBeanListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bdgwc,
      @NonNull ImageView itemSearchIvIcon, @NonNull TextView itemSearchTvComments,
      @NonNull TextView itemSearchTvContent, @NonNull TextView itemSearchTvTitle) {
    this.rootView = rootView;
    this.bdgwc = bdgwc;
    this.itemSearchIvIcon = itemSearchIvIcon;
    this.itemSearchTvComments = itemSearchTvComments;
    this.itemSearchTvContent = itemSearchTvContent;
    this.itemSearchTvTitle = itemSearchTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout parameters from a parent and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ItemBeanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with false, so the inflater never attaches the view itself and parent is
   * read only for layout parameters. Passing attachToParent as true needs a non-null parent for
   * addView.
   */
  @NonNull
  public static ItemBeanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bean_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeanListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Because it is set before each find, a break leaves
    // it on the first missing child, checked in order from bdgwc to item_search_tv_title.
    int id;
    missingId: {
      id = R.id.bdgwc;
      ImageView bdgwc = ViewBindings.findChildViewById(rootView, id);
      if (bdgwc == null) {
        break missingId;
      }

      id = R.id.item_search_iv_icon;
      ImageView itemSearchIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchIvIcon == null) {
        break missingId;
      }

      id = R.id.item_search_tv_comments;
      TextView itemSearchTvComments = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchTvComments == null) {
        break missingId;
      }

      id = R.id.item_search_tv_content;
      TextView itemSearchTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchTvContent == null) {
        break missingId;
      }

      id = R.id.item_search_tv_title;
      TextView itemSearchTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchTvTitle == null) {
        break missingId;
      }

      return new ItemBeanListBinding((RelativeLayout) rootView, bdgwc, itemSearchIvIcon,
          itemSearchTvComments, itemSearchTvContent, itemSearchTvTitle);
    }
    // Resolves the ID to its resource name only on failure, so the message shows a readable name
    // rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
