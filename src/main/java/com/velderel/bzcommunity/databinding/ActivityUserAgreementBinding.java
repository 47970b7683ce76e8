/*
 * Turns the activity_user_agreement layout, whose root is a RelativeLayout, into a holder of a
 * RelativeLayout child, a nested title binding and a WebView. inflate creates the tree and defers
 * to bind. bind resolves the views in order, wrapping the title subtree in its own binding on the
 * way, and throws a NullPointerException naming the first id it cannot find.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class ActivityUserAgreementBinding implements ViewBinding {
  /**
   * Unlike most sibling layouts, the root here is a RelativeLayout, and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lianximeId;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  /**
   * Only the reference is kept; nothing here loads a page or configures the WebView.
   */
  @NonNull
  public final WebView userAgreement;

  private ActivityUserAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lianximeId, @NonNull TitleLayoutBinding titleLayout,
      @NonNull WebView userAgreement) {
    this.rootView = rootView;
    this.lianximeId = lianximeId;
    this.titleLayout = titleLayout;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree by passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params may come from parent, but attaching is done by hand below; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lianxime_id;
      RelativeLayout lianximeId = ViewBindings.findChildViewById(rootView, id);
      if (lianximeId == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title subtree is bound here, before user_agreement is looked up, so anything
      // TitleLayoutBinding.bind throws surfaces before that WebView is checked.
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      id = R.id.user_agreement;
      WebView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point; only the cast of the root can still
      // fail.
      return new ActivityUserAgreementBinding((RelativeLayout) rootView, lianximeId,
          binding_titleLayout, userAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
