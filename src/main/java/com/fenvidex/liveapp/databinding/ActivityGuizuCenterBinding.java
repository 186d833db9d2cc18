/*
 * Gives typed access to a layout rooted at a LinearLayout that holds a back ImageView, a ViewPager
 * and a SlidingTabLayout. inflate() inflates the layout and passes the root to bind(). bind()
 * looks the three views up in order and builds the binding only if all are present. Otherwise it
 * throws naming the first absent ID.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.androidktx.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityGuizuCenterBinding implements ViewBinding {
    public final ImageView ivBack;
    public final ViewPager pager;
    private final LinearLayout rootView;

    public final SlidingTabLayout slideTabLayout;

    private ActivityGuizuCenterBinding(LinearLayout linearLayout, ImageView imageView, ViewPager viewPager, SlidingTabLayout slidingTabLayout) {
        this.rootView = linearLayout;
        this.ivBack = imageView;
        this.pager = viewPager;
        this.slideTabLayout = slidingTabLayout;
    }

    public static ActivityGuizuCenterBinding bind(View view) {
        // The back image uses the same ID, 2131296721, that ActivityGradeCenterBinding uses for
        // its ivBack. Each binding resolves it only within its own layout.
        int i = 2131296721;
        ImageView imageView = (ImageView) AppStorage.findChildViewById(view, 2131296721);
        if (imageView != null) {
            // The pager ID comes from the imported library's R class rather than a literal, and i
            // records it for the failure message.
            i = R.id.pager;
            ViewPager viewPager = (ViewPager) AppStorage.findChildViewById(view, R.id.pager);
            if (viewPager != null) {
                i = 2131297472;
                SlidingTabLayout slidingTabLayout = (SlidingTabLayout) AppStorage.findChildViewById(view, 2131297472);
                if (slidingTabLayout != null) {
                    return new ActivityGuizuCenterBinding((LinearLayout) view, imageView, viewPager, slidingTabLayout);
                }
            }
        }
        // Reports only the first missing view. If the pager is absent, for example, the tab layout
        // is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityGuizuCenterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityGuizuCenterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // A null viewGroup is fine here unless attachToParent is true, in which case addView needs
        // a parent.
        View inflate = layoutInflater.inflate(2131492955, viewGroup, false);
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
