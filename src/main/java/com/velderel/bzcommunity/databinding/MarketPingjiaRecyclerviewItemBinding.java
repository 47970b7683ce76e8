/*
 * Collects the eleven named child views of the market_pingjia_recyclerview_item layout, under a
 * RelativeLayout root, into final fields so callers can reach them without searching the tree
 * again. Instances come only from bind, called directly or through the two inflate overloads. bind
 * resolves ids in the order the fields are declared and throws a NullPointerException with the
 * resource name of the first id it cannot find. The children include the project's CircleImageView
 * and MultiImageView types, which bind only looks up and does not configure.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.base.util.CircleImageView;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.view.MultiImageView;

public final class MarketPingjiaRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aaa;

  @NonNull
  public final CircleImageView ivHeadId;

  @NonNull
  public final MultiImageView marketpinglunimage;

  @NonNull
  public final TextView nametitle;

  @NonNull
  public final TextView pinglunmessage;

  @NonNull
  public final RelativeLayout shangjiahuifurelative;

  @NonNull
  public final TextView shangjiahuimessag;

  @NonNull
  public final TextView timedata;

  @NonNull
  public final RelativeLayout yire;

  @NonNull
  public final RelativeLayout zhankong;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies the lookup; callers that
   * need a specific subtype must cast it themselves.
   */
  @NonNull
  public final View zxcz;

  /**
   * Private; it only stores references that bind has already checked for null.
   */
  private MarketPingjiaRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aaa, @NonNull CircleImageView ivHeadId,
      @NonNull MultiImageView marketpinglunimage, @NonNull TextView nametitle,
      @NonNull TextView pinglunmessage, @NonNull RelativeLayout shangjiahuifurelative,
      @NonNull TextView shangjiahuimessag, @NonNull TextView timedata, @NonNull RelativeLayout yire,
      @NonNull RelativeLayout zhankong, @NonNull View zxcz) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.ivHeadId = ivHeadId;
    this.marketpinglunimage = marketpinglunimage;
    this.nametitle = nametitle;
    this.pinglunmessage = pinglunmessage;
    this.shangjiahuifurelative = shangjiahuifurelative;
    this.shangjiahuimessag = shangjiahuimessag;
    this.timedata = timedata;
    this.yire = yire;
    this.zhankong = zhankong;
    this.zxcz = zxcz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketPingjiaRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lends layout params to the inflated root but does not receive it here,
   * because passing true to the inflater would return the parent instead of the item root.
   * Attaching happens only when attachToRoot is true, and then parent must be non-null.
   */
  @NonNull
  public static MarketPingjiaRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.market_pingjia_recyclerview_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketPingjiaRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aaa;
      TextView aaa = ViewBindings.findChildViewById(rootView, id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.iv_head_id;
      // This assignment casts the generic lookup result to CircleImageView, so a view of another
      // class under this id throws ClassCastException, not the missing-view error.
      CircleImageView ivHeadId = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadId == null) {
        break missingId;
      }

      id = R.id.marketpinglunimage;
      MultiImageView marketpinglunimage = ViewBindings.findChildViewById(rootView, id);
      if (marketpinglunimage == null) {
        break missingId;
      }

      id = R.id.nametitle;
      TextView nametitle = ViewBindings.findChildViewById(rootView, id);
      if (nametitle == null) {
        break missingId;
      }

      id = R.id.pinglunmessage;
      TextView pinglunmessage = ViewBindings.findChildViewById(rootView, id);
      if (pinglunmessage == null) {
        break missingId;
      }

      id = R.id.shangjiahuifurelative;
      RelativeLayout shangjiahuifurelative = ViewBindings.findChildViewById(rootView, id);
      if (shangjiahuifurelative == null) {
        break missingId;
      }

      id = R.id.shangjiahuimessag;
      TextView shangjiahuimessag = ViewBindings.findChildViewById(rootView, id);
      if (shangjiahuimessag == null) {
        break missingId;
      }

      id = R.id.timedata;
      TextView timedata = ViewBindings.findChildViewById(rootView, id);
      if (timedata == null) {
        break missingId;
      }

      id = R.id.yire;
      RelativeLayout yire = ViewBindings.findChildViewById(rootView, id);
      if (yire == null) {
        break missingId;
      }

      id = R.id.zhankong;
      RelativeLayout zhankong = ViewBindings.findChildViewById(rootView, id);
      if (zhankong == null) {
        break missingId;
      }

      id = R.id.zxcz;
      View zxcz = ViewBindings.findChildViewById(rootView, id);
      if (zxcz == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point; the root is cast to RelativeLayout, which
      // fails with ClassCastException for any other root type.
      return new MarketPingjiaRecyclerviewItemBinding((RelativeLayout) rootView, aaa, ivHeadId,
          marketpinglunimage, nametitle, pinglunmessage, shangjiahuifurelative, shangjiahuimessag,
          timedata, yire, zhankong, zxcz);
    }
    // id still holds the value set just before the failed lookup, for example R.id.zxcz if only
    // the last view is absent, and getResourceName expands it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
