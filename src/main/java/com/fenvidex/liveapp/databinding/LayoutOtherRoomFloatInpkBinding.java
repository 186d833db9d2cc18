/*
 * Binds the layout_other_room_float_inpk layout: a ShapeLinearLayout root with an ImageView and a
 * TextView. inflate builds the tree from the app's layout resource and passes it to bind. bind
 * requires both children and throws a NullPointerException naming the first one missing. Here the
 * imported R is com.appsflyer.R, so the child IDs icon and text are read from that class, while
 * the layout is named through the app's R by its full name.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.appsflyer.R;
import com.lxj.androidktx.widget.ShapeLinearLayout;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutOtherRoomFloatInpkBinding implements ViewBinding {
    public final ImageView icon;
    private final ShapeLinearLayout rootView;
    public final TextView text;

    private LayoutOtherRoomFloatInpkBinding(ShapeLinearLayout shapeLinearLayout, ImageView imageView, TextView textView) {
        this.rootView = shapeLinearLayout;
        this.icon = imageView;
        this.text = textView;
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutOtherRoomFloatInpkBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutOtherRoomFloatInpkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is referenced through the fully qualified app R, because the short name R in
        // this class refers to com.appsflyer.R.
        View inflate = layoutInflater.inflate(com.fenvidex.liveapp.R.layout.layout_other_room_float_inpk, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Both lookups use ID constants from com.appsflyer.R. bind works only if the layout's icon and
     * text elements resolve to those same values.
     */
    public static LayoutOtherRoomFloatInpkBinding bind(View view) {
        // icon is checked before text, so if both are missing the message names icon.
        int i = R.id.icon;
        ImageView imageView = (ImageView) AppStorage.findChildViewById(view, R.id.icon);
        if (imageView != null) {
            i = R.id.text;
            TextView textView = (TextView) AppStorage.findChildViewById(view, R.id.text);
            if (textView != null) {
                // The root is cast to ShapeLinearLayout only after both children are found.
                return new LayoutOtherRoomFloatInpkBinding((ShapeLinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
