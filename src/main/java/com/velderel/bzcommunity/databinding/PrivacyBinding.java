/*
 * Wraps the privacy layout, a LinearLayout root with nine required children. Among them is an
 * included title layout, exposed as a nested TitleLayoutBinding rather than a raw view. inflate
 * creates the tree detached, optionally attaches it, and calls bind. bind looks up each child in
 * order and, for the included title, hands the found view to TitleLayoutBinding.bind so that its
 * own children are checked too. A PrivacyBinding exists only after every lookup here and in the
 * nested binding succeeds.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.velderel.bzcommunity.R;

public final class PrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Material switch from the Material Components library; callers read or change its checked
   * state through this reference.
   */
  @NonNull
  public final SwitchMaterial cddhsw1;

  @NonNull
  public final TextView jurisdiction;

  @NonNull
  public final RelativeLayout kk;

  @NonNull
  public final TextView permissionSetting;

  @NonNull
  public final TextView thirdSdkList;

  /**
   * Not a view but a nested binding. Its own getRoot is the view found under R.id.title_layout,
   * and its fields give access to the included layout's children.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView yinsiZhengceBtn;

  /**
   * Bound as a FrameLayout, so click handling goes on the container rather than on a Button.
   */
  @NonNull
  public final FrameLayout zhuxiaoBtn;

  @NonNull
  public final TextView zizhi;

  private PrivacyBinding(@NonNull LinearLayout rootView, @NonNull SwitchMaterial cddhsw1,
      @NonNull TextView jurisdiction, @NonNull RelativeLayout kk,
      @NonNull TextView permissionSetting, @NonNull TextView thirdSdkList,
      @NonNull TitleLayoutBinding titleLayout, @NonNull TextView yinsiZhengceBtn,
      @NonNull FrameLayout zhuxiaoBtn, @NonNull TextView zizhi) {
    this.rootView = rootView;
    this.cddhsw1 = cddhsw1;
    this.jurisdiction = jurisdiction;
    this.kk = kk;
    this.permissionSetting = permissionSetting;
    this.thirdSdkList = thirdSdkList;
    this.titleLayout = titleLayout;
    this.yinsiZhengceBtn = yinsiZhengceBtn;
    this.zhuxiaoBtn = zhuxiaoBtn;
    this.zizhi = zizhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent needs a non-null parent
    // because attaching happens in the explicit addView call.
    View root = inflater.inflate(R.layout.privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // Lookups run in field order. The first null breaks out with id set to that view's ID, so
    // later views are not searched and are not reported.
    missingId: {
      id = R.id.cddhsw1;
      SwitchMaterial cddhsw1 = ViewBindings.findChildViewById(rootView, id);
      if (cddhsw1 == null) {
        break missingId;
      }

      id = R.id.jurisdiction;
      TextView jurisdiction = ViewBindings.findChildViewById(rootView, id);
      if (jurisdiction == null) {
        break missingId;
      }

      id = R.id.kk;
      RelativeLayout kk = ViewBindings.findChildViewById(rootView, id);
      if (kk == null) {
        break missingId;
      }

      id = R.id.permission_setting;
      TextView permissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (permissionSetting == null) {
        break missingId;
      }

      id = R.id.third_sdk_list;
      TextView thirdSdkList = ViewBindings.findChildViewById(rootView, id);
      if (thirdSdkList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because it is only passed on to the nested bind below; its
      // concrete class is checked by TitleLayoutBinding.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If the included layout lacks one of its
      // own children, the exception comes from TitleLayoutBinding.bind and names that child, even
      // when later views here, such as zizhi, are also missing.
      TitleLayoutBinding titleLayout_ = TitleLayoutBinding.bind(titleLayout);

      id = R.id.yinsi_zhengce_btn;
      TextView yinsiZhengceBtn = ViewBindings.findChildViewById(rootView, id);
      if (yinsiZhengceBtn == null) {
        break missingId;
      }

      id = R.id.zhuxiao_btn;
      FrameLayout zhuxiaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (zhuxiaoBtn == null) {
        break missingId;
      }

      id = R.id.zizhi;
      TextView zizhi = ViewBindings.findChildViewById(rootView, id);
      if (zizhi == null) {
        break missingId;
      }

      // The nested binding is passed in place of the raw title view, so callers reach the included
      // layout through titleLayout. The root cast requires a LinearLayout.
      return new PrivacyBinding((LinearLayout) rootView, cddhsw1, jurisdiction, kk,
          permissionSetting, thirdSdkList, titleLayout_, yinsiZhengceBtn, zhuxiaoBtn, zizhi);
    }
    // Reports the resource name of the first missing child of this layout. Missing children inside
    // the included title layout are reported by the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
