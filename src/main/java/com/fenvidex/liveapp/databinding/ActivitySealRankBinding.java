/*
 * Gives typed access to the activity_seal_rank layout. inflate creates the tree and passes it to
 * bind, which resolves the back icon, a ViewPager and a TabBar by id and stores them with the
 * root. Any missing child stops binding with a NullPointerException that names it.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.lxj.androidktx.widget.TabBar;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivitySealRankBinding implements ViewBinding {
    public final ImageView ivBack;
    /**
     * This holds the same LinearLayout as rootView, because bind passes the cast root for both
     * parameters.
     */
    public final LinearLayout llContainer;
    public final ViewPager pager;
    private final LinearLayout rootView;
    public final TabBar tabBar;

    private ActivitySealRankBinding(LinearLayout rootView, ImageView ivBack, LinearLayout llContainer, ViewPager pager, TabBar tabBar) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llContainer = llContainer;
        this.pager = pager;
        this.tabBar = tabBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySealRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySealRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the tree. The explicit addView below does that, and it needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_seal_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySealRankBinding bind(View rootView) {
        // Tracks the id under lookup so the exception reports the first absent view. Lookups run
        // in the order iv_back, pager, tabBar.
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) AppStorage.findChildViewById(rootView, R.id.iv_back);
        if (ivBack != null) {
            LinearLayout llContainer = (LinearLayout) rootView;
            // The pager id is taken from the androidktx library's R class, not the app's.
            id = com.lxj.androidktx.R.id.pager;
            ViewPager pager = (ViewPager) AppStorage.findChildViewById(rootView, com.lxj.androidktx.R.id.pager);
            if (pager != null) {
                id = R.id.tabBar;
                TabBar tabBar = (TabBar) AppStorage.findChildViewById(rootView, R.id.tabBar);
                if (tabBar != null) {
                    return new ActivitySealRankBinding(llContainer, ivBack, llContainer, pager, tabBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
