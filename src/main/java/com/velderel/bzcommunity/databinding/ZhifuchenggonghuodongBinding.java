/*
 * Holds the single X5ObserWebView of R.layout.zhifuchenggonghuodong together with its LinearLayout
 * root. The inflate methods inflate the layout and pass it to bind, which either builds the
 * binding or throws with the name of the missing id.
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
import com.velderel.bzcommunity.util.X5ObserWebView;

public final class ZhifuchenggonghuodongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final X5ObserWebView webview;

  private ZhifuchenggonghuodongBinding(@NonNull LinearLayout rootView,
      @NonNull X5ObserWebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhifuchenggonghuodongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhifuchenggonghuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.zhifuchenggonghuodong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhifuchenggonghuodongBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.webview;
      // The lookup covers descendants of rootView but not rootView itself, so a root that carries
      // R.id.webview does not satisfy it.
      X5ObserWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with a ClassCastException.
      return new ZhifuchenggonghuodongBinding((LinearLayout) rootView, webview);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    // Same failure path as the other bindings: the message carries the id resolved to its resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
