/*
 * Wraps the mymessage layout, a LinearLayout root holding one required XRecyclerView under
 * R.id.xxzxrecycker. Callers get a binding either from inflate, which inflates the layout and then
 * hands the root to bind, or by calling bind on a root they already have. The constructor is
 * private, so every instance has passed the lookup in bind and exposes a non-null xxzxrecycker.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velderel.bzcommunity.R;

public final class MymessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView xxzxrecycker;

  private MymessageBinding(@NonNull LinearLayout rootView, @NonNull XRecyclerView xxzxrecycker) {
    this.rootView = rootView;
    this.xxzxrecycker = xxzxrecycker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MymessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MymessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only contributes layout params. The explicit
    // addView below does the attaching, which is why a null parent with attachToParent true would
    // fail at that call.
    View root = inflater.inflate(R.layout.mymessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MymessageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // The only lookup is R.id.xxzxrecycker. If it is not found, the break leaves id set to that ID
    // for the message below.
    missingId: {
      id = R.id.xxzxrecycker;
      XRecyclerView xxzxrecycker = ViewBindings.findChildViewById(rootView, id);
      if (xxzxrecycker == null) {
        break missingId;
      }

      // The root must really be a LinearLayout. A different root class causes a ClassCastException
      // rather than a missing-view report.
      return new MymessageBinding((LinearLayout) rootView, xxzxrecycker);
    }
    // The numeric ID is converted to its full resource name, ending in id/xxzxrecycker, so the
    // exception text identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
