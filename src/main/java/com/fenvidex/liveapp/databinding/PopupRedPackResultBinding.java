/*
 * Binds a popup layout whose root is a LinearLayout holding one required RecyclerView, and exposes
 * the root through getRoot and the list as a public field. Callers either inflate the layout,
 * which then calls bind, or call bind directly on a view that is already inflated. bind fails fast
 * with a NullPointerException naming the missing view's resource rather than returning a partial
 * binding.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PopupRedPackResultBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recyclerView;

    private PopupRedPackResultBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The list is searched for among rootView's descendants. Casting the root to LinearLayout
     * throws ClassCastException if the layout root has another type.
     */
    public static PopupRedPackResultBinding bind(View rootView) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new PopupRedPackResultBinding((LinearLayout)rootView, recyclerView);
    }

    public static PopupRedPackResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static PopupRedPackResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(2131493341, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
