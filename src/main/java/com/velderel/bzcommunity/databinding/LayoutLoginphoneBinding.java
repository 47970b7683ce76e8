/*
 * Binds the layout_loginphone layout, a LinearLayout root with two TextViews, a Button, an
 * EditText and an ImageView, to public final fields. inflate produces the view tree and passes it
 * to bind, which resolves each view by ID in order. The first missing view stops the process with
 * a NullPointerException that names it, so callers get either every field set or no binding at
 * all.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class LayoutLoginphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etLoginPhoneNumber;

  @NonNull
  public final ImageView fanhuicc;

  @NonNull
  public final TextView textphoneNumber;

  /**
   * Fields are assigned once here and never change, so a binding stays tied to the views it was
   * built from.
   */
  private LayoutLoginphoneBinding(@NonNull LinearLayout rootView, @NonNull TextView accountTitle,
      @NonNull Button btnLogin, @NonNull EditText etLoginPhoneNumber, @NonNull ImageView fanhuicc,
      @NonNull TextView textphoneNumber) {
    this.rootView = rootView;
    this.accountTitle = accountTitle;
    this.btnLogin = btnLogin;
    this.etLoginPhoneNumber = etLoginPhoneNumber;
    this.fanhuicc = fanhuicc;
    this.textphoneNumber = textphoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, no layout params are derived and
   * nothing is attached.
   */
  @NonNull
  public static LayoutLoginphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent is used only for layout
    // params. addView below attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_loginphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginphoneBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so after a failed lookup it still names that view. For example,
    // if account_title was found but btn_login is absent, id is R.id.btn_login and the message
    // ends with its resource name.
    int id;
    missingId: {
      id = R.id.account_title;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_login_phoneNumber;
      EditText etLoginPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhoneNumber == null) {
        break missingId;
      }

      id = R.id.fanhuicc;
      ImageView fanhuicc = ViewBindings.findChildViewById(rootView, id);
      if (fanhuicc == null) {
        break missingId;
      }

      id = R.id.textphoneNumber;
      TextView textphoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textphoneNumber == null) {
        break missingId;
      }

      return new LayoutLoginphoneBinding((LinearLayout) rootView, accountTitle, btnLogin,
          etLoginPhoneNumber, fanhuicc, textphoneNumber);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
