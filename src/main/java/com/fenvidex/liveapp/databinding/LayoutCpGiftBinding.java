/*
 * Binds the layout_cp_gift tree, a RelativeLayout root holding one AnimView from the Tencent
 * animation player library. bind looks up that single child by playerView and throws
 * NullPointerException naming it if it is absent. inflate builds the tree detached and passes it
 * to bind.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenvidex.liveapp.R;
import com.tencent.qgame.animplayer.AnimView;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutCpGiftBinding implements ViewBinding {

    private final RelativeLayout rootView;
    /**
     * The only child exposed, so any animation playback in this layout goes through this field.
     */
    public final AnimView playerView;

    private LayoutCpGiftBinding(RelativeLayout relativeLayout, AnimView animView) {
        this.rootView = relativeLayout;
        this.playerView = animView;
    }

    public static LayoutCpGiftBinding bind(View view) {
        // With only one lookup, a failure always names playerView.
        int id = R.id.playerView;
        AnimView animView = (AnimView) AppStorage.findViewById(view, id);
        if (animView != null) {
            // The root is cast unchecked, so a non-RelativeLayout root throws ClassCastException.
            return new LayoutCpGiftBinding((RelativeLayout) view, animView);
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutCpGiftBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutCpGiftBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout parameters only, and attachToParent true needs a non-null
        // parent for the addView call.
        View inflate = layoutInflater.inflate(R.layout.layout_cp_gift, viewGroup, false);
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
