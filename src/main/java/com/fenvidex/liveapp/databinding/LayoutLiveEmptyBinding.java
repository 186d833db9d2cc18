/*
 * Binds a LinearLayout-rooted layout holding one required TextView. inflate builds the tree and
 * passes it to bind, which throws naming the text id if that view is absent.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appsflyer.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutLiveEmptyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView text;

    private LayoutLiveEmptyBinding(LinearLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutLiveEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams; the root is added to it afterwards when
     * attachToParent is true, which requires a non-null parent.
     */
    public static LayoutLiveEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493174, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutLiveEmptyBinding bind(View rootView) {
        // The id comes from the imported R class, not a numeric literal. The lookup and the error
        // message below both use that same constant.
        TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(R.id.text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
        return new LayoutLiveEmptyBinding((LinearLayout) rootView, text);
    }
}
