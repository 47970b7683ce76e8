/*
 * Turns the address_layout layout into a holder of an ImageView and three TextViews. inflate
 * builds the tree and hands it to bind. bind looks each id up under the root in a fixed order and
 * throws a NullPointerException naming the first absent one, so a returned binding has all four
 * views.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class AddressLayoutBinding implements ViewBinding {
  /**
   * The root view, exposed through getRoot; bind expects a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as a TextView, so any TextView subclass with this id binds, while an
   * unrelated view class throws ClassCastException.
   */
  @NonNull
  public final TextView etHouseAddress;

  @NonNull
  public final ImageView ivfanId;

  /**
   * A TextView as well, despite the iv prefix it shares with ivfanId, which is an ImageView; bind
   * checks each against its declared type.
   */
  @NonNull
  public final TextView ivokId;

  @NonNull
  public final TextView tvtitleId;

  private AddressLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView etHouseAddress,
      @NonNull ImageView ivfanId, @NonNull TextView ivokId, @NonNull TextView tvtitleId) {
    this.rootView = rootView;
    this.etHouseAddress = etHouseAddress;
    this.ivfanId = ivfanId;
    this.ivokId = ivokId;
    this.tvtitleId = tvtitleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; a null parent means no layout params are taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does that, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // With et_houseAddress missing, the block exits before ivfan_id is searched, and the message
      // names et_houseAddress.
      id = R.id.et_houseAddress;
      TextView etHouseAddress = ViewBindings.findChildViewById(rootView, id);
      if (etHouseAddress == null) {
        break missingId;
      }

      id = R.id.ivfan_id;
      ImageView ivfanId = ViewBindings.findChildViewById(rootView, id);
      if (ivfanId == null) {
        break missingId;
      }

      id = R.id.ivok_id;
      TextView ivokId = ViewBindings.findChildViewById(rootView, id);
      if (ivokId == null) {
        break missingId;
      }

      id = R.id.tvtitle_id;
      TextView tvtitleId = ViewBindings.findChildViewById(rootView, id);
      if (tvtitleId == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null.
      return new AddressLayoutBinding((LinearLayout) rootView, etHouseAddress, ivfanId, ivokId,
          tvtitleId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
