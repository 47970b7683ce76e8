/*
 * Turns the addressmapactivity layout into a holder of seven views: two ImageViews, a ListView, a
 * map MapView, a RelativeLayout, an EditText and a TextView. inflate builds the tree and passes it
 * to bind. bind resolves the ids one by one in declaration order and throws a NullPointerException
 * naming the first missing one. Holding references is all this class does; it drives no view
 * behaviour and no MapView lifecycle.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.velderel.bzcommunity.R;

public final class AddressmapactivityBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot once bind has cast it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagFh;

  @NonNull
  public final ListView mapList;

  /**
   * The map library's MapView is stored as found; nothing here forwards activity lifecycle calls
   * to it, and the binding gives no other access to the map.
   */
  @NonNull
  public final MapView mapLocal;

  @NonNull
  public final RelativeLayout mpre;

  /**
   * Paired with searchIvDelete below; this class only exposes the two views and sets no listener
   * that links them.
   */
  @NonNull
  public final EditText searchEtInput;

  @NonNull
  public final ImageView searchIvDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; bind is the only caller and passes in references it has already checked
   * for null.
   */
  private AddressmapactivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagFh,
      @NonNull ListView mapList, @NonNull MapView mapLocal, @NonNull RelativeLayout mpre,
      @NonNull EditText searchEtInput, @NonNull ImageView searchIvDelete,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imagFh = imagFh;
    this.mapList = mapList;
    this.mapLocal = mapLocal;
    this.mpre = mpre;
    this.searchEtInput = searchEtInput;
    this.searchIvDelete = searchIvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressmapactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller has to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressmapactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens through addView, which needs parent
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.addressmapactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressmapactivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order fixes the reported id. If imag_fh and map_list are present but map_local
      // is missing, id holds R.id.map_local at the break, and mpre, search_et_input,
      // search_iv_delete and tv_title are never searched.
      id = R.id.imag_fh;
      ImageView imagFh = ViewBindings.findChildViewById(rootView, id);
      if (imagFh == null) {
        break missingId;
      }

      id = R.id.map_list;
      ListView mapList = ViewBindings.findChildViewById(rootView, id);
      if (mapList == null) {
        break missingId;
      }

      id = R.id.map_local;
      // The result is assigned straight to MapView, so a view with this id but of another class
      // throws ClassCastException here, not the missing-view error.
      MapView mapLocal = ViewBindings.findChildViewById(rootView, id);
      if (mapLocal == null) {
        break missingId;
      }

      id = R.id.mpre;
      RelativeLayout mpre = ViewBindings.findChildViewById(rootView, id);
      if (mpre == null) {
        break missingId;
      }

      id = R.id.search_et_input;
      EditText searchEtInput = ViewBindings.findChildViewById(rootView, id);
      if (searchEtInput == null) {
        break missingId;
      }

      id = R.id.search_iv_delete;
      ImageView searchIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchIvDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a non-LinearLayout root fails here.
      return new AddressmapactivityBinding((LinearLayout) rootView, imagFh, mapList, mapLocal, mpre,
          searchEtInput, searchIvDelete, tvTitle);
    }
    // Turns the id left by the break into its package:id/name form so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
