/*
 * Binds the views of the activity_add_address layout to final, non-null fields so that code for
 * this screen can read them by name. Either inflate overload produces the layout, and then bind
 * resolves every required child in the order its fields are declared and passes them to the
 * private constructor. If any child cannot be found, no binding is created. Instead, the first id
 * that failed is turned into its resource name and reported in a NullPointerException.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * addressEt is a TextView while tvChooseAddress is an EditText; the field types follow the
   * layout's view classes, not the names.
   */
  @NonNull
  public final TextView addressEt;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CheckBox ckIsdefault;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView moren;

  @NonNull
  public final TextView textdz;

  @NonNull
  public final TextView textsh;

  @NonNull
  public final TextView textsjh;

  @NonNull
  public final EditText tvChooseAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming that each view exists, so none of the fields is ever
   * null.
   */
  private ActivityAddAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView addressEt,
      @NonNull Button btSubmit, @NonNull CheckBox ckIsdefault, @NonNull EditText etAddress,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull ImageView ivBack,
      @NonNull TextView moren, @NonNull TextView textdz, @NonNull TextView textsh,
      @NonNull TextView textsjh, @NonNull EditText tvChooseAddress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.btSubmit = btSubmit;
    this.ckIsdefault = ckIsdefault;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivBack = ivBack;
    this.moren = moren;
    this.textdz = textdz;
    this.textsh = textsh;
    this.textsjh = textsjh;
    this.tvChooseAddress = tvChooseAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout parameters derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root itself, which bind needs, while a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run one after another, and the first null breaks out of this block with id still set
    // to the failing view's id.
    missingId: {
      id = R.id.address_et;
      // findChildViewById looks for the id among rootView's descendants.
      TextView addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.ck_isdefault;
      CheckBox ckIsdefault = ViewBindings.findChildViewById(rootView, id);
      if (ckIsdefault == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.moren;
      TextView moren = ViewBindings.findChildViewById(rootView, id);
      if (moren == null) {
        break missingId;
      }

      id = R.id.textdz;
      TextView textdz = ViewBindings.findChildViewById(rootView, id);
      if (textdz == null) {
        break missingId;
      }

      id = R.id.textsh;
      TextView textsh = ViewBindings.findChildViewById(rootView, id);
      if (textsh == null) {
        break missingId;
      }

      id = R.id.textsjh;
      TextView textsjh = ViewBindings.findChildViewById(rootView, id);
      if (textsjh == null) {
        break missingId;
      }

      id = R.id.tv_choose_address;
      EditText tvChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast fails unless the layout's root
      // element is a LinearLayout.
      return new ActivityAddAddressBinding((LinearLayout) rootView, addressEt, btSubmit, ckIsdefault,
          etAddress, etMobile, etName, ivBack, moren, textdz, textsh, textsjh, tvChooseAddress,
          tvTitle);
    }
    // Converts the failing id to its package:type/name string so that the exception says which
    // view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
