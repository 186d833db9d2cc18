/*
 * Binds a popup layout with a ShapeLinearLayout root and six required children: a
 * VerificationCodeView, a close ImageView, cancel and confirm ShapeTextViews, and two TextViews.
 * inflate builds the tree and delegates to bind, which resolves each child in turn. bind returns a
 * binding only when none of the children is missing, and exposes each one as a public final field.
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
import com.lxj.androidktx.widget.squarepwd.VerificationCodeView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PopupRoomKeyBinding implements ViewBinding {
    private final ShapeLinearLayout rootView;

    public final VerificationCodeView codeView;

    public final ImageView ivClose;

    public final ShapeTextView tvCancel;

    public final ShapeTextView tvConfirm;

    public final TextView tvPasswordCount;

    public final TextView tvReport;

    private PopupRoomKeyBinding(ShapeLinearLayout rootView, VerificationCodeView codeView,
            ImageView ivClose, ShapeTextView tvCancel, ShapeTextView tvConfirm,
            TextView tvPasswordCount, TextView tvReport) {
        this.rootView = rootView;
        this.codeView = codeView;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvPasswordCount = tvPasswordCount;
        this.tvReport = tvReport;
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The six lookups run in a fixed order, from codeView to tvReport, and id is updated before
     * each, so the exception always names the earliest missing view. For example, when tvConfirm
     * is absent, id holds R.id.tv_confirm, and tvPasswordCount and tvReport are never searched
     * for.
     */
    public static PopupRoomKeyBinding bind(View rootView) {
        int id = 2131296475;
        VerificationCodeView codeView = ViewBindings.findChildViewById(rootView, 2131296475);
        if (codeView != null) {
            id = 2131296833;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, 2131296833);
            if (ivClose != null) {
                id = 2131297757;
                ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, 2131297757);
                if (tvCancel != null) {
                    // The confirm view is found through the named constant R.id.tv_confirm instead
                    // of a numeric literal. The lookup and id use the same value, so the error
                    // message still matches the view that was searched for.
                    id = R.id.tv_confirm;
                    ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
                    if (tvConfirm != null) {
                        id = 2131297843;
                        TextView tvPasswordCount = ViewBindings.findChildViewById(rootView, 2131297843);
                        if (tvPasswordCount != null) {
                            id = 2131297860;
                            TextView tvReport = ViewBindings.findChildViewById(rootView, 2131297860);
                            if (tvReport != null) {
                                return new PopupRoomKeyBinding((ShapeLinearLayout)rootView, codeView, ivClose, tvCancel, tvConfirm, tvPasswordCount, tvReport);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PopupRoomKeyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * Giving the inflater the parent but passing false lets the root get layout params from parent
     * without being attached. Attachment then happens explicitly, so attachToParent true with a
     * null parent throws a NullPointerException.
     */
    public static PopupRoomKeyBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(2131493346, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
