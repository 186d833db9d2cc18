/*
 * Binds the activity_test layout, a LinearLayout root holding one FragmentContainerView, to a
 * typed field. Inflation goes through bind, which throws a NullPointerException naming the id if
 * the container is absent.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.lxj.androidktx.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityTestBinding implements ViewBinding {
    public final FragmentContainerView fragmentContainerViewTag;
    private final LinearLayout rootView;

    private ActivityTestBinding(LinearLayout linearLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = linearLayout;
        this.fragmentContainerViewTag = fragmentContainerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTestBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityTestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout id is taken from the app's R explicitly because the R imported in this file
        // is the androidktx library's, which also supplies the container id.
        View inflate = layoutInflater.inflate(com.fenvidex.liveapp.R.layout.activity_test, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityTestBinding bind(View view) {
        FragmentContainerView fragmentContainerView = (FragmentContainerView) AppStorage.findChildViewById(view, R.id.fragment_container_view_tag);
        if (fragmentContainerView != null) {
            // Casting the root to LinearLayout throws ClassCastException if the layout's root is
            // of another type.
            return new ActivityTestBinding((LinearLayout) view, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fragment_container_view_tag)));
    }
}
