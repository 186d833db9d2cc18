/*
 * Binds a popup layout with a LinearLayout root and four required children: a close ImageView, a
 * ShapeLinearLayout, a SlidingTabLayout and a ViewPager2. inflate inflates the layout and hands
 * the result to bind, which looks up the children one after another and builds the binding only
 * when all four are found. The fields are final and set once, so a binding stays tied to the one
 * view tree it was made from.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.androidktx.widget.ShapeLinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PopupRedpackBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivClose;

    public final ShapeLinearLayout sllRoot;

    public final SlidingTabLayout tabLayout;

    public final ViewPager2 viewpager2;

    private PopupRedpackBinding(LinearLayout rootView, ImageView ivClose,
            ShapeLinearLayout sllRoot, SlidingTabLayout tabLayout, ViewPager2 viewpager2) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.sllRoot = sllRoot;
        this.tabLayout = tabLayout;
        this.viewpager2 = viewpager2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PopupRedpackBinding bind(View rootView) {
        // id is set to each view's id just before that view is searched for. When a lookup returns
        // null, the nested ifs fall through and the exception names that view. For example, if
        // ivClose is found but sllRoot is missing, id was last set to 2131297475, and that
        // resource's name goes into the message.
        int id = 2131296833;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, 2131296833);
        if (ivClose != null) {
            id = 2131297475;
            ShapeLinearLayout sllRoot = ViewBindings.findChildViewById(rootView, 2131297475);
            if (sllRoot != null) {
                id = 2131297552;
                SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, 2131297552);
                if (tabLayout != null) {
                    id = 2131297977;
                    ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, 2131297977);
                    if (viewpager2 != null) {
                        return new PopupRedpackBinding((LinearLayout)rootView, ivClose, sllRoot, tabLayout, viewpager2);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PopupRedpackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static PopupRedpackBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(2131493342, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
