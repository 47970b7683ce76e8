/*
 * Binds the activity_main_two layout: a Button and three WheelView children with the ids
 * id_province, id_city and id_district. Both inflate overloads produce the view tree and hand it
 * to bind. bind resolves every child by id and constructs the binding only when all four are
 * found, otherwise it throws NullPointerException naming the first one absent.
 */
package com.velderel.bzcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.view.WheelView;

public final class ActivityMainTwoBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts to LinearLayout, so the layout root must be of that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirmsss;

    @NonNull
    public final WheelView idCity;

    @NonNull
    public final WheelView idDistrict;

    @NonNull
    public final WheelView idProvince;

    private ActivityMainTwoBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirmsss,
            @NonNull WheelView idCity, @NonNull WheelView idDistrict, @NonNull WheelView idProvince) {
        this.rootView = rootView;
        this.btnConfirmsss = btnConfirmsss;
        this.idCity = idCity;
        this.idDistrict = idDistrict;
        this.idProvince = idProvince;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only borrows parent for layout params. addView attaches the view
        // afterwards, once, and needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainTwoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Four lookups in order: btn_confirmsss, id_city, id_district, id_province. If id_city and
        // id_province are both absent, the block is left at id_city, and that name alone is
        // reported.
        missingId: {
            id = R.id.btn_confirmsss;
            Button btnConfirmsss = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmsss == null) {
                break missingId;
            }

            id = R.id.id_city;
            // The generic lookup casts at this assignment, so a view with this id that is not a
            // WheelView throws ClassCastException instead of being treated as missing.
            WheelView idCity = ViewBindings.findChildViewById(rootView, id);
            if (idCity == null) {
                break missingId;
            }

            id = R.id.id_district;
            WheelView idDistrict = ViewBindings.findChildViewById(rootView, id);
            if (idDistrict == null) {
                break missingId;
            }

            id = R.id.id_province;
            WheelView idProvince = ViewBindings.findChildViewById(rootView, id);
            if (idProvince == null) {
                break missingId;
            }

            // All four children were found. Because the three wheels share one type, swapping
            // their ids in the layout would still bind without error.
            return new ActivityMainTwoBinding((LinearLayout) rootView, btnConfirmsss, idCity,
                    idDistrict, idProvince);
        }
        // Turns the id left by the failed check into its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
