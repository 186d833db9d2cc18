/*
 * Binds the layout_anchor_game_roulette_pop tree: a LinearLayout root, a ShapeTextView confirm
 * button, an ImageView and a title TextView. bind walks the children in the order confirm button,
 * image, title, and constructs the binding only when all three are found. Otherwise it throws
 * NullPointerException with the full resource name of the first missing id. The inflate overloads
 * feed their freshly inflated view into bind.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutAnchorGameRoulettePopBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ShapeTextView btnConfirm;
    public final ImageView ivGame;
    public final TextView tvTitle;

    private LayoutAnchorGameRoulettePopBinding(LinearLayout rootView, ShapeTextView btnConfirm,
            ImageView ivGame, TextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivGame = ivGame;
        this.tvTitle = tvTitle;
    }

    public static LayoutAnchorGameRoulettePopBinding bind(View view) {
        // Each nested check reassigns id first, so the exception text names the innermost lookup
        // that returned null; if iv_game is absent the message names iv_game.
        int id = R.id.btn_confirm;
        ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findViewById(view, id);
        if (shapeTextView != null) {
            id = R.id.iv_game;
            ImageView imageView = (ImageView) AppStorage.findViewById(view, id);
            if (imageView != null) {
                // The title id comes from the library R class, not from com.fenvidex.liveapp.R.
                id = com.lxj.androidktx.R.id.tv_title;
                TextView textView = (TextView) AppStorage.findViewById(view, id);
                if (textView != null) {
                    // The root is cast without a check and throws ClassCastException if it is not
                    // a LinearLayout.
                    return new LayoutAnchorGameRoulettePopBinding((LinearLayout) view, shapeTextView, imageView,
                        textView);
                }
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutAnchorGameRoulettePopBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutAnchorGameRoulettePopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated detached and attached only when attachToParent is true, which then
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_anchor_game_roulette_pop, viewGroup, false);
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
