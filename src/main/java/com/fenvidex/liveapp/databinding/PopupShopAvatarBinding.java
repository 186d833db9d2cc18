/*
 * Binds the popup_shop_avatar layout: a ShapeRelativeLayout root and ten required children, among
 * them a RecyclerView, a SealUserAvatarView, use and give controls and two TextViews. Each inflate
 * overload builds the view tree and hands it to bind, which fetches every child and only then
 * calls the private constructor, so a returned binding never holds a null field. The iv_play and
 * recyclerView IDs come from the com.lxj.androidktx R class; the rest come from the app's own R.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.ShapeRelativeLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupShopAvatarBinding implements ViewBinding {

    /**
     * Root of the inflated tree; callers reach it only through getRoot.
     */
    private final ShapeRelativeLayout rootView;

    /**
     * Typed LinearLayout in spite of the fl prefix, so LinearLayout-specific calls are available
     * on it.
     */
    public final LinearLayout flBottom;

    public final ImageView ivPlay;

    public final ImageView ivUse;

    public final LinearLayout llUse;

    public final RecyclerView recyclerView;

    public final SealUserAvatarView sealAvatar;

    /**
     * Typed FrameLayout rather than ShapeTextView like stvUse, so callers get no text methods on
     * it.
     */
    public final FrameLayout stvGive;

    public final ShapeTextView stvUse;

    public final TextView tvAutoUse;

    public final TextView tvPackName;

    /**
     * Private, so only bind creates instances, after each argument has passed its null check.
     * Several parameters share a type (two ImageViews, two LinearLayouts, two TextViews), so
     * swapping two of them would still compile and silently mismatch fields.
     */
    private PopupShopAvatarBinding(ShapeRelativeLayout shapeRelativeLayout, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, RecyclerView recyclerView, SealUserAvatarView sealUserAvatarView, FrameLayout frameLayout, ShapeTextView shapeTextView, TextView textView, TextView textView2) {
        this.rootView = shapeRelativeLayout;
        this.flBottom = linearLayout;
        this.ivPlay = imageView;
        this.ivUse = imageView2;
        this.llUse = linearLayout2;
        this.recyclerView = recyclerView;
        this.sealAvatar = sealUserAvatarView;
        this.stvGive = frameLayout;
        this.stvUse = shapeTextView;
        this.tvAutoUse = textView;
        this.tvPackName = textView2;
    }

    /**
     * Looks up the children in a fixed order and stops at the first null. i always holds the ID
     * being tried, so the exception names the first missing view: if ll_use is absent, i was set
     * to R.id.ll_use just before, the message ends with that resource name, and recyclerView
     * onward is never looked up.
     */
    public static PopupShopAvatarBinding bind(View view) {
        int i = R.id.fl_bottom;
        LinearLayout linearLayout = (LinearLayout) AppStorage.findChildView(view, R.id.fl_bottom);
        if (linearLayout != null) {
            i = com.lxj.androidktx.R.id.iv_play;
            ImageView imageView = (ImageView) AppStorage.findChildView(view, com.lxj.androidktx.R.id.iv_play);
            if (imageView != null) {
                i = R.id.iv_use;
                ImageView imageView2 = (ImageView) AppStorage.findChildView(view, R.id.iv_use);
                if (imageView2 != null) {
                    i = R.id.ll_use;
                    LinearLayout linearLayout2 = (LinearLayout) AppStorage.findChildView(view, R.id.ll_use);
                    if (linearLayout2 != null) {
                        i = com.lxj.androidktx.R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) AppStorage.findChildView(view, com.lxj.androidktx.R.id.recyclerView);
                        if (recyclerView != null) {
                            i = R.id.sealAvatar;
                            SealUserAvatarView sealUserAvatarView = (SealUserAvatarView) AppStorage.findChildView(view, R.id.sealAvatar);
                            if (sealUserAvatarView != null) {
                                i = R.id.stv_give;
                                FrameLayout frameLayout = (FrameLayout) AppStorage.findChildView(view, R.id.stv_give);
                                if (frameLayout != null) {
                                    i = R.id.stv_use;
                                    ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findChildView(view, R.id.stv_use);
                                    if (shapeTextView != null) {
                                        i = R.id.tv_auto_use;
                                        TextView textView = (TextView) AppStorage.findChildView(view, R.id.tv_auto_use);
                                        if (textView != null) {
                                            i = R.id.tv_pack_name;
                                            TextView textView2 = (TextView) AppStorage.findChildView(view, R.id.tv_pack_name);
                                            if (textView2 != null) {
                                                // The root cast throws ClassCastException when the
                                                // layout's top view is not a ShapeRelativeLayout.
                                                return new PopupShopAvatarBinding((ShapeRelativeLayout) view, linearLayout, imageView, imageView2, linearLayout2, recyclerView, sealUserAvatarView, frameLayout, shapeTextView, textView, textView2);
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
        // Every failed check falls through to here; getResourceName turns i into the
        // package:type/entry form used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * No parent is given, so the root's layout params are not resolved against any container and
     * nothing is attached.
     */
    public static PopupShopAvatarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so a non-null parent only provides layout params; if z is
     * true the view is added afterwards, which requires a non-null viewGroup.
     */
    public static PopupShopAvatarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_shop_avatar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ShapeRelativeLayout getRoot() {
        return this.rootView;
    }
}
