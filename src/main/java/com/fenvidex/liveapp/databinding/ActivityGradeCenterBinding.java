/*
 * Gives typed access to a layout rooted at a RelativeLayout that includes an avatar view, a
 * ProgressBar, a SlidingTabLayout, a LevelTextView and several TextViews. inflate() inflates the
 * layout and passes the root to bind(). bind() runs twelve required lookups in sequence, each
 * nested inside the previous null check. The first null ends the chain with an exception naming
 * that view's ID. Once built, the binding holds these references and getRoot() returns the root it
 * started from.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvidex.liveapp.widget.LevelTextView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityGradeCenterBinding implements ViewBinding {
    public final View iv;
    public final ImageView ivBack;
    public final ProgressBar progressBar;
    /**
     * Found inside the root by ID, whereas rootView is the root itself, so these two
     * RelativeLayout fields are obtained differently.
     */
    public final RelativeLayout rlTitle;
    private final RelativeLayout rootView;
    public final SealUserAvatarView sealAvatar;
    public final SlidingTabLayout slideTabLayout;
    public final TextView t1;
    public final TextView t2;
    public final TextView tvCurrLevel;
    public final TextView tvExp;
    public final LevelTextView tvLevel;
    public final TextView tvNextLevel;

    /**
     * The first parameter, relativeLayout, is the root. bind() passes its own local named
     * relativeLayout in the rlTitle position, so the names do not line up between the two methods.
     */
    private ActivityGradeCenterBinding(RelativeLayout relativeLayout, View view, ImageView imageView, ProgressBar progressBar, RelativeLayout rlTitle, SealUserAvatarView sealUserAvatarView, SlidingTabLayout slidingTabLayout, TextView textView, TextView t2, TextView tvCurrLevel, TextView tvExp, LevelTextView levelTextView, TextView tvNextLevel) {
        this.rootView = relativeLayout;
        this.iv = view;
        this.ivBack = imageView;
        this.progressBar = progressBar;
        this.rlTitle = rlTitle;
        this.sealAvatar = sealUserAvatarView;
        this.slideTabLayout = slidingTabLayout;
        this.t1 = textView;
        this.t2 = t2;
        this.tvCurrLevel = tvCurrLevel;
        this.tvExp = tvExp;
        this.tvLevel = levelTextView;
        this.tvNextLevel = tvNextLevel;
    }

    public static ActivityGradeCenterBinding bind(View view) {
        // i is reassigned before every lookup, so a failing check leaves it holding exactly the ID
        // whose view was not found.
        int i = 2131296710;
        View iv = AppStorage.findChildViewById(view, 2131296710);
        if (iv != null) {
            i = 2131296721;
            ImageView imageView = (ImageView) AppStorage.findChildViewById(view, 2131296721);
            if (imageView != null) {
                i = 2131297240;
                ProgressBar progressBar = (ProgressBar) AppStorage.findChildViewById(view, 2131297240);
                if (progressBar != null) {
                    i = 2131297297;
                    // This local is the rlTitle view, not the root. The root reaches the
                    // constructor as the cast view argument, and this value fills rlTitle.
                    RelativeLayout relativeLayout = (RelativeLayout) AppStorage.findChildViewById(view, 2131297297);
                    if (relativeLayout != null) {
                        i = 2131297385;
                        SealUserAvatarView sealUserAvatarView = (SealUserAvatarView) AppStorage.findChildViewById(view, 2131297385);
                        if (sealUserAvatarView != null) {
                            i = 2131297472;
                            SlidingTabLayout slidingTabLayout = (SlidingTabLayout) AppStorage.findChildViewById(view, 2131297472);
                            if (slidingTabLayout != null) {
                                i = 2131297549;
                                TextView textView = (TextView) AppStorage.findChildViewById(view, 2131297549);
                                if (textView != null) {
                                    i = 2131297550;
                                    TextView t2 = (TextView) AppStorage.findChildViewById(view, 2131297550);
                                    if (t2 != null) {
                                        i = 2131297648;
                                        TextView tvCurrLevel = (TextView) AppStorage.findChildViewById(view, 2131297648);
                                        if (tvCurrLevel != null) {
                                            i = 2131297655;
                                            TextView tvExp = (TextView) AppStorage.findChildViewById(view, 2131297655);
                                            if (tvExp != null) {
                                                i = 2131297681;
                                                // A cast like this throws ClassCastException when
                                                // the ID exists but belongs to another view type. In
                                                // that case bind() fails without the missing-view
                                                // message, which covers only absent IDs.
                                                LevelTextView levelTextView = (LevelTextView) AppStorage.findChildViewById(view, 2131297681);
                                                if (levelTextView != null) {
                                                    i = 2131297698;
                                                    TextView tvNextLevel = (TextView) AppStorage.findChildViewById(view, 2131297698);
                                                    if (tvNextLevel != null) {
                                                        // Argument order must match the constructor's
                                                        // parameters exactly. Because several neighbours
                                                        // share the TextView type, a swap would still
                                                        // compile but would bind the wrong views.
                                                        return new ActivityGradeCenterBinding((RelativeLayout) view, iv, imageView, progressBar, relativeLayout, sealUserAvatarView, slidingTabLayout, textView, t2, tvCurrLevel, tvExp, levelTextView, tvNextLevel);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, say, tvExp is absent, i was set to 2131297655 just before, and the message names
        // that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityGradeCenterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityGradeCenterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached; a non-null parent only provides LayoutParams, and addView below
        // runs only on request.
        View inflate = layoutInflater.inflate(2131492954, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    // ViewBinding
    @Override
    public RelativeLayout getRoot() {
        // Returns the view bind() received, already cast to RelativeLayout.
        return this.rootView;
    }
}
