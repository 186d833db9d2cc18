/*
 * Binds a popup layout with a ShapeLinearLayout root holding a close ImageView and cancel and
 * confirm ShapeTextViews, all three required. bind resolves them in that order and constructs the
 * binding only when each was found. inflate builds the view tree and then goes through the same
 * bind path, so both entry points share one set of checks.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lxj.androidktx.R;
import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class PopupRoomPayTicketBinding implements ViewBinding {
    private final ShapeLinearLayout rootView;

    public final ImageView ivClose;

    public final ShapeTextView tvCancel;

    public final ShapeTextView tvConfirm;

    private PopupRoomPayTicketBinding(ShapeLinearLayout rootView, ImageView ivClose,
            ShapeTextView tvCancel, ShapeTextView tvConfirm) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * id follows the lookup in progress. With ivClose and tvCancel present but the confirm view
     * missing, id is R.id.tv_confirm, and that resource's name appears in the exception. The root
     * is cast to ShapeLinearLayout only after all three views are found.
     */
    public static PopupRoomPayTicketBinding bind(View rootView) {
        int id = 2131296833;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, 2131296833);
        if (ivClose != null) {
            id = 2131297757;
            ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, 2131297757);
            if (tvCancel != null) {
                id = R.id.tv_confirm;
                ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
                if (tvConfirm != null) {
                    return new PopupRoomPayTicketBinding((ShapeLinearLayout)rootView, ivClose, tvCancel, tvConfirm);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PopupRoomPayTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static PopupRoomPayTicketBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(2131493349, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
