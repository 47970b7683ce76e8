/*
 * Ties the bargain_layout resource to typed fields so callers reach its seven views without
 * looking them up themselves. Instances come only from inflate, which builds the view tree and
 * hands it to bind, or from bind called directly on an existing tree. bind looks up each required
 * id in a fixed order and either returns a filled binding or throws, so a binding never holds a
 * null field.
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

import com.velderel.bzcommunity.R;

public final class BargainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagGuanbi;

  @NonNull
  public final ImageView imagLogo;

  @NonNull
  public final ImageView imagWzdl;

  @NonNull
  public final RelativeLayout relativekj;

  @NonNull
  public final TextView textcg;

  @NonNull
  public final TextView textjia;

  @NonNull
  public final TextView texttitle;

  private BargainLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagGuanbi,
      @NonNull ImageView imagLogo, @NonNull ImageView imagWzdl,
      @NonNull RelativeLayout relativekj, @NonNull TextView textcg, @NonNull TextView textjia,
      @NonNull TextView texttitle) {
    this.rootView = rootView;
    this.imagGuanbi = imagGuanbi;
    this.imagLogo = imagLogo;
    this.imagWzdl = imagWzdl;
    this.relativekj = relativekj;
    this.textcg = textcg;
    this.textjia = textjia;
    this.texttitle = texttitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BargainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BargainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given, so the parent only
    // supplies layout parameters; attaching happens once, below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bargain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so dropping or renaming one of
    // these ids in the layout fails here at runtime.
    return bind(root);
  }

  @NonNull
  public static BargainLayoutBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported in the exception below.
    int id;
    // Each step stores its id before the lookup and breaks out of this labelled block on null, so
    // the code after the block sees the id that failed; e.g. if imag_guanbi is found but imag_logo
    // is not, id holds R.id.imag_logo and the later ids are never tried.
    missingId: {
      id = R.id.imag_guanbi;
      ImageView imagGuanbi = ViewBindings.findChildViewById(rootView, id);
      if (imagGuanbi == null) {
        break missingId;
      }

      id = R.id.imag_logo;
      ImageView imagLogo = ViewBindings.findChildViewById(rootView, id);
      if (imagLogo == null) {
        break missingId;
      }

      id = R.id.imag_wzdl;
      ImageView imagWzdl = ViewBindings.findChildViewById(rootView, id);
      if (imagWzdl == null) {
        break missingId;
      }

      id = R.id.relativekj;
      RelativeLayout relativekj = ViewBindings.findChildViewById(rootView, id);
      if (relativekj == null) {
        break missingId;
      }

      id = R.id.textcg;
      TextView textcg = ViewBindings.findChildViewById(rootView, id);
      if (textcg == null) {
        break missingId;
      }

      id = R.id.textjia;
      TextView textjia = ViewBindings.findChildViewById(rootView, id);
      if (textjia == null) {
        break missingId;
      }

      id = R.id.texttitle;
      TextView texttitle = ViewBindings.findChildViewById(rootView, id);
      if (texttitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast needs the root itself to be a
      // RelativeLayout, otherwise a ClassCastException is thrown instead.
      return new BargainLayoutBinding((RelativeLayout) rootView, imagGuanbi, imagLogo, imagWzdl,
          relativekj, textcg, textjia, texttitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
