/*
 * Gives typed access to the single LinearLayout child of the address_item_footer layout. inflate
 * builds the tree and passes it to bind, which returns a binding only if ll_add_address exists
 * under the root and throws a NullPointerException naming it otherwise.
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

/**
 * Use this class to access @{@link View} layout resource "R.layout.address_item_footer"
 */
public final class AddressItemFooterBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind requires a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view this binding resolves.
   */
  @NonNull
  public final LinearLayout llAddAddress;

  private AddressItemFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddAddress) {
    this.rootView = rootView;
    this.llAddAddress = llAddAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching: the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added here, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.address_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemFooterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.

    int id;
    missingId: {
      id = R.id.ll_add_address;

      // The explicit cast matches the declared type; a view with this id of another class throws
      // ClassCastException here.
      LinearLayout llAddAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddAddress == null) {
        break missingId;
      }

      return new AddressItemFooterBinding((LinearLayout) rootView, llAddAddress);
    }
    // With one lookup, id can only be R.id.ll_add_address when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
