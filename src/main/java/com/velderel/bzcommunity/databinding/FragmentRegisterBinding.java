/*
 * Holds typed references to the children of the fragment_register layout, so callers reach its
 * buttons, text fields, image, check box and the title_layout child without repeated lookups.
 * Callers get an instance from either inflate overload, which creates the view tree and hands it
 * to bind, or by calling bind on a tree they already have. bind resolves each required child by ID
 * in a fixed order and constructs the object only when every one is found; otherwise it throws,
 * naming the first missing ID. All fields are final, so a binding stays tied to the one tree it
 * was built from.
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

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edityzm;

  @NonNull
  public final EditText etRegisterCheckCode;

  @NonNull
  public final TextView etRegisterPhoneNumber;

  @NonNull
  public final ImageView imagyzm;

  @NonNull
  public final CheckBox itemShopCartBtn;

  @NonNull
  public final TextView texthyz;

  @NonNull
  public final TextView textxieyi;

  /**
   * Holds a nested binding built from the title_layout view rather than the view itself, so that
   * child's own views are reached through its fields.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final Button tvRegisterObtainCheckCode;

  @NonNull
  public final View view;

  private FragmentRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText edityzm, @NonNull EditText etRegisterCheckCode,
      @NonNull TextView etRegisterPhoneNumber, @NonNull ImageView imagyzm,
      @NonNull CheckBox itemShopCartBtn, @NonNull TextView texthyz, @NonNull TextView textxieyi,
      @NonNull TitleLayoutBinding titleLayout, @NonNull Button tvRegisterObtainCheckCode,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edityzm = edityzm;
    this.etRegisterCheckCode = etRegisterCheckCode;
    this.etRegisterPhoneNumber = etRegisterPhoneNumber;
    this.imagyzm = imagyzm;
    this.itemShopCartBtn = itemShopCartBtn;
    this.texthyz = texthyz;
    this.textxieyi = textxieyi;
    this.titleLayout = titleLayout;
    this.tvRegisterObtainCheckCode = tvRegisterObtainCheckCode;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are created for that parent type, but
    // the inflater never attaches the root; that happens in the next step. attachToParent true
    // therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and the block is left,
    // id still holds the ID that failed; no lookups run after the first miss.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edityzm;
      EditText edityzm = ViewBindings.findChildViewById(rootView, id);
      if (edityzm == null) {
        break missingId;
      }

      id = R.id.et_register_checkCode;
      EditText etRegisterCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCheckCode == null) {
        break missingId;
      }

      id = R.id.et_register_phoneNumber;
      TextView etRegisterPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imagyzm;
      ImageView imagyzm = ViewBindings.findChildViewById(rootView, id);
      if (imagyzm == null) {
        break missingId;
      }

      id = R.id.item_shop_cart_btn;
      CheckBox itemShopCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemShopCartBtn == null) {
        break missingId;
      }

      id = R.id.texthyz;
      TextView texthyz = ViewBindings.findChildViewById(rootView, id);
      if (texthyz == null) {
        break missingId;
      }

      id = R.id.textxieyi;
      TextView textxieyi = ViewBindings.findChildViewById(rootView, id);
      if (textxieyi == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The title_layout child is found as a plain View and wrapped by TitleLayoutBinding.bind
      // before the remaining lookups run.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_register_obtain_checkCode;
      Button tvRegisterObtainCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterObtainCheckCode == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new FragmentRegisterBinding((LinearLayout) rootView, btnLogin, edityzm,
          etRegisterCheckCode, etRegisterPhoneNumber, imagyzm, itemShopCartBtn, texthyz, textxieyi,
          binding_titleLayout, tvRegisterObtainCheckCode, view);
    }
    // Example: if imagyzm is absent, the first four lookups succeed, the fifth breaks out with id
    // equal to R.id.imagyzm, and getResourceName yields a name of the form package:id/imagyzm for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
