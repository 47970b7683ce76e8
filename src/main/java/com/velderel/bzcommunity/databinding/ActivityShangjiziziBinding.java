/*
 * Turns the activity_shangjizizi layout into a holder of six typed child views: one ImageView, two
 * RelativeLayouts, an XRecyclerView and two TextViews. inflate builds the tree and passes it to
 * bind. bind checks the ids in declaration order and stops at the first absent one, throwing with
 * that id's resource name, so either every field is set or no binding is returned.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velderel.bzcommunity.R;

public final class ActivityShangjiziziBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot and cast to LinearLayout only once all six
   * lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cllfanhuiId;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final RelativeLayout relayout;

  /**
   * The lookup's result is assigned straight to an XRecyclerView, so a view with this id but of
   * another class fails with ClassCastException at that assignment, not with the missing-view
   * error.
   */
  @NonNull
  public final XRecyclerView sjzzrecyler;

  @NonNull
  public final TextView texttitle;

  @NonNull
  public final TextView tianjia;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * null.
   */
  private ActivityShangjiziziBinding(@NonNull LinearLayout rootView, @NonNull ImageView cllfanhuiId,
      @NonNull RelativeLayout ivBack, @NonNull RelativeLayout relayout,
      @NonNull XRecyclerView sjzzrecyler, @NonNull TextView texttitle, @NonNull TextView tianjia) {
    this.rootView = rootView;
    this.cllfanhuiId = cllfanhuiId;
    this.ivBack = ivBack;
    this.relayout = relayout;
    this.sjzzrecyler = sjzzrecyler;
    this.texttitle = texttitle;
    this.tianjia = tianjia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShangjiziziBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShangjiziziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater; the view is added afterwards, so bind
    // sees the same tree either way. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_shangjizizi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShangjiziziBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: with both iv_back and tianjia
      // absent, the block exits at iv_back, so only that name appears in the message.
      id = R.id.cllfanhui_id;
      ImageView cllfanhuiId = ViewBindings.findChildViewById(rootView, id);
      if (cllfanhuiId == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RelativeLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.relayout;
      RelativeLayout relayout = ViewBindings.findChildViewById(rootView, id);
      if (relayout == null) {
        break missingId;
      }

      id = R.id.sjzzrecyler;
      XRecyclerView sjzzrecyler = ViewBindings.findChildViewById(rootView, id);
      if (sjzzrecyler == null) {
        break missingId;
      }

      id = R.id.texttitle;
      TextView texttitle = ViewBindings.findChildViewById(rootView, id);
      if (texttitle == null) {
        break missingId;
      }

      id = R.id.tianjia;
      TextView tianjia = ViewBindings.findChildViewById(rootView, id);
      if (tianjia == null) {
        break missingId;
      }

      return new ActivityShangjiziziBinding((LinearLayout) rootView, cllfanhuiId, ivBack, relayout,
          sjzzrecyler, texttitle, tianjia);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message;
    // an id unknown to the resources would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
