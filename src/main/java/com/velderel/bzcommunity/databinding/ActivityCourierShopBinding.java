/*
 * Binds the activity_courier_shop layout to typed final fields so callers can use its
 * address_name, courier_recyclerView and route children without looking them up again. Both
 * inflate overloads build the view tree and pass its root to bind, and bind can also be called on
 * a view that is already inflated. bind finds each child by id and builds the binding only when
 * all three exist, so no field of an instance is ever null.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;

public final class ActivityCourierShopBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts its argument to LinearLayout,
     * so a layout with a different root type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addressName;

    @NonNull
    public final RecyclerView courierRecyclerView;

    @NonNull
    public final TextView route;

    private ActivityCourierShopBinding(@NonNull LinearLayout rootView, @NonNull TextView addressName,
            @NonNull RecyclerView courierRecyclerView, @NonNull TextView route) {
        this.rootView = rootView;
        this.addressName = addressName;
        this.courierRecyclerView = courierRecyclerView;
        this.route = route;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCourierShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourierShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach the view. A non-null parent only supplies layout
        // params, and addView then attaches the view once. Passing attachToParent true therefore
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_courier_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCourierShopBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups run in field order and search rootView's descendants, not rootView itself. If
        // address_name and route are both absent, id still holds address_name when the block is
        // left, so address_name is the one reported.
        missingId: {
            id = R.id.address_name;
            TextView addressName = ViewBindings.findChildViewById(rootView, id);
            if (addressName == null) {
                break missingId;
            }

            id = R.id.courier_recyclerView;
            RecyclerView courierRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (courierRecyclerView == null) {
                break missingId;
            }

            id = R.id.route;
            TextView route = ViewBindings.findChildViewById(rootView, id);
            if (route == null) {
                break missingId;
            }

            // Reached only after all three lookups succeeded. Lookups that come after a failed one
            // never run.
            return new ActivityCourierShopBinding((LinearLayout) rootView, addressName,
                    courierRecyclerView, route);
        }
        // Yields the full name, e.g. "com.velderel.bzcommunity:id/route", for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
