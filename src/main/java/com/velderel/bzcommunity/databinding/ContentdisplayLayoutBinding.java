/*
 * Ties the contentdisplay_layout resource to three typed fields, imagxxfh, textview and title,
 * under a LinearLayout root. inflate builds the tree and passes it to bind, which looks the ids up
 * in that order and either returns a binding with all three found or throws naming the first id it
 * could not find.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class ContentdisplayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagxxfh;

  @NonNull
  public final TextView textview;

  @NonNull
  public final RelativeLayout title;

  private ContentdisplayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagxxfh, @NonNull TextView textview, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.imagxxfh = imagxxfh;
    this.textview = textview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentdisplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentdisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a given parent only supplies layout parameters and the
    // explicit addView below is the only attach step.
    View root = inflater.inflate(R.layout.contentdisplay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentdisplayLayoutBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported in the exception below.
    int id;
    // Each step stores its id before looking it up, so a break leaves the failing id in id; e.g.
    // if imagxxfh and textview are found but title is not, the message names title.
    missingId: {
      id = R.id.imagxxfh;
      ImageView imagxxfh = ViewBindings.findChildViewById(rootView, id);
      if (imagxxfh == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.title;
      // title must resolve to a RelativeLayout, since the lookup result is assigned to that type.
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast needs the root to be a
      // LinearLayout.
      return new ContentdisplayLayoutBinding((LinearLayout) rootView, imagxxfh, textview, title);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
