/*
 * Binds the layout_mic_connect_game_user layout to typed fields: the same avatar, banner,
 * background, emoji and noble views as the connect-game binding, without the audio, video and
 * control views. inflate builds the tree and passes it to bind. bind checks the required children
 * in order and either builds the binding or throws a NullPointerException naming the first missing
 * ID. The fields are final and fixed once the private constructor runs.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.SealUserAvatarView;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutMicConnectGameUserBinding implements ViewBinding {
    public final Banner banner;
    /**
     * Refers to the root FrameLayout itself, because bind passes the root for this parameter too.
     */
    public final FrameLayout flContent;
    public final SVGAImageView ivAudioAnim;
    public final ImageView ivBg;
    public final GifImageView ivEmoji;
    public final ImageView ivNoble;
    public final SealUserAvatarView sealAvatar;
    private final FrameLayout rootView;
    /**
     * Plain View, so any element type with ID view_bg satisfies bind.
     */
    public final View viewBg;

    private LayoutMicConnectGameUserBinding(FrameLayout frameLayout, Banner banner, FrameLayout frameLayout2, SVGAImageView sVGAImageView, ImageView imageView, GifImageView gifImageView, ImageView imageView2, SealUserAvatarView sealUserAvatarView, View view) {
        this.rootView = frameLayout;
        this.banner = banner;
        this.flContent = frameLayout2;
        this.ivAudioAnim = sVGAImageView;
        this.ivBg = imageView;
        this.ivEmoji = gifImageView;
        this.ivNoble = imageView2;
        this.sealAvatar = sealUserAvatarView;
        this.viewBg = view;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMicConnectGameUserBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attach is always false in the inflate call. When z is true, the view is added to viewGroup
     * afterwards, so viewGroup must be non-null in that case.
     */
    public static LayoutMicConnectGameUserBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.layout_mic_connect_game_user, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup first stores its ID in i, so the exception after the chain reports the first
     * child that came back null.
     */
    public static LayoutMicConnectGameUserBinding bind(View view) {
        int i = R.id.banner;
        Banner banner = (Banner) AppStorage.findChildViewById(view, R.id.banner);
        if (banner != null) {
            // The root cast happens only after banner is found, so a root of another type fails
            // with ClassCastException here.
            FrameLayout frameLayout = (FrameLayout) view;
            i = R.id.iv_audio_anim;
            SVGAImageView sVGAImageView = (SVGAImageView) AppStorage.findChildViewById(view, R.id.iv_audio_anim);
            if (sVGAImageView != null) {
                i = R.id.iv_bg;
                ImageView imageView = (ImageView) AppStorage.findChildViewById(view, R.id.iv_bg);
                if (imageView != null) {
                    i = R.id.iv_emoji;
                    GifImageView gifImageView = (GifImageView) AppStorage.findChildViewById(view, R.id.iv_emoji);
                    if (gifImageView != null) {
                        i = R.id.iv_noble;
                        ImageView imageView2 = (ImageView) AppStorage.findChildViewById(view, R.id.iv_noble);
                        if (imageView2 != null) {
                            i = R.id.sealAvatar;
                            SealUserAvatarView sealUserAvatarView = (SealUserAvatarView) AppStorage.findChildViewById(view, R.id.sealAvatar);
                            if (sealUserAvatarView != null) {
                                i = R.id.view_bg;
                                View findChildViewById = AppStorage.findChildViewById(view, R.id.view_bg);
                                if (findChildViewById != null) {
                                    // The root is passed twice, as rootView and as flContent.
                                    return new LayoutMicConnectGameUserBinding(frameLayout, banner, frameLayout, sVGAImageView, imageView, gifImageView, imageView2, sealUserAvatarView, findChildViewById);
                                }
                            }
                        }
                    }
                }
            }
            // Covers every missing child after banner; i holds the ID of the failed lookup.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // Reached only when banner is absent; i already equals R.id.banner at this point.
        i = R.id.banner;
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
