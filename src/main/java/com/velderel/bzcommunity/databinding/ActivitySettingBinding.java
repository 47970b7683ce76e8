/*
 * Binds the activity_setting layout. inflate builds the tree, and bind finds eleven views by id
 * plus the included title layout, wrapping the latter in a TitleLayoutBinding. It passes all of
 * them, with the LinearLayout root, to the private constructor. The binding is built in one pass:
 * any absent id aborts it with a NullPointerException naming the first missing view, so a returned
 * instance has every field set.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView banbenId;

  @NonNull
  public final TextView cacheDetails;

  @NonNull
  public final TextView dqbbtext;

  @NonNull
  public final TextView fenxiang;

  @NonNull
  public final TextView guanyuId;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivUpdateBb;

  @NonNull
  public final TextView qingkong;

  /**
   * Typed LinearLayout: the view under relative_banben must be a LinearLayout or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeBanben;

  /**
   * A nested binding built from the view under title_layout rather than the view itself.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tongyong;

  @NonNull
  public final TextView yonghuId;

  /**
   * Most parameters are TextViews, so the argument order in bind must follow this list exactly. A
   * mismatch compiles but attaches fields to the wrong views.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView banbenId,
      @NonNull TextView cacheDetails, @NonNull TextView dqbbtext, @NonNull TextView fenxiang,
      @NonNull TextView guanyuId, @NonNull ImageView icon, @NonNull ImageView ivUpdateBb,
      @NonNull TextView qingkong, @NonNull LinearLayout relativeBanben,
      @NonNull TitleLayoutBinding titleLayout, @NonNull TextView tongyong,
      @NonNull TextView yonghuId) {
    this.rootView = rootView;
    this.banbenId = banbenId;
    this.cacheDetails = cacheDetails;
    this.dqbbtext = dqbbtext;
    this.fenxiang = fenxiang;
    this.guanyuId = guanyuId;
    this.icon = icon;
    this.ivUpdateBb = ivUpdateBb;
    this.qingkong = qingkong;
    this.relativeBanben = relativeBanben;
    this.titleLayout = titleLayout;
    this.tongyong = tongyong;
    this.yonghuId = yonghuId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root, not parent. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // id always holds the last id tried, so a break reports exactly the view that was not found.
    // For example, if only tongyong is absent, every lookup through title_layout succeeds,
    // including its nested bind, and the message names tongyong.
    missingId: {
      id = R.id.banben_id;
      TextView banbenId = ViewBindings.findChildViewById(rootView, id);
      if (banbenId == null) {
        break missingId;
      }

      id = R.id.cache_details;
      TextView cacheDetails = ViewBindings.findChildViewById(rootView, id);
      if (cacheDetails == null) {
        break missingId;
      }

      id = R.id.dqbbtext;
      TextView dqbbtext = ViewBindings.findChildViewById(rootView, id);
      if (dqbbtext == null) {
        break missingId;
      }

      id = R.id.fenxiang;
      TextView fenxiang = ViewBindings.findChildViewById(rootView, id);
      if (fenxiang == null) {
        break missingId;
      }

      id = R.id.guanyu_id;
      TextView guanyuId = ViewBindings.findChildViewById(rootView, id);
      if (guanyuId == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_update_bb;
      ImageView ivUpdateBb = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateBb == null) {
        break missingId;
      }

      id = R.id.qingkong;
      TextView qingkong = ViewBindings.findChildViewById(rootView, id);
      if (qingkong == null) {
        break missingId;
      }

      id = R.id.relative_banben;
      LinearLayout relativeBanben = ViewBindings.findChildViewById(rootView, id);
      if (relativeBanben == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before tongyong and yonghu_id are checked.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tongyong;
      TextView tongyong = ViewBindings.findChildViewById(rootView, id);
      if (tongyong == null) {
        break missingId;
      }

      id = R.id.yonghu_id;
      TextView yonghuId = ViewBindings.findChildViewById(rootView, id);
      if (yonghuId == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root must be a LinearLayout for this
      // cast.
      return new ActivitySettingBinding((LinearLayout) rootView, banbenId, cacheDetails, dqbbtext,
          fenxiang, guanyuId, icon, ivUpdateBb, qingkong, relativeBanben, binding_titleLayout,
          tongyong, yonghuId);
    }
    // getResourceName yields the package:type/entry form of the failed id. An id unknown to the
    // resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
