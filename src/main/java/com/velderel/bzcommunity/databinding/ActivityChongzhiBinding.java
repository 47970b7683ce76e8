/*
 * Binds the activity_chongzhi layout, an amount entry, a two-option radio group, a clickable
 * container, a text line and an included title bar, to typed fields. The inflate methods create
 * the view tree and pass it to bind. Bind resolves each child by ID in order and wraps the title
 * bar in a TitlebarBinding. It then either returns the full binding or throws, naming the first ID
 * it could not find.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class ActivityChongzhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnChongzhi;

  @NonNull
  public final EditText chongzhiJine;

  @NonNull
  public final RadioGroup payFangshi;

  @NonNull
  public final RadioButton rbtnWx;

  @NonNull
  public final RadioButton rbtnZfb;

  /**
   * A nested binding for the included title bar; its views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final TitlebarBinding title;

  @NonNull
  public final TextView tvKdHuodong;

  private ActivityChongzhiBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnChongzhi, @NonNull EditText chongzhiJine,
      @NonNull RadioGroup payFangshi, @NonNull RadioButton rbtnWx, @NonNull RadioButton rbtnZfb,
      @NonNull TitlebarBinding title, @NonNull TextView tvKdHuodong) {
    this.rootView = rootView;
    this.btnChongzhi = btnChongzhi;
    this.chongzhiJine = chongzhiJine;
    this.payFangshi = payFangshi;
    this.rbtnWx = rbtnWx;
    this.rbtnZfb = rbtnZfb;
    this.title = title;
    this.tvKdHuodong = tvKdHuodong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChongzhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChongzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built for it; attachment happens in the
    // next step, and only when requested.
    View root = inflater.inflate(R.layout.activity_chongzhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChongzhiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any lookup that returns null jumps past the return to the error path below, carrying that
    // lookup's ID in id.
    missingId: {
      id = R.id.btn_chongzhi;
      RelativeLayout btnChongzhi = ViewBindings.findChildViewById(rootView, id);
      if (btnChongzhi == null) {
        break missingId;
      }

      id = R.id.chongzhi_jine;
      EditText chongzhiJine = ViewBindings.findChildViewById(rootView, id);
      if (chongzhiJine == null) {
        break missingId;
      }

      id = R.id.pay_fangshi;
      RadioGroup payFangshi = ViewBindings.findChildViewById(rootView, id);
      if (payFangshi == null) {
        break missingId;
      }

      id = R.id.rbtn_wx;
      RadioButton rbtnWx = ViewBindings.findChildViewById(rootView, id);
      if (rbtnWx == null) {
        break missingId;
      }

      id = R.id.rbtn_zfb;
      RadioButton rbtnZfb = ViewBindings.findChildViewById(rootView, id);
      if (rbtnZfb == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built before tv_kd_huodong is looked up, so it still runs even if that later lookup fails.
      TitlebarBinding binding_title = TitlebarBinding.bind(title);

      id = R.id.tv_kd_huodong;
      TextView tvKdHuodong = ViewBindings.findChildViewById(rootView, id);
      if (tvKdHuodong == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; reaching this line means all seven
      // lookups succeeded.
      return new ActivityChongzhiBinding((LinearLayout) rootView, btnChongzhi, chongzhiJine,
          payFangshi, rbtnWx, rbtnZfb, binding_title, tvKdHuodong);
    }
    // Converts the failing ID into its full resource name for the message, e.g. one ending in
    // id/rbtn_zfb if that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
