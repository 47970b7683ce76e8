/*
 * Binds the activity_login_register layout: a Button, an EditText, and an included title layout
 * that is exposed as a nested TitleLayoutBinding. The inflate overloads create the view tree and
 * delegate to bind. bind checks each child by id in order and constructs the binding only when all
 * three are present.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class ActivityLoginRegisterBinding implements ViewBinding {
    /**
     * Root view returned by getRoot. bind casts the view it is given to LinearLayout, so any other
     * root type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnRegister;

    @NonNull
    public final EditText edpassword;

    @NonNull
    public final TitleLayoutBinding titleLayout;

    private ActivityLoginRegisterBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnRegister, @NonNull EditText edpassword,
            @NonNull TitleLayoutBinding titleLayout) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.edpassword = edpassword;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the view is added to parent once, by addView.
        // This means attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_login_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginRegisterBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Checks run btn_register, then edpassword, then title_layout. The first one absent is the
        // one named in the exception, and the lookups after it are skipped.
        missingId: {
            id = R.id.btn_register;
            Button btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.edpassword;
            EditText edpassword = ViewBindings.findChildViewById(rootView, id);
            if (edpassword == null) {
                break missingId;
            }

            id = R.id.title_layout;
            // The included layout is fetched as a plain View so its presence is checked like the
            // others before TitleLayoutBinding.bind wraps it. The nested binding is created only
            // after all three lookups succeed.
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

            return new ActivityLoginRegisterBinding((LinearLayout) rootView, btnRegister, edpassword,
                    binding_titleLayout);
        }
        // id still holds the value from the check that failed. For example, a missing edpassword
        // produces its package-qualified resource name here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
