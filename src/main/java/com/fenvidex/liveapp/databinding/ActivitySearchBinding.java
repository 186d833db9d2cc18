/*
 * Maps the activity_search layout onto typed fields for a screen with two lists and their
 * containers. inflate builds the tree and delegates to bind, which fetches eight children in a
 * fixed order. The refresh child is wrapped in its own RefreshBinding, so callers reach its inner
 * views through the refresh field. The first absent child ends binding with a NullPointerException
 * naming it; otherwise the root, cast to LinearLayout, and all children are stored in one holder.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.SearchLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivitySearchBinding implements ViewBinding {
    public final LinearLayout llMaybeLike;
    public final LinearLayout llRecentView;
    private final LinearLayout rootView;
    /**
     * This is a nested binding built from the refresh child, not a raw view.
     */
    public final RefreshBinding refresh;
    public final RecyclerView rvMaybeLike;
    public final RecyclerView rvRecentView;
    public final StateLayout slMaybeLike;
    public final SearchLayout slSearch;
    public final ShapeTextView tvSearch;

    private ActivitySearchBinding(LinearLayout rootView, LinearLayout llMaybeLike, LinearLayout llRecentView, RefreshBinding refresh, RecyclerView rvMaybeLike, RecyclerView rvRecentView, StateLayout slMaybeLike, SearchLayout slSearch, ShapeTextView tvSearch) {
        this.rootView = rootView;
        this.llMaybeLike = llMaybeLike;
        this.llRecentView = llRecentView;
        this.refresh = refresh;
        this.rvMaybeLike = rvMaybeLike;
        this.rvRecentView = rvRecentView;
        this.slMaybeLike = slMaybeLike;
        this.slSearch = slSearch;
        this.tvSearch = tvSearch;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the branch below adds the root to parent, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySearchBinding bind(View rootView) {
        // i tracks the id being fetched so the final throw names the first missing child. For
        // example, with ll_maybe_like and ll_recent_view present but refresh absent, the message
        // gives refresh's resource name.
        int i = R.id.ll_maybe_like;
        LinearLayout llMaybeLike = (LinearLayout) AppStorage.findChildViewById(rootView, R.id.ll_maybe_like);
        if (llMaybeLike != null) {
            i = R.id.ll_recent_view;
            LinearLayout llRecentView = (LinearLayout) AppStorage.findChildViewById(rootView, R.id.ll_recent_view);
            if (llRecentView != null) {
                i = R.id.refresh;
                // Fetched as a plain View rather than cast, because it is handed to
                // RefreshBinding.bind. That call runs only after the null check passes.
                View refresh = AppStorage.findChildViewById(rootView, R.id.refresh);
                if (refresh != null) {
                    // The local variable is named RefreshBinding, which shadows the type inside
                    // this scope, so the static call needs the fully qualified class name.
                    RefreshBinding RefreshBinding = com.fenvidex.liveapp.databinding.RefreshBinding.bind(refresh);
                    i = R.id.rv_maybe_like;
                    RecyclerView rvMaybeLike = (RecyclerView) AppStorage.findChildViewById(rootView, R.id.rv_maybe_like);
                    if (rvMaybeLike != null) {
                        i = R.id.rv_recent_view;
                        RecyclerView rvRecentView = (RecyclerView) AppStorage.findChildViewById(rootView, R.id.rv_recent_view);
                        if (rvRecentView != null) {
                            i = R.id.sl_maybe_like;
                            StateLayout slMaybeLike = (StateLayout) AppStorage.findChildViewById(rootView, R.id.sl_maybe_like);
                            if (slMaybeLike != null) {
                                i = R.id.sl_search;
                                SearchLayout slSearch = (SearchLayout) AppStorage.findChildViewById(rootView, R.id.sl_search);
                                if (slSearch != null) {
                                    i = R.id.tv_search;
                                    ShapeTextView tvSearch = (ShapeTextView) AppStorage.findChildViewById(rootView, R.id.tv_search);
                                    if (tvSearch != null) {
                                        // The root is cast only after every lookup has succeeded.
                                        // A root that is not a LinearLayout throws a
                                        // ClassCastException here.
                                        return new ActivitySearchBinding((LinearLayout) rootView, llMaybeLike, llRecentView, RefreshBinding, rvMaybeLike, rvRecentView, slMaybeLike, slSearch, tvSearch);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the readable resource name
        // of i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
