/*
 * Binds a CardView-rooted layout with ten required children, plus a cardView field that is the
 * root itself. inflate builds the tree and delegates to bind. bind casts the root first, then
 * looks up each child in field order and either constructs the binding or throws naming the first
 * missing id. Lookups follow field order, not numeric id order, so the id reported on failure
 * depends on that sequence.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.lxj.androidktx.widget.ShapeImageView;
import com.lxj.androidktx.widget.ShapeTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutLiveCardBinding implements ViewBinding {
    /**
     * Same object that getRoot returns, since bind passes the one cast root for both constructor
     * arguments.
     */
    public final CardView cardView;
    public final FrameLayout flVideo;
    public final ImageView ivCover;
    public final ShapeImageView ivGame;
    public final ImageView ivRedIcon;
    public final ImageView ivStatus;
    public final ShapeImageView ivWheel;
    public final ProgressBar progressBar;
    private final CardView rootView;
    public final ShapeTextView tvCount;
    public final ShapeTextView tvLevel;
    public final ShapeTextView tvName;

    /**
     * Private, so bind is the only caller and every field it receives has passed a null check.
     */
    private LayoutLiveCardBinding(CardView rootView, CardView cardView, FrameLayout flVideo, ImageView ivCover, ShapeImageView ivGame, ImageView ivRedIcon, ImageView ivStatus, ShapeImageView ivWheel, ProgressBar progressBar, ShapeTextView tvCount, ShapeTextView tvLevel, ShapeTextView tvName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.flVideo = flVideo;
        this.ivCover = ivCover;
        this.ivGame = ivGame;
        this.ivRedIcon = ivRedIcon;
        this.ivStatus = ivStatus;
        this.ivWheel = ivWheel;
        this.progressBar = progressBar;
        this.tvCount = tvCount;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    public static LayoutLiveCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the parent only provides LayoutParams, then attaches manually when
     * attachToParent is true, which then needs a non-null parent.
     */
    public static LayoutLiveCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493173, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutLiveCardBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not a CardView fails with
        // ClassCastException even when every child exists, and the missing-view message is never
        // built.
        CardView cardView = (CardView) rootView;
        // id names the lookup in progress. Because ivRedIcon is searched before ivStatus, a
        // missing ivStatus leaves id at 2131296793 even though that is numerically smaller.
        int id = 2131296604;
        FrameLayout flVideo = ViewBindings.findChildViewById(rootView, 2131296604);
        if (flVideo != null) {
            id = 2131296735;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, 2131296735);
            if (ivCover != null) {
                id = 2131296873;
                // The game layout binding types the same id as a plain ImageView.
                // findChildViewById's generic return means a view of the wrong class would fail
                // here with ClassCastException, not return null.
                ShapeImageView ivGame = ViewBindings.findChildViewById(rootView, 2131296873);
                if (ivGame != null) {
                    id = 2131296939;
                    ImageView ivRedIcon = ViewBindings.findChildViewById(rootView, 2131296939);
                    if (ivRedIcon != null) {
                        id = 2131296793;
                        ImageView ivStatus = ViewBindings.findChildViewById(rootView, 2131296793);
                        if (ivStatus != null) {
                            id = 2131296977;
                            ShapeImageView ivWheel = ViewBindings.findChildViewById(rootView, 2131296977);
                            if (ivWheel != null) {
                                id = 2131297240;
                                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, 2131297240);
                                if (progressBar != null) {
                                    id = 2131297641;
                                    ShapeTextView tvCount = ViewBindings.findChildViewById(rootView, 2131297641);
                                    if (tvCount != null) {
                                        id = 2131297681;
                                        ShapeTextView tvLevel = ViewBindings.findChildViewById(rootView, 2131297681);
                                        if (tvLevel != null) {
                                            id = 2131297695;
                                            ShapeTextView tvName = ViewBindings.findChildViewById(rootView, 2131297695);
                                            if (tvName != null) {
                                                // The already-cast root is reused for both the root
                                                // and cardView parameters, so no second cast is
                                                // needed.
                                                return new LayoutLiveCardBinding(cardView, cardView, flVideo, ivCover, ivGame, ivRedIcon, ivStatus, ivWheel, progressBar, tvCount, tvLevel, tvName);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing view is reported. Views after it in the sequence are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
