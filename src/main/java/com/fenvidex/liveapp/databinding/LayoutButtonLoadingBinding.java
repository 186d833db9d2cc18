/*
 * Wraps the layout_button_loading layout, whose root is a single ProgressBar with no named
 * children. bind only checks that a view was given and casts it, so it never looks up children or
 * throws for a missing id.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.fenvidex.liveapp.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LayoutButtonLoadingBinding implements ViewBinding {

    private final ProgressBar rootView;

    private LayoutButtonLoadingBinding(ProgressBar progressBar) {
        this.rootView = progressBar;
    }

    public static LayoutButtonLoadingBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView instead of failing
        // later.
        Objects.requireNonNull(view, "rootView");
        // The unchecked cast throws ClassCastException if the view is not a ProgressBar.
        return new LayoutButtonLoadingBinding((ProgressBar) view);
    }

    public static LayoutButtonLoadingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutButtonLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // As in the other bindings, the view is inflated detached and added to the parent only on
        // request, so bind gets the ProgressBar itself.
        View inflate = layoutInflater.inflate(R.layout.layout_button_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ProgressBar getRoot() {
        return this.rootView;
    }
}
