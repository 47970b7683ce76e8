/*
 * Ties the classification resource to typed fields: an XRecyclerView, a RecyclerView and an
 * included title bar. inflate builds the tree and passes it to bind, which looks up fenleire,
 * hxiangecyclerview and titlebar in that order and throws naming the first id it cannot find. The
 * title bar is stored as its own TitlebarBinding rather than as a plain view, so callers reach its
 * children through that nested binding.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velderel.bzcommunity.R;

public final class ClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView fenleire;

  @NonNull
  public final RecyclerView hxiangecyclerview;

  @NonNull
  public final TitlebarBinding titlebar;

  private ClassificationBinding(@NonNull LinearLayout rootView, @NonNull XRecyclerView fenleire,
      @NonNull RecyclerView hxiangecyclerview, @NonNull TitlebarBinding titlebar) {
    this.rootView = rootView;
    this.fenleire = fenleire;
    this.hxiangecyclerview = hxiangecyclerview;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout parameters, and
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassificationBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported in the exception below.
    int id;
    // Each id is stored before its lookup so a break leaves the failing id in id; e.g. if fenleire
    // is found but hxiangecyclerview is not, the message names hxiangecyclerview and titlebar is
    // never looked up.
    missingId: {
      id = R.id.fenleire;
      XRecyclerView fenleire = ViewBindings.findChildViewById(rootView, id);
      if (fenleire == null) {
        break missingId;
      }

      id = R.id.hxiangecyclerview;
      RecyclerView hxiangecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (hxiangecyclerview == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // The title bar is fetched as a plain View because it is the root of an included layout that
      // TitlebarBinding binds next.
      View titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }
      // TitlebarBinding.bind is handed the found view, so the nested binding wraps that same view.
      TitlebarBinding binding_titlebar = TitlebarBinding.bind(titlebar);

      // The cast needs the layout's root to be a LinearLayout.
      return new ClassificationBinding((LinearLayout) rootView, fenleire, hxiangecyclerview,
          binding_titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
