/*
 * Wraps the mfr_message_layout resource, whose root is a FrameLayout, and its single required
 * TextView found under R.id.tv. Both inflate overloads end in bind. bind is also the entry point
 * for a view that was inflated elsewhere. An instance comes from the private constructor only
 * after every lookup succeeds, so both public fields are non-null for the binding's whole life.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class MfrMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tv;

  private MfrMessageLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfrMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfrMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout params during inflation. Attaching
    // is done separately by addView, so a true attachToParent needs a non-null parent or the call
    // fails.
    View root = inflater.inflate(R.layout.mfr_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfrMessageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // A break from this labeled block skips the return and falls through to the error code. At
    // that point id still holds the ID whose lookup returned null.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new MfrMessageLayoutBinding((FrameLayout) rootView, tv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, such as one ending in
    // id/tv, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
