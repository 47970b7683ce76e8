/*
 * Binds the tukuhxrecycler_item layout: its RelativeLayout root, exposed both through getRoot and
 * as djnerong, plus two text children found by ID. Both inflate overloads finish in bind, so a
 * layout lacking either text fails when the binding is made.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class TukuhxrecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout djnerong;

  @NonNull
  public final TextView nerog;

  @NonNull
  public final TextView xian;

  private TukuhxrecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout djnerong, @NonNull TextView nerog, @NonNull TextView xian) {
    this.rootView = rootView;
    this.djnerong = djnerong;
    this.nerog = nerog;
    this.xian = xian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TukuhxrecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TukuhxrecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tukuhxrecycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TukuhxrecyclerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // djnerong is the root itself, taken by cast before any lookup, so a root that is not a
      // RelativeLayout throws ClassCastException before either ID is checked; the cast needs no
      // ID, which is why id is not assigned first.
      RelativeLayout djnerong = (RelativeLayout) rootView;

      id = R.id.nerog;
      TextView nerog = ViewBindings.findChildViewById(rootView, id);
      if (nerog == null) {
        break missingId;
      }

      id = R.id.xian;
      TextView xian = ViewBindings.findChildViewById(rootView, id);
      if (xian == null) {
        break missingId;
      }

      // rootView and djnerong are passed as the same object, so getRoot() and djnerong always
      // refer to one view.
      return new TukuhxrecyclerItemBinding((RelativeLayout) rootView, djnerong, nerog, xian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
