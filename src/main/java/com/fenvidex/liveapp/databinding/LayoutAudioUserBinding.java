/*
 * Binds the layout_audio_user tree, whose root is a ShapeRelativeLayout, to an avatar, a host
 * icon, a name text and a position ShapeTextView. bind looks up four children in order: iv_avatar,
 * iv_host, tv_name, tv_position. If one is missing, it throws NullPointerException naming that id.
 * The rlRoot field needs no lookup because it is the root view itself, so rootView and rlRoot
 * refer to the same object. inflate hands its tree to bind.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.androidktx.widget.RoundImageView;
import com.lxj.androidktx.widget.ShapeRelativeLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutAudioUserBinding implements ViewBinding {

    private final ShapeRelativeLayout rootView;
    public final RoundImageView ivAvatar;
    public final ImageView ivHost;
    /**
     * Set from the same object as rootView, so changing this view changes the root.
     */
    public final ShapeRelativeLayout rlRoot;
    public final TextView tvName;
    public final ShapeTextView tvPosition;

    private LayoutAudioUserBinding(ShapeRelativeLayout shapeRelativeLayout, RoundImageView roundImageView,
            ImageView imageView, ShapeRelativeLayout shapeRelativeLayout2, TextView textView,
            ShapeTextView shapeTextView) {
        this.rootView = shapeRelativeLayout;
        this.ivAvatar = roundImageView;
        this.ivHost = imageView;
        this.rlRoot = shapeRelativeLayout2;
        this.tvName = textView;
        this.tvPosition = shapeTextView;
    }

    public static LayoutAudioUserBinding bind(View view) {
        // id tracks the current lookup; with avatar and host found but tv_name absent, the message
        // names tv_name and tv_position is never looked up.
        int id = R.id.iv_avatar;
        RoundImageView roundImageView = (RoundImageView) AppStorage.findViewById(view, id);
        if (roundImageView != null) {
            id = R.id.iv_host;
            ImageView imageView = (ImageView) AppStorage.findViewById(view, id);
            if (imageView != null) {
                // rlRoot comes from casting the root rather than from an id lookup, so this step
                // cannot fail the null checks; a root of another type throws ClassCastException
                // instead.
                ShapeRelativeLayout shapeRelativeLayout = (ShapeRelativeLayout) view;
                id = R.id.tv_name;
                TextView textView = (TextView) AppStorage.findViewById(view, id);
                if (textView != null) {
                    id = R.id.tv_position;
                    ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findViewById(view, id);
                    if (shapeTextView != null) {
                        // The root is cast a second time for rootView, so both constructor
                        // arguments are the same instance.
                        return new LayoutAudioUserBinding((ShapeRelativeLayout) view, roundImageView, imageView,
                            shapeRelativeLayout, textView, shapeTextView);
                    }
                }
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutAudioUserBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutAudioUserBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching via addView after a detached inflate lets bind receive the layout root itself,
        // not the parent.
        View inflate = layoutInflater.inflate(R.layout.layout_audio_user, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ShapeRelativeLayout getRoot() {
        return this.rootView;
    }
}
