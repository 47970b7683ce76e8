/*
 * Binds the fourteen required child views of the activity_address_update layout to public final
 * fields: text views, edit boxes, a button, a checkbox and an image. inflate builds the tree from
 * R.layout.activity_address_update and hands it to bind. bind checks each id in the same order the
 * fields are declared. It returns a new binding only once all of them are found; otherwise it
 * throws, naming the first id that is missing. The object holds no other state, so each binding
 * refers only to the tree it was bound from.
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

public final class ActivityAddressUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressEt;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CheckBox ckIsdefault;

  @NonNull
  public final TextView deleteAddress;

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

  /**
   * Typed as EditText even though its id starts with tv. bind assigns the lookup result to an
   * EditText variable, so the view under R.id.tv_choose_address must be an EditText or a subclass,
   * or a ClassCastException follows.
   */
  @NonNull
  public final EditText tvChooseAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAddressUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView addressEt,
      @NonNull Button btSubmit, @NonNull CheckBox ckIsdefault, @NonNull TextView deleteAddress,
      @NonNull EditText etAddress, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull TextView moren, @NonNull TextView textdz,
      @NonNull TextView textsh, @NonNull TextView textsjh, @NonNull EditText tvChooseAddress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.btSubmit = btSubmit;
    this.ckIsdefault = ckIsdefault;
    this.deleteAddress = deleteAddress;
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
  public static ActivityAddressUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root itself. When
    // attachToParent is true, the root is attached just below with addView instead.
    View root = inflater.inflate(R.layout.activity_address_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break skips the return and leaves id set to the lookup that failed. For example, if
    // et_mobile is absent, the five earlier lookups succeed, id holds R.id.et_mobile when the
    // break runs, and the exception below names that id.
    missingId: {
      id = R.id.address_et;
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

      id = R.id.delete_address;
      TextView deleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddress == null) {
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

      // Reached only when every lookup above returned non-null. The rootView cast assumes the
      // layout's root element is a LinearLayout.
      return new ActivityAddressUpdateBinding((LinearLayout) rootView, addressEt, btSubmit,
          ckIsdefault, deleteAddress, etAddress, etMobile, etName, ivBack, moren, textdz, textsh,
          textsjh, tvChooseAddress, tvTitle);
    }
    // The message is the fixed prefix followed by the full resource name, for example one ending
    // in id/et_mobile in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
