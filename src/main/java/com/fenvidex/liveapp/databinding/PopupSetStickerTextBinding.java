/*
 * Binds the sticker text popup, a LinearLayout root with an EditText and an ImageView. It returns
 * a binding only when both ids resolve, and otherwise throws with the name of the first missing
 * one.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class PopupSetStickerTextBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText et;

    public final ImageView send;

    private PopupSetStickerTextBinding(LinearLayout rootView, EditText et, ImageView send) {
        this.rootView = rootView;
        this.et = et;
        this.send = send;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopupSetStickerTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupSetStickerTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches by hand afterwards, so passing attachToParent true
        // with a null parent fails in addView.
        View root = inflater.inflate(R.layout.popup_set_sticker_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupSetStickerTextBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        missingId: {
            // The text field is looked up first. If it is missing, send is never searched and the
            // message names et.
            id = R.id.et;
            EditText et = (EditText) AppStorage.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }

            id = R.id.send;
            ImageView send = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }

            return new PopupSetStickerTextBinding((LinearLayout) rootView, et, send);
        }
        // Reached only after a break. Id still holds the failed lookup, which getResourceName
        // converts into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
