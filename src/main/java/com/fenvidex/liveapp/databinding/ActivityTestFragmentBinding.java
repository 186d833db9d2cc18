/*
 * Binds the activity_test_fragment layout, whose LinearLayout root holds local and remote
 * FrameLayout containers and a join LinearLayout, to public fields. Inflating hands the root to
 * bind, which checks the three children in order and stops at the first one not found.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityTestFragmentBinding implements ViewBinding {
    public final FrameLayout flLocal;
    public final FrameLayout flRemote;
    public final LinearLayout llJoin;
    private final LinearLayout rootView;

    private ActivityTestFragmentBinding(LinearLayout linearLayout, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.flLocal = frameLayout;
        this.flRemote = frameLayout2;
        this.llJoin = linearLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTestFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z true requires a non-null viewGroup; the view is inflated against the parent without
     * attaching, then added explicitly.
     */
    public static ActivityTestFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_test_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityTestFragmentBinding bind(View view) {
        // i is updated before each lookup so the exception names the missing view; if fl_local and
        // fl_remote resolve but ll_join does not, the message reports ll_join's resource name.
        int i = R.id.fl_local;
        FrameLayout frameLayout = (FrameLayout) AppStorage.findChildViewById(view, R.id.fl_local);
        if (frameLayout != null) {
            i = R.id.fl_remote;
            FrameLayout frameLayout2 = (FrameLayout) AppStorage.findChildViewById(view, R.id.fl_remote);
            if (frameLayout2 != null) {
                i = R.id.ll_join;
                LinearLayout linearLayout = (LinearLayout) AppStorage.findChildViewById(view, R.id.ll_join);
                if (linearLayout != null) {
                    // Only a complete set of three children produces a binding; there is no
                    // partial result.
                    return new ActivityTestFragmentBinding((LinearLayout) view, frameLayout, frameLayout2, linearLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
