/*
 * Wraps the view tree of the live container layout so callers get typed, non-null references to
 * its indicator views, pager and container instead of repeated lookups. Callers either use one of
 * the inflate methods, which end in bind, or hand an existing tree to bind directly. bind looks up
 * each required child by id in a fixed order and builds the immutable holder only when every
 * lookup succeeds. Otherwise it throws, naming the first id that came back null.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityLiveContainerBinding implements ViewBinding {
    /**
     * Root of the bound tree; the same object is also exposed as flContainer.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView imageIndicator;

    @NonNull
    public final LinearLayout llIndicator;

    @NonNull
    public final LottieAnimationView lottieIndicator;

    @NonNull
    public final ViewPager2 pager2;

    @NonNull
    public final TextView textIndicator;

    /**
     * Private, so instances come only from bind, which has already checked that no argument is
     * null.
     */
    private ActivityLiveContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
            @NonNull ImageView imageIndicator, @NonNull LinearLayout llIndicator,
            @NonNull LottieAnimationView lottieIndicator, @NonNull ViewPager2 pager2,
            @NonNull TextView textIndicator) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.imageIndicator = imageIndicator;
        this.llIndicator = llIndicator;
        this.lottieIndicator = lottieIndicator;
        this.pager2 = pager2;
        this.textIndicator = textIndicator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ActivityLiveContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the inflated root rather than the parent, while
        // the parent can still supply layout params; attaching is done by hand in the next step.
        View root = inflater.inflate(R.layout.activity_live_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveContainerBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first missing
        // view.
        int id;
        missingId: {
            // The root itself doubles as flContainer; a root that is not a FrameLayout fails here
            // with a ClassCastException before any lookup runs.
            FrameLayout flContainer = (FrameLayout) rootView;

            id = R.id.image_indicator;
            ImageView imageIndicator = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (imageIndicator == null) {
                break missingId;
            }

            id = R.id.ll_indicator;
            LinearLayout llIndicator = (LinearLayout) AppStorage.findChildViewById(rootView, id);
            if (llIndicator == null) {
                break missingId;
            }

            id = R.id.lottie_indicator;
            LottieAnimationView lottieIndicator = (LottieAnimationView) AppStorage.findChildViewById(rootView, id);
            if (lottieIndicator == null) {
                break missingId;
            }

            id = R.id.pager2;
            ViewPager2 pager2 = (ViewPager2) AppStorage.findChildViewById(rootView, id);
            if (pager2 == null) {
                break missingId;
            }

            id = R.id.text_indicator;
            TextView textIndicator = (TextView) AppStorage.findChildViewById(rootView, id);
            if (textIndicator == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null views.
            return new ActivityLiveContainerBinding((FrameLayout) rootView, flContainer,
                    imageIndicator, llIndicator, lottieIndicator, pager2, textIndicator);
        }
        // getResourceName yields a package:type/entry name, so a missing pager gives a message
        // ending in id/pager2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
