/*
 * Binds the main screen layout: a RelativeLayout root with a ViewPager2, a bottom LinearLayout,
 * five ImageViews, a plain View and a ShapeTextView. inflate builds the tree and passes it to
 * bind, which resolves the children by id in a fixed order and builds the holder only when none is
 * null. The first absent id is turned into its resource name and thrown as a NullPointerException,
 * so later lookups are never attempted.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Root of the tree; the rl field refers to this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivMy;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final ViewPager2 mainPager;

    /**
     * Not looked up by id: bind sets it to the root itself, so rl and getRoot() return one object.
     */
    @NonNull
    public final RelativeLayout rl;

    /**
     * Typed as a plain View, so the layout may use any view class under this id without a cast
     * failing.
     */
    @NonNull
    public final View tvRedPoint;

    @NonNull
    public final ShapeTextView tvUnread;

    /**
     * Private; only bind creates instances, after all nine lookups have passed.
     */
    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCamera,
            @NonNull ImageView ivHome, @NonNull ImageView ivMy, @NonNull ImageView ivRank,
            @NonNull ImageView ivVideo, @NonNull LinearLayout llBottom,
            @NonNull ViewPager2 mainPager, @NonNull RelativeLayout rl, @NonNull View tvRedPoint,
            @NonNull ShapeTextView tvUnread) {
        this.rootView = rootView;
        this.ivCamera = ivCamera;
        this.ivHome = ivHome;
        this.ivMy = ivMy;
        this.ivRank = ivRank;
        this.ivVideo = ivVideo;
        this.llBottom = llBottom;
        this.mainPager = mainPager;
        this.rl = rl;
        this.tvRedPoint = tvRedPoint;
        this.tvUnread = tvUnread;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so inflate returns the RelativeLayout root; attaching happens in
        // the next step.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Keeps the id being resolved, so a break reports the first missing view, for example
        // tv_red_point if only that one is absent.
        int id;
        missingId: {
            id = R.id.iv_camera;
            ImageView ivCamera = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.iv_home;
            ImageView ivHome = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.iv_my;
            ImageView ivMy = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivMy == null) {
                break missingId;
            }

            id = R.id.iv_rank;
            ImageView ivRank = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = (LinearLayout) AppStorage.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.main_pager;
            ViewPager2 mainPager = (ViewPager2) AppStorage.findChildViewById(rootView, id);
            if (mainPager == null) {
                break missingId;
            }

            // Cast without a lookup or null check; a root of another type throws
            // ClassCastException here, after the seven lookups above have already run.
            RelativeLayout rl = (RelativeLayout) rootView;

            id = R.id.tv_red_point;
            // No cast, so only absence, not the view's type, can fail this step.
            View tvRedPoint = AppStorage.findChildViewById(rootView, id);
            if (tvRedPoint == null) {
                break missingId;
            }

            id = R.id.tv_unread;
            ShapeTextView tvUnread = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
            if (tvUnread == null) {
                break missingId;
            }

            return new ActivityMainBinding((RelativeLayout) rootView, ivCamera, ivHome, ivMy, ivRank,
                    ivVideo, llBottom, mainPager, rl, tvRedPoint, tvUnread);
        }
        // Converts the saved numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
