/*
 * Binds the view_carpop layout: a LinearLayout root, exposed both through getRoot and as
 * carContainer, and one MaxHeightRecyclerView child found by ID. Both inflate overloads finish in
 * bind, so a layout lacking car_recyclerview fails when the binding is made.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.view.MaxHeightRecyclerView;

public final class ViewCarpopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout carContainer;

  @NonNull
  public final MaxHeightRecyclerView carRecyclerview;

  private ViewCarpopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout carContainer,
      @NonNull MaxHeightRecyclerView carRecyclerview) {
    this.rootView = rootView;
    this.carContainer = carContainer;
    this.carRecyclerview = carRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarpopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarpopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_carpop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarpopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // carContainer is the root itself; findChildViewById searches only below the root, so the
      // root is taken by cast, and a root that is not a LinearLayout throws ClassCastException
      // before the lookup.
      LinearLayout carContainer = (LinearLayout) rootView;

      id = R.id.car_recyclerview;
      // The lookup's result type is inferred from the variable, so a view with this ID that is not
      // a MaxHeightRecyclerView throws ClassCastException here instead of reaching the null check.
      MaxHeightRecyclerView carRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (carRecyclerview == null) {
        break missingId;
      }

      return new ViewCarpopBinding((LinearLayout) rootView, carContainer, carRecyclerview);
    }
    // With a single lookup, this can only name car_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
