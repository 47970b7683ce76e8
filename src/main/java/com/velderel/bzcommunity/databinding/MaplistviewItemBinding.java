/*
 * Binds the maplistview_item layout: a RelativeLayout root with one ImageView and two TextViews,
 * which bind looks up in the order imageView6, poimiaoshu, poititle. Callers get a binding through
 * inflate or bind and reach the children through its final fields. A missing child ends bind with
 * a NullPointerException that names it.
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

public final class MaplistviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView poimiaoshu;

  @NonNull
  public final TextView poititle;

  private MaplistviewItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView6,
      @NonNull TextView poimiaoshu, @NonNull TextView poititle) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.poimiaoshu = poimiaoshu;
    this.poititle = poititle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaplistviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaplistviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false here makes the inflater return the item root itself, which bind needs. With
    // attachToRoot true, the caller's parent, which must then be non-null, receives the root
    // through addView.
    View root = inflater.inflate(R.layout.maplistview_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaplistviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.poimiaoshu;
      TextView poimiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (poimiaoshu == null) {
        break missingId;
      }

      id = R.id.poititle;
      TextView poititle = ViewBindings.findChildViewById(rootView, id);
      if (poititle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view; the root cast requires the layout's
      // top element to be a RelativeLayout.
      return new MaplistviewItemBinding((RelativeLayout) rootView, imageView6, poimiaoshu, poititle);
    }
    // If more than one child is missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
