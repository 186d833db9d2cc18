/*
 * Binds the popup_shop_danmu layout, a ShapeRelativeLayout root with the same ten required
 * children and types as the card popup: pack image, RecyclerView, use and give controls and two
 * TextViews. Each inflate overload creates the tree and calls bind, which looks up every child
 * before the private constructor runs, so a returned binding never has a null field. The iv_play
 * and recyclerView IDs are taken from the com.lxj.androidktx R class, the rest from the app's R.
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

public final class PopupShopDanmuBinding implements ViewBinding {

    /**
     * Root view of the popup, handed out by getRoot.
     */
    private final ShapeRelativeLayout rootView;

    /**
     * A LinearLayout even though its name begins with fl.
     */
    public final LinearLayout flBottom;

    public final ImageView ivPackImg;

    public final ImageView ivPlay;

    public final ImageView ivUse;

    public final LinearLayout llUse;

    public final RecyclerView recyclerView;

    /**
     * A FrameLayout, unlike the ShapeTextView stvUse, so it has no text methods.
     */
    public final FrameLayout stvGive;

    public final ShapeTextView stvUse;

    public final TextView tvAutoUse;

    public final TextView tvPackName;

    /**
     * Only bind calls this. The three ImageViews, two LinearLayouts and two TextViews make
     * argument order significant, since a swap between same-typed views would compile and mismatch
     * fields.
     */
    private PopupShopDanmuBinding(ShapeRelativeLayout shapeRelativeLayout, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout2, RecyclerView recyclerView, FrameLayout frameLayout, ShapeTextView shapeTextView, TextView textView, TextView textView2) {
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
     * Checks the children in a fixed order, storing each ID in i before looking it up, and stops
     * at the first null. If stv_use is missing, i is R.id.stv_use at the throw, tv_auto_use and
     * tv_pack_name are skipped, and the message names stv_use.
     */
    public static PopupShopDanmuBinding bind(View view) {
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
                                                // The root cast throws ClassCastException if the
                                                // layout's top view is not a ShapeRelativeLayout.
                                                return new PopupShopDanmuBinding((ShapeRelativeLayout) view, linearLayout, imageView, imageView2, imageView3, linearLayout2, recyclerView, frameLayout, shapeTextView, textView, textView2);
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
        // Every failed check falls through here; getResourceName produces the package:type/entry
        // name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PopupShopDanmuBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false during inflation, so the parent only shapes layout params; with z true
     * the view is added afterwards, which needs a non-null viewGroup.
     */
    public static PopupShopDanmuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_shop_danmu, viewGroup, false);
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
