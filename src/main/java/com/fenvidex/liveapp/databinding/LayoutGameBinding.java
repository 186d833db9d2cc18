/*
 * Holds typed references to the views of one layout, a RelativeLayout root with nine required
 * children. inflate builds the view tree and hands it to bind, while bind alone wraps a tree that
 * already exists. bind looks up each child by id and either returns a binding with every field set
 * or throws naming the first id it could not find, so a caller never gets a partly filled
 * instance.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lxj.androidktx.widget.MarqueeTextView;
import com.fenvidex.liveapp.widget.LevelTextView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutGameBinding implements ViewBinding {
    public final ImageView ivBadge;
    public final ImageView ivGame;
    public final ImageView ivGame1;
    public final ImageView ivGoGame;
    public final LinearLayout ll;
    private final RelativeLayout rootView;
    public final SealUserAvatarView sealAvatar;
    public final MarqueeTextView tvDesc;
    public final LevelTextView tvLevel;
    public final MarqueeTextView tvName;

    /**
     * Private so that bind is the only caller, which means every argument reaching it has already
     * been checked non-null.
     */
    private LayoutGameBinding(RelativeLayout rootView, ImageView ivBadge, ImageView ivGame, ImageView ivGame1, ImageView ivGoGame, LinearLayout ll, SealUserAvatarView sealAvatar, MarqueeTextView tvDesc, LevelTextView tvLevel, MarqueeTextView tvName) {
        this.rootView = rootView;
        this.ivBadge = ivBadge;
        this.ivGame = ivGame;
        this.ivGame1 = ivGame1;
        this.ivGoGame = ivGoGame;
        this.ll = ll;
        this.sealAvatar = sealAvatar;
        this.tvDesc = tvDesc;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent the inflater builds no LayoutParams for the root, and the view is not
     * attached anywhere.
     */
    public static LayoutGameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false so the parent only supplies the root's LayoutParams, then adds
     * the view itself when asked. Passing attachToParent true with a null parent fails at addView
     * with a NullPointerException.
     */
    public static LayoutGameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493165, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutGameBinding bind(View rootView) {
        // id is updated before each lookup so it always holds the view being searched for. If
        // ivBadge and ivGame are found but ivGame1 is not, id is 2131296752 when the exception
        // below is built.
        int id = 2131296722;
        ImageView ivBadge = ViewBindings.findChildViewById(rootView, 2131296722);
        if (ivBadge != null) {
            id = 2131296873;
            // findChildViewById is generic over its return type, so no cast appears here. A view
            // of another class at this id would fail at runtime with ClassCastException.
            ImageView ivGame = ViewBindings.findChildViewById(rootView, 2131296873);
            if (ivGame != null) {
                id = 2131296752;
                ImageView ivGame1 = ViewBindings.findChildViewById(rootView, 2131296752);
                if (ivGame1 != null) {
                    id = 2131296755;
                    ImageView ivGoGame = ViewBindings.findChildViewById(rootView, 2131296755);
                    if (ivGoGame != null) {
                        id = 2131297009;
                        LinearLayout ll = ViewBindings.findChildViewById(rootView, 2131297009);
                        if (ll != null) {
                            id = 2131297385;
                            SealUserAvatarView sealAvatar = ViewBindings.findChildViewById(rootView, 2131297385);
                            if (sealAvatar != null) {
                                id = 2131297652;
                                MarqueeTextView tvDesc = ViewBindings.findChildViewById(rootView, 2131297652);
                                if (tvDesc != null) {
                                    id = 2131297681;
                                    LevelTextView tvLevel = ViewBindings.findChildViewById(rootView, 2131297681);
                                    if (tvLevel != null) {
                                        id = 2131297695;
                                        MarqueeTextView tvName = ViewBindings.findChildViewById(rootView, 2131297695);
                                        if (tvName != null) {
                                            // The root cast fails with ClassCastException if the
                                            // inflated root is not a RelativeLayout.
                                            return new LayoutGameBinding((RelativeLayout) rootView, ivBadge, ivGame, ivGame1, ivGoGame, ll, sealAvatar, tvDesc, tvLevel, tvName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. Only the first missing view is reported, even if
        // later ones are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
