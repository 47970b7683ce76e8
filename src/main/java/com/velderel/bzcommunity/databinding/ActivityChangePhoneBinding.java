/*
 * Binds the activity_change_phone layout to typed fields: two buttons, three edit boxes, an image,
 * a text view, a plain View, and a nested TitleLayoutBinding for the included title. inflate
 * produces the tree from R.layout.activity_change_phone and forwards it to bind. bind resolves
 * each id in a fixed order and constructs the binding only if all nine children are found. A
 * missing child stops the lookups at once and raises an exception carrying that child's resource
 * name.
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

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edityzm;

  @NonNull
  public final EditText etRegisterCheckCode;

  @NonNull
  public final EditText etRegisterPhoneNumber;

  @NonNull
  public final ImageView imagyzm;

  @NonNull
  public final TextView texthyz;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Declared as a Button despite the tv prefix in its id. The lookup result is assigned to a
   * Button, so the layout must supply a Button or a subclass there.
   */
  @NonNull
  public final Button tvRegisterObtainCheckCode;

  /**
   * Kept as a plain View, so callers get only View methods from it. bind checks only that
   * something with R.id.view exists.
   */
  @NonNull
  public final View view;

  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText edityzm, @NonNull EditText etRegisterCheckCode,
      @NonNull EditText etRegisterPhoneNumber, @NonNull ImageView imagyzm,
      @NonNull TextView texthyz, @NonNull TitleLayoutBinding titleLayout,
      @NonNull Button tvRegisterObtainCheckCode, @NonNull View view) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edityzm = edityzm;
    this.etRegisterCheckCode = etRegisterCheckCode;
    this.etRegisterPhoneNumber = etRegisterPhoneNumber;
    this.imagyzm = imagyzm;
    this.texthyz = texthyz;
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
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back. Attaching, when
    // requested, is done separately by addView.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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
      EditText etRegisterPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imagyzm;
      ImageView imagyzm = ViewBindings.findChildViewById(rootView, id);
      if (imagyzm == null) {
        break missingId;
      }

      id = R.id.texthyz;
      TextView texthyz = ViewBindings.findChildViewById(rootView, id);
      if (texthyz == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because the included layout is wrapped by
      // TitleLayoutBinding.bind instead of being stored directly.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Called only after the null check, so it never receives null from here. Any failure it
      // raises happens before tv_register_obtain_checkCode and view are checked.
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

      // Each argument here has passed its null check. The rootView cast assumes the layout's root
      // is a LinearLayout.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, btnLogin, edityzm,
          etRegisterCheckCode, etRegisterPhoneNumber, imagyzm, texthyz, binding_titleLayout,
          tvRegisterObtainCheckCode, view);
    }
    // If only view is missing, all eight earlier lookups succeed, id ends as R.id.view, and the
    // message ends with the name getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
