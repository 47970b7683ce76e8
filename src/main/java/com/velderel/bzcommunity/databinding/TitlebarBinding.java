/*
 * Binds the titlebar layout: it inflates the layout or accepts an inflated root, resolves its six
 * text and image children by ID, and stores them in public final fields next to the RelativeLayout
 * root. Callers reach the children through these fields instead of repeated lookups. Both inflate
 * overloads route through bind, so the same checks apply however the binding is made, and the
 * private constructor means bind is the only way an instance is built.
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

public final class TitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvTitle;

  private TitlebarBinding(@NonNull RelativeLayout rootView, @NonNull TextView btSubmit,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull TextView tvDelete,
      @NonNull TextView tvManage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.tvDelete = tvDelete;
    this.tvManage = tvManage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the layout's root element have no container to turn them
   * into layout params until a caller adds the view somewhere.
   */
  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.titlebar, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and a null parent, addView
    // throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order fixes which ID is reported when several are absent: with both bt_submit and
   * tv_title missing, the message names bt_submit because it is checked first and the block is
   * left at once.
   */
  @NonNull
  public static TitlebarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.bt_submit;
      TextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all six lookups have already succeeded.
      return new TitlebarBinding((RelativeLayout) rootView, btSubmit, ivBack, ivDelete, tvDelete,
          tvManage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
