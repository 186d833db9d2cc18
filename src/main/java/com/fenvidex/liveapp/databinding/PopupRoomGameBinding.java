/*
 * Binds a layout made of a single FrameLayout, which serves both as the root and as gameContainer.
 * No child lookup happens, so bind can only fail on a null view or on a root of another type.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class PopupRoomGameBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout gameContainer;

    private PopupRoomGameBinding(FrameLayout rootView, FrameLayout gameContainer) {
        this.rootView = rootView;
        this.gameContainer = gameContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null rootView fails here, before the cast, with a NullPointerException whose message is
     * "rootView". Both constructor arguments are the same object.
     */
    public static PopupRoomGameBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        FrameLayout gameContainer = (FrameLayout)rootView;
        return new PopupRoomGameBinding(gameContainer, gameContainer);
    }

    public static PopupRoomGameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static PopupRoomGameBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(2131493345, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
