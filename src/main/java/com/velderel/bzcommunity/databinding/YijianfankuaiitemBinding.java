/*
 * Holds typed references to the yijianfankuaiitem layout: a LinearLayout root containing one
 * LinearLayout and five TextViews. Either inflate overload inflates the layout and passes the tree
 * to bind, and bind can also wrap a tree the caller already has. bind checks the six ids in field
 * order and throws naming the first missing one. Callers therefore never see a binding with a null
 * field.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class YijianfankuaiitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout kefuid;

  @NonNull
  public final TextView nameyijian;

  @NonNull
  public final TextView shijianyijian;

  @NonNull
  public final TextView shijianyijiankf;

  @NonNull
  public final TextView textyijian;

  @NonNull
  public final TextView textyijiankf;

  /**
   * Private, so every instance is built by bind after all six lookups succeed.
   */
  private YijianfankuaiitemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout kefuid,
      @NonNull TextView nameyijian, @NonNull TextView shijianyijian,
      @NonNull TextView shijianyijiankf, @NonNull TextView textyijian,
      @NonNull TextView textyijiankf) {
    this.rootView = rootView;
    this.kefuid = kefuid;
    this.nameyijian = nameyijian;
    this.shijianyijian = shijianyijian;
    this.shijianyijiankf = shijianyijiankf;
    this.textyijian = textyijian;
    this.textyijiankf = textyijiankf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YijianfankuaiitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YijianfankuaiitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. The attach is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yijianfankuaiitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YijianfankuaiitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.kefuid;
      LinearLayout kefuid = ViewBindings.findChildViewById(rootView, id);
      if (kefuid == null) {
        break missingId;
      }

      id = R.id.nameyijian;
      TextView nameyijian = ViewBindings.findChildViewById(rootView, id);
      if (nameyijian == null) {
        break missingId;
      }

      id = R.id.shijianyijian;
      TextView shijianyijian = ViewBindings.findChildViewById(rootView, id);
      if (shijianyijian == null) {
        break missingId;
      }

      id = R.id.shijianyijiankf;
      TextView shijianyijiankf = ViewBindings.findChildViewById(rootView, id);
      if (shijianyijiankf == null) {
        break missingId;
      }

      id = R.id.textyijian;
      TextView textyijian = ViewBindings.findChildViewById(rootView, id);
      if (textyijian == null) {
        break missingId;
      }

      id = R.id.textyijiankf;
      TextView textyijiankf = ViewBindings.findChildViewById(rootView, id);
      if (textyijiankf == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new YijianfankuaiitemBinding((LinearLayout) rootView, kefuid, nameyijian,
          shijianyijian, shijianyijiankf, textyijian, textyijiankf);
    }
    // Example: if kefuid and nameyijian are found but shijianyijian is not, id holds
    // R.id.shijianyijian. The message then ends with com.velderel.bzcommunity:id/shijianyijian.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
