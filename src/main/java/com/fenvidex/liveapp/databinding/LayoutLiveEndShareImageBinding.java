/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent rather than under
 * a root of their own. inflate requires a non-null parent, adds the layout's contents to it, and
 * then binds against that parent, so getRoot returns the parent itself. bind checks seven required
 * children in order and throws naming the first one it cannot find.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutLiveEndShareImageBinding implements ViewBinding {
    public final ImageView ivAvatar;
    public final ImageView ivLogo;
    /**
     * Typed as View because it is whatever parent inflate received, or whatever view the caller
     * passed to bind directly.
     */
    private final View rootView;
    public final TextView tvAnchorId;
    public final TextView tvCount1;
    public final TextView tvCount2;
    public final TextView tvCount3;
    public final TextView tvCount4;

    private LayoutLiveEndShareImageBinding(View rootView, ImageView ivAvatar, ImageView ivLogo, TextView tvAnchorId, TextView tvCount1, TextView tvCount2, TextView tvCount3, TextView tvCount4) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivLogo = ivLogo;
        this.tvAnchorId = tvAnchorId;
        this.tvCount1 = tvCount1;
        this.tvCount2 = tvCount2;
        this.tvCount3 = tvCount3;
        this.tvCount4 = tvCount4;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * No parent-less overload exists. A null parent fails at requireNonNull with message parent
     * before anything is inflated. inflate with a non-null parent attaches the new views to it,
     * and bind then searches the whole parent, including any children it already held.
     */
    public static LayoutLiveEndShareImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(2131493175, parent);
        return bind(parent);
    }

    public static LayoutLiveEndShareImageBinding bind(View rootView) {
        // id holds the id being looked up. If ivAvatar, ivLogo and tvAnchorId are found but
        // tvCount1 is not, id is 2131297642 at the throw.
        int id = 2131296717;
        ImageView ivAvatar = ViewBindings.findChildViewById(rootView, 2131296717);
        if (ivAvatar != null) {
            id = 2131296770;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, 2131296770);
            if (ivLogo != null) {
                id = 2131297626;
                TextView tvAnchorId = ViewBindings.findChildViewById(rootView, 2131297626);
                if (tvAnchorId != null) {
                    id = 2131297642;
                    TextView tvCount1 = ViewBindings.findChildViewById(rootView, 2131297642);
                    if (tvCount1 != null) {
                        id = 2131297643;
                        TextView tvCount2 = ViewBindings.findChildViewById(rootView, 2131297643);
                        if (tvCount2 != null) {
                            id = 2131297644;
                            TextView tvCount3 = ViewBindings.findChildViewById(rootView, 2131297644);
                            if (tvCount3 != null) {
                                id = 2131297645;
                                TextView tvCount4 = ViewBindings.findChildViewById(rootView, 2131297645);
                                if (tvCount4 != null) {
                                    // The root is passed without a cast, so unlike the other
                                    // bindings no ClassCastException can arise from the root type.
                                    return new LayoutLiveEndShareImageBinding(rootView, ivAvatar, ivLogo, tvAnchorId, tvCount1, tvCount2, tvCount3, tvCount4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName turns that id into the name placed in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
