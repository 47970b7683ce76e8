/*
 * Binds the m_refresh_header layout, whose RelativeLayout root holds one required TextView,
 * tvRefreshHeader. inflate builds the view tree and passes it to bind, which throws a
 * NullPointerException naming the id if that child is absent.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class MRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvRefreshHeader;

  private MRefreshHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvRefreshHeader) {
    this.rootView = rootView;
    this.tvRefreshHeader = tvRefreshHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // A parent, if given, only supplies layout params here; attaching waits for the attachToRoot
    // check, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.m_refresh_header, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_refresh_header;
      TextView tvRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshHeader == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // RelativeLayout.
      return new MRefreshHeaderBinding((RelativeLayout) rootView, tvRefreshHeader);
    }
    // With only one lookup, id here is always R.id.tv_refresh_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
