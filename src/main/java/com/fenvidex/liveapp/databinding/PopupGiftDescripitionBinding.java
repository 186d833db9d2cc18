/*
 * Binds the popup_gift_descripition layout: a ShapeRelativeLayout root holding one ImageView and
 * five TextViews. inflate creates the tree and calls bind. bind looks up iv_close, tv_cp,
 * tv_global, tv_hot, tv_luck and tv_luck2 in that order, and throws a NullPointerException naming
 * the first one not found.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeRelativeLayout;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class PopupGiftDescripitionBinding implements ViewBinding {
    public final ImageView ivClose;
    private final ShapeRelativeLayout rootView;
    public final TextView tvCp;
    public final TextView tvGlobal;
    public final TextView tvHot;
    public final TextView tvLuck;
    public final TextView tvLuck2;

    /**
     * Five TextView parameters sit in a row, so argument order alone decides which of tvCp through
     * tvLuck2 gets which view.
     */
    private PopupGiftDescripitionBinding(ShapeRelativeLayout shapeRelativeLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = shapeRelativeLayout;
        this.ivClose = imageView;
        this.tvCp = textView;
        this.tvGlobal = textView2;
        this.tvHot = textView3;
        this.tvLuck = textView4;
        this.tvLuck2 = textView5;
    }

    public static PopupGiftDescripitionBinding bind(View view) {
        ImageView imageView = (ImageView) AppStorage.findChildViewById(view, R.id.iv_close);
        if (imageView != null) {
            TextView textView = (TextView) AppStorage.findChildViewById(view, R.id.tv_cp);
            if (textView != null) {
                TextView textView2 = (TextView) AppStorage.findChildViewById(view, R.id.tv_global);
                if (textView2 != null) {
                    TextView textView3 = (TextView) AppStorage.findChildViewById(view, R.id.tv_hot);
                    if (textView3 != null) {
                        TextView textView4 = (TextView) AppStorage.findChildViewById(view, R.id.tv_luck);
                        if (textView4 != null) {
                            TextView textView5 = (TextView) AppStorage.findChildViewById(view, R.id.tv_luck2);
                            if (textView5 != null) {
                                // The root cast requires bind's argument to be a
                                // ShapeRelativeLayout; anything else fails here with
                                // ClassCastException after all six lookups.
                                return new PopupGiftDescripitionBinding((ShapeRelativeLayout) view, imageView, textView, textView2, textView3, textView4, textView5);
                            }
                            // tv_luck2 is checked last, so this throw means the other five
                            // children were all found.
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_luck2)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_luck)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_hot)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_global)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_cp)));
        }
        // A layout with no children at all reports only iv_close, the first id checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_close)));
    }

    public static PopupGiftDescripitionBinding inflate(LayoutInflater layoutInflater) {
        // Inflates detached, with a null parent, and never attaches.
        return inflate(layoutInflater, null, false);
    }

    public static PopupGiftDescripitionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation never attaches: a non-null viewGroup only shapes the root's LayoutParams, and
        // the optional addView below does the attaching.
        View inflate = layoutInflater.inflate(R.layout.popup_gift_descripition, viewGroup, false);
        // z set to true needs a non-null viewGroup, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so a missing child leaves the view attached when the exception
        // propagates.
        return bind(inflate);
    }

    @Override
    public ShapeRelativeLayout getRoot() {
        return this.rootView;
    }
}
