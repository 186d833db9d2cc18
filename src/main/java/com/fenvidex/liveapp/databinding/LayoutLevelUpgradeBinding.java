/*
 * Binds a ShapeLinearLayout-rooted layout with two required children, an ImageView and a
 * MarqueeTextView. inflate builds the tree and bind verifies both children before constructing the
 * binding.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lxj.androidktx.widget.MarqueeTextView;
import com.lxj.androidktx.widget.ShapeLinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutLevelUpgradeBinding implements ViewBinding {
    public final ImageView ivIcon;
    private final ShapeLinearLayout rootView;
    public final MarqueeTextView tvName;

    private LayoutLevelUpgradeBinding(ShapeLinearLayout rootView, ImageView ivIcon, MarqueeTextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutLevelUpgradeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only when attachToParent is true;
     * that path needs a non-null parent.
     */
    public static LayoutLevelUpgradeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493172, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutLevelUpgradeBinding bind(View rootView) {
        // id tracks the current lookup. If ivIcon is found but tvName is not, id is 2131297695
        // when the error is raised.
        int id = 2131296759;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, 2131296759);
        if (ivIcon != null) {
            id = 2131297695;
            MarqueeTextView tvName = ViewBindings.findChildViewById(rootView, 2131297695);
            if (tvName != null) {
                return new LayoutLevelUpgradeBinding((ShapeLinearLayout) rootView, ivIcon, tvName);
            }
        }
        // Reached only when one of the two lookups returned null. The message carries that view's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
