/*
 * Binds the live end layout, giving typed, non-null references to seven ImageViews, the name
 * TextView, the avatar and share widgets, and six more TextViews. inflate creates the tree and
 * passes it to bind, and bind may also be called on a tree built elsewhere. bind resolves sixteen
 * children one after another, keeping the current id in a local so that the first null result is
 * reported by its resource name in a NullPointerException. The root is cast to FrameLayout only
 * when the holder is built, after every lookup has passed.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.SealUserAvatarView;
import com.fenvidex.liveapp.widget.ShareImgView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityLiveEndBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; it is not itself one of the sixteen child
     * fields.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivAnchorBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivFacebook;

    @NonNull
    public final ImageView ivIns;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final ImageView ivTwitter;

    @NonNull
    public final ImageView ivWhatsapp;

    @NonNull
    public final TextView name;

    @NonNull
    public final SealUserAvatarView sealAvatar;

    @NonNull
    public final ShareImgView shareView;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvFanCount;

    @NonNull
    public final TextView tvGiftNum;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvViewCount;

    /**
     * Only bind calls this, after all sixteen views were found, so every field stays non-null for
     * the life of the holder.
     */
    private ActivityLiveEndBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAnchorBg,
            @NonNull ImageView ivClose, @NonNull ImageView ivFacebook, @NonNull ImageView ivIns,
            @NonNull ImageView ivLine, @NonNull ImageView ivTwitter,
            @NonNull ImageView ivWhatsapp, @NonNull TextView name,
            @NonNull SealUserAvatarView sealAvatar, @NonNull ShareImgView shareView,
            @NonNull TextView tvDuration, @NonNull TextView tvFanCount,
            @NonNull TextView tvGiftNum, @NonNull TextView tvId, @NonNull TextView tvLikeCount,
            @NonNull TextView tvViewCount) {
        this.rootView = rootView;
        this.ivAnchorBg = ivAnchorBg;
        this.ivClose = ivClose;
        this.ivFacebook = ivFacebook;
        this.ivIns = ivIns;
        this.ivLine = ivLine;
        this.ivTwitter = ivTwitter;
        this.ivWhatsapp = ivWhatsapp;
        this.name = name;
        this.sealAvatar = sealAvatar;
        this.shareView = shareView;
        this.tvDuration = tvDuration;
        this.tvFanCount = tvFanCount;
        this.tvGiftNum = tvGiftNum;
        this.tvId = tvId;
        this.tvLikeCount = tvLikeCount;
        this.tvViewCount = tvViewCount;
    }

    /**
     * Returns the FrameLayout root typed as such, so callers can use it without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
     * from a parent.
     */
    @NonNull
    public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here; attaching is done by addView below, so the inflater returns the
        // inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_live_end, parent, false);
        // A true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveEndBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so on a break it holds the id of the first view that was not
        // found.
        int id;
        // Labeled block: each failed lookup breaks out to the error path, skipping all later
        // lookups and the constructor.
        missingId: {
            id = R.id.iv_anchor_bg;
            // A view found under this id but of another type throws a ClassCastException here, not
            // the missing-view error.
            ImageView ivAnchorBg = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivAnchorBg == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_facebook;
            ImageView ivFacebook = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivFacebook == null) {
                break missingId;
            }

            id = R.id.iv_ins;
            ImageView ivIns = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivIns == null) {
                break missingId;
            }

            id = R.id.iv_line;
            ImageView ivLine = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.iv_twitter;
            ImageView ivTwitter = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivTwitter == null) {
                break missingId;
            }

            id = R.id.iv_whatsapp;
            ImageView ivWhatsapp = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivWhatsapp == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) AppStorage.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.sealAvatar;
            // SealUserAvatarView and ShareImgView are project widgets, so the layout must declare
            // these classes or subclasses of them for the casts to pass.
            SealUserAvatarView sealAvatar = (SealUserAvatarView) AppStorage.findChildViewById(rootView, id);
            if (sealAvatar == null) {
                break missingId;
            }

            id = R.id.share_view;
            ShareImgView shareView = (ShareImgView) AppStorage.findChildViewById(rootView, id);
            if (shareView == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = (TextView) AppStorage.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_fan_count;
            TextView tvFanCount = (TextView) AppStorage.findChildViewById(rootView, id);
            if (tvFanCount == null) {
                break missingId;
            }

            id = R.id.tv_gift_num;
            TextView tvGiftNum = (TextView) AppStorage.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = (TextView) AppStorage.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_like_count;
            TextView tvLikeCount = (TextView) AppStorage.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = R.id.tv_view_count;
            TextView tvViewCount = (TextView) AppStorage.findChildViewById(rootView, id);
            if (tvViewCount == null) {
                break missingId;
            }

            // Reached only with all sixteen references non-null; a root that is not a FrameLayout
            // still fails this cast.
            return new ActivityLiveEndBinding((FrameLayout) rootView, ivAnchorBg, ivClose,
                    ivFacebook, ivIns, ivLine, ivTwitter, ivWhatsapp, name, sealAvatar, shareView,
                    tvDuration, tvFanCount, tvGiftNum, tvId, tvLikeCount, tvViewCount);
        }
        // Resolves the numeric id to its resource name; a missing tv_gift_num, for example, gives
        // a name ending in id/tv_gift_num, which becomes part of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
