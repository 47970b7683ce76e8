/*
 * Wraps the pindangengduo layout: a LinearLayout root with three required children, imagxxfh
 * (ImageView), title (RelativeLayout) and xxzxrecycker (XRecyclerView). inflate always inflates
 * the layout detached, optionally adds the result to the parent, and then defers to bind. bind
 * resolves the children one by one and builds the binding only when all three exist, so callers
 * can use every public field without null checks.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velderel.bzcommunity.R;

public final class PindangengduoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagxxfh;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final XRecyclerView xxzxrecycker;

  private PindangengduoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagxxfh,
      @NonNull RelativeLayout title, @NonNull XRecyclerView xxzxrecycker) {
    this.rootView = rootView;
    this.imagxxfh = imagxxfh;
    this.title = title;
    this.xxzxrecycker = xxzxrecycker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PindangengduoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PindangengduoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here; the parent, when given, only shapes the layout
    // params until addView runs below.
    View root = inflater.inflate(R.layout.pindangengduo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PindangengduoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // The lookups run in declaration order: imagxxfh, then title, then xxzxrecycker. The first
    // null breaks out with id still holding that ID. For example, with imagxxfh present and title
    // absent, id equals R.id.title when the break happens, and xxzxrecycker is never searched for.
    missingId: {
      id = R.id.imagxxfh;
      ImageView imagxxfh = ViewBindings.findChildViewById(rootView, id);
      if (imagxxfh == null) {
        break missingId;
      }

      // The title view is typed as RelativeLayout. If the layout declares it as a different class,
      // the generic lookup's assignment fails with ClassCastException instead of returning null.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xxzxrecycker;
      XRecyclerView xxzxrecycker = ViewBindings.findChildViewById(rootView, id);
      if (xxzxrecycker == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new PindangengduoBinding((LinearLayout) rootView, imagxxfh, title, xxzxrecycker);
    }
    // This is the only exit for a missing child. The resource name is read from the root's
    // Resources, so the message shows a name such as id/title instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
