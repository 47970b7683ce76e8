/*
 * Holds typed references to the views of the activity_accountinfo layout, so callers reach them
 * without doing their own id lookups. inflate creates the layout and hands its root to bind. bind
 * finds each required child by id in a fixed order and builds the binding only when all of them
 * are present. The title_layout child is wrapped in its own TitleLayoutBinding rather than exposed
 * as a raw view. The lookup stops at the first missing child and throws an exception that names
 * its id.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.base.util.CircleImageView;
import com.velderel.bzcommunity.R;

public final class ActivityAccountinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnSaveAccountChange;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final TextView textzhanghuId;

  /**
   * Nested binding for the included title layout, giving access to that layout's own children.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final RelativeLayout zhaqId;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityAccountinfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull Button btnSaveAccountChange, @NonNull EditText etNickname,
      @NonNull CircleImageView ivHead, @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman,
      @NonNull RadioGroup rgSex, @NonNull RelativeLayout rlMobile,
      @NonNull TextView textzhanghuId, @NonNull TitleLayoutBinding titleLayout,
      @NonNull TextView tvMobile, @NonNull RelativeLayout zhaqId) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnSaveAccountChange = btnSaveAccountChange;
    this.etNickname = etNickname;
    this.ivHead = ivHead;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgSex = rgSex;
    this.rlMobile = rlMobile;
    this.textzhanghuId = textzhanghuId;
    this.titleLayout = titleLayout;
    this.tvMobile = tvMobile;
    this.zhaqId = zhaqId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so that inflate returns the layout's own root
    // rather than the parent; the parent is still used to generate the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_accountinfo, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so a true flag with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the value that was
    // not found, so a single throw site serves every view.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_save_account_change;
      Button btnSaveAccountChange = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAccountChange == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.rl_mobile;
      RelativeLayout rlMobile = ViewBindings.findChildViewById(rootView, id);
      if (rlMobile == null) {
        break missingId;
      }

      id = R.id.textzhanghu_id;
      TextView textzhanghuId = ViewBindings.findChildViewById(rootView, id);
      if (textzhanghuId == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested layout is bound only after its root has been found, so a missing title_layout
      // is reported under this id.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.zhaq_id;
      RelativeLayout zhaqId = ViewBindings.findChildViewById(rootView, id);
      if (zhaqId == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityAccountinfoBinding((LinearLayout) rootView, btnLogout,
          btnSaveAccountChange, etNickname, ivHead, rbMan, rbWoman, rgSex, rlMobile, textzhanghuId,
          binding_titleLayout, tvMobile, zhaqId);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
