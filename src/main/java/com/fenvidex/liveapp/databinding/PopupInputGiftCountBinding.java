/*
 * Binds the popup_input_gift_count layout: a LinearLayout root with a ShapeEditText and a
 * ShapeTextView. inflate builds the tree, optionally adds it to a parent, and calls bind. bind
 * looks up et_count before tvConfirm and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeEditText;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class PopupInputGiftCountBinding implements ViewBinding {
    public final ShapeEditText etCount;
    private final LinearLayout rootView;
    public final ShapeTextView tvConfirm;

    private PopupInputGiftCountBinding(LinearLayout linearLayout, ShapeEditText shapeEditText, ShapeTextView shapeTextView) {
        this.rootView = linearLayout;
        this.etCount = shapeEditText;
        this.tvConfirm = shapeTextView;
    }

    public static PopupInputGiftCountBinding bind(View view) {
        // The two ids use different spellings, et_count and tvConfirm. Each constant must match
        // the layout, and when both views are absent only et_count is reported.
        ShapeEditText shapeEditText = (ShapeEditText) AppStorage.findChildViewById(view, R.id.et_count);
        if (shapeEditText != null) {
            ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findChildViewById(view, R.id.tvConfirm);
            if (shapeTextView != null) {
                return new PopupInputGiftCountBinding((LinearLayout) view, shapeEditText, shapeTextView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvConfirm)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.et_count)));
    }

    public static PopupInputGiftCountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PopupInputGiftCountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false. The addView below attaches only when z is true, and in that
        // case viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.popup_input_gift_count, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Attachment comes before bind, so a failed bind leaves the view inside viewGroup.
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
