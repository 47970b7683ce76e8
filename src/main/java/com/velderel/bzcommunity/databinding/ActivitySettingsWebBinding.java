/*
 * Turns the activity_settings_web layout into a typed holder for its web view, its swipe-refresh
 * container and its nested title layout. Both inflate overloads build the view tree and then pass
 * it to bind, and bind is the only place where views are looked up. bind either fills every field
 * or throws a NullPointerException naming the first id it could not find, so a half-built binding
 * never exists.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class ActivitySettingsWebBinding implements ViewBinding {
  /**
   * The inflated root, reachable from outside only through getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView settingsRootWebview;

  @NonNull
  public final SwipeRefreshLayout settingsSRL;

  /**
   * Stores a child binding rather than a View, so callers reach the title's inner views through
   * titleLayout instead of looking them up again.
   */
  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivitySettingsWebBinding(@NonNull LinearLayout rootView,
      @NonNull WebView settingsRootWebview, @NonNull SwipeRefreshLayout settingsSRL,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.settingsRootWebview = settingsRootWebview;
    this.settingsSRL = settingsSRL;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false produces a detached tree; the caller has to attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, and the view is added by hand below. Passing parent
    // still lets the inflater build layout params from it. If attachToParent is true, parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_settings_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsWebBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.settingsRootWebview;
      WebView settingsRootWebview = ViewBindings.findChildViewById(rootView, id);
      if (settingsRootWebview == null) {
        break missingId;
      }

      id = R.id.settingsSRL;
      SwipeRefreshLayout settingsSRL = ViewBindings.findChildViewById(rootView, id);
      if (settingsSRL == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title subtree is handed to TitleLayoutBinding.bind before this binding is created, so
      // anything that call throws comes out of this bind.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      // The cast runs only after every lookup has succeeded, so a root that is not a LinearLayout
      // gives a ClassCastException, not the missing-view message.
      return new ActivitySettingsWebBinding((LinearLayout) rootView, settingsRootWebview,
          settingsSRL, binding_titleLayout);
    }
    // Example: if the web view is found but settingsSRL is not, id still holds R.id.settingsSRL,
    // and the message ends with a name of the form package:id/settingsSRL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
