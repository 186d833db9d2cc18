/*
 * Binds the layout_nodata layout: a LinearLayout root with one required TextView, tv_text. inflate
 * builds the tree and passes it to bind. bind returns the binding when tv_text is found and
 * otherwise throws a NullPointerException naming tv_text.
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

public final class LayoutNodataBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvText;

    private LayoutNodataBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvText = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutNodataBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutNodataBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_nodata, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Only one child is required, so no ID-tracking variable is needed and the failure message
     * always names tv_text.
     */
    public static LayoutNodataBinding bind(View view) {
        TextView textView = (TextView) AppStorage.findChildViewById(view, R.id.tv_text);
        if (textView != null) {
            // The root cast runs only after tv_text is found, so a root that is not a LinearLayout
            // fails with ClassCastException here.
            return new LayoutNodataBinding((LinearLayout) view, textView);
        }
        // Failure is always reported as R.id.tv_text, because it is the sole lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_text)));
    }
}
