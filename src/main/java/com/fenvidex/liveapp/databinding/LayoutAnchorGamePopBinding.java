/*
 * Maps an inflated layout_anchor_game_pop tree, with its LinearLayout root, onto three TextView
 * fields for dice, roulette and title. inflate builds the tree and bind checks the three children
 * in order: dice, roulette, title. If one is missing, bind throws NullPointerException naming the
 * first missing id and builds no binding, so callers may use every field without null checks.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutAnchorGamePopBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final TextView tvDice;
    public final TextView tvRoulette;
    public final TextView tvTitle;

    private LayoutAnchorGamePopBinding(LinearLayout rootView, TextView tvDice, TextView tvRoulette,
            TextView tvTitle) {
        this.rootView = rootView;
        this.tvDice = tvDice;
        this.tvRoulette = tvRoulette;
        this.tvTitle = tvTitle;
    }

    public static LayoutAnchorGamePopBinding bind(View view) {
        // id always holds the id last looked up, so on failure it is the first missing one; with
        // tv_dice present and tv_roulette absent, the message names tv_roulette and tv_title is
        // never checked.
        int id = R.id.tv_dice;
        TextView textView = (TextView) AppStorage.findViewById(view, id);
        if (textView != null) {
            id = R.id.tv_roulette;
            TextView textView2 = (TextView) AppStorage.findViewById(view, id);
            if (textView2 != null) {
                // The title id comes from the com.lxj.androidktx R class rather than the app's own
                // R, so the layout's title view must carry that library id or this lookup fails.
                id = com.lxj.androidktx.R.id.tv_title;
                TextView textView3 = (TextView) AppStorage.findViewById(view, id);
                if (textView3 != null) {
                    // The root is cast without a check, so a view that is not a LinearLayout
                    // throws ClassCastException here.
                    return new LayoutAnchorGamePopBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutAnchorGamePopBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutAnchorGamePopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false still lets the parent produce layout parameters; the
        // manual addView then attaches the same root that bind receives.
        View inflate = layoutInflater.inflate(R.layout.layout_anchor_game_pop, viewGroup, false);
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
