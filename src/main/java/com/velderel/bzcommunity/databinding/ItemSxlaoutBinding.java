/*
 * Binds the item_sxlaout layout, which has a LinearLayout root, to its two child views, sxdj and
 * textview. inflate creates the tree and bind resolves both views by ID, throwing if either is
 * missing, so a returned binding always holds both.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class ItemSxlaoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout sxdj;

  @NonNull
  public final TextView textview;

  private ItemSxlaoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout sxdj,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.sxdj = sxdj;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSxlaoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSxlaoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true the root is added by hand, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_sxlaout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSxlaoutBinding bind(@NonNull View rootView) {
    // Records the last ID tried, so on a break it identifies the absent view. For example, id is
    // R.id.textview when sxdj was found but textview was not.
    int id;
    missingId: {
      id = R.id.sxdj;
      RelativeLayout sxdj = ViewBindings.findChildViewById(rootView, id);
      if (sxdj == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemSxlaoutBinding((LinearLayout) rootView, sxdj, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
