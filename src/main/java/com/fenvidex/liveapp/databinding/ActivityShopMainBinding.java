/*
 * Binds the activity_shop_main layout to typed fields for a shop screen: back and bag icons, gold
 * and VIP containers, two lists, a bag container and a state layout. inflate creates the tree and
 * passes it to bind, which fetches the eight children in a fixed order. bind builds the holder
 * only when every child is found; the first null lookup throws a NullPointerException naming that
 * id.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityShopMainBinding implements ViewBinding {
    public final ImageView ivBack;
    public final ImageView ivBag;
    public final LinearLayout llGold;
    public final LinearLayout llVip;
    /**
     * The bottom and top lists share the RecyclerView type. The constructor takes the bottom list
     * before the top one, so the argument order alone decides which field gets which view.
     */
    public final RecyclerView recyclerViewBottom;
    public final RecyclerView recyclerViewTop;
    private final LinearLayout rootView;
    public final ShapeLinearLayout sllBag;
    public final StateLayout stateLayout;

    private ActivityShopMainBinding(LinearLayout rootView, ImageView ivBack, ImageView ivBag, LinearLayout llGold, LinearLayout llVip, RecyclerView recyclerViewBottom, RecyclerView recyclerViewTop, ShapeLinearLayout sllBag, StateLayout stateLayout) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBag = ivBag;
        this.llGold = llGold;
        this.llVip = llVip;
        this.recyclerViewBottom = recyclerViewBottom;
        this.recyclerViewTop = recyclerViewTop;
        this.sllBag = sllBag;
        this.stateLayout = stateLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityShopMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityShopMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the manual addView below does, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_shop_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShopMainBinding bind(View rootView) {
        // id is reassigned before each lookup so the throw names the first absent view. For
        // example, if iv_back, iv_bag and ll_gold are found but ll_vip is not, the message names
        // ll_vip and the lists are never looked up.
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) AppStorage.findChildViewById(rootView, R.id.iv_back);
        if (ivBack != null) {
            id = R.id.iv_bag;
            ImageView ivBag = (ImageView) AppStorage.findChildViewById(rootView, R.id.iv_bag);
            if (ivBag != null) {
                id = R.id.ll_gold;
                LinearLayout llGold = (LinearLayout) AppStorage.findChildViewById(rootView, R.id.ll_gold);
                if (llGold != null) {
                    id = R.id.ll_vip;
                    LinearLayout llVip = (LinearLayout) AppStorage.findChildViewById(rootView, R.id.ll_vip);
                    if (llVip != null) {
                        id = R.id.recyclerView_bottom;
                        RecyclerView recyclerViewBottom = (RecyclerView) AppStorage.findChildViewById(rootView, R.id.recyclerView_bottom);
                        if (recyclerViewBottom != null) {
                            id = R.id.recyclerView_top;
                            RecyclerView recyclerViewTop = (RecyclerView) AppStorage.findChildViewById(rootView, R.id.recyclerView_top);
                            if (recyclerViewTop != null) {
                                id = R.id.sll_bag;
                                ShapeLinearLayout sllBag = (ShapeLinearLayout) AppStorage.findChildViewById(rootView, R.id.sll_bag);
                                if (sllBag != null) {
                                    id = R.id.stateLayout;
                                    StateLayout stateLayout = (StateLayout) AppStorage.findChildViewById(rootView, R.id.stateLayout);
                                    if (stateLayout != null) {
                                        // Reached only when all eight lookups succeed. Argument
                                        // order must match the constructor: the two ImageViews,
                                        // the two LinearLayouts and the two RecyclerViews each
                                        // share a type, so a swap would compile but bind the wrong
                                        // views.
                                        return new ActivityShopMainBinding((LinearLayout) rootView, ivBack, ivBag, llGold, llVip, recyclerViewBottom, recyclerViewTop, sllBag, stateLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the tracked int id into its readable resource name for the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
