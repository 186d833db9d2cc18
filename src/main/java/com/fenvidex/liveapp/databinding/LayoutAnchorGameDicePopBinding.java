/*
 * Wraps an inflated layout_anchor_game_dice_pop tree in typed fields: a LinearLayout root, a
 * ShapeTextView confirm button and a title TextView. Both inflate overloads build the tree and
 * hand it to bind. bind looks up each child by id in a fixed order and throws NullPointerException
 * naming the first id it cannot find. The private constructor is called only from bind, so a
 * returned binding never holds a null child field.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutAnchorGameDicePopBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ShapeTextView btnConfirm;
    public final TextView tvTitle;

    private LayoutAnchorGameDicePopBinding(LinearLayout rootView, ShapeTextView btnConfirm,
            TextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.tvTitle = tvTitle;
    }

    public static LayoutAnchorGameDicePopBinding bind(View view) {
        // id is reassigned before each lookup so the exception can name the lookup that failed; if
        // btn_confirm is found but tv_title is not, id holds tv_title when the message is built.
        int id = R.id.btn_confirm;
        ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findViewById(view, id);
        if (shapeTextView != null) {
            id = com.lxj.androidktx.R.id.tv_title;
            TextView textView = (TextView) AppStorage.findViewById(view, id);
            if (textView != null) {
                return new LayoutAnchorGameDicePopBinding((LinearLayout) view, shapeTextView, textView);
            }
        }
        // getResourceName turns the numeric id into its full resource name, giving the text after
        // the fixed prefix.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutAnchorGameDicePopBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutAnchorGameDicePopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attach set to false, so it only supplies layout parameters;
        // attaching is done by addView below. Passing true for attachToParent therefore needs a
        // non-null parent.
        View inflate = layoutInflater.inflate(R.layout.layout_anchor_game_dice_pop, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
