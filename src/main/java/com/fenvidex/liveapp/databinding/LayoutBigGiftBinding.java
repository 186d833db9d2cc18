/*
 * Binds the layout_big_gift tree, a RelativeLayout root holding nine named children: a badge, an
 * SVGA background, a background image, a gift image, a LinearLayout, an avatar view, two marquee
 * texts and a level text. inflate builds the tree and bind checks the children one after another
 * in declaration order. The binding is constructed only if all nine lookups succeed. Otherwise
 * bind throws NullPointerException naming the first missing id, so no field of a returned binding
 * is null.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lxj.androidktx.widget.MarqueeTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LevelTextView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutBigGiftBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final ImageView ivBadge;
    /**
     * Held as an SVGAImageView, so callers can play SVGA animations on the background, separate
     * from the static ivBgImg image.
     */
    public final SVGAImageView ivBg;
    public final ImageView ivBgImg;
    public final ImageView ivGift;
    public final LinearLayout ll;
    public final SealUserAvatarView sealAvatar;
    /**
     * tvDesc and tvName share the MarqueeTextView type; the constructor order is what keeps them
     * apart, so swapping the two parameters would silently exchange the views.
     */
    public final MarqueeTextView tvDesc;
    public final LevelTextView tvLevel;
    public final MarqueeTextView tvName;

    private LayoutBigGiftBinding(RelativeLayout relativeLayout, ImageView imageView, SVGAImageView svgaImageView,
            ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, SealUserAvatarView sealUserAvatarView,
            MarqueeTextView marqueeTextView, LevelTextView levelTextView, MarqueeTextView marqueeTextView2) {
        this.rootView = relativeLayout;
        this.ivBadge = imageView;
        this.ivBg = svgaImageView;
        this.ivBgImg = imageView2;
        this.ivGift = imageView3;
        this.ll = linearLayout;
        this.sealAvatar = sealUserAvatarView;
        this.tvDesc = marqueeTextView;
        this.tvLevel = levelTextView;
        this.tvName = marqueeTextView2;
    }

    public static LayoutBigGiftBinding bind(View view) {
        // Lookups run in the order badge, background, background image, gift, ll, avatar,
        // description, level, name, and id is reassigned before each one; if ll is missing, the
        // message names ll and the last four lookups are skipped.
        int id = R.id.ivBadge;
        ImageView imageView = (ImageView) AppStorage.findViewById(view, id);
        if (imageView != null) {
            id = R.id.ivBg;
            SVGAImageView svgaImageView = (SVGAImageView) AppStorage.findViewById(view, id);
            if (svgaImageView != null) {
                // This id uses snake case while its neighbours use camel case; each must match the
                // layout's id exactly, since there is no fallback.
                id = R.id.iv_bg_img;
                ImageView imageView2 = (ImageView) AppStorage.findViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.ivGift;
                    ImageView imageView3 = (ImageView) AppStorage.findViewById(view, id);
                    if (imageView3 != null) {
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
                                        MarqueeTextView marqueeTextView2 = (MarqueeTextView) AppStorage.findViewById(view, id);
                                        if (marqueeTextView2 != null) {
                                            // Arguments follow the constructor's parameter order,
                                            // which differs from the lookup order only for the
                                            // root; the root is cast unchecked and throws
                                            // ClassCastException if it is not a RelativeLayout.
                                            return new LayoutBigGiftBinding((RelativeLayout) view, imageView, svgaImageView,
                                                imageView2, imageView3, linearLayout, sealUserAvatarView, marqueeTextView,
                                                levelTextView, marqueeTextView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id then holds that lookup's id, and
        // getResourceName resolves it to the full name.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static LayoutBigGiftBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutBigGiftBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so that bind always receives this layout's root; addView attaches it
        // only when attachToParent is true, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.layout_big_gift, viewGroup, false);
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
