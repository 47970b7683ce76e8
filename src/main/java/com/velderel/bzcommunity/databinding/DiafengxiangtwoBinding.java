/*
 * Binds the eight children of the diafengxiangtwo layout, six TextViews, a nested RelativeLayout
 * and a Button, to final fields next to the RelativeLayout root. inflate builds the tree and
 * passes the root to bind. bind finds the children in the order hbjetext, hblxtext, hbre,
 * hbsjtext, hbtext, rmbfh, tswztext, yesok, stops at the first missing one, and names it in the
 * exception it throws.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class DiafengxiangtwoBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot; bind casts the given view to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hbjetext;

  @NonNull
  public final TextView hblxtext;

  /**
   * A child RelativeLayout, a different view from rootView even though both share the type.
   */
  @NonNull
  public final RelativeLayout hbre;

  @NonNull
  public final TextView hbsjtext;

  /**
   * Uses the same R.id.hbtext constant as DiafengxiangBinding, but each binding searches only its
   * own tree.
   */
  @NonNull
  public final TextView hbtext;

  @NonNull
  public final TextView rmbfh;

  @NonNull
  public final TextView tswztext;

  @NonNull
  public final Button yesok;

  private DiafengxiangtwoBinding(@NonNull RelativeLayout rootView, @NonNull TextView hbjetext,
      @NonNull TextView hblxtext, @NonNull RelativeLayout hbre, @NonNull TextView hbsjtext,
      @NonNull TextView hbtext, @NonNull TextView rmbfh, @NonNull TextView tswztext,
      @NonNull Button yesok) {
    this.rootView = rootView;
    this.hbjetext = hbjetext;
    this.hblxtext = hblxtext;
    this.hbre = hbre;
    this.hbsjtext = hbsjtext;
    this.hbtext = hbtext;
    this.rmbfh = rmbfh;
    this.tswztext = tswztext;
    this.yesok = yesok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiafengxiangtwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiafengxiangtwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; a non-null parent only supplies its layout
    // params.
    View root = inflater.inflate(R.layout.diafengxiangtwo, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiafengxiangtwoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // If hbjetext exists but hblxtext does not, the second check breaks with id set to hblxtext,
    // and the later six lookups never run.
    missingId: {
      id = R.id.hbjetext;
      TextView hbjetext = ViewBindings.findChildViewById(rootView, id);
      if (hbjetext == null) {
        break missingId;
      }

      id = R.id.hblxtext;
      TextView hblxtext = ViewBindings.findChildViewById(rootView, id);
      if (hblxtext == null) {
        break missingId;
      }

      id = R.id.hbre;
      // Assigned as RelativeLayout, so a view of another type under hbre throws ClassCastException
      // here rather than reaching the missing-view error.
      RelativeLayout hbre = ViewBindings.findChildViewById(rootView, id);
      if (hbre == null) {
        break missingId;
      }

      id = R.id.hbsjtext;
      TextView hbsjtext = ViewBindings.findChildViewById(rootView, id);
      if (hbsjtext == null) {
        break missingId;
      }

      id = R.id.hbtext;
      TextView hbtext = ViewBindings.findChildViewById(rootView, id);
      if (hbtext == null) {
        break missingId;
      }

      id = R.id.rmbfh;
      TextView rmbfh = ViewBindings.findChildViewById(rootView, id);
      if (rmbfh == null) {
        break missingId;
      }

      id = R.id.tswztext;
      TextView tswztext = ViewBindings.findChildViewById(rootView, id);
      if (tswztext == null) {
        break missingId;
      }

      id = R.id.yesok;
      Button yesok = ViewBindings.findChildViewById(rootView, id);
      if (yesok == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the root cast still throws if the
      // root is not a RelativeLayout.
      return new DiafengxiangtwoBinding((RelativeLayout) rootView, hbjetext, hblxtext, hbre,
          hbsjtext, hbtext, rmbfh, tswztext, yesok);
    }
    // Reached only by a break; getResourceName gives the package:type/entry name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
