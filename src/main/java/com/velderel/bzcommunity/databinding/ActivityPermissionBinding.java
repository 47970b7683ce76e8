/*
 * Binds the activity_permission layout, exposing its LinearLayout root, an ll_container
 * LinearLayout and the included title layout wrapped in TitleLayoutBinding. inflate builds the
 * tree and defers to bind. bind throws a NullPointerException naming the first missing id instead
 * of returning a partial binding.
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

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * A nested binding created by TitleLayoutBinding.bind from the view found under title_layout.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root reaches bind. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookup order is ll_container, then title_layout. If both are missing, only ll_container is
    // named.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup; the nested binding resolves the included layout's
      // own views.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The cast requires the root handed to bind to be a LinearLayout.
      return new ActivityPermissionBinding((LinearLayout) rootView, llContainer,
          binding_titleLayout);
    }
    // Converts the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
