/*
 * Binds the popup_live_agree layout: a ShapeFrameLayout root holding two ShapeTextViews and a
 * FrameLayout. inflate creates the tree and passes it to bind. bind checks btn_confirm, fl_web and
 * tvCancel in that order, and throws a NullPointerException with the resource name of the first id
 * it cannot find.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeFrameLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class PopupLiveAgreeBinding implements ViewBinding {
    public final ShapeTextView btnConfirm;
    public final FrameLayout flWeb;
    private final ShapeFrameLayout rootView;
    public final ShapeTextView tvCancel;

    /**
     * btnConfirm and tvCancel are both ShapeTextView, so swapping those two arguments would
     * compile and silently exchange the fields.
     */
    private PopupLiveAgreeBinding(ShapeFrameLayout shapeFrameLayout, ShapeTextView shapeTextView, FrameLayout frameLayout, ShapeTextView shapeTextView2) {
        this.rootView = shapeFrameLayout;
        this.btnConfirm = shapeTextView;
        this.flWeb = frameLayout;
        this.tvCancel = shapeTextView2;
    }

    public static PopupLiveAgreeBinding bind(View view) {
        ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findChildViewById(view, R.id.btn_confirm);
        if (shapeTextView != null) {
            // fl_web only has to exist as a FrameLayout; nothing in this class adds content to it.
            FrameLayout frameLayout = (FrameLayout) AppStorage.findChildViewById(view, R.id.fl_web);
            if (frameLayout != null) {
                ShapeTextView shapeTextView2 = (ShapeTextView) AppStorage.findChildViewById(view, R.id.tvCancel);
                if (shapeTextView2 != null) {
                    // All three lookups must succeed first; the root cast then requires bind's
                    // argument to be a ShapeFrameLayout.
                    return new PopupLiveAgreeBinding((ShapeFrameLayout) view, shapeTextView, frameLayout, shapeTextView2);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvCancel)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fl_web)));
        }
        // With every child missing, only btn_confirm is reported, because it is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_confirm)));
    }

    public static PopupLiveAgreeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PopupLiveAgreeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation never attaches. When z is true the addView below does the attaching, and
        // viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.popup_live_agree, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ShapeFrameLayout getRoot() {
        return this.rootView;
    }
}
