/*
 * Binds the friend share popup, whose LinearLayout root must contain a RecyclerView with id
 * rv_list. Bind returns the binding, or throws naming rv_list when it is absent.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class PopupShareFirendBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvList;

    private PopupShareFirendBinding(LinearLayout rootView, RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopupShareFirendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupShareFirendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation: the parent only supplies layout params here, and the root is added
        // to it below only when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_share_firend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupShareFirendBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        missingId: {
            id = R.id.rv_list;
            // The single required child. A view with this id that is not a RecyclerView throws
            // ClassCastException instead of the missing-id error.
            RecyclerView rvList = (RecyclerView) AppStorage.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            return new PopupShareFirendBinding((LinearLayout) rootView, rvList);
        }
        // With one lookup, reaching this line always means rv_list was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
