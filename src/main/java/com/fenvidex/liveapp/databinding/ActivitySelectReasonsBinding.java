/*
 * Binds the activity_select_reasons layout, whose root is a NestedScrollView, to typed fields for
 * a number edit layout, a reasons list and a confirm button. inflate produces the tree, and bind
 * looks the three children up in order, throwing a NullPointerException that names the first one
 * not found.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.NumberEditLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivitySelectReasonsBinding implements ViewBinding {
    public final NumberEditLayout editLayout;
    public final RecyclerView rlReasons;
    /**
     * Typed as NestedScrollView, so getRoot returns that type and bind casts the root to it.
     */
    private final NestedScrollView rootView;
    public final ShapeTextView tvConfirm;

    private ActivitySelectReasonsBinding(NestedScrollView rootView, NumberEditLayout editLayout, RecyclerView rlReasons, ShapeTextView tvConfirm) {
        this.rootView = rootView;
        this.editLayout = editLayout;
        this.rlReasons = rlReasons;
        this.tvConfirm = tvConfirm;
    }

    @Override // androidx.viewbinding.ViewBinding
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static ActivitySelectReasonsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySelectReasonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; attaching happens in the branch below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_select_reasons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySelectReasonsBinding bind(View rootView) {
        // id follows the lookup order edit_layout, rl_reasons, tv_confirm, so the error names
        // whichever one fails first.
        int id = R.id.edit_layout;
        NumberEditLayout editLayout = (NumberEditLayout) AppStorage.findChildViewById(rootView, R.id.edit_layout);
        if (editLayout != null) {
            id = R.id.rl_reasons;
            RecyclerView rlReasons = (RecyclerView) AppStorage.findChildViewById(rootView, R.id.rl_reasons);
            if (rlReasons != null) {
                id = R.id.tv_confirm;
                ShapeTextView tvConfirm = (ShapeTextView) AppStorage.findChildViewById(rootView, R.id.tv_confirm);
                if (tvConfirm != null) {
                    // The cast happens only after all three lookups succeed, so a wrong root type
                    // shows up as a ClassCastException here rather than as the missing-view error.
                    return new ActivitySelectReasonsBinding((NestedScrollView) rootView, editLayout, rlReasons, tvConfirm);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
