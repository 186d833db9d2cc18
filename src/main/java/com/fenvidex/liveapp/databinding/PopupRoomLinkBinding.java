/*
 * Binds a layout made of one FrameLayout, used as both the root and flLink. bind skips child
 * lookups and only null-checks and casts the given view. It throws NullPointerException on null
 * and ClassCastException on a root that is not a FrameLayout.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class PopupRoomLinkBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout flLink;

    private PopupRoomLinkBinding(FrameLayout rootView, FrameLayout flLink) {
        this.rootView = rootView;
        this.flLink = flLink;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static PopupRoomLinkBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        FrameLayout flLink = (FrameLayout)rootView;
        return new PopupRoomLinkBinding(flLink, flLink);
    }

    public static PopupRoomLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * inflate hands the inflated root to bind, so every binding it returns wraps a freshly
     * inflated view. That view is attached to parent only when attachToParent is true.
     */
    public static PopupRoomLinkBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(2131493347, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
