/*
 * Binds the live tool layout, whose root is a NestedScrollView, with a RecyclerView and a
 * StateLayout found by id. inflate builds the tree and hands it to bind, which resolves the two
 * children in order and throws a NullPointerException naming the first one that is absent.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityLiveToolBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final StateLayout stateLayout;

    private ActivityLiveToolBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvList,
            @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached by addView below, not by the inflater, so the returned root stays
        // the scroll view.
        View root = inflater.inflate(R.layout.activity_live_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveToolBinding bind(@NonNull View rootView) {
        // The id of the current lookup; when rv_list is missing the exception names rv_list, and
        // state_layout is never looked up.
        int id;
        missingId: {
            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) AppStorage.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.state_layout;
            StateLayout stateLayout = (StateLayout) AppStorage.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            // The root must be a NestedScrollView or this cast throws, even though both children
            // were found.
            return new ActivityLiveToolBinding((NestedScrollView) rootView, rvList, stateLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
