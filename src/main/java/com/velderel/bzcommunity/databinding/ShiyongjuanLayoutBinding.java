/*
 * Wraps an inflated shiyongjuan_layout view tree in an object that holds typed references to its
 * root RelativeLayout and six required descendants. The inflate methods build the tree and hand it
 * to bind, which looks each child up by id once. After that, callers read the public final fields
 * instead of searching the tree again. Only bind creates instances, so every field an instance
 * holds is non-null.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velderel.bzcommunity.R;

public final class ShiyongjuanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgfh;

  @NonNull
  public final RelativeLayout lintou;

  @NonNull
  public final XRecyclerView recyclerview;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final TextView textfb;

  @NonNull
  public final View viewpl;

  /**
   * Private so that bind is the only way to get an instance, and bind passes only views it has
   * already found.
   */
  private ShiyongjuanLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgfh,
      @NonNull RelativeLayout lintou, @NonNull XRecyclerView recyclerview,
      @NonNull RelativeLayout relativelayout, @NonNull TextView textfb, @NonNull View viewpl) {
    this.rootView = rootView;
    this.imgfh = imgfh;
    this.lintou = lintou;
    this.recyclerview = recyclerview;
    this.relativelayout = relativelayout;
    this.textfb = textfb;
    this.viewpl = viewpl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiyongjuanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiyongjuanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here.
    // Attaching is done separately below, and when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.shiyongjuan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiyongjuanLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first id not found breaks out of the block with id
    // still holding it. For example, if every view except textfb is present, the error names
    // textfb.
    missingId: {
      id = R.id.imgfh;
      ImageView imgfh = ViewBindings.findChildViewById(rootView, id);
      if (imgfh == null) {
        break missingId;
      }

      id = R.id.lintou;
      RelativeLayout lintou = ViewBindings.findChildViewById(rootView, id);
      if (lintou == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      XRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (relativelayout == null) {
        break missingId;
      }

      id = R.id.textfb;
      TextView textfb = ViewBindings.findChildViewById(rootView, id);
      if (textfb == null) {
        break missingId;
      }

      id = R.id.viewpl;
      View viewpl = ViewBindings.findChildViewById(rootView, id);
      if (viewpl == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // bound root is not a RelativeLayout.
      return new ShiyongjuanLayoutBinding((RelativeLayout) rootView, imgfh, lintou, recyclerview,
          relativelayout, textfb, viewpl);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
