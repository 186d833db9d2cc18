/*
 * Binds the overall rank layout, whose root is a FrameLayout and which has no child views to look
 * up, so the root and flContainer refer to the same view.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidex.liveapp.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityOverallRankBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    private ActivityOverallRankBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOverallRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOverallRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_overall_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOverallRankBinding bind(@NonNull View rootView) {
        // Casting null does not throw, so without this check a null root would produce a holder
        // whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same root is cast again for the constructor's first argument; a root that is not a
        // FrameLayout throws ClassCastException here.
        FrameLayout flContainer = (FrameLayout) rootView;

        return new ActivityOverallRankBinding((FrameLayout) rootView, flContainer);
    }
}
