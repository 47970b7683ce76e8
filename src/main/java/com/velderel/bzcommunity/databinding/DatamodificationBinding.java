/*
 * Gives typed access to the six children of the datamodification layout: an EditText, two
 * ImageViews and three TextViews. inflate produces the view tree and hands its root to bind. bind
 * looks each child up by id in the order the fields are declared, throws naming the first id not
 * found, and otherwise returns an instance whose final fields stay fixed.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class DatamodificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edTextId;

  @NonNull
  public final ImageView imgchaId;

  @NonNull
  public final ImageView ivfanId;

  /**
   * Typed as TextView, so the view under ivok_id must be a TextView or a subclass for bind's
   * assignment to succeed.
   */
  @NonNull
  public final TextView ivokId;

  @NonNull
  public final TextView tvtitleId;

  @NonNull
  public final TextView xiugaitishi;

  private DatamodificationBinding(@NonNull LinearLayout rootView, @NonNull EditText edTextId,
      @NonNull ImageView imgchaId, @NonNull ImageView ivfanId, @NonNull TextView ivokId,
      @NonNull TextView tvtitleId, @NonNull TextView xiugaitishi) {
    this.rootView = rootView;
    this.edTextId = edTextId;
    this.imgchaId = imgchaId;
    this.ivfanId = ivfanId;
    this.ivokId = ivokId;
    this.tvtitleId = tvtitleId;
    this.xiugaitishi = xiugaitishi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatamodificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatamodificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; a non-null parent only supplies its layout
    // params.
    View root = inflater.inflate(R.layout.datamodification, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatamodificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Checks run edText_id, imgcha_id, ivfan_id, ivok_id, tvtitle_id, xiugaitishi; if both
    // ivfan_id and xiugaitishi are missing, the loop stops at ivfan_id and only that name reaches
    // the message.
    missingId: {
      id = R.id.edText_id;
      EditText edTextId = ViewBindings.findChildViewById(rootView, id);
      if (edTextId == null) {
        break missingId;
      }

      id = R.id.imgcha_id;
      ImageView imgchaId = ViewBindings.findChildViewById(rootView, id);
      if (imgchaId == null) {
        break missingId;
      }

      id = R.id.ivfan_id;
      ImageView ivfanId = ViewBindings.findChildViewById(rootView, id);
      if (ivfanId == null) {
        break missingId;
      }

      id = R.id.ivok_id;
      // The generic result is assigned as TextView, so a different view type under this id throws
      // ClassCastException here rather than the missing-view error.
      TextView ivokId = ViewBindings.findChildViewById(rootView, id);
      if (ivokId == null) {
        break missingId;
      }

      id = R.id.tvtitle_id;
      TextView tvtitleId = ViewBindings.findChildViewById(rootView, id);
      if (tvtitleId == null) {
        break missingId;
      }

      id = R.id.xiugaitishi;
      TextView xiugaitishi = ViewBindings.findChildViewById(rootView, id);
      if (xiugaitishi == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even after every child
      // was found.
      return new DatamodificationBinding((LinearLayout) rootView, edTextId, imgchaId, ivfanId,
          ivokId, tvtitleId, xiugaitishi);
    }
    // Reached only by a break, with id holding the failed lookup, turned into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
