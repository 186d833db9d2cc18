/*
 * Binds the activity_system_message layout, whose root is itself a StateLayout, to typed fields so
 * callers avoid repeated view lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up the message RecyclerView and throws a NullPointerException naming
 * the id if it is absent.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivitySystemMessageBinding implements ViewBinding {
    /**
     * rootView and stateLayout hold the same StateLayout instance, because bind passes the
     * inflated root for both arguments.
     */
    private final StateLayout rootView;
    public final RecyclerView rvMsg;
    public final StateLayout stateLayout;

    private ActivitySystemMessageBinding(StateLayout stateLayout, RecyclerView recyclerView, StateLayout stateLayout2) {
        this.rootView = stateLayout;
        this.rvMsg = recyclerView;
        this.stateLayout = stateLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public StateLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySystemMessageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the new root is added to viewGroup, so viewGroup must then be non-null;
     * inflating against the parent with attachToRoot false still lets it supply layout params.
     */
    public static ActivitySystemMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_system_message, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySystemMessageBinding bind(View view) {
        RecyclerView recyclerView = (RecyclerView) AppStorage.findChildViewById(view, R.id.rv_msg);
        if (recyclerView != null) {
            StateLayout stateLayout = (StateLayout) view;
            return new ActivitySystemMessageBinding(stateLayout, recyclerView, stateLayout);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv_msg)));
        }
    }
}
