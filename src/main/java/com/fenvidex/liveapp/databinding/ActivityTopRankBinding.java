/*
 * Binds the activity_top_rank layout, a LinearLayout with two ShapeTextView tabs and a ViewPager,
 * to public fields. The inflate overloads inflate without attaching, optionally add the view to a
 * parent, and delegate to bind. bind resolves hearts, shells and the pager in that order and
 * throws a NullPointerException for the first one that is absent.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityTopRankBinding implements ViewBinding {
    public final ShapeTextView stvHearts;
    public final ShapeTextView stvShells;
    private final LinearLayout rootView;
    public final ViewPager vpRank;

    private ActivityTopRankBinding(LinearLayout linearLayout, ShapeTextView shapeTextView, ShapeTextView shapeTextView2, ViewPager viewPager) {
        this.rootView = linearLayout;
        this.stvHearts = shapeTextView;
        this.stvShells = shapeTextView2;
        this.vpRank = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTopRankBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true viewGroup must be non-null, since addView is called on it directly.
     */
    public static ActivityTopRankBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_top_rank, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityTopRankBinding bind(View view) {
        // Tracking the current id in i lets one throw after the nested checks report whichever
        // lookup failed, e.g. stv_shells when stv_hearts exists but stv_shells does not.
        int i = R.id.stv_hearts;
        ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findChildViewById(view, R.id.stv_hearts);
        if (shapeTextView != null) {
            i = R.id.stv_shells;
            ShapeTextView shapeTextView2 = (ShapeTextView) AppStorage.findChildViewById(view, R.id.stv_shells);
            if (shapeTextView2 != null) {
                i = R.id.vp_rank;
                ViewPager viewPager = (ViewPager) AppStorage.findChildViewById(view, R.id.vp_rank);
                if (viewPager != null) {
                    // The cast to LinearLayout assumes the layout's root type matches; otherwise
                    // it throws ClassCastException.
                    return new ActivityTopRankBinding((LinearLayout) view, shapeTextView, shapeTextView2, viewPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
