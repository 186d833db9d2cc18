/*
 * Collects the eleven required children of a layout with a FrameLayout root into public final
 * fields. inflate creates the tree and delegates to bind, and bind checks every child in a fixed
 * order before the private constructor runs. A binding object therefore exists only when all
 * eleven views were found. On the first missing view, bind throws NullPointerException carrying
 * that view's resource name, and no binding is returned.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lxj.androidktx.widget.MarqueeTextView;
import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.widget.LuckyNumberView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutGiftBinding implements ViewBinding {
    /**
     * Declared as LinearLayout, so callers get LinearLayout methods here regardless of the field's
     * prefix.
     */
    public final LinearLayout flTimes;
    public final ImageView icLight;
    public final ImageView ivGift;
    public final ShapeLinearLayout llInner;
    public final LinearLayout llTimesSmall;
    public final LuckyNumberView luckyNumberView;
    /**
     * Bound from a different id than luckyNumberView, so the two fields always refer to separate
     * views.
     */
    public final LuckyNumberView luckyNumberViewSmall;
    private final FrameLayout rootView;
    public final SealUserAvatarView sealAvatar;
    public final ShapeTextView tvCount;
    public final MarqueeTextView tvGiftName;
    public final MarqueeTextView tvName;

    /**
     * Private, so every instance comes from bind and every field is non-null.
     */
    private LayoutGiftBinding(FrameLayout rootView, LinearLayout flTimes, ImageView icLight, ImageView ivGift, ShapeLinearLayout llInner, LinearLayout llTimesSmall, LuckyNumberView luckyNumberView, LuckyNumberView luckyNumberViewSmall, SealUserAvatarView sealAvatar, ShapeTextView tvCount, MarqueeTextView tvGiftName, MarqueeTextView tvName) {
        this.rootView = rootView;
        this.flTimes = flTimes;
        this.icLight = icLight;
        this.ivGift = ivGift;
        this.llInner = llInner;
        this.llTimesSmall = llTimesSmall;
        this.luckyNumberView = luckyNumberView;
        this.luckyNumberViewSmall = luckyNumberViewSmall;
        this.sealAvatar = sealAvatar;
        this.tvCount = tvCount;
        this.tvGiftName = tvGiftName;
        this.tvName = tvName;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent means no LayoutParams are generated for the root and nothing is attached.
     */
    public static LayoutGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for LayoutParams during inflation; adding to it happens afterwards
     * and only when attachToParent is true, which then requires a non-null parent.
     */
    public static LayoutGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493167, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutGiftBinding bind(View rootView) {
        // id always names the lookup in progress, so the throw below reports exactly the view that
        // failed. For example, if the first six views are found and luckyNumberViewSmall is not,
        // id is 2131297112 at the throw.
        int id = 2131296603;
        LinearLayout flTimes = ViewBindings.findChildViewById(rootView, 2131296603);
        if (flTimes != null) {
            id = 2131296678;
            ImageView icLight = ViewBindings.findChildViewById(rootView, 2131296678);
            if (icLight != null) {
                id = 2131296753;
                ImageView ivGift = ViewBindings.findChildViewById(rootView, 2131296753);
                if (ivGift != null) {
                    id = 2131297023;
                    ShapeLinearLayout llInner = ViewBindings.findChildViewById(rootView, 2131297023);
                    if (llInner != null) {
                        id = 2131297037;
                        LinearLayout llTimesSmall = ViewBindings.findChildViewById(rootView, 2131297037);
                        if (llTimesSmall != null) {
                            id = 2131297111;
                            LuckyNumberView luckyNumberView = ViewBindings.findChildViewById(rootView, 2131297111);
                            if (luckyNumberView != null) {
                                id = 2131297112;
                                LuckyNumberView luckyNumberViewSmall = ViewBindings.findChildViewById(rootView, 2131297112);
                                if (luckyNumberViewSmall != null) {
                                    // The same numeric id is used for sealAvatar in the game
                                    // binding, and 2131297695 for tvName recurs in several
                                    // bindings. Each lookup searches only under its own rootView,
                                    // so shared ids do not collide.
                                    id = 2131297385;
                                    SealUserAvatarView sealAvatar = ViewBindings.findChildViewById(rootView, 2131297385);
                                    if (sealAvatar != null) {
                                        id = 2131297641;
                                        ShapeTextView tvCount = ViewBindings.findChildViewById(rootView, 2131297641);
                                        if (tvCount != null) {
                                            id = 2131297667;
                                            MarqueeTextView tvGiftName = ViewBindings.findChildViewById(rootView, 2131297667);
                                            if (tvGiftName != null) {
                                                id = 2131297695;
                                                MarqueeTextView tvName = ViewBindings.findChildViewById(rootView, 2131297695);
                                                if (tvName != null) {
                                                    // The root cast throws ClassCastException if the
                                                    // inflated root is not a FrameLayout, even after all
                                                    // children were found.
                                                    return new LayoutGiftBinding((FrameLayout) rootView, flTimes, icLight, ivGift, llInner, llTimesSmall, luckyNumberView, luckyNumberViewSmall, sealAvatar, tvCount, tvGiftName, tvName);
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
        // getResourceName converts the failing numeric id into its resource name so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
