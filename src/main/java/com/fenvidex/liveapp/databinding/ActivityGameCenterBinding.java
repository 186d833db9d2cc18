/*
 * Wraps a layout whose root is a FrameLayout and exposes that one view both as getRoot() and as
 * container. bind() does no child lookups, so it fails only on a null view or on a root of another
 * type.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ActivityGameCenterBinding implements ViewBinding {
    public final FrameLayout container;
    private final FrameLayout rootView;

    private ActivityGameCenterBinding(FrameLayout frameLayout, FrameLayout container) {
        this.rootView = frameLayout;
        this.container = container;
    }

    public static ActivityGameCenterBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        FrameLayout frameLayout = (FrameLayout) view;
        // One object fills both fields, so container and getRoot() always return the same
        // FrameLayout instance.
        return new ActivityGameCenterBinding(frameLayout, frameLayout);
    }

    public static ActivityGameCenterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityGameCenterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent set to true with a null viewGroup makes addView throw, which is why the
        // one-argument overload passes false.
        View inflate = layoutInflater.inflate(2131492952, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    // ViewBinding
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
