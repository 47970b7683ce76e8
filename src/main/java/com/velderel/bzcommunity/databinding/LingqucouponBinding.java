/*
 * Binds the lingqucoupon layout, a LinearLayout root with two TextViews and three RelativeLayouts,
 * to public final fields. inflate builds the tree and bind fetches the five children by ID. It
 * returns a binding only when every view is present and otherwise throws with the missing view's
 * name.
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

public final class LingqucouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponriqi;

  @NonNull
  public final RelativeLayout guanbi;

  @NonNull
  public final RelativeLayout lingqucoupontwo;

  @NonNull
  public final RelativeLayout linqqu;

  @NonNull
  public final TextView shue;

  /**
   * Only bind calls this, after checking each view for null, so every field is non-null once an
   * instance exists.
   */
  private LingqucouponBinding(@NonNull LinearLayout rootView, @NonNull TextView couponriqi,
      @NonNull RelativeLayout guanbi, @NonNull RelativeLayout lingqucoupontwo,
      @NonNull RelativeLayout linqqu, @NonNull TextView shue) {
    this.rootView = rootView;
    this.couponriqi = couponriqi;
    this.guanbi = guanbi;
    this.lingqucoupontwo = lingqucoupontwo;
    this.linqqu = linqqu;
    this.shue = shue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root's layout params come only from the layout itself.
   */
  @NonNull
  public static LingqucouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingqucouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below when requested, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lingqucoupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingqucouponBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out here. For example, a missing linqqu leaves id at
    // R.id.linqqu after couponriqi, guanbi and lingqucoupontwo were found.
    missingId: {
      id = R.id.couponriqi;
      TextView couponriqi = ViewBindings.findChildViewById(rootView, id);
      if (couponriqi == null) {
        break missingId;
      }

      id = R.id.guanbi;
      RelativeLayout guanbi = ViewBindings.findChildViewById(rootView, id);
      if (guanbi == null) {
        break missingId;
      }

      id = R.id.lingqucoupontwo;
      RelativeLayout lingqucoupontwo = ViewBindings.findChildViewById(rootView, id);
      if (lingqucoupontwo == null) {
        break missingId;
      }

      id = R.id.linqqu;
      RelativeLayout linqqu = ViewBindings.findChildViewById(rootView, id);
      if (linqqu == null) {
        break missingId;
      }

      id = R.id.shue;
      TextView shue = ViewBindings.findChildViewById(rootView, id);
      if (shue == null) {
        break missingId;
      }

      return new LingqucouponBinding((LinearLayout) rootView, couponriqi, guanbi, lingqucoupontwo,
          linqqu, shue);
    }
    // Converts the numeric ID into its resource name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
