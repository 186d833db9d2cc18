/*
 * Binds the activity_task layout, a LinearLayout with a title bar, back icon, StateLayout and
 * RecyclerView, to public fields. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass it to bind. bind resolves each child in turn, and the first lookup that returns
 * null aborts the binding with a NullPointerException naming that id.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityTaskBinding implements ViewBinding {
    public final ImageView ivBack;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlTitle;
    private final LinearLayout rootView;
    public final StateLayout stateLayout;
    public final TextView tvTitle;

    private ActivityTaskBinding(LinearLayout linearLayout, ImageView imageView, RecyclerView recyclerView, RelativeLayout relativeLayout, StateLayout stateLayout, TextView textView) {
        this.rootView = linearLayout;
        this.ivBack = imageView;
        this.recyclerView = recyclerView;
        this.rlTitle = relativeLayout;
        this.stateLayout = stateLayout;
        this.tvTitle = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTaskBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing attachToRoot false and then calling addView only when z is true keeps the parent's
     * layout params without attaching automatically; with z true a null viewGroup throws.
     */
    public static ActivityTaskBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_task, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityTaskBinding bind(View view) {
        // i always holds the id of the lookup in progress, so the single throw at the end reports
        // the first missing view; for example, if iv_back is found but the RecyclerView is not, i
        // is the library recyclerView id when control falls through.
        int i = R.id.iv_back;
        ImageView imageView = (ImageView) AppStorage.findChildViewById(view, R.id.iv_back);
        if (imageView != null) {
            // The RecyclerView and title ids come from the com.lxj.androidktx resource class
            // rather than the app's own R, so the layout must declare those ids.
            i = com.lxj.androidktx.R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) AppStorage.findChildViewById(view, com.lxj.androidktx.R.id.recyclerView);
            if (recyclerView != null) {
                i = R.id.rl_title;
                RelativeLayout relativeLayout = (RelativeLayout) AppStorage.findChildViewById(view, R.id.rl_title);
                if (relativeLayout != null) {
                    i = R.id.stateLayout;
                    StateLayout stateLayout = (StateLayout) AppStorage.findChildViewById(view, R.id.stateLayout);
                    if (stateLayout != null) {
                        i = com.lxj.androidktx.R.id.tv_title;
                        TextView textView = (TextView) AppStorage.findChildViewById(view, com.lxj.androidktx.R.id.tv_title);
                        if (textView != null) {
                            return new ActivityTaskBinding((LinearLayout) view, imageView, recyclerView, relativeLayout, stateLayout, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
