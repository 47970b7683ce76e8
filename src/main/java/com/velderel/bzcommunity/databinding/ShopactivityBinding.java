/*
 * Binds the shopactivity layout, whose root is a CoordinatorLayout, to typed references for its
 * app bar, collapsing toolbar, toolbar, three image views, a LinearLayout, a ShopInfoContainer, a
 * TabLayout and a ViewPager2. Callers get an instance from one of the inflate methods, or from
 * bind on an existing tree, and then use the public fields and getRoot. bind checks the ten
 * looked-up views in a fixed order and fails on the first one it can't find, so a returned binding
 * has all twelve fields set.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.view.ShopInfoContainer;

public final class ShopactivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView csvr;

  @NonNull
  public final ImageView dpyhj;

  @NonNull
  public final ImageView ivShopSearch;

  /**
   * Holds the same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final CoordinatorLayout rootview;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final Toolbar shopToolbar;

  @NonNull
  public final ShopInfoContainer shopcontainer;

  @NonNull
  public final TabLayout tabFindFragmentTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only bind calls this, and it passes the root twice, once as rootView and once as rootview.
   */
  private ShopactivityBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView csvr,
      @NonNull ImageView dpyhj, @NonNull ImageView ivShopSearch,
      @NonNull CoordinatorLayout rootview, @NonNull LinearLayout scrollContainer,
      @NonNull Toolbar shopToolbar, @NonNull ShopInfoContainer shopcontainer,
      @NonNull TabLayout tabFindFragmentTitle, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.csvr = csvr;
    this.dpyhj = dpyhj;
    this.ivShopSearch = ivShopSearch;
    this.rootview = rootview;
    this.scrollContainer = scrollContainer;
    this.shopToolbar = shopToolbar;
    this.shopcontainer = shopcontainer;
    this.tabFindFragmentTitle = tabFindFragmentTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no parent-derived layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The explicit addView below attaches only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.shopactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so on a break id holds the first missing view. For
    // example, a layout lacking both csvr and viewpager reports csvr, which is checked earlier.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.csvr;
      ImageView csvr = ViewBindings.findChildViewById(rootView, id);
      if (csvr == null) {
        break missingId;
      }

      id = R.id.dpyhj;
      ImageView dpyhj = ViewBindings.findChildViewById(rootView, id);
      if (dpyhj == null) {
        break missingId;
      }

      id = R.id.iv_shop_search;
      ImageView ivShopSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivShopSearch == null) {
        break missingId;
      }

      // No null check is needed because this is the root view already passed in. The cast fails
      // with ClassCastException if the layout root is not a CoordinatorLayout.
      CoordinatorLayout rootview = (CoordinatorLayout) rootView;

      id = R.id.scroll_container;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.shop_toolbar;
      Toolbar shopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shopToolbar == null) {
        break missingId;
      }

      id = R.id.shopcontainer;
      ShopInfoContainer shopcontainer = ViewBindings.findChildViewById(rootView, id);
      if (shopcontainer == null) {
        break missingId;
      }

      id = R.id.tab_FindFragment_title;
      TabLayout tabFindFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabFindFragmentTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ShopactivityBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar, csvr,
          dpyhj, ivShopSearch, rootview, scrollContainer, shopToolbar, shopcontainer,
          tabFindFragmentTitle, viewpager);
    }
    // getResourceName gives a readable name for the id, so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
