/*
 * Wraps the view_ps_method layout in an object that holds direct references to its LinearLayout
 * root, two buttons, a RadioGroup and three RadioButtons. Both inflate overloads end in bind, and
 * callers can also pass an existing view tree straight to bind. bind looks up each required child
 * by id and stops at the first one it cannot find. It then throws with that view's resource name,
 * so a returned binding has every field filled.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class ViewPsMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final LinearLayout llPsMethod;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb3hours;

  @NonNull
  public final RadioButton rbDingshi;

  @NonNull
  public final RadioButton rbJishi;

  private ViewPsMethodBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNeg,
      @NonNull Button btnPos, @NonNull LinearLayout llPsMethod, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rb3hours, @NonNull RadioButton rbDingshi,
      @NonNull RadioButton rbJishi) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    // llPsMethod receives the root view itself, so this field and getRoot() return the same
    // LinearLayout.
    this.llPsMethod = llPsMethod;
    this.radioGroup = radioGroup;
    this.rb3hours = rb3hours;
    this.rbDingshi = rbDingshi;
    this.rbJishi = rbJishi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPsMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no LayoutParams from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPsMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // left to the addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_ps_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPsMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_neg;
      TextView btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a LinearLayout fails here with
      // ClassCastException instead of reaching the missing-view exception.
      LinearLayout llPsMethod = (LinearLayout) rootView;

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_3hours;
      RadioButton rb3hours = ViewBindings.findChildViewById(rootView, id);
      if (rb3hours == null) {
        break missingId;
      }

      id = R.id.rb_dingshi;
      RadioButton rbDingshi = ViewBindings.findChildViewById(rootView, id);
      if (rbDingshi == null) {
        break missingId;
      }

      id = R.id.rb_jishi;
      RadioButton rbJishi = ViewBindings.findChildViewById(rootView, id);
      if (rbJishi == null) {
        break missingId;
      }

      return new ViewPsMethodBinding((LinearLayout) rootView, btnNeg, btnPos, llPsMethod,
          radioGroup, rb3hours, rbDingshi, rbJishi);
    }
    // Example: if btn_neg and btn_pos exist but radioGroup does not, id still holds
    // R.id.radioGroup at the break. getResourceName then gives the package:type/entry form, here
    // com.velderel.bzcommunity:id/radioGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
