/*
 * Binds the recommend host layout, giving typed references to three ShapeTextViews, a
 * RecyclerView, a StateLayout and a title TextView under a LinearLayout root. Callers use inflate,
 * which forwards to bind, or call bind on a tree they already have. bind checks each child in a
 * fixed order and builds the holder only when all six are present. Otherwise the first missing id
 * ends the method with a NullPointerException carrying its resource name.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.ShapeTextView;
import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityRecommendHostBinding implements ViewBinding {
    /**
     * LinearLayout root; getRoot returns it with that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView btnFollow;

    @NonNull
    public final ShapeTextView btnRefresh;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final StateLayout stateList;

    @NonNull
    public final ShapeTextView tvSkip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind passes only non-null views found under the six ids.
     */
    private ActivityRecommendHostBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeTextView btnFollow, @NonNull ShapeTextView btnRefresh,
            @NonNull RecyclerView rvList, @NonNull StateLayout stateList,
            @NonNull ShapeTextView tvSkip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.btnRefresh = btnRefresh;
        this.rvList = rvList;
        this.stateList = stateList;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecommendHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecommendHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the returned view is the layout root and bind can cast
        // it.
        View root = inflater.inflate(R.layout.activity_recommend_host, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecommendHostBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress; after a break it still holds the failing id.
        int id;
        missingId: {
            id = R.id.btn_follow;
            ShapeTextView btnFollow = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            id = R.id.btn_refresh;
            ShapeTextView btnRefresh = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) AppStorage.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.state_list;
            // The StateLayout is read from state_list here, not from state_layout as in the live
            // tool binding.
            StateLayout stateList = (StateLayout) AppStorage.findChildViewById(rootView, id);
            if (stateList == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            ShapeTextView tvSkip = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) AppStorage.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Built only when all six lookups passed; the root cast fails for anything but a
            // LinearLayout.
            return new ActivityRecommendHostBinding((LinearLayout) rootView, btnFollow, btnRefresh,
                    rvList, stateList, tvSkip, tvTitle);
        }
        // For example, with tv_skip absent, btn_follow through state_list were already found and
        // the message names tv_skip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
