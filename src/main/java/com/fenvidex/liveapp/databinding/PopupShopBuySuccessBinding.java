/*
 * Binds the popup_shop_buy_success layout, a ShapeLinearLayout root holding one TextView and two
 * ShapeTextViews. inflate creates the tree and passes it to bind, which checks all three children
 * before constructing the binding; the tv_content ID comes from the com.lxj.androidktx R class.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupShopBuySuccessBinding implements ViewBinding {

    private final ShapeLinearLayout rootView;

    public final TextView tvContent;

    public final ShapeTextView tvFinish;

    public final ShapeTextView tvToBack;

    /**
     * Only bind calls this, with every argument already checked non-null; tvFinish and tvToBack
     * share a type, so their order must match the layout lookups.
     */
    private PopupShopBuySuccessBinding(ShapeLinearLayout shapeLinearLayout, TextView textView, ShapeTextView shapeTextView, ShapeTextView shapeTextView2) {
        this.rootView = shapeLinearLayout;
        this.tvContent = textView;
        this.tvFinish = shapeTextView;
        this.tvToBack = shapeTextView2;
    }

    /**
     * Checks tv_content, then tv_finish, then tv_to_back, updating i before each lookup. If
     * tv_finish is missing, i equals R.id.tv_finish when the loop of checks ends, so the exception
     * message names it.
     */
    public static PopupShopBuySuccessBinding bind(View view) {
        int i = com.lxj.androidktx.R.id.tv_content;
        TextView textView = (TextView) AppStorage.findChildView(view, com.lxj.androidktx.R.id.tv_content);
        if (textView != null) {
            i = R.id.tv_finish;
            ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findChildView(view, R.id.tv_finish);
            if (shapeTextView != null) {
                i = R.id.tv_to_back;
                ShapeTextView shapeTextView2 = (ShapeTextView) AppStorage.findChildView(view, R.id.tv_to_back);
                if (shapeTextView2 != null) {
                    return new PopupShopBuySuccessBinding((ShapeLinearLayout) view, textView, shapeTextView, shapeTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PopupShopBuySuccessBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false during inflation; a true z then calls addView on viewGroup, so z
     * true requires a non-null parent.
     */
    public static PopupShopBuySuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.popup_shop_buy_success, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return this.rootView;
    }
}
