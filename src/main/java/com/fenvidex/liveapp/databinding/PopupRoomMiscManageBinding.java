/*
 * Binds a popup layout whose LinearLayout root must contain three views, exposed as fl, tabBar and
 * tvCancel. Views come either from inflate, which builds the tree and calls bind, or from a caller
 * passing an existing view to bind. Either way, the binding is created only once all three lookups
 * succeed; otherwise a NullPointerException names the missing resource.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.TabBar;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PopupRoomMiscManageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView fl;

    public final TabBar tabBar;

    public final TextView tvCancel;

    private PopupRoomMiscManageBinding(LinearLayout rootView, RecyclerView fl, TabBar tabBar,
            TextView tvCancel) {
        this.rootView = rootView;
        this.fl = fl;
        this.tabBar = tabBar;
        this.tvCancel = tvCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The lookups are nested in the order fl, tabBar, tvCancel, and id is reassigned before each.
     * If tabBar is missing, id is 2131297551 when control falls through, so that id's resource
     * name is reported and tvCancel is never searched for.
     */
    public static PopupRoomMiscManageBinding bind(View rootView) {
        int id = 2131296595;
        RecyclerView fl = ViewBindings.findChildViewById(rootView, 2131296595);
        if (fl != null) {
            id = 2131297551;
            TabBar tabBar = ViewBindings.findChildViewById(rootView, 2131297551);
            if (tabBar != null) {
                id = 2131297634;
                TextView tvCancel = ViewBindings.findChildViewById(rootView, 2131297634);
                if (tvCancel != null) {
                    return new PopupRoomMiscManageBinding((LinearLayout)rootView, fl, tabBar, tvCancel);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PopupRoomMiscManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static PopupRoomMiscManageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(2131493348, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
