/*
 * Binds the activity_seal_game_live layout to typed fields. inflate builds the view tree and hands
 * it to bind, which looks up six children by id and stores them with the root in one immutable
 * holder. Callers use getRoot as the content view and reach the back icon, cover, list, refresh
 * layout, state layout and title through the public fields. Lookup stops at the first missing
 * child and throws a NullPointerException naming that id, so a holder is never returned with a
 * null field.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.ShapeImageView;
import com.lxj.androidktx.widget.ShapeTextView;
import com.lxj.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivitySealGameLiveBinding implements ViewBinding {
    public final ImageView ivBack;
    public final ShapeImageView ivCover;
    /**
     * This is the same object as rootView: bind casts the layout root to LinearLayout and passes
     * it for both constructor parameters.
     */
    public final LinearLayout llContainer;
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;
    public final SmartRefreshLayout smartRefresh;
    public final StateLayout stateLayout;
    public final ShapeTextView tvTitle;

    private ActivitySealGameLiveBinding(LinearLayout rootView, ImageView ivBack, ShapeImageView ivCover, LinearLayout llContainer, RecyclerView recyclerView, SmartRefreshLayout smartRefresh, StateLayout stateLayout, ShapeTextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.llContainer = llContainer;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.stateLayout = stateLayout;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySealGameLiveBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the result is a detached tree that the caller attaches
        // itself.
        return inflate(inflater, null, false);
    }

    public static ActivitySealGameLiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the returned view is the layout root
        // itself. Attaching is done by hand below, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_seal_game_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySealGameLiveBinding bind(View rootView) {
        // id always holds the id of the view currently being looked up, so the throw at the end
        // names the first lookup that came back null. For example, if iv_back is found but
        // iv_cover is not, the message carries iv_cover's resource name.
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) AppStorage.findChildViewById(rootView, R.id.iv_back);
        if (ivBack != null) {
            id = R.id.iv_cover;
            ShapeImageView ivCover = (ShapeImageView) AppStorage.findChildViewById(rootView, R.id.iv_cover);
            if (ivCover != null) {
                // The container is the layout root itself rather than a looked-up child. A root
                // that is not a LinearLayout fails here with a ClassCastException instead of
                // reaching the null-check path.
                LinearLayout llContainer = (LinearLayout) rootView;
                // This id and the title's id come from the androidktx library's R class, while the
                // others come from the app's R class.
                id = com.lxj.androidktx.R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) AppStorage.findChildViewById(rootView, com.lxj.androidktx.R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.smartRefresh;
                    SmartRefreshLayout smartRefresh = (SmartRefreshLayout) AppStorage.findChildViewById(rootView, R.id.smartRefresh);
                    if (smartRefresh != null) {
                        id = R.id.stateLayout;
                        StateLayout stateLayout = (StateLayout) AppStorage.findChildViewById(rootView, R.id.stateLayout);
                        if (stateLayout != null) {
                            id = com.lxj.androidktx.R.id.tv_title;
                            ShapeTextView tvTitle = (ShapeTextView) AppStorage.findChildViewById(rootView, com.lxj.androidktx.R.id.tv_title);
                            if (tvTitle != null) {
                                return new ActivitySealGameLiveBinding(llContainer, ivBack, ivCover, llContainer, recyclerView, smartRefresh, stateLayout, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the tracked int id into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
