/*
 * Holds typed references to the views of the layout_mic_connect_game layout, so callers reach them
 * without repeated ID lookups. Callers get an instance either from inflate, which builds the tree
 * from R.layout.layout_mic_connect_game and hands it to bind, or from bind on a tree that already
 * exists. bind checks each required child in a fixed order and stops at the first one missing,
 * throwing a NullPointerException that names that ID. Only when every child is found does it call
 * the private constructor. All fields are final and set once at construction, so the binding holds
 * no other state.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.SealUserAvatarView;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutMicConnectGameBinding implements ViewBinding {
    public final Banner banner;
    /**
     * Not a separate child: bind passes the root FrameLayout for this field, so flContent and
     * getRoot() return the same view object.
     */
    public final FrameLayout flContent;
    public final FrameLayout flControl;
    public final ImageView ivAudio;
    public final SVGAImageView ivAudioAnim;
    public final ImageView ivBg;
    public final GifImageView ivEmoji;
    public final ImageView ivNoble;
    public final ImageView ivVideo;
    public final LinearLayout llControlAll;
    public final SealUserAvatarView sealAvatar;
    /**
     * Root of the bound tree, kept private and exposed only through getRoot as the ViewBinding
     * interface requires.
     */
    private final FrameLayout rootView;
    /**
     * Typed as plain View, so bind applies no cast and the view_bg element may be any View
     * subclass.
     */
    public final View viewBg;

    private LayoutMicConnectGameBinding(FrameLayout frameLayout, Banner banner, FrameLayout frameLayout2, FrameLayout frameLayout3, ImageView imageView, SVGAImageView sVGAImageView, ImageView imageView2, GifImageView gifImageView, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout, SealUserAvatarView sealUserAvatarView, View view) {
        this.rootView = frameLayout;
        this.banner = banner;
        this.flContent = frameLayout2;
        this.flControl = frameLayout3;
        this.ivAudio = imageView;
        this.ivAudioAnim = sVGAImageView;
        this.ivBg = imageView2;
        this.ivEmoji = gifImageView;
        this.ivNoble = imageView3;
        this.ivVideo = imageView4;
        this.llControlAll = linearLayout;
        this.sealAvatar = sealUserAvatarView;
        this.viewBg = view;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent and no attaching. With no parent, the inflater has no container
     * from which to build layout params for the root.
     */
    public static LayoutMicConnectGameBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutMicConnectGameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed but attach is always false. The inflater can then use the parent to
        // create the root's layout params, while attaching is left to the z flag below.
        View inflate = layoutInflater.inflate(R.layout.layout_mic_connect_game, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it. The
        // one-argument overload passes null with false, so it never reaches this call.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i is reassigned to each ID just before its lookup, so a null result leaves i naming the
     * missing view. Example: if banner and fl_control are found but iv_audio is not, i holds
     * R.id.iv_audio and the message ends with that resource name.
     */
    public static LayoutMicConnectGameBinding bind(View view) {
        int i = R.id.banner;
        Banner banner = (Banner) AppStorage.findChildViewById(view, R.id.banner);
        if (banner != null) {
            // The root is cast only after banner is found. A root that is not a FrameLayout throws
            // ClassCastException instead of the missing-view exception.
            FrameLayout frameLayout = (FrameLayout) view;
            i = R.id.fl_control;
            FrameLayout frameLayout2 = (FrameLayout) AppStorage.findChildViewById(view, R.id.fl_control);
            if (frameLayout2 != null) {
                i = R.id.iv_audio;
                ImageView imageView = (ImageView) AppStorage.findChildViewById(view, R.id.iv_audio);
                if (imageView != null) {
                    i = R.id.iv_audio_anim;
                    SVGAImageView sVGAImageView = (SVGAImageView) AppStorage.findChildViewById(view, R.id.iv_audio_anim);
                    if (sVGAImageView != null) {
                        i = R.id.iv_bg;
                        ImageView imageView2 = (ImageView) AppStorage.findChildViewById(view, R.id.iv_bg);
                        if (imageView2 != null) {
                            i = R.id.iv_emoji;
                            GifImageView gifImageView = (GifImageView) AppStorage.findChildViewById(view, R.id.iv_emoji);
                            if (gifImageView != null) {
                                i = R.id.iv_noble;
                                ImageView imageView3 = (ImageView) AppStorage.findChildViewById(view, R.id.iv_noble);
                                if (imageView3 != null) {
                                    i = R.id.iv_video;
                                    ImageView imageView4 = (ImageView) AppStorage.findChildViewById(view, R.id.iv_video);
                                    if (imageView4 != null) {
                                        i = R.id.ll_control_all;
                                        LinearLayout linearLayout = (LinearLayout) AppStorage.findChildViewById(view, R.id.ll_control_all);
                                        if (linearLayout != null) {
                                            i = R.id.sealAvatar;
                                            SealUserAvatarView sealUserAvatarView = (SealUserAvatarView) AppStorage.findChildViewById(view, R.id.sealAvatar);
                                            if (sealUserAvatarView != null) {
                                                i = R.id.view_bg;
                                                View findChildViewById = AppStorage.findChildViewById(view, R.id.view_bg);
                                                if (findChildViewById != null) {
                                                    // frameLayout appears twice, first as the root and
                                                    // then as flContent, matching the constructor's
                                                    // parameter order.
                                                    return new LayoutMicConnectGameBinding(frameLayout, banner, frameLayout, frameLayout2, imageView, sVGAImageView, imageView2, gifImageView, imageView3, imageView4, linearLayout, sealUserAvatarView, findChildViewById);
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
            // Reached when banner was found but a later lookup returned null. i still holds that
            // later ID.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // Reached only when banner itself is missing. i already holds R.id.banner, so the reported
        // ID is the same with or without this assignment.
        i = R.id.banner;
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
