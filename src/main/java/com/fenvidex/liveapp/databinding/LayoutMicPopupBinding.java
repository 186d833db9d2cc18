/*
 * Binds the layout_mic_popup layout, whose root is a ShapeLinearLayout holding a TabBar and a
 * ViewPager. inflate creates the tree and passes it to bind, which requires both children and
 * throws a NullPointerException naming the first one missing. The binding only stores the three
 * views; pairing the tabs with the pager is left to callers.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.TabBar;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutMicPopupBinding implements ViewBinding {
    private final ShapeLinearLayout rootView;
    public final TabBar tabBar;
    public final ViewPager viewPagerMic;

    private LayoutMicPopupBinding(ShapeLinearLayout shapeLinearLayout, TabBar tabBar, ViewPager viewPager) {
        this.rootView = shapeLinearLayout;
        this.tabBar = tabBar;
        this.viewPagerMic = viewPager;
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMicPopupBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutMicPopupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_mic_popup, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * tab_bar is checked before view_pager_mic, and i follows that order. If both are missing, the
     * message names tab_bar.
     */
    public static LayoutMicPopupBinding bind(View view) {
        int i = R.id.tab_bar;
        TabBar tabBar = (TabBar) AppStorage.findChildViewById(view, R.id.tab_bar);
        if (tabBar != null) {
            i = R.id.view_pager_mic;
            ViewPager viewPager = (ViewPager) AppStorage.findChildViewById(view, R.id.view_pager_mic);
            if (viewPager != null) {
                // The root must be a ShapeLinearLayout; the cast is applied only after both
                // children are found.
                return new LayoutMicPopupBinding((ShapeLinearLayout) view, tabBar, viewPager);
            }
        }
        // i holds whichever of the two IDs failed its lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
