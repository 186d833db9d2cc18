/*
 * Binds the layout_nodata_trans layout, which has the same shape as layout_nodata: a LinearLayout
 * root with one required TextView, tv_text. inflate builds the tree from
 * R.layout.layout_nodata_trans and hands it to bind. bind either returns the binding or throws a
 * NullPointerException naming tv_text.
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

public final class LayoutNodataTransBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvText;

    private LayoutNodataTransBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvText = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutNodataTransBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attach is always false in the inflate call. When z is true, the root is added to viewGroup
     * afterwards, so viewGroup must be non-null then.
     */
    public static LayoutNodataTransBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_nodata_trans, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Finding tv_text is the only requirement; the same ID is looked up here as in the
     * layout_nodata binding.
     */
    public static LayoutNodataTransBinding bind(View view) {
        TextView textView = (TextView) AppStorage.findChildViewById(view, R.id.tv_text);
        if (textView != null) {
            return new LayoutNodataTransBinding((LinearLayout) view, textView);
        }
        // With a single lookup, the message always names tv_text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_text)));
    }
}
