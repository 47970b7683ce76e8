/*
 * Binds the view_black layout, whose root is its only view: bind does no child lookup and stores
 * that root twice, as the value of getRoot and as blackview, so both always refer to the same View
 * and there is no missing-ID failure path.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velderel.bzcommunity.R;

public final class ViewBlackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View blackview;

  private ViewBlackBinding(@NonNull View rootView, @NonNull View blackview) {
    this.rootView = rootView;
    this.blackview = blackview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlackBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else touches rootView before construction, so this check is
    // what turns a null root into an immediate exception instead of a binding whose fields hold
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View blackview = rootView;

    return new ViewBlackBinding(rootView, blackview);
  }
}
