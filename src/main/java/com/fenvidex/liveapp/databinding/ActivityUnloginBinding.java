/*
 * Binds the activity_unlogin layout, a FrameLayout holding three ImageViews, three
 * ShapeRelativeLayout rows, a tip text and a VideoView, to public fields. The inflate overloads
 * inflate the layout without attaching, optionally add it to a parent, and hand it to bind. bind
 * looks up the eight children one after another, updating i before each lookup. The
 * NullPointerException thrown after the nested checks therefore names the first view that was not
 * found.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.androidktx.widget.ShapeRelativeLayout;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityUnloginBinding implements ViewBinding {
    public final ImageView ivCover;
    public final ImageView ivId;
    public final ImageView ivPhone;
    public final ShapeRelativeLayout rlFaceBook;
    public final ShapeRelativeLayout rlGoogle;
    public final ShapeRelativeLayout rlTwitter;
    private final FrameLayout rootView;
    public final TextView tvTip;
    public final VideoView videoView;

    private ActivityUnloginBinding(FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ShapeRelativeLayout shapeRelativeLayout, ShapeRelativeLayout shapeRelativeLayout2, ShapeRelativeLayout shapeRelativeLayout3, TextView textView, VideoView videoView) {
        this.rootView = frameLayout;
        this.ivCover = imageView;
        this.ivId = imageView2;
        this.ivPhone = imageView3;
        this.rlFaceBook = shapeRelativeLayout;
        this.rlGoogle = shapeRelativeLayout2;
        this.rlTwitter = shapeRelativeLayout3;
        this.tvTip = textView;
        this.videoView = videoView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityUnloginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with the parent but attachToRoot false gives the root the parent's layout params.
     * The explicit addView then attaches it only when z is true, which needs a non-null viewGroup.
     */
    public static ActivityUnloginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_unlogin, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityUnloginBinding bind(View view) {
        // Worked case: if the three ImageViews and the first ShapeRelativeLayout resolve but
        // rl_google does not, i holds rl_google's id when control falls out of the nesting, and
        // the message gives its resource name.
        int i = R.id.iv_cover;
        ImageView imageView = (ImageView) AppStorage.findChildViewById(view, R.id.iv_cover);
        if (imageView != null) {
            i = R.id.iv_id;
            ImageView imageView2 = (ImageView) AppStorage.findChildViewById(view, R.id.iv_id);
            if (imageView2 != null) {
                i = R.id.iv_phone;
                ImageView imageView3 = (ImageView) AppStorage.findChildViewById(view, R.id.iv_phone);
                if (imageView3 != null) {
                    // The rlFaceBook lookup uses a literal id, assigned to i like the others so
                    // the failure message still reports it by resource name.
                    i = 2131297310;
                    ShapeRelativeLayout shapeRelativeLayout = (ShapeRelativeLayout) AppStorage.findChildViewById(view, 2131297310);
                    if (shapeRelativeLayout != null) {
                        i = R.id.rl_google;
                        ShapeRelativeLayout shapeRelativeLayout2 = (ShapeRelativeLayout) AppStorage.findChildViewById(view, R.id.rl_google);
                        if (shapeRelativeLayout2 != null) {
                            i = R.id.rl_twitter;
                            ShapeRelativeLayout shapeRelativeLayout3 = (ShapeRelativeLayout) AppStorage.findChildViewById(view, R.id.rl_twitter);
                            if (shapeRelativeLayout3 != null) {
                                i = R.id.tv_tip;
                                TextView textView = (TextView) AppStorage.findChildViewById(view, R.id.tv_tip);
                                if (textView != null) {
                                    i = R.id.videoView;
                                    VideoView videoView = (VideoView) AppStorage.findChildViewById(view, R.id.videoView);
                                    if (videoView != null) {
                                        // All eight children must be present for a binding; the
                                        // root is cast to FrameLayout, so a different root type
                                        // throws ClassCastException instead.
                                        return new ActivityUnloginBinding((FrameLayout) view, imageView, imageView2, imageView3, shapeRelativeLayout, shapeRelativeLayout2, shapeRelativeLayout3, textView, videoView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
