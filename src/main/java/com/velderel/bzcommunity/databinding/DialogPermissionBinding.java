/*
 * Binds the dialog_permission layout: a LinearLayout root holding a button group, accept and
 * reject buttons and a WebView, each resolved once into a public field. inflate creates the
 * hierarchy and delegates to bind. bind checks the four children in order and either returns a
 * fully populated instance or throws naming the first absent id.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

/**
 * A view binding for layout <code>dialog_permission.xml</code>.
 */
public final class DialogPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomButtonGroup;

    @NonNull
    public final Button btnAccept;

    @NonNull
    public final Button btnReject;

    @NonNull
    public final WebView webview;

    private DialogPermissionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomButtonGroup, @NonNull Button btnAccept,
            @NonNull Button btnReject, @NonNull WebView webview) {
        this.rootView = rootView;
        this.bottomButtonGroup = bottomButtonGroup;
        this.btnAccept = btnAccept;
        this.btnReject = btnReject;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the view gets no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The view is added to parent only when attachToParent
        // is true, and a null parent in that case makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.dialog_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run bottom_button_group, btn_accept, btn_reject, webview, and the first null
        // breaks out with id left on that entry. So a layout missing both buttons reports only
        // btn_accept.
        missingId: {
            id = R.id.bottom_button_group;
            LinearLayout bottomButtonGroup = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtonGroup == null) {
                break missingId;
            }

            id = R.id.btn_accept;
            Button btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.btn_reject;
            Button btnReject = ViewBindings.findChildViewById(rootView, id);
            if (btnReject == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new DialogPermissionBinding((LinearLayout) rootView, bottomButtonGroup, btnAccept,
                    btnReject, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, which is unchecked, so callers of
        // inflate or bind get no compile-time signal of this failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
