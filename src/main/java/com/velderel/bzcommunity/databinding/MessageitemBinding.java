/*
 * Binds the messageitem layout, whose root is a LinearLayout rather than a RelativeLayout, to its
 * two required TextViews, nerongxx and shijianxx. inflate creates the tree and passes it to bind,
 * which returns a binding only when both children are present.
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

public final class MessageitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nerongxx;

  @NonNull
  public final TextView shijianxx;

  private MessageitemBinding(@NonNull LinearLayout rootView, @NonNull TextView nerongxx,
      @NonNull TextView shijianxx) {
    this.rootView = rootView;
    this.nerongxx = nerongxx;
    this.shijianxx = shijianxx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater is told not to attach, so it returns this layout's root; addView attaches it
    // afterwards when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.messageitem, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nerongxx;
      TextView nerongxx = ViewBindings.findChildViewById(rootView, id);
      if (nerongxx == null) {
        break missingId;
      }

      id = R.id.shijianxx;
      TextView shijianxx = ViewBindings.findChildViewById(rootView, id);
      if (shijianxx == null) {
        break missingId;
      }

      // The cast to LinearLayout must match the layout's root; a mismatch throws
      // ClassCastException.
      return new MessageitemBinding((LinearLayout) rootView, nerongxx, shijianxx);
    }
    // If nerongxx is missing, the search stops there and shijianxx is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
