/*
 * Binds the layout_biglevel_upgrade tree, a RelativeLayout root holding a badge, an SVGA
 * background, a LinearLayout, an avatar view, a marquee description, a level text and a plain name
 * TextView. Both inflate overloads lead to bind. bind checks the seven children in declaration
 * order and builds the binding only if all are present. Otherwise it throws NullPointerException
 * naming the first missing id.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.androidktx.widget.MarqueeTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LevelTextView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutBiglevelUpgradeBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final ImageView ivBadge;
    /**
     * An SVGAImageView, so this background can run SVGA animations.
     */
    public final SVGAImageView ivBg;
    public final LinearLayout ll;
    public final SealUserAvatarView sealAvatar;
    public final MarqueeTextView tvDesc;
    public final LevelTextView tvLevel;
    /**
     * Typed as a plain TextView while tvDesc is a MarqueeTextView; the cast in bind needs the
     * layout's tv_name view to be a TextView or a subclass.
     */
    public final TextView tvName;

    private LayoutBiglevelUpgradeBinding(RelativeLayout relativeLayout, ImageView imageView, SVGAImageView svgaImageView,
            LinearLayout linearLayout, SealUserAvatarView sealUserAvatarView, MarqueeTextView marqueeTextView,
            LevelTextView levelTextView, TextView textView) {
        this.rootView = relativeLayout;
        this.ivBadge = imageView;
        this.ivBg = svgaImageView;
        this.ll = linearLayout;
        this.sealAvatar = sealUserAvatarView;
        this.tvDesc = marqueeTextView;
        this.tvLevel = levelTextView;
        this.tvName = textView;
    }

    public static LayoutBiglevelUpgradeBinding bind(View view) {
        // id is reassigned before each of the seven lookups so the exception names the one that
        // failed; if tvDesc is absent, the message names tvDesc and the level and name lookups are
        // never run.
        int id = R.id.ivBadge;
        ImageView imageView = (ImageView) AppStorage.findViewById(view, id);
        if (imageView != null) {
            id = R.id.ivBg;
            SVGAImageView svgaImageView = (SVGAImageView) AppStorage.findViewById(view, id);
            if (svgaImageView != null) {
                id = R.id.ll;
                LinearLayout linearLayout = (LinearLayout) AppStorage.findViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.seal_avatar;
                    SealUserAvatarView sealUserAvatarView = (SealUserAvatarView) AppStorage.findViewById(view, id);
                    if (sealUserAvatarView != null) {
                        id = R.id.tvDesc;
                        MarqueeTextView marqueeTextView = (MarqueeTextView) AppStorage.findViewById(view, id);
                        if (marqueeTextView != null) {
                            id = R.id.tvLevel;
                            LevelTextView levelTextView = (LevelTextView) AppStorage.findViewById(view, id);
                            if (levelTextView != null) {
                                id = R.id.tvName;
                                TextView textView = (TextView) AppStorage.findViewById(view, id);
                                if (textView != null) {
                                    // The unchecked cast of the root throws ClassCastException if
                                    // the layout root is not a RelativeLayout; the null checks do
                                    // not cover it.
                                    return new LayoutBiglevelUpgradeBinding((RelativeLayout) view, imageView, svgaImageView,
                                            linearLayout, sealUserAvatarView, marqueeTextView, levelTextView, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the failed lookup's id here, and getResourceName expands it into the package,
        // type and entry name shown in the message.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutBiglevelUpgradeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutBiglevelUpgradeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching is a separate addView, so
        // attachToParent true with a null viewGroup fails there.
        View inflate = layoutInflater.inflate(R.layout.layout_biglevel_upgrade, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
