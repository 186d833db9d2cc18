/*
 * Wraps a layout whose root is a single ImageView with no child views, so bind has nothing to look
 * up and only checks for null and casts.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LayoutGiftGuide1Binding implements ViewBinding {
    private final ImageView rootView;

    private LayoutGiftGuide1Binding(ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ImageView getRoot() {
        return this.rootView;
    }

    public static LayoutGiftGuide1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the parent only supplies LayoutParams, then adds the root when
     * attachToParent is true, which needs a non-null parent.
     */
    public static LayoutGiftGuide1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493168, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutGiftGuide1Binding bind(View rootView) {
        // A null rootView throws NullPointerException with message rootView. A root of another
        // type throws ClassCastException at the cast below.
        Objects.requireNonNull(rootView, "rootView");
        return new LayoutGiftGuide1Binding((ImageView) rootView);
    }
}
