/*
 * Wraps the popup_gender layout in a ViewBinding that holds its root LinearLayout and two
 * ShapeTextView children. Each inflate overload builds the view tree and hands it to bind. bind
 * looks up tvFemale and then tvMale, and throws a NullPointerException naming the first id that
 * comes back null.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class PopupGenderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ShapeTextView tvFemale;
    public final ShapeTextView tvMale;

    private PopupGenderBinding(LinearLayout linearLayout, ShapeTextView shapeTextView, ShapeTextView shapeTextView2) {
        this.rootView = linearLayout;
        this.tvFemale = shapeTextView;
        this.tvMale = shapeTextView2;
    }

    public static PopupGenderBinding bind(View view) {
        // Lookups run in field order, so a layout lacking both children reports only tvFemale. If
        // the id belongs to a view of another class, the cast throws ClassCastException before the
        // null check runs.
        ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findChildViewById(view, R.id.tvFemale);
        if (shapeTextView != null) {
            ShapeTextView shapeTextView2 = (ShapeTextView) AppStorage.findChildViewById(view, R.id.tvMale);
            if (shapeTextView2 != null) {
                // bind never checks the root's type, so a view passed to bind that is not a
                // LinearLayout fails at this cast.
                return new PopupGenderBinding((LinearLayout) view, shapeTextView, shapeTextView2);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvMale)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvFemale)));
    }

    public static PopupGenderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PopupGenderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so a non-null viewGroup only supplies LayoutParams for the root.
        // Passing z as true requires a non-null viewGroup, otherwise the addView below throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.popup_gender, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
