/*
 * Holds the inflated popup_share_live layout, whose root must be a LinearLayout, together with its
 * single required RecyclerView child. Both inflate overloads end in bind, which checks the child
 * before building the holder, so a returned binding never has a null field.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupShareLiveBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RecyclerView rvList;

    private PopupShareLiveBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.rvList = recyclerView;
    }

    /**
     * Throws NullPointerException naming rvList when the lookup returns null; a root that is not a
     * LinearLayout fails the cast with ClassCastException instead.
     */
    public static PopupShareLiveBinding bind(View view) {
        RecyclerView recyclerView = (RecyclerView) AppStorage.findChildView(view, R.id.rvList);
        if (recyclerView != null) {
            return new PopupShareLiveBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rvList)));
    }

    public static PopupShareLiveBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToRoot false, a non-null parent only supplies layout params; a true z then adds
     * the view itself, so z true needs a non-null viewGroup.
     */
    public static PopupShareLiveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_share_live, viewGroup, false);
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
