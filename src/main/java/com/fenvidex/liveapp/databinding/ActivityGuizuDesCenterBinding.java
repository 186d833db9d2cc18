/*
 * Gives typed access to a layout rooted at a LinearLayout that holds a back ImageView, a ViewPager
 * and a material TabLayout. inflate() inflates the layout and hands the root to bind(). bind()
 * searches for the three views in order and returns a binding only when none is null. Otherwise it
 * throws with the first missing view's resource name.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lxj.androidktx.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityGuizuDesCenterBinding implements ViewBinding {
    public final ImageView ivBack;
    public final ViewPager pager;
    private final LinearLayout rootView;
    public final TabLayout tlGuizuTab;

    private ActivityGuizuDesCenterBinding(LinearLayout linearLayout, ImageView imageView, ViewPager viewPager, TabLayout tabLayout) {
        this.rootView = linearLayout;
        this.ivBack = imageView;
        this.pager = viewPager;
        this.tlGuizuTab = tabLayout;
    }

    public static ActivityGuizuDesCenterBinding bind(View view) {
        // i starts at the back image's ID, so a null on this very first lookup is reported
        // correctly.
        int i = 2131296721;
        ImageView imageView = (ImageView) AppStorage.findChildViewById(view, 2131296721);
        if (imageView != null) {
            i = R.id.pager;
            ViewPager viewPager = (ViewPager) AppStorage.findChildViewById(view, R.id.pager);
            if (viewPager != null) {
                i = 2131297603;
                // The TabLayout is searched last, so its absence is reported only when the back
                // image and the pager were both found.
                TabLayout tabLayout = (TabLayout) AppStorage.findChildViewById(view, 2131297603);
                if (tabLayout != null) {
                    return new ActivityGuizuDesCenterBinding((LinearLayout) view, imageView, viewPager, tabLayout);
                }
            }
        }
        // getResourceName turns the numeric ID held in i into its resource name for the message.
        // It throws Resources.NotFoundException if the ID has none.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityGuizuDesCenterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityGuizuDesCenterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is a separate step after an unattached inflate, and it requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(2131492956, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    // ViewBinding
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
