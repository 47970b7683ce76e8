/*
 * Exposes the children of the csfllunboitem layout through final fields, among them a
 * SlideShowView from the app's view package and an AutoScrollViewPager from a separate widget
 * package. inflate builds the view tree and forwards its root to bind. bind finds all four
 * children by id in a fixed order and either returns an instance or throws naming the first id it
 * could not find.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fjl.widget.AutoScrollViewPager;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.view.SlideShowView;

public final class CsfllunboitemBinding implements ViewBinding {
  /**
   * LinearLayout root returned by getRoot; bind casts the given view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlideShowView chaoshilunboyi;

  @NonNull
  public final ImageView lbbgimg;

  @NonNull
  public final LinearLayout points;

  @NonNull
  public final AutoScrollViewPager posterPager;

  private CsfllunboitemBinding(@NonNull LinearLayout rootView,
      @NonNull SlideShowView chaoshilunboyi, @NonNull ImageView lbbgimg,
      @NonNull LinearLayout points, @NonNull AutoScrollViewPager posterPager) {
    this.rootView = rootView;
    this.chaoshilunboyi = chaoshilunboyi;
    this.lbbgimg = lbbgimg;
    this.points = points;
    this.posterPager = posterPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsfllunboitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsfllunboitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; a non-null parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.csfllunboitem, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsfllunboitemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookup order is chaoshilunboyi, lbbgimg, points, poster_pager; if only poster_pager is
    // missing, the first three succeed and the message names poster_pager.
    missingId: {
      id = R.id.chaoshilunboyi;
      SlideShowView chaoshilunboyi = ViewBindings.findChildViewById(rootView, id);
      if (chaoshilunboyi == null) {
        break missingId;
      }

      id = R.id.lbbgimg;
      ImageView lbbgimg = ViewBindings.findChildViewById(rootView, id);
      if (lbbgimg == null) {
        break missingId;
      }

      id = R.id.points;
      LinearLayout points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.poster_pager;
      // Assigned as AutoScrollViewPager, so a view of another type under poster_pager throws
      // ClassCastException here.
      AutoScrollViewPager posterPager = ViewBindings.findChildViewById(rootView, id);
      if (posterPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new CsfllunboitemBinding((LinearLayout) rootView, chaoshilunboyi, lbbgimg, points,
          posterPager);
    }
    // id is the first lookup that returned null, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
