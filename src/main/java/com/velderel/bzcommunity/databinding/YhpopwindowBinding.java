/*
 * Binds the yhpopwindow layout, whose RelativeLayout root contains nine required views: layouts,
 * text views, an image, a RatingBar and a plain View. Instances come from the static inflate
 * overloads or from bind on an existing tree, because the constructor is private. bind resolves
 * ids in declaration order. The first failed lookup ends the search and raises an exception
 * carrying that view's resource name.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class YhpopwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout poplayout;

  @NonNull
  public final TextView popname;

  @NonNull
  public final ImageView popqximg;

  @NonNull
  public final RelativeLayout poprehome;

  @NonNull
  public final RelativeLayout popreone;

  /**
   * Typed as plain View, so a view of any class with id popview satisfies the lookup in bind.
   */
  @NonNull
  public final View popview;

  @NonNull
  public final TextView popyunfei;

  /**
   * The room_ratingbar view must be a RatingBar or subclass; otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RatingBar roomRatingbar;

  @NonNull
  public final TextView textpf;

  private YhpopwindowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout poplayout,
      @NonNull TextView popname, @NonNull ImageView popqximg, @NonNull RelativeLayout poprehome,
      @NonNull RelativeLayout popreone, @NonNull View popview, @NonNull TextView popyunfei,
      @NonNull RatingBar roomRatingbar, @NonNull TextView textpf) {
    this.rootView = rootView;
    this.poplayout = poplayout;
    this.popname = popname;
    this.popqximg = popqximg;
    this.poprehome = poprehome;
    this.popreone = popreone;
    this.popview = popview;
    this.popyunfei = popyunfei;
    this.roomRatingbar = roomRatingbar;
    this.textpf = textpf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YhpopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YhpopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams; attaching is deferred to addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.yhpopwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YhpopwindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.poplayout;
      LinearLayout poplayout = ViewBindings.findChildViewById(rootView, id);
      if (poplayout == null) {
        break missingId;
      }

      id = R.id.popname;
      TextView popname = ViewBindings.findChildViewById(rootView, id);
      if (popname == null) {
        break missingId;
      }

      id = R.id.popqximg;
      ImageView popqximg = ViewBindings.findChildViewById(rootView, id);
      if (popqximg == null) {
        break missingId;
      }

      id = R.id.poprehome;
      RelativeLayout poprehome = ViewBindings.findChildViewById(rootView, id);
      if (poprehome == null) {
        break missingId;
      }

      id = R.id.popreone;
      RelativeLayout popreone = ViewBindings.findChildViewById(rootView, id);
      if (popreone == null) {
        break missingId;
      }

      id = R.id.popview;
      View popview = ViewBindings.findChildViewById(rootView, id);
      if (popview == null) {
        break missingId;
      }

      id = R.id.popyunfei;
      TextView popyunfei = ViewBindings.findChildViewById(rootView, id);
      if (popyunfei == null) {
        break missingId;
      }

      id = R.id.room_ratingbar;
      RatingBar roomRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (roomRatingbar == null) {
        break missingId;
      }

      id = R.id.textpf;
      TextView textpf = ViewBindings.findChildViewById(rootView, id);
      if (textpf == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose root is not a RelativeLayout
      // fails here with ClassCastException.
      return new YhpopwindowBinding((RelativeLayout) rootView, poplayout, popname, popqximg,
          poprehome, popreone, popview, popyunfei, roomRatingbar, textpf);
    }
    // Example: with poplayout through popview present and popyunfei missing, id is R.id.popyunfei
    // at the break. The message then ends with com.velderel.bzcommunity:id/popyunfei, and
    // room_ratingbar and textpf are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
