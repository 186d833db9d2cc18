/*
 * Binds the layout_audio_seat_item tree, a RelativeLayout root holding a selection ImageView and a
 * ShapeTextView. inflate produces the tree and bind looks up the two children, iv_select first and
 * then tv_layout. If either is missing, bind throws NullPointerException naming that id, so every
 * returned binding has both fields set.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutAudioSeatItemBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final ImageView ivSelect;
    public final ShapeTextView tvLayout;

    private LayoutAudioSeatItemBinding(RelativeLayout relativeLayout, ImageView imageView, ShapeTextView shapeTextView) {
        this.rootView = relativeLayout;
        this.ivSelect = imageView;
        this.tvLayout = shapeTextView;
    }

    public static LayoutAudioSeatItemBinding bind(View view) {
        // Because id is reassigned before each lookup, the error names the missing child:
        // tv_layout if only the second lookup fails.
        int id = R.id.iv_select;
        ImageView imageView = (ImageView) AppStorage.findViewById(view, id);
        if (imageView != null) {
            id = R.id.tv_layout;
            ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findViewById(view, id);
            if (shapeTextView != null) {
                // The root is cast to RelativeLayout without a check, so any other root type
                // throws ClassCastException.
                return new LayoutAudioSeatItemBinding((RelativeLayout) view, imageView, shapeTextView);
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutAudioSeatItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutAudioSeatItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout parameters here; the view is attached below only when
        // asked.
        View inflate = layoutInflater.inflate(R.layout.layout_audio_seat_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
