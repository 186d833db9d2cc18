/*
 * Binds a popup layout whose root is a ShapeLinearLayout holding a close ImageView, a RecyclerView
 * and a StateLayout, all required. bind checks them in that order and throws a
 * NullPointerException naming the first one that is missing. inflate builds the view tree first
 * and then relies on bind for the lookups and the cast of the root.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.statelayout.StateLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PopupRoomActivityBinding implements ViewBinding {
    private final ShapeLinearLayout rootView;

    public final ImageView ivClose;

    public final RecyclerView rvActivity;

    public final StateLayout slActivity;

    private PopupRoomActivityBinding(ShapeLinearLayout rootView, ImageView ivClose,
            RecyclerView rvActivity, StateLayout slActivity) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvActivity = rvActivity;
        this.slActivity = slActivity;
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The lookups are nested, so a later view is searched for only after the earlier ones were
     * found. The first null decides which id ends up in the error message: a missing rvActivity
     * leaves id at 2131297343, and slActivity is never searched for.
     */
    public static PopupRoomActivityBinding bind(View rootView) {
        int id = 2131296732;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, 2131296732);
        if (ivClose != null) {
            id = 2131297343;
            RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, 2131297343);
            if (rvActivity != null) {
                id = 2131297429;
                StateLayout slActivity = ViewBindings.findChildViewById(rootView, 2131297429);
                if (slActivity != null) {
                    return new PopupRoomActivityBinding((ShapeLinearLayout)rootView, ivClose, rvActivity, slActivity);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PopupRoomActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * The inflater gets the parent only to build layout params and is told not to attach.
     * Attaching is done here instead, so attachToParent true needs a non-null parent.
     */
    public static PopupRoomActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(2131493343, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
