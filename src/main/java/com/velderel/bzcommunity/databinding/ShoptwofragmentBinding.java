/*
 * Wraps the shoptwofragment layout, whose root view is itself the RecyclerView. No child lookup is
 * needed, so binding only checks and casts the root.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velderel.bzcommunity.R;

public final class ShoptwofragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView shoprecycler;

  private ShoptwofragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView shoprecycler) {
    this.rootView = rootView;
    this.shoprecycler = shoprecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoptwofragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoptwofragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.shoptwofragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoptwofragmentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with a
    // named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // shoprecycler and rootView are the same object. A root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView shoprecycler = (RecyclerView) rootView;

    return new ShoptwofragmentBinding((RecyclerView) rootView, shoprecycler);
  }
}
