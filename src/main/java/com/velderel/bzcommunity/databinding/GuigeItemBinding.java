/*
 * Binds the guige_item layout, a LinearLayout root holding one TextView and one MyGridView, both
 * required. Either inflate overload builds the tree and passes it to bind, which returns a binding
 * only when both children are found and otherwise throws, naming the missing ID.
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
import com.velderel.bzcommunity.view.MyGridView;

public final class GuigeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guigeName;

  @NonNull
  public final MyGridView guigeValue;

  private GuigeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView guigeName,
      @NonNull MyGridView guigeValue) {
    this.rootView = rootView;
    this.guigeName = guigeName;
    this.guigeValue = guigeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuigeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuigeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attachment is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.guige_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuigeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // guigeName is checked first, so when both children are absent the error names guigeName and
    // guigeValue is never searched for.
    missingId: {
      id = R.id.guigeName;
      TextView guigeName = ViewBindings.findChildViewById(rootView, id);
      if (guigeName == null) {
        break missingId;
      }

      id = R.id.guigeValue;
      MyGridView guigeValue = ViewBindings.findChildViewById(rootView, id);
      if (guigeValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new GuigeItemBinding((LinearLayout) rootView, guigeName, guigeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
