/*
 * Binds the single required child of the csfllunboitemfl layout, a SlideShowView, to a typed field
 * next to the LinearLayout root. inflate creates the view tree and passes it to bind, which looks
 * up chaoshilunboyi and throws naming that id if it is absent.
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
import com.velderel.bzcommunity.view.SlideShowView;

public final class CsfllunboitemflBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same R.id.chaoshilunboyi constant as CsfllunboitemBinding, but bind searches only
   * this layout's own tree.
   */
  @NonNull
  public final SlideShowView chaoshilunboyi;

  private CsfllunboitemflBinding(@NonNull LinearLayout rootView,
      @NonNull SlideShowView chaoshilunboyi) {
    this.rootView = rootView;
    this.chaoshilunboyi = chaoshilunboyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsfllunboitemflBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsfllunboitemflBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, and the parent only shapes its layout params;
    // a true flag needs a non-null parent below.
    View root = inflater.inflate(R.layout.csfllunboitemfl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsfllunboitemflBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // With only one lookup, the block can break only with id set to chaoshilunboyi.
    missingId: {
      id = R.id.chaoshilunboyi;
      SlideShowView chaoshilunboyi = ViewBindings.findChildViewById(rootView, id);
      if (chaoshilunboyi == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CsfllunboitemflBinding((LinearLayout) rootView, chaoshilunboyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
