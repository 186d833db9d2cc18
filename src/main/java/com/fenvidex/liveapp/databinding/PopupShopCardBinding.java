/*
 * Binds the popup_shop_card layout: a ShapeRelativeLayout root with ten required children,
 * including a pack image, a RecyclerView, use and give controls and two TextViews. The inflate
 * overloads build the view tree and delegate to bind, which resolves every child before the
 * private constructor runs, so a returned binding has no null fields. iv_play and recyclerView are
 * read from the com.lxj.androidktx R class, the rest from the app's R.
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

public final class PopupShopCardBinding implements ViewBinding {

    /**
     * Root view returned by getRoot; the whole layout hangs under it.
     */
    private final ShapeRelativeLayout rootView;

    /**
     * Declared as LinearLayout despite the fl prefix in its name.
     */
    public final LinearLayout flBottom;

    public final ImageView ivPackImg;

    public final ImageView ivPlay;

    public final ImageView ivUse;

    public final LinearLayout llUse;

    public final RecyclerView recyclerView;

    /**
     * A FrameLayout, unlike stvUse, so it offers no TextView methods.
     */
    public final FrameLayout stvGive;

    public final ShapeTextView stvUse;

    public final TextView tvAutoUse;

    public final TextView tvPackName;

    /**
     * Reachable only from bind. Three ImageViews, two LinearLayouts and two TextViews are passed,
     * so the argument order decides which field gets which view and a swap would compile
     * unnoticed.
     */
    private PopupShopCardBinding(ShapeRelativeLayout shapeRelativeLayout, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout2, RecyclerView recyclerView, FrameLayout frameLayout, ShapeTextView shapeTextView, TextView textView, TextView textView2) {
        this.rootView = shapeRelativeLayout;
        this.flBottom = linearLayout;
        this.ivPackImg = imageView;
        this.ivPlay = imageView2;
        this.ivUse = imageView3;
        this.llUse = linearLayout2;
        this.recyclerView = recyclerView;
        this.stvGive = frameLayout;
        this.stvUse = shapeTextView;
        this.tvAutoUse = textView;
        this.tvPackName = textView2;
    }

    /**
     * Resolves the ten children in a fixed order, setting i to each ID just before its lookup. The
     * first null ends the chain: for example, a missing iv_pack_img leaves i at R.id.iv_pack_img,
     * no later lookup happens, and the thrown message names iv_pack_img.
     */
    public static PopupShopCardBinding bind(View view) {
        int i = R.id.fl_bottom;
        LinearLayout linearLayout = (LinearLayout) AppStorage.findChildView(view, R.id.fl_bottom);
        if (linearLayout != null) {
            i = R.id.iv_pack_img;
            ImageView imageView = (ImageView) AppStorage.findChildView(view, R.id.iv_pack_img);
            if (imageView != null) {
                i = com.lxj.androidktx.R.id.iv_play;
                ImageView imageView2 = (ImageView) AppStorage.findChildView(view, com.lxj.androidktx.R.id.iv_play);
                if (imageView2 != null) {
                    i = R.id.iv_use;
                    ImageView imageView3 = (ImageView) AppStorage.findChildView(view, R.id.iv_use);
                    if (imageView3 != null) {
                        i = R.id.ll_use;
                        LinearLayout linearLayout2 = (LinearLayout) AppStorage.findChildView(view, R.id.ll_use);
                        if (linearLayout2 != null) {
                            i = com.lxj.androidktx.R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) AppStorage.findChildView(view, com.lxj.androidktx.R.id.recyclerView);
                            if (recyclerView != null) {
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
                                                // Casting the root throws ClassCastException when
                                                // the layout's top view is not a
                                                // ShapeRelativeLayout.
                                                return new PopupShopCardBinding((ShapeRelativeLayout) view, linearLayout, imageView, imageView2, imageView3, linearLayout2, recyclerView, frameLayout, shapeTextView, textView, textView2);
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
        // Reached after any failed null check; getResourceName converts i to its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PopupShopCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing false for attachToRoot means a parent only shapes layout params during inflation; z
     * true then adds the view, which needs viewGroup to be non-null.
     */
    public static PopupShopCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_shop_card, viewGroup, false);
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
