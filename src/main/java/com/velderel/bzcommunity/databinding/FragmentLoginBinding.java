/*
 * Binds the fragment_login layout, whose LinearLayout root holds two EditTexts, a CheckBox, a
 * RelativeLayout, a nested LinearLayout, two ImageViews and four TextViews, each kept in a public
 * final field. Callers get an instance through inflate, which inflates the layout and passes its
 * root to bind, or through bind on a view that already exists. bind checks all eleven ids in a
 * fixed order and builds the object only when every one resolves. Otherwise it throws, so no field
 * of a built instance is null.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

/**
 * A view binding for layout <code>fragment_login.xml</code>.
 */
public final class FragmentLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot; set from the view passed to bind after casting it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as RelativeLayout, so bind fails with ClassCastException if the view with id
     * btn_login is of another class.
     */
    @NonNull
    public final RelativeLayout btnLogin;

    @NonNull
    public final EditText etLoginPassword;

    @NonNull
    public final EditText etLoginPhoneNumber;

    @NonNull
    public final ImageView fanhuicc;

    @NonNull
    public final ImageView imagqk;

    @NonNull
    public final LinearLayout lineargg;

    @NonNull
    public final CheckBox loginAndAgree;

    @NonNull
    public final TextView loginAndAgreeText;

    @NonNull
    public final TextView pointOut;

    @NonNull
    public final TextView textzc;

    @NonNull
    public final TextView tvForget;

    /**
     * Private and reached only from bind, which has already null-checked all twelve arguments.
     */
    private FragmentLoginBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout btnLogin, @NonNull EditText etLoginPassword,
            @NonNull EditText etLoginPhoneNumber, @NonNull ImageView fanhuicc,
            @NonNull ImageView imagqk, @NonNull LinearLayout lineargg,
            @NonNull CheckBox loginAndAgree, @NonNull TextView loginAndAgreeText,
            @NonNull TextView pointOut, @NonNull TextView textzc, @NonNull TextView tvForget) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.etLoginPassword = etLoginPassword;
        this.etLoginPhoneNumber = etLoginPhoneNumber;
        this.fanhuicc = fanhuicc;
        this.imagqk = imagqk;
        this.lineargg = lineargg;
        this.loginAndAgree = loginAndAgree;
        this.loginAndAgreeText = loginAndAgreeText;
        this.pointOut = pointOut;
        this.textzc = textzc;
        this.tvForget = tvForget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root carries no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the layout root itself rather than
        // parent, and the parent argument only supplies layout params. With attachToParent true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The eleven lookups run in field order, and the first one that returns null breaks out
        // with id still set to it. So a layout lacking both et_login_password and tv_forget
        // reports only et_login_password, and the views found so far are discarded.
        missingId: {
            id = R.id.btn_login;
            RelativeLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.et_login_password;
            EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
            if (etLoginPassword == null) {
                break missingId;
            }

            id = R.id.et_login_phoneNumber;
            EditText etLoginPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (etLoginPhoneNumber == null) {
                break missingId;
            }

            id = R.id.fanhuicc;
            ImageView fanhuicc = ViewBindings.findChildViewById(rootView, id);
            if (fanhuicc == null) {
                break missingId;
            }

            id = R.id.imagqk;
            ImageView imagqk = ViewBindings.findChildViewById(rootView, id);
            if (imagqk == null) {
                break missingId;
            }

            id = R.id.lineargg;
            LinearLayout lineargg = ViewBindings.findChildViewById(rootView, id);
            if (lineargg == null) {
                break missingId;
            }

            id = R.id.loginAndAgree;
            CheckBox loginAndAgree = ViewBindings.findChildViewById(rootView, id);
            if (loginAndAgree == null) {
                break missingId;
            }

            id = R.id.loginAndAgree_text;
            TextView loginAndAgreeText = ViewBindings.findChildViewById(rootView, id);
            if (loginAndAgreeText == null) {
                break missingId;
            }

            id = R.id.point_out;
            TextView pointOut = ViewBindings.findChildViewById(rootView, id);
            if (pointOut == null) {
                break missingId;
            }

            id = R.id.textzc;
            TextView textzc = ViewBindings.findChildViewById(rootView, id);
            if (textzc == null) {
                break missingId;
            }

            id = R.id.tv_forget;
            TextView tvForget = ViewBindings.findChildViewById(rootView, id);
            if (tvForget == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast requires the layout root to
            // be a LinearLayout.
            return new FragmentLoginBinding((LinearLayout) rootView, btnLogin, etLoginPassword,
                    etLoginPhoneNumber, fanhuicc, imagqk, lineargg, loginAndAgree,
                    loginAndAgreeText, pointOut, textzc, tvForget);
        }
        // Converts the numeric id into its resource name, so the message reads, for example, a
        // package-qualified id/point_out instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
