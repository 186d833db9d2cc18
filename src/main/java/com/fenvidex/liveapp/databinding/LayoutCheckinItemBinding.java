/*
 * Binds the layout_checkin_item tree, whose root is a ShapeFrameLayout holding a done icon, a
 * reward image, a LinearLayout and two ShapeTextViews for day and reward. bind first casts the
 * root, then looks up the five children in declaration order. It throws NullPointerException
 * naming the first missing id. flCheckIn gets no lookup of its own because it is the root view
 * itself.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lxj.androidktx.widget.ShapeFrameLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutCheckinItemBinding implements ViewBinding {

    private final ShapeFrameLayout rootView;
    /**
     * Holds the same object as rootView, so a style or listener set on flCheckIn applies to the
     * whole item.
     */
    public final ShapeFrameLayout flCheckIn;
    public final ImageView ivDone;
    public final ImageView ivReward;
    public final LinearLayout llCheckIn;
    public final ShapeTextView tvDay;
    public final ShapeTextView tvReward;

    private LayoutCheckinItemBinding(ShapeFrameLayout shapeFrameLayout, ShapeFrameLayout shapeFrameLayout2,
            ImageView imageView, ImageView imageView2, LinearLayout linearLayout, ShapeTextView shapeTextView,
            ShapeTextView shapeTextView2) {
        this.rootView = shapeFrameLayout;
        this.flCheckIn = shapeFrameLayout2;
        this.ivDone = imageView;
        this.ivReward = imageView2;
        this.llCheckIn = linearLayout;
        this.tvDay = shapeTextView;
        this.tvReward = shapeTextView2;
    }

    public static LayoutCheckinItemBinding bind(View view) {
        // The cast runs before any lookup, so a root that is not a ShapeFrameLayout throws
        // ClassCastException before any id is checked.
        ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout) view;
        // id is reassigned before each lookup; if ivReward is absent, the message names ivReward
        // and the last three lookups are skipped.
        int id = R.id.ivDone;
        ImageView imageView = (ImageView) AppStorage.findViewById(view, id);
        if (imageView != null) {
            id = R.id.ivReward;
            ImageView imageView2 = (ImageView) AppStorage.findViewById(view, id);
            if (imageView2 != null) {
                // llCheckIn is looked up by ll_check_in; field and id differ only in naming style,
                // and the lookup must match the layout's id exactly.
                id = R.id.ll_check_in;
                LinearLayout linearLayout = (LinearLayout) AppStorage.findViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.tvDay;
                    ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findViewById(view, id);
                    if (shapeTextView != null) {
                        id = R.id.tvReward;
                        ShapeTextView shapeTextView2 = (ShapeTextView) AppStorage.findViewById(view, id);
                        if (shapeTextView2 != null) {
                            // The same root object is passed twice, filling both rootView and
                            // flCheckIn.
                            return new LayoutCheckinItemBinding(shapeFrameLayout, shapeFrameLayout, imageView, imageView2,
                                linearLayout, shapeTextView, shapeTextView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutCheckinItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutCheckinItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated detached so bind receives this item's root; addView attaches it
        // only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.layout_checkin_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ShapeFrameLayout getRoot() {
        return this.rootView;
    }
}
