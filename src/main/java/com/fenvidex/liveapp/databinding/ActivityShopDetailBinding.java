/*
 * Gives typed access to the activity_shop_detail layout: back and bag icons, a ViewPager2 paired
 * with a sliding tab layout, a bag container and a state layout. inflate builds the tree, and bind
 * resolves the six children in order and keeps them with the root in one holder. A missing child
 * stops binding with a NullPointerException naming that id, so either every field is set or no
 * holder exists.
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
import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityShopDetailBinding implements ViewBinding {
    public final ImageView ivBack;
    public final ImageView ivBag;
    public final ViewPager2 pager;
    private final LinearLayout rootView;
    public final ShapeLinearLayout sllBag;
    public final StateLayout stateLayout;
    public final SlidingTabLayout tabLayout;

    private ActivityShopDetailBinding(LinearLayout rootView, ImageView ivBack, ImageView ivBag, ViewPager2 pager, ShapeLinearLayout sllBag, StateLayout stateLayout, SlidingTabLayout tabLayout) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBag = ivBag;
        this.pager = pager;
        this.sllBag = sllBag;
        this.stateLayout = stateLayout;
        this.tabLayout = tabLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityShopDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityShopDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the addView below does that and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShopDetailBinding bind(View rootView) {
        // id tracks the view under lookup so the final throw names the first missing one. For
        // example, with both icons present but the pager absent, the message names the pager id.
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) AppStorage.findChildViewById(rootView, R.id.iv_back);
        if (ivBack != null) {
            id = R.id.iv_bag;
            ImageView ivBag = (ImageView) AppStorage.findChildViewById(rootView, R.id.iv_bag);
            if (ivBag != null) {
                // The pager id comes from the androidktx library's R class, while the other ids
                // come from the app's R class.
                id = com.lxj.androidktx.R.id.pager;
                ViewPager2 pager = (ViewPager2) AppStorage.findChildViewById(rootView, com.lxj.androidktx.R.id.pager);
                if (pager != null) {
                    id = R.id.sll_bag;
                    ShapeLinearLayout sllBag = (ShapeLinearLayout) AppStorage.findChildViewById(rootView, R.id.sll_bag);
                    if (sllBag != null) {
                        id = R.id.stateLayout;
                        StateLayout stateLayout = (StateLayout) AppStorage.findChildViewById(rootView, R.id.stateLayout);
                        if (stateLayout != null) {
                            id = R.id.tab_layout;
                            SlidingTabLayout tabLayout = (SlidingTabLayout) AppStorage.findChildViewById(rootView, R.id.tab_layout);
                            if (tabLayout != null) {
                                // The root is cast only after all six lookups succeed; a root that
                                // is not a LinearLayout throws a ClassCastException here.
                                return new ActivityShopDetailBinding((LinearLayout) rootView, ivBack, ivBag, pager, sllBag, stateLayout, tabLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the readable resource name
        // of the tracked id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
