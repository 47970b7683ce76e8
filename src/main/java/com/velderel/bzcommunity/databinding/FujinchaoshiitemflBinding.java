/*
 * Holds typed references to the views of the fujinchaoshiitemfl layout: a LinearLayout root
 * holding text views, an image, a rating bar and two nested layouts. Either inflate overload
 * creates the tree and passes it to bind, which can also be called on an existing tree. bind takes
 * one field straight from the root, then looks up eleven children by ID in a fixed order and
 * builds the binding only when all are present; the first missing one ends the search with a
 * NullPointerException naming it. References are final and refer to views inside that one tree.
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

public final class FujinchaoshiitemflBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind fills it from the root with a
   * cast rather than a lookup.
   */
  @NonNull
  public final LinearLayout fjcsdpdj;

  @NonNull
  public final TextView fujingchaoshidanshu;

  @NonNull
  public final TextView fujingchaoshigonggao;

  @NonNull
  public final ImageView fujingchaoshiimglog;

  @NonNull
  public final TextView fujingchaoshimishu;

  @NonNull
  public final TextView fujingchaoshiname;

  @NonNull
  public final RatingBar pingjia;

  @NonNull
  public final TextView pingjiatext;

  @NonNull
  public final RelativeLayout relativeSjxx;

  @NonNull
  public final TextView textsjxx;

  @NonNull
  public final TextView texttime;

  @NonNull
  public final LinearLayout youhuiline;

  private FujinchaoshiitemflBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fjcsdpdj, @NonNull TextView fujingchaoshidanshu,
      @NonNull TextView fujingchaoshigonggao, @NonNull ImageView fujingchaoshiimglog,
      @NonNull TextView fujingchaoshimishu, @NonNull TextView fujingchaoshiname,
      @NonNull RatingBar pingjia, @NonNull TextView pingjiatext,
      @NonNull RelativeLayout relativeSjxx, @NonNull TextView textsjxx, @NonNull TextView texttime,
      @NonNull LinearLayout youhuiline) {
    this.rootView = rootView;
    this.fjcsdpdj = fjcsdpdj;
    this.fujingchaoshidanshu = fujingchaoshidanshu;
    this.fujingchaoshigonggao = fujingchaoshigonggao;
    this.fujingchaoshiimglog = fujingchaoshiimglog;
    this.fujingchaoshimishu = fujingchaoshimishu;
    this.fujingchaoshiname = fujingchaoshiname;
    this.pingjia = pingjia;
    this.pingjiatext = pingjiatext;
    this.relativeSjxx = relativeSjxx;
    this.textsjxx = textsjxx;
    this.texttime = texttime;
    this.youhuiline = youhuiline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FujinchaoshiitemflBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FujinchaoshiitemflBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; the inflater is told not to attach, and
    // attachment follows below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fujinchaoshiitemfl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FujinchaoshiitemflBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recently requested ID, so after a break it names exactly the lookup
    // that returned null.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked. findChildViewById searches the root's
      // descendants, not the root, which is why this field comes from the root directly.
      LinearLayout fjcsdpdj = (LinearLayout) rootView;

      id = R.id.fujingchaoshidanshu;
      TextView fujingchaoshidanshu = ViewBindings.findChildViewById(rootView, id);
      if (fujingchaoshidanshu == null) {
        break missingId;
      }

      id = R.id.fujingchaoshigonggao;
      TextView fujingchaoshigonggao = ViewBindings.findChildViewById(rootView, id);
      if (fujingchaoshigonggao == null) {
        break missingId;
      }

      id = R.id.fujingchaoshiimglog;
      ImageView fujingchaoshiimglog = ViewBindings.findChildViewById(rootView, id);
      if (fujingchaoshiimglog == null) {
        break missingId;
      }

      id = R.id.fujingchaoshimishu;
      TextView fujingchaoshimishu = ViewBindings.findChildViewById(rootView, id);
      if (fujingchaoshimishu == null) {
        break missingId;
      }

      id = R.id.fujingchaoshiname;
      TextView fujingchaoshiname = ViewBindings.findChildViewById(rootView, id);
      if (fujingchaoshiname == null) {
        break missingId;
      }

      id = R.id.pingjia;
      RatingBar pingjia = ViewBindings.findChildViewById(rootView, id);
      if (pingjia == null) {
        break missingId;
      }

      id = R.id.pingjiatext;
      TextView pingjiatext = ViewBindings.findChildViewById(rootView, id);
      if (pingjiatext == null) {
        break missingId;
      }

      id = R.id.relative_sjxx;
      RelativeLayout relativeSjxx = ViewBindings.findChildViewById(rootView, id);
      if (relativeSjxx == null) {
        break missingId;
      }

      id = R.id.textsjxx;
      TextView textsjxx = ViewBindings.findChildViewById(rootView, id);
      if (textsjxx == null) {
        break missingId;
      }

      id = R.id.texttime;
      TextView texttime = ViewBindings.findChildViewById(rootView, id);
      if (texttime == null) {
        break missingId;
      }

      id = R.id.youhuiline;
      LinearLayout youhuiline = ViewBindings.findChildViewById(rootView, id);
      if (youhuiline == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as fjcsdpdj, so getRoot() and the fjcsdpdj field
      // return the same object.
      return new FujinchaoshiitemflBinding((LinearLayout) rootView, fjcsdpdj, fujingchaoshidanshu,
          fujingchaoshigonggao, fujingchaoshiimglog, fujingchaoshimishu, fujingchaoshiname, pingjia,
          pingjiatext, relativeSjxx, textsjxx, texttime, youhuiline);
    }
    // Example: if relative_sjxx is absent, the seven lookups before it succeed, the eighth breaks
    // out with id equal to R.id.relative_sjxx, and the message ends with the name
    // id/relative_sjxx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
