/*
 * Holds typed references into the activity_select_region layout: a search box, a letter index bar,
 * a region list and a state layout under a LinearLayout root. inflate builds the tree, and bind
 * resolves the four children in order. The holder is built only when all four are found; otherwise
 * bind throws a NullPointerException that names the first missing id.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.LetterIndexBar;
import com.lxj.androidktx.widget.SearchLayout;
import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivitySelectRegionBinding implements ViewBinding {
    public final SearchLayout elSearch;
    public final LetterIndexBar letterIndex;
    private final LinearLayout rootView;
    public final RecyclerView rvRegion;
    public final StateLayout stateLayout;

    private ActivitySelectRegionBinding(LinearLayout rootView, SearchLayout elSearch, LetterIndexBar letterIndex, RecyclerView rvRegion, StateLayout stateLayout) {
        this.rootView = rootView;
        this.elSearch = elSearch;
        this.letterIndex = letterIndex;
        this.rvRegion = rvRegion;
        this.stateLayout = stateLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySelectRegionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySelectRegionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The manual addView below attaches the root when
        // asked, so a null parent with attachToParent true fails at that call.
        View root = inflater.inflate(R.layout.activity_select_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySelectRegionBinding bind(View rootView) {
        // id is updated before each lookup. If el_search and letterIndex exist but rv_region does
        // not, the message names rv_region and stateLayout is never looked up.
        int id = R.id.el_search;
        SearchLayout elSearch = (SearchLayout) AppStorage.findChildViewById(rootView, R.id.el_search);
        if (elSearch != null) {
            id = R.id.letterIndex;
            LetterIndexBar letterIndex = (LetterIndexBar) AppStorage.findChildViewById(rootView, R.id.letterIndex);
            if (letterIndex != null) {
                id = R.id.rv_region;
                RecyclerView rvRegion = (RecyclerView) AppStorage.findChildViewById(rootView, R.id.rv_region);
                if (rvRegion != null) {
                    id = R.id.stateLayout;
                    StateLayout stateLayout = (StateLayout) AppStorage.findChildViewById(rootView, R.id.stateLayout);
                    if (stateLayout != null) {
                        // Reached only after all four lookups succeed; the root cast throws a
                        // ClassCastException if the layout root is not a LinearLayout.
                        return new ActivitySelectRegionBinding((LinearLayout) rootView, elSearch, letterIndex, rvRegion, stateLayout);
                    }
                }
            }
        }
        // getResourceName converts the tracked int id into its readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
