/*
 * Turns the activity_suggestionlist layout into a holder of an EditText, a TextView and a
 * PullToRefreshListView. inflate creates the tree and passes it to bind. bind looks up the three
 * ids in order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velderel.bzcommunity.R;

public final class ActivitySuggestionlistBinding implements ViewBinding {
  /**
   * The root view, exposed through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView textSubmittj;

  /**
   * Holds the PullToRefreshListView itself; nothing in this class reaches into the list it wraps
   * or sets an adapter.
   */
  @NonNull
  public final PullToRefreshListView yijianlist;

  private ActivitySuggestionlistBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull TextView textSubmittj,
      @NonNull PullToRefreshListView yijianlist) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.textSubmittj = textSubmittj;
    this.yijianlist = yijianlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_suggestionlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionlistBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves the failing id in place. With
      // et_content present and text_submittj missing, the exception names text_submittj, and
      // yijianlist is never searched.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.text_submittj;
      TextView textSubmittj = ViewBindings.findChildViewById(rootView, id);
      if (textSubmittj == null) {
        break missingId;
      }

      id = R.id.yijianlist;
      PullToRefreshListView yijianlist = ViewBindings.findChildViewById(rootView, id);
      if (yijianlist == null) {
        break missingId;
      }

      // Reached only when none of the three lookups returned null; a root of another class makes
      // this cast throw ClassCastException.
      return new ActivitySuggestionlistBinding((LinearLayout) rootView, etContent, textSubmittj,
          yijianlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
