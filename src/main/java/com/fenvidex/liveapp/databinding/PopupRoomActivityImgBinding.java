/*
 * Binds a popup layout with a FrameLayout root holding two required ImageViews, ivActivity and
 * ivClose. inflate creates the view tree and passes it to bind, which resolves both children and
 * casts the root. A binding is therefore only returned with every field non-null.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PopupRoomActivityImgBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView ivActivity;

    public final ImageView ivClose;

    private PopupRoomActivityImgBinding(FrameLayout rootView, ImageView ivActivity,
            ImageView ivClose) {
        this.rootView = rootView;
        this.ivActivity = ivActivity;
        this.ivClose = ivClose;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * ivActivity is looked up before ivClose. If either is absent, the name of the id held in id
     * at that moment goes into the NullPointerException message. A root that is not a FrameLayout
     * fails the cast with ClassCastException.
     */
    public static PopupRoomActivityImgBinding bind(View rootView) {
        int id = 2131296711;
        ImageView ivActivity = ViewBindings.findChildViewById(rootView, 2131296711);
        if (ivActivity != null) {
            id = 2131296732;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, 2131296732);
            if (ivClose != null) {
                return new PopupRoomActivityImgBinding((FrameLayout)rootView, ivActivity, ivClose);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PopupRoomActivityImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static PopupRoomActivityImgBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(2131493344, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
