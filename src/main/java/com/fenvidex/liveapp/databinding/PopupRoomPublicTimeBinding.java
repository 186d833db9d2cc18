/*
 * Binds a popup layout with a ShapeLinearLayout root and five required children: a close
 * ImageView, the ShapeTextViews tvCancel, tvConfirm and tvUnitPrice, and the TextView tvReport.
 * bind finds them one at a time and builds the binding only after the last one is found; otherwise
 * it throws a NullPointerException with the missing view's resource name. inflate creates the tree
 * and hands it to bind, so the same checks apply to both entry points.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.androidktx.R;
import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PopupRoomPublicTimeBinding implements ViewBinding {
    private final ShapeLinearLayout rootView;

    public final ImageView ivClose;

    public final ShapeTextView tvCancel;

    public final ShapeTextView tvConfirm;

    public final TextView tvReport;

    public final ShapeTextView tvUnitPrice;

    private PopupRoomPublicTimeBinding(ShapeLinearLayout rootView, ImageView ivClose,
            ShapeTextView tvCancel, ShapeTextView tvConfirm, TextView tvReport,
            ShapeTextView tvUnitPrice) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvReport = tvReport;
        this.tvUnitPrice = tvUnitPrice;
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The nesting fixes the search order as ivClose, tvCancel, tvConfirm, tvReport, tvUnitPrice,
     * and id is reassigned just before each lookup. When tvReport is missing, id holds 2131297860
     * at the throw, and tvUnitPrice is never searched for.
     */
    public static PopupRoomPublicTimeBinding bind(View rootView) {
        int id = 2131296833;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, 2131296833);
        if (ivClose != null) {
            id = 2131297757;
            ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, 2131297757);
            if (tvCancel != null) {
                id = R.id.tv_confirm;
                ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
                if (tvConfirm != null) {
                    id = 2131297860;
                    TextView tvReport = ViewBindings.findChildViewById(rootView, 2131297860);
                    if (tvReport != null) {
                        id = 2131297737;
                        ShapeTextView tvUnitPrice = ViewBindings.findChildViewById(rootView, 2131297737);
                        if (tvUnitPrice != null) {
                            // The root is cast to ShapeLinearLayout only here, after every child
                            // was found. The cast throws ClassCastException if the layout root has
                            // another type.
                            return new PopupRoomPublicTimeBinding((ShapeLinearLayout)rootView, ivClose, tvCancel, tvConfirm, tvReport, tvUnitPrice);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PopupRoomPublicTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static PopupRoomPublicTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(2131493351, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
