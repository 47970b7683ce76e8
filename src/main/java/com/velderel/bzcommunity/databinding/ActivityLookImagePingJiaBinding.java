/*
 * Binds the activity_look_image_ping_jia layout, whose root is a RelativeLayout holding a TextView
 * and a PhotoViewPager. inflate creates the tree and forwards it to bind. bind finds both children
 * by id and either returns a fully populated binding or throws NullPointerException naming the
 * first missing child.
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
import com.velderel.bzcommunity.view.PhotoViewPager;

public final class ActivityLookImagePingJiaBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast in bind means the layout root must be a RelativeLayout, or
     * ClassCastException is thrown.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvImageCount;

    @NonNull
    public final PhotoViewPager viewPagerPhoto;

    private ActivityLookImagePingJiaBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvImageCount, @NonNull PhotoViewPager viewPagerPhoto) {
        this.rootView = rootView;
        this.tvImageCount = tvImageCount;
        this.viewPagerPhoto = viewPagerPhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLookImagePingJiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLookImagePingJiaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done here with addView rather than by the inflater, so the view is added
        // once. A true attachToParent with a null parent fails.
        View root = inflater.inflate(R.layout.activity_look_image_ping_jia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLookImagePingJiaBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // tv_image_count is checked before view_pager_photo. If both are missing, only
        // tv_image_count is named.
        missingId: {
            id = R.id.tv_image_count;
            TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
            if (tvImageCount == null) {
                break missingId;
            }

            id = R.id.view_pager_photo;
            // findChildViewById is generic, so the cast to PhotoViewPager happens at this
            // assignment. A view with this id but another type throws ClassCastException here
            // instead of reaching the null check.
            PhotoViewPager viewPagerPhoto = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerPhoto == null) {
                break missingId;
            }

            return new ActivityLookImagePingJiaBinding((RelativeLayout) rootView, tvImageCount,
                    viewPagerPhoto);
        }
        // id keeps the failed lookup's value, which getResourceName turns into the
        // package-qualified name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
