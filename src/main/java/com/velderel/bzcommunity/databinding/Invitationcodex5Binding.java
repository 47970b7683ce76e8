/*
 * Binds the invitationcodex5 layout, a LinearLayout root that holds a VerticalSwipeRefreshLayout
 * and an X5ObserWebView, both required. Either inflate overload builds the tree and passes it to
 * bind, which looks up the swipe container and then the web view, and builds the binding only when
 * both exist. A missing child ends the search with a NullPointerException naming its ID.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.util.VerticalSwipeRefreshLayout;
import com.velderel.bzcommunity.util.X5ObserWebView;

public final class Invitationcodex5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalSwipeRefreshLayout lfh5swipeContainer;

  @NonNull
  public final X5ObserWebView webview;

  private Invitationcodex5Binding(@NonNull LinearLayout rootView,
      @NonNull VerticalSwipeRefreshLayout lfh5swipeContainer, @NonNull X5ObserWebView webview) {
    this.rootView = rootView;
    this.lfh5swipeContainer = lfh5swipeContainer;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Invitationcodex5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Invitationcodex5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; attachToParent true needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.invitationcodex5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Invitationcodex5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The swipe container is checked first, so if both children are missing the error names
    // lfh5swipe_container and the web view is never searched for.
    missingId: {
      id = R.id.lfh5swipe_container;
      VerticalSwipeRefreshLayout lfh5swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lfh5swipeContainer == null) {
        break missingId;
      }

      id = R.id.webview;
      X5ObserWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Both lookups succeeded; the root cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      return new Invitationcodex5Binding((LinearLayout) rootView, lfh5swipeContainer, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
