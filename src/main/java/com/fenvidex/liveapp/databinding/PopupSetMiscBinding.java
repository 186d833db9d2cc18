/*
 * Binds the misc popup layout, a LinearLayout root holding a ViewPager2 and a TabBar. Inflate
 * builds the tree, and bind looks up both children by id and throws, naming the first one missing.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.androidktx.widget.TabBar;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class PopupSetMiscBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ViewPager2 miscPager;

    public final TabBar miscTabBar;

    private PopupSetMiscBinding(LinearLayout rootView, ViewPager2 miscPager, TabBar miscTabBar) {
        this.rootView = rootView;
        this.miscPager = miscPager;
        this.miscTabBar = miscTabBar;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopupSetMiscBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupSetMiscBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root. Attaching is done below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_set_misc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupSetMiscBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        missingId: {
            // Misc_pager is checked before misc_tab_bar, so if both are absent the message names
            // misc_pager.
            id = R.id.misc_pager;
            ViewPager2 miscPager = (ViewPager2) AppStorage.findChildViewById(rootView, id);
            if (miscPager == null) {
                break missingId;
            }

            id = R.id.misc_tab_bar;
            TabBar miscTabBar = (TabBar) AppStorage.findChildViewById(rootView, id);
            if (miscTabBar == null) {
                break missingId;
            }

            // Both children are non-null here, and the root cast throws ClassCastException if the
            // layout root is not a LinearLayout.
            return new PopupSetMiscBinding((LinearLayout) rootView, miscPager, miscTabBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
