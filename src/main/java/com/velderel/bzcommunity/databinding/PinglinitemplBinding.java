/*
 * Wraps the pinglinitempl layout, a RelativeLayout root with five required children. These are
 * linearLayout1, three TextViews (pinglunname, pinglunneirong, pingluntime) and the RatingBar
 * pinglunxingxing. inflate builds the view tree detached, attaches it only on request, and passes
 * the root to bind. bind finds each child in a fixed order and returns a binding only when all
 * five are present; otherwise it throws naming the first one missing.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class PinglinitemplBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView pinglunname;

  @NonNull
  public final TextView pinglunneirong;

  @NonNull
  public final TextView pingluntime;

  /**
   * Typed as RatingBar, so callers can set a rating directly without casting the looked-up view.
   */
  @NonNull
  public final RatingBar pinglunxingxing;

  private PinglinitemplBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout1, @NonNull TextView pinglunname,
      @NonNull TextView pinglunneirong, @NonNull TextView pingluntime,
      @NonNull RatingBar pinglunxingxing) {
    this.rootView = rootView;
    this.linearLayout1 = linearLayout1;
    this.pinglunname = pinglunname;
    this.pinglunneirong = pinglunneirong;
    this.pingluntime = pingluntime;
    this.pinglunxingxing = pinglunxingxing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinglinitemplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinglinitemplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pinglinitempl, parent, false);
    // With attachToParent true this call needs a non-null parent, because inflation itself was
    // done with attach set to false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinglinitemplBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // The five lookups run top to bottom and stop at the first null. For example, if pinglunname
    // and pingluntime are both missing, the break happens at pinglunname. The message then names
    // only that view, and pingluntime is never checked.
    missingId: {
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.pinglunname;
      TextView pinglunname = ViewBindings.findChildViewById(rootView, id);
      if (pinglunname == null) {
        break missingId;
      }

      id = R.id.pinglunneirong;
      TextView pinglunneirong = ViewBindings.findChildViewById(rootView, id);
      if (pinglunneirong == null) {
        break missingId;
      }

      id = R.id.pingluntime;
      TextView pingluntime = ViewBindings.findChildViewById(rootView, id);
      if (pingluntime == null) {
        break missingId;
      }

      // The last lookup; the RatingBar must exist just like the text fields, or no binding is
      // created.
      id = R.id.pinglunxingxing;
      RatingBar pinglunxingxing = ViewBindings.findChildViewById(rootView, id);
      if (pinglunxingxing == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the layout's root element
      // to be a RelativeLayout, otherwise it throws ClassCastException.
      return new PinglinitemplBinding((RelativeLayout) rootView, linearLayout1, pinglunname,
          pinglunneirong, pingluntime, pinglunxingxing);
    }
    // At this point id holds the ID of the failed lookup, and getResourceName turns it into a
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
