/*
 * Gives typed access to the thirteen child views of the map layout, including an AMap MapView,
 * under a RelativeLayout root. The static inflate methods inflate R.layout.map and pass the result
 * to bind. bind checks each id in declaration order and either returns a binding with every field
 * set or throws a NullPointerException naming the first id it could not find. The fields are
 * final, so a binding stays tied to one view tree, and a new tree needs a new bind call.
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

import com.amap.api.maps.MapView;
import com.velderel.bzcommunity.R;

public final class MapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottomNew;

  /**
   * This binding only stores the reference and makes no calls on the map view.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView mapGotoAddress11;

  @NonNull
  public final ImageView mapMyAddress;

  @NonNull
  public final TextView mapMyAddress11;

  @NonNull
  public final TextView mapShopAddress;

  @NonNull
  public final LinearLayout mapShopGoto;

  @NonNull
  public final TextView mapShopName;

  @NonNull
  public final TextView tvGetLat;

  @NonNull
  public final TextView tvGetLon;

  /**
   * Private, so the only way to get an instance is bind, which has already resolved every
   * argument.
   */
  private MapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgSave, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutBottomNew, @NonNull MapView map,
      @NonNull TextView mapGotoAddress11, @NonNull ImageView mapMyAddress,
      @NonNull TextView mapMyAddress11, @NonNull TextView mapShopAddress,
      @NonNull LinearLayout mapShopGoto, @NonNull TextView mapShopName, @NonNull TextView tvGetLat,
      @NonNull TextView tvGetLon) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgSave = imgSave;
    this.layoutBottom = layoutBottom;
    this.layoutBottomNew = layoutBottomNew;
    this.map = map;
    this.mapGotoAddress11 = mapGotoAddress11;
    this.mapMyAddress = mapMyAddress;
    this.mapMyAddress11 = mapMyAddress11;
    this.mapShopAddress = mapShopAddress;
    this.mapShopGoto = mapShopGoto;
    this.mapShopName = mapShopName;
    this.tvGetLat = tvGetLat;
    this.tvGetLon = tvGetLon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent to take layout params from
    // and is returned unattached.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent. When attachToRoot is true, the root is added with addView afterwards, which requires
   * parent to be non-null.
   */
  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToRoot) {
    View root = inflater.inflate(R.layout.map, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is set before each search so the error path after the
    // labelled block can report which one failed.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_new;
      LinearLayout layoutBottomNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomNew == null) {
        break missingId;
      }

      // The generic return is cast to MapView by this assignment, so a view with this id of
      // another class raises ClassCastException instead of the missing-view message.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_goto_address11;
      TextView mapGotoAddress11 = ViewBindings.findChildViewById(rootView, id);
      if (mapGotoAddress11 == null) {
        break missingId;
      }

      id = R.id.map_my_address;
      ImageView mapMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapMyAddress == null) {
        break missingId;
      }

      id = R.id.map_my_address11;
      TextView mapMyAddress11 = ViewBindings.findChildViewById(rootView, id);
      if (mapMyAddress11 == null) {
        break missingId;
      }

      id = R.id.map_shop_address;
      TextView mapShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapShopAddress == null) {
        break missingId;
      }

      id = R.id.map_shop_goto;
      LinearLayout mapShopGoto = ViewBindings.findChildViewById(rootView, id);
      if (mapShopGoto == null) {
        break missingId;
      }

      id = R.id.map_shop_name;
      TextView mapShopName = ViewBindings.findChildViewById(rootView, id);
      if (mapShopName == null) {
        break missingId;
      }

      id = R.id.tv_getLat;
      TextView tvGetLat = ViewBindings.findChildViewById(rootView, id);
      if (tvGetLat == null) {
        break missingId;
      }

      id = R.id.tv_getLon;
      TextView tvGetLon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetLon == null) {
        break missingId;
      }

      // The root cast expects the map layout's top element to be a RelativeLayout; any other root
      // type throws ClassCastException here.
      return new MapBinding((RelativeLayout) rootView, imgBack, imgSave, layoutBottom,
          layoutBottomNew, map, mapGotoAddress11, mapMyAddress, mapMyAddress11, mapShopAddress,
          mapShopGoto, mapShopName, tvGetLat, tvGetLon);
    }
    // For example, if layout_bottom_new were absent, img_back, img_save and layout_bottom would be
    // found, the block would break at the fourth lookup, and the message would end with the
    // resource name of R.id.layout_bottom_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
