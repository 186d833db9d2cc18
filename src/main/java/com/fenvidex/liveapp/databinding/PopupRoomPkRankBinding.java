/*
 * Binds a popup layout with a ShapeFrameLayout root containing an ImageView ivBg, a RecyclerView
 * rvTop10 and a StateLayout slTop10, all required. inflate creates the tree, attaching it only
 * when asked, and then calls bind. bind looks the children up and holds them together with the
 * root in final fields.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.ShapeFrameLayout;
import com.lxj.statelayout.StateLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PopupRoomPkRankBinding implements ViewBinding {
    private final ShapeFrameLayout rootView;

    public final ImageView ivBg;

    public final RecyclerView rvTop10;

    public final StateLayout slTop10;

    private PopupRoomPkRankBinding(ShapeFrameLayout rootView, ImageView ivBg,
            RecyclerView rvTop10, StateLayout slTop10) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.rvTop10 = rvTop10;
        this.slTop10 = slTop10;
    }

    @Override
    public ShapeFrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The search order is ivBg, rvTop10, slTop10, and id is set before each search. For instance,
     * a missing slTop10 leaves id at 2131297461, and that resource's name is put in the
     * NullPointerException message.
     */
    public static PopupRoomPkRankBinding bind(View rootView) {
        int id = 2131296725;
        ImageView ivBg = ViewBindings.findChildViewById(rootView, 2131296725);
        if (ivBg != null) {
            id = 2131297362;
            RecyclerView rvTop10 = ViewBindings.findChildViewById(rootView, 2131297362);
            if (rvTop10 != null) {
                id = 2131297461;
                StateLayout slTop10 = ViewBindings.findChildViewById(rootView, 2131297461);
                if (slTop10 != null) {
                    return new PopupRoomPkRankBinding((ShapeFrameLayout)rootView, ivBg, rvTop10, slTop10);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PopupRoomPkRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the view is added with parent.addView
     * after inflation rather than by the inflater.
     */
    public static PopupRoomPkRankBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(2131493350, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
