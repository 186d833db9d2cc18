/*
 * Binds the popup_shop_chat layout: a ShapeRelativeLayout root with eleven required children,
 * including top and bottom containers, a RecyclerView, use and give controls, a ShapeTextView
 * named tv and two TextViews. inflate builds the tree and passes it to bind, which fetches every
 * child and throws on the first missing one, so the private constructor only ever receives
 * non-null views. iv_play and recyclerView come from the com.lxj.androidktx R class; the other IDs
 * belong to the app.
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

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupShopChatBinding implements ViewBinding {

    /**
     * Root of the inflated tree, exposed through getRoot.
     */
    private final ShapeRelativeLayout rootView;

    /**
     * Typed LinearLayout although its name starts with fl, while flTop is a FrameLayout.
     */
    public final LinearLayout flBottom;

    public final FrameLayout flTop;

    public final ImageView ivPlay;

    public final ImageView ivUse;

    public final LinearLayout llUse;

    public final RecyclerView recyclerView;

    /**
     * Typed FrameLayout, not ShapeTextView like stvUse and tv.
     */
    public final FrameLayout stvGive;

    public final ShapeTextView stvUse;

    public final ShapeTextView tv;

    public final TextView tvAutoUse;

    public final TextView tvPackName;

    /**
     * Called only by bind. Two FrameLayouts (flTop, stvGive), two ShapeTextViews (stvUse, tv), two
     * ImageViews, two LinearLayouts and two TextViews are passed, so swapped arguments of one type
     * would compile and bind views to the wrong fields.
     */
    private PopupShopChatBinding(ShapeRelativeLayout shapeRelativeLayout, LinearLayout linearLayout, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, RecyclerView recyclerView, FrameLayout frameLayout2, ShapeTextView shapeTextView, ShapeTextView shapeTextView2, TextView textView, TextView textView2) {
        this.rootView = shapeRelativeLayout;
        this.flBottom = linearLayout;
        this.flTop = frameLayout;
        this.ivPlay = imageView;
        this.ivUse = imageView2;
        this.llUse = linearLayout2;
        this.recyclerView = recyclerView;
        this.stvGive = frameLayout2;
        this.stvUse = shapeTextView;
        this.tv = shapeTextView2;
        this.tvAutoUse = textView;
        this.tvPackName = textView2;
    }

    /**
     * Looks up the eleven children in a fixed order; i is set to each ID before its lookup so the
     * exception names the first one missing. For instance, if tv is absent while everything before
     * it exists, i is R.id.tv, tv_auto_use and tv_pack_name are never looked up, and the message
     * ends with tv's resource name.
     */
    public static PopupShopChatBinding bind(View view) {
        int i = R.id.fl_bottom;
        LinearLayout linearLayout = (LinearLayout) AppStorage.findChildView(view, R.id.fl_bottom);
        if (linearLayout != null) {
            i = R.id.fl_top;
            FrameLayout frameLayout = (FrameLayout) AppStorage.findChildView(view, R.id.fl_top);
            if (frameLayout != null) {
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
                                i = R.id.stv_give;
                                FrameLayout frameLayout2 = (FrameLayout) AppStorage.findChildView(view, R.id.stv_give);
                                if (frameLayout2 != null) {
                                    i = R.id.stv_use;
                                    ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findChildView(view, R.id.stv_use);
                                    if (shapeTextView != null) {
                                        i = R.id.tv;
                                        ShapeTextView shapeTextView2 = (ShapeTextView) AppStorage.findChildView(view, R.id.tv);
                                        if (shapeTextView2 != null) {
                                            i = R.id.tv_auto_use;
                                            TextView textView = (TextView) AppStorage.findChildView(view, R.id.tv_auto_use);
                                            if (textView != null) {
                                                i = R.id.tv_pack_name;
                                                TextView textView2 = (TextView) AppStorage.findChildView(view, R.id.tv_pack_name);
                                                if (textView2 != null) {
                                                    // The root cast throws ClassCastException if the
                                                    // layout's top view is not a ShapeRelativeLayout.
                                                    return new PopupShopChatBinding((ShapeRelativeLayout) view, linearLayout, frameLayout, imageView, imageView2, linearLayout2, recyclerView, frameLayout2, shapeTextView, shapeTextView2, textView, textView2);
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
        // Any failed check ends here; getResourceName renders i as package:type/entry for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Without a parent, the root's layout params are not resolved against any container and the
     * view is returned unattached.
     */
    public static PopupShopChatBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation always uses attachToRoot false, so the parent only provides layout params; z true
     * then calls addView, which requires a non-null viewGroup.
     */
    public static PopupShopChatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_shop_chat, viewGroup, false);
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
