/*
 * Binds a layout whose ShapeLinearLayout root holds a TabBar and a ViewPager, both required.
 * inflate builds the tree and passes it to bind, which either returns both views or throws naming
 * the one it could not find.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.TabBar;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutGamePopupBinding implements ViewBinding {
    private final ShapeLinearLayout rootView;
    public final TabBar tabBarGame;
    public final ViewPager viewPagerGame;

    private LayoutGamePopupBinding(ShapeLinearLayout rootView, TabBar tabBarGame, ViewPager viewPagerGame) {
        this.rootView = rootView;
        this.tabBarGame = tabBarGame;
        this.viewPagerGame = viewPagerGame;
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutGamePopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent only supplies LayoutParams, then attaches manually
     * when attachToParent is true, which then needs a non-null parent.
     */
    public static LayoutGamePopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493166, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutGamePopupBinding bind(View rootView) {
        // id moves forward before each lookup. If tabBarGame is found but viewPagerGame is not, id
        // is 2131297971 when the exception message is built.
        int id = 2131297555;
        TabBar tabBarGame = ViewBindings.findChildViewById(rootView, 2131297555);
        if (tabBarGame != null) {
            id = 2131297971;
            ViewPager viewPagerGame = ViewBindings.findChildViewById(rootView, 2131297971);
            if (viewPagerGame != null) {
                // Casting the root throws ClassCastException if it is not a ShapeLinearLayout.
                return new LayoutGamePopupBinding((ShapeLinearLayout) rootView, tabBarGame, viewPagerGame);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
