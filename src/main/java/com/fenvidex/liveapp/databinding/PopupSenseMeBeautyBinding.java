/*
 * Turns the beauty popup layout into one object of typed view references. Either inflate method
 * builds the view tree from R.layout.popup_sense_me_beauty and hands its root to bind. Bind looks
 * up fifty child views by id, one after another, and passes them with the root to the private
 * constructor only when every lookup succeeded. The first id that yields null ends the lookups and
 * becomes a NullPointerException naming that resource. All references are final, so an instance
 * stays tied to the one tree it was bound to, and callers just read its fields or call getRoot.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvidex.liveapp.R;

import sensetime.senseme.com.effects.view.IndicatorSeekBar;

import util.AppStorage;

/**
 * Implements ViewBinding so code that handles bindings generically can still reach the root
 * through getRoot. Instances come only from bind or the inflate methods, since the constructor is
 * private.
 */
public final class PopupSenseMeBeautyBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the layout's root to that type. A root of any other
     * type makes bind fail with a ClassCastException rather than reaching this field.
     */
    private final LinearLayout rootView;

    /**
     * The only field whose type comes from the sensetime effects package. Bind casts the
     * beauty_item_seekbar view to IndicatorSeekBar, so that id must hold that class or a subclass.
     */
    public final IndicatorSeekBar beautyItemSeekbar;

    public final ImageView ivCloseSticker;

    public final ImageView ivFilterGroupFood;

    public final ImageView ivFilterGroupPortrait;

    public final ImageView ivFilterGroupScenery;

    public final ImageView ivFilterGroupStillLife;

    public final ImageView ivMakeupGroup;

    public final ImageView ivMakeupGroupBrow;

    public final ImageView ivMakeupGroupCheeks;

    public final ImageView ivMakeupGroupEye;

    public final ImageView ivMakeupGroupEyeball;

    public final ImageView ivMakeupGroupEyelash;

    public final ImageView ivMakeupGroupEyeliner;

    public final ImageView ivMakeupGroupFace;

    public final ImageView ivMakeupGroupLip;

    public final LinearLayout llBaseBeautyOptions;

    public final LinearLayout llMakeupGroupBrow;

    public final LinearLayout llMakeupGroupCheeks;

    public final LinearLayout llMakeupGroupEye;

    public final LinearLayout llMakeupGroupEyeball;

    public final LinearLayout llMakeupGroupEyelash;

    public final LinearLayout llMakeupGroupEyeliner;

    public final LinearLayout llMakeupGroupFace;

    public final LinearLayout llMakeupGroupLip;

    public final TextView reset;

    /**
     * Although the prefix reads rl, this field and rlMakeupIcons below are LinearLayouts, matching
     * the casts bind applies to their ids.
     */
    public final LinearLayout rlMakeupGroups;

    public final LinearLayout rlMakeupIcons;

    /**
     * Unlike the two rl fields above it, this one is a RelativeLayout.
     */
    public final RelativeLayout rlStickerOptions;

    public final RecyclerView rvBeautyBase;

    public final RecyclerView rvBeautyOptions;

    /**
     * Shares the rv prefix with the RecyclerView fields but is a RelativeLayout, and
     * rvFilterStrength below is a LinearLayout. Rely on the declared type, not the prefix, before
     * calling RecyclerView methods on any rv field.
     */
    public final RelativeLayout rvCloseSticker;

    public final LinearLayout rvFilterStrength;

    public final RecyclerView rvMakeupIcons;

    public final RecyclerView rvStickerIcons;

    public final RecyclerView rvStickerOptions;

    /**
     * A plain android.widget.SeekBar, separate from the IndicatorSeekBar in beautyItemSeekbar, so
     * listeners or methods of one type cannot be assumed on the other.
     */
    public final SeekBar sbFilterStrength;

    public final TextView tvFilterGroupFood;

    public final TextView tvFilterGroupPortrait;

    public final TextView tvFilterGroupScenery;

    public final TextView tvFilterGroupStillLife;

    public final TextView tvMakeupGroup;

    public final TextView tvMakeupGroupBrow;

    public final TextView tvMakeupGroupCheeks;

    public final TextView tvMakeupGroupEye;

    public final TextView tvMakeupGroupEyeball;

    public final TextView tvMakeupGroupEyelash;

    public final TextView tvMakeupGroupEyeliner;

    public final TextView tvMakeupGroupFace;

    public final TextView tvMakeupGroupLip;

    /**
     * Declared as plain View, so bind applies no cast to view_line and any view class under that
     * id is accepted.
     */
    public final View viewLine;

    /**
     * Private and unchecked: it trusts its caller to pass non-null views in exactly this parameter
     * order, which bind does after its null checks. Many neighbouring parameters share a type, so
     * swapping two of the same type would compile and silently mislabel views.
     */
    private PopupSenseMeBeautyBinding(LinearLayout rootView, IndicatorSeekBar beautyItemSeekbar,
            ImageView ivCloseSticker, ImageView ivFilterGroupFood, ImageView ivFilterGroupPortrait,
            ImageView ivFilterGroupScenery, ImageView ivFilterGroupStillLife, ImageView ivMakeupGroup,
            ImageView ivMakeupGroupBrow, ImageView ivMakeupGroupCheeks, ImageView ivMakeupGroupEye,
            ImageView ivMakeupGroupEyeball, ImageView ivMakeupGroupEyelash, ImageView ivMakeupGroupEyeliner,
            ImageView ivMakeupGroupFace, ImageView ivMakeupGroupLip, LinearLayout llBaseBeautyOptions,
            LinearLayout llMakeupGroupBrow, LinearLayout llMakeupGroupCheeks, LinearLayout llMakeupGroupEye,
            LinearLayout llMakeupGroupEyeball, LinearLayout llMakeupGroupEyelash, LinearLayout llMakeupGroupEyeliner,
            LinearLayout llMakeupGroupFace, LinearLayout llMakeupGroupLip, TextView reset,
            LinearLayout rlMakeupGroups, LinearLayout rlMakeupIcons, RelativeLayout rlStickerOptions,
            RecyclerView rvBeautyBase, RecyclerView rvBeautyOptions, RelativeLayout rvCloseSticker,
            LinearLayout rvFilterStrength, RecyclerView rvMakeupIcons, RecyclerView rvStickerIcons,
            RecyclerView rvStickerOptions, SeekBar sbFilterStrength, TextView tvFilterGroupFood,
            TextView tvFilterGroupPortrait, TextView tvFilterGroupScenery, TextView tvFilterGroupStillLife,
            TextView tvMakeupGroup, TextView tvMakeupGroupBrow, TextView tvMakeupGroupCheeks,
            TextView tvMakeupGroupEye, TextView tvMakeupGroupEyeball, TextView tvMakeupGroupEyelash,
            TextView tvMakeupGroupEyeliner, TextView tvMakeupGroupFace, TextView tvMakeupGroupLip,
            View viewLine) {
        this.rootView = rootView;
        this.beautyItemSeekbar = beautyItemSeekbar;
        this.ivCloseSticker = ivCloseSticker;
        this.ivFilterGroupFood = ivFilterGroupFood;
        this.ivFilterGroupPortrait = ivFilterGroupPortrait;
        this.ivFilterGroupScenery = ivFilterGroupScenery;
        this.ivFilterGroupStillLife = ivFilterGroupStillLife;
        this.ivMakeupGroup = ivMakeupGroup;
        this.ivMakeupGroupBrow = ivMakeupGroupBrow;
        this.ivMakeupGroupCheeks = ivMakeupGroupCheeks;
        this.ivMakeupGroupEye = ivMakeupGroupEye;
        this.ivMakeupGroupEyeball = ivMakeupGroupEyeball;
        this.ivMakeupGroupEyelash = ivMakeupGroupEyelash;
        this.ivMakeupGroupEyeliner = ivMakeupGroupEyeliner;
        this.ivMakeupGroupFace = ivMakeupGroupFace;
        this.ivMakeupGroupLip = ivMakeupGroupLip;
        this.llBaseBeautyOptions = llBaseBeautyOptions;
        this.llMakeupGroupBrow = llMakeupGroupBrow;
        this.llMakeupGroupCheeks = llMakeupGroupCheeks;
        this.llMakeupGroupEye = llMakeupGroupEye;
        this.llMakeupGroupEyeball = llMakeupGroupEyeball;
        this.llMakeupGroupEyelash = llMakeupGroupEyelash;
        this.llMakeupGroupEyeliner = llMakeupGroupEyeliner;
        this.llMakeupGroupFace = llMakeupGroupFace;
        this.llMakeupGroupLip = llMakeupGroupLip;
        this.reset = reset;
        this.rlMakeupGroups = rlMakeupGroups;
        this.rlMakeupIcons = rlMakeupIcons;
        this.rlStickerOptions = rlStickerOptions;
        this.rvBeautyBase = rvBeautyBase;
        this.rvBeautyOptions = rvBeautyOptions;
        this.rvCloseSticker = rvCloseSticker;
        this.rvFilterStrength = rvFilterStrength;
        this.rvMakeupIcons = rvMakeupIcons;
        this.rvStickerIcons = rvStickerIcons;
        this.rvStickerOptions = rvStickerOptions;
        this.sbFilterStrength = sbFilterStrength;
        this.tvFilterGroupFood = tvFilterGroupFood;
        this.tvFilterGroupPortrait = tvFilterGroupPortrait;
        this.tvFilterGroupScenery = tvFilterGroupScenery;
        this.tvFilterGroupStillLife = tvFilterGroupStillLife;
        this.tvMakeupGroup = tvMakeupGroup;
        this.tvMakeupGroupBrow = tvMakeupGroupBrow;
        this.tvMakeupGroupCheeks = tvMakeupGroupCheeks;
        this.tvMakeupGroupEye = tvMakeupGroupEye;
        this.tvMakeupGroupEyeball = tvMakeupGroupEyeball;
        this.tvMakeupGroupEyelash = tvMakeupGroupEyelash;
        this.tvMakeupGroupEyeliner = tvMakeupGroupEyeliner;
        this.tvMakeupGroupFace = tvMakeupGroupFace;
        this.tvMakeupGroupLip = tvMakeupGroupLip;
        this.viewLine = viewLine;
    }

    /**
     * Covariant override of ViewBinding.getRoot that returns the stored root as a LinearLayout, so
     * callers get the concrete type without casting and always receive the same instance that was
     * bound.
     */
    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for a detached tree: it delegates with a null parent and attachToParent
     * false, so the returned root has no parent and its layout params are not derived from a
     * container.
     */
    public static PopupSenseMeBeautyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds a new tree on every call and binds it, so repeated calls give independent bindings
     * over separate views.
     */
    public static PopupSenseMeBeautyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is always false, so it returns the layout's own
        // root rather than the parent. A non-null parent still lets the inflater build layout
        // params for that root from the XML.
        View root = inflater.inflate(R.layout.popup_sense_me_beauty, parent, false);
        // Attaching is done by hand after inflation, which requires a non-null parent whenever
        // attachToParent is true. With a null parent this branch throws a NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // If any view is missing, bind throws here, after the root may already have been added to
        // the parent above.
        return bind(root);
    }

    /**
     * Works on an existing tree as well as a fresh one, so callers can bind a view inflated
     * elsewhere. It expects rootView to be a LinearLayout and every listed id to resolve through
     * the lookup helper.
     */
    public static PopupSenseMeBeautyBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // The labelled block lets every failed check jump with one break to the shared error code
        // after it, while the success path returns from inside the block and never reaches that
        // code.
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so the error always
            // names the earliest missing id in this sequence, not every missing one.
            id = R.id.beauty_item_seekbar;
            // The cast is not checked against the layout: a view with this id of an unrelated
            // class throws ClassCastException here instead of taking the missing-id path.
            IndicatorSeekBar beautyItemSeekbar = (IndicatorSeekBar) AppStorage.findChildViewById(rootView, id);
            if (beautyItemSeekbar == null) {
                break missingId;
            }

            // Worked case: if beauty_item_seekbar is found but iv_close_sticker is not, id holds
            // R.id.iv_close_sticker when the break below runs. The remaining forty-eight lookups
            // are skipped, and the exception message ends with that id's resource name.
            id = R.id.iv_close_sticker;
            ImageView ivCloseSticker = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivCloseSticker == null) {
                break missingId;
            }

            id = R.id.iv_filter_group_food;
            ImageView ivFilterGroupFood = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivFilterGroupFood == null) {
                break missingId;
            }

            id = R.id.iv_filter_group_portrait;
            ImageView ivFilterGroupPortrait = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivFilterGroupPortrait == null) {
                break missingId;
            }

            id = R.id.iv_filter_group_scenery;
            ImageView ivFilterGroupScenery = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivFilterGroupScenery == null) {
                break missingId;
            }

            id = R.id.iv_filter_group_still_life;
            ImageView ivFilterGroupStillLife = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivFilterGroupStillLife == null) {
                break missingId;
            }

            id = R.id.iv_makeup_group;
            ImageView ivMakeupGroup = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivMakeupGroup == null) {
                break missingId;
            }

            id = R.id.iv_makeup_group_brow;
            ImageView ivMakeupGroupBrow = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivMakeupGroupBrow == null) {
                break missingId;
            }

            id = R.id.iv_makeup_group_cheeks;
            ImageView ivMakeupGroupCheeks = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivMakeupGroupCheeks == null) {
                break missingId;
            }

            id = R.id.iv_makeup_group_eye;
            ImageView ivMakeupGroupEye = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivMakeupGroupEye == null) {
                break missingId;
            }

            id = R.id.iv_makeup_group_eyeball;
            ImageView ivMakeupGroupEyeball = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivMakeupGroupEyeball == null) {
                break missingId;
            }

            id = R.id.iv_makeup_group_eyelash;
            ImageView ivMakeupGroupEyelash = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivMakeupGroupEyelash == null) {
                break missingId;
            }

            id = R.id.iv_makeup_group_eyeliner;
            ImageView ivMakeupGroupEyeliner = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivMakeupGroupEyeliner == null) {
                break missingId;
            }

            id = R.id.iv_makeup_group_face;
            ImageView ivMakeupGroupFace = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivMakeupGroupFace == null) {
                break missingId;
            }

            id = R.id.iv_makeup_group_lip;
            ImageView ivMakeupGroupLip = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivMakeupGroupLip == null) {
                break missingId;
            }

            // This lookup and the eight that follow cast to LinearLayout, so these nine ids must
            // resolve to LinearLayout or a subclass, or the casts throw.
            id = R.id.ll_base_beauty_options;
            LinearLayout llBaseBeautyOptions = (LinearLayout) AppStorage.findChildViewById(rootView, id);
            if (llBaseBeautyOptions == null) {
                break missingId;
            }

            id = R.id.ll_makeup_group_brow;
            LinearLayout llMakeupGroupBrow = (LinearLayout) AppStorage.findChildViewById(rootView, id);
            if (llMakeupGroupBrow == null) {
                break missingId;
            }

            id = R.id.ll_makeup_group_cheeks;
            LinearLayout llMakeupGroupCheeks = (LinearLayout) AppStorage.findChildViewById(rootView, id);
            if (llMakeupGroupCheeks == null) {
                break missingId;
            }

            id = R.id.ll_makeup_group_eye;
            LinearLayout llMakeupGroupEye = (LinearLayout) AppStorage.findChildViewById(rootView, id);
            if (llMakeupGroupEye == null) {
                break missingId;
            }

            id = R.id.ll_makeup_group_eyeball;
            LinearLayout llMakeupGroupEyeball = (LinearLayout) AppStorage.findChildViewById(rootView, id);
            if (llMakeupGroupEyeball == null) {
                break missingId;
            }

            id = R.id.ll_makeup_group_eyelash;
            LinearLayout llMakeupGroupEyelash = (LinearLayout) AppStorage.findChildViewById(rootView, id);
            if (llMakeupGroupEyelash == null) {
                break missingId;
            }

            id = R.id.ll_makeup_group_eyeliner;
            LinearLayout llMakeupGroupEyeliner = (LinearLayout) AppStorage.findChildViewById(rootView, id);
            if (llMakeupGroupEyeliner == null) {
                break missingId;
            }

            id = R.id.ll_makeup_group_face;
            LinearLayout llMakeupGroupFace = (LinearLayout) AppStorage.findChildViewById(rootView, id);
            if (llMakeupGroupFace == null) {
                break missingId;
            }

            id = R.id.ll_makeup_group_lip;
            LinearLayout llMakeupGroupLip = (LinearLayout) AppStorage.findChildViewById(rootView, id);
            if (llMakeupGroupLip == null) {
                break missingId;
            }

            // Reset is cast to TextView, so whatever view carries this id must be a TextView or a
            // subclass such as Button.
            id = R.id.reset;
            TextView reset = (TextView) AppStorage.findChildViewById(rootView, id);
            if (reset == null) {
                break missingId;
            }

            id = R.id.rl_makeup_groups;
            LinearLayout rlMakeupGroups = (LinearLayout) AppStorage.findChildViewById(rootView, id);
            if (rlMakeupGroups == null) {
                break missingId;
            }

            id = R.id.rl_makeup_icons;
            LinearLayout rlMakeupIcons = (LinearLayout) AppStorage.findChildViewById(rootView, id);
            if (rlMakeupIcons == null) {
                break missingId;
            }

            id = R.id.rl_sticker_options;
            RelativeLayout rlStickerOptions = (RelativeLayout) AppStorage.findChildViewById(rootView, id);
            if (rlStickerOptions == null) {
                break missingId;
            }

            // Five lookups from here on cast to RecyclerView: rvBeautyBase, rvBeautyOptions,
            // rvMakeupIcons, rvStickerIcons and rvStickerOptions. The two between them,
            // rvCloseSticker and rvFilterStrength, use RelativeLayout and LinearLayout casts
            // instead.
            id = R.id.rv_beauty_base;
            RecyclerView rvBeautyBase = (RecyclerView) AppStorage.findChildViewById(rootView, id);
            if (rvBeautyBase == null) {
                break missingId;
            }

            id = R.id.rv_beauty_options;
            RecyclerView rvBeautyOptions = (RecyclerView) AppStorage.findChildViewById(rootView, id);
            if (rvBeautyOptions == null) {
                break missingId;
            }

            id = R.id.rv_close_sticker;
            RelativeLayout rvCloseSticker = (RelativeLayout) AppStorage.findChildViewById(rootView, id);
            if (rvCloseSticker == null) {
                break missingId;
            }

            id = R.id.rv_filter_strength;
            LinearLayout rvFilterStrength = (LinearLayout) AppStorage.findChildViewById(rootView, id);
            if (rvFilterStrength == null) {
                break missingId;
            }

            id = R.id.rv_makeup_icons;
            RecyclerView rvMakeupIcons = (RecyclerView) AppStorage.findChildViewById(rootView, id);
            if (rvMakeupIcons == null) {
                break missingId;
            }

            id = R.id.rv_sticker_icons;
            RecyclerView rvStickerIcons = (RecyclerView) AppStorage.findChildViewById(rootView, id);
            if (rvStickerIcons == null) {
                break missingId;
            }

            id = R.id.rv_sticker_options;
            RecyclerView rvStickerOptions = (RecyclerView) AppStorage.findChildViewById(rootView, id);
            if (rvStickerOptions == null) {
                break missingId;
            }

            id = R.id.sb_filter_strength;
            SeekBar sbFilterStrength = (SeekBar) AppStorage.findChildViewById(rootView, id);
            if (sbFilterStrength == null) {
                break missingId;
            }

            // From here to the end, every lookup but the last casts to TextView, so thirteen text
            // labels are required.
            id = R.id.tv_filter_group_food;
            TextView tvFilterGroupFood = (TextView) AppStorage.findChildViewById(rootView, id);
            if (tvFilterGroupFood == null) {
                break missingId;
            }

            id = R.id.tv_filter_group_portrait;
            TextView tvFilterGroupPortrait = (TextView) AppStorage.findChildViewById(rootView, id);
            if (tvFilterGroupPortrait == null) {
                break missingId;
            }

            id = R.id.tv_filter_group_scenery;
            TextView tvFilterGroupScenery = (TextView) AppStorage.findChildViewById(rootView, id);
            if (tvFilterGroupScenery == null) {
                break missingId;
            }

            id = R.id.tv_filter_group_still_life;
            TextView tvFilterGroupStillLife = (TextView) AppStorage.findChildViewById(rootView, id);
            if (tvFilterGroupStillLife == null) {
                break missingId;
            }

            id = R.id.tv_makeup_group;
            TextView tvMakeupGroup = (TextView) AppStorage.findChildViewById(rootView, id);
            if (tvMakeupGroup == null) {
                break missingId;
            }

            id = R.id.tv_makeup_group_brow;
            TextView tvMakeupGroupBrow = (TextView) AppStorage.findChildViewById(rootView, id);
            if (tvMakeupGroupBrow == null) {
                break missingId;
            }

            id = R.id.tv_makeup_group_cheeks;
            TextView tvMakeupGroupCheeks = (TextView) AppStorage.findChildViewById(rootView, id);
            if (tvMakeupGroupCheeks == null) {
                break missingId;
            }

            id = R.id.tv_makeup_group_eye;
            TextView tvMakeupGroupEye = (TextView) AppStorage.findChildViewById(rootView, id);
            if (tvMakeupGroupEye == null) {
                break missingId;
            }

            id = R.id.tv_makeup_group_eyeball;
            TextView tvMakeupGroupEyeball = (TextView) AppStorage.findChildViewById(rootView, id);
            if (tvMakeupGroupEyeball == null) {
                break missingId;
            }

            id = R.id.tv_makeup_group_eyelash;
            TextView tvMakeupGroupEyelash = (TextView) AppStorage.findChildViewById(rootView, id);
            if (tvMakeupGroupEyelash == null) {
                break missingId;
            }

            id = R.id.tv_makeup_group_eyeliner;
            TextView tvMakeupGroupEyeliner = (TextView) AppStorage.findChildViewById(rootView, id);
            if (tvMakeupGroupEyeliner == null) {
                break missingId;
            }

            id = R.id.tv_makeup_group_face;
            TextView tvMakeupGroupFace = (TextView) AppStorage.findChildViewById(rootView, id);
            if (tvMakeupGroupFace == null) {
                break missingId;
            }

            id = R.id.tv_makeup_group_lip;
            TextView tvMakeupGroupLip = (TextView) AppStorage.findChildViewById(rootView, id);
            if (tvMakeupGroupLip == null) {
                break missingId;
            }

            // The only lookup without a cast, since the field is a plain View. It is also the
            // last, so reaching the return below means all fifty views were found.
            id = R.id.view_line;
            View viewLine = AppStorage.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout happens only after all lookups succeed. A root of
            // the wrong type therefore still reports a missing id first if one is absent, and
            // otherwise throws ClassCastException here.
            return new PopupSenseMeBeautyBinding((LinearLayout) rootView, beautyItemSeekbar, ivCloseSticker,
                    ivFilterGroupFood, ivFilterGroupPortrait, ivFilterGroupScenery, ivFilterGroupStillLife,
                    ivMakeupGroup, ivMakeupGroupBrow, ivMakeupGroupCheeks, ivMakeupGroupEye, ivMakeupGroupEyeball,
                    ivMakeupGroupEyelash, ivMakeupGroupEyeliner, ivMakeupGroupFace, ivMakeupGroupLip,
                    llBaseBeautyOptions, llMakeupGroupBrow, llMakeupGroupCheeks, llMakeupGroupEye, llMakeupGroupEyeball,
                    llMakeupGroupEyelash, llMakeupGroupEyeliner, llMakeupGroupFace, llMakeupGroupLip, reset,
                    rlMakeupGroups, rlMakeupIcons, rlStickerOptions, rvBeautyBase, rvBeautyOptions, rvCloseSticker,
                    rvFilterStrength, rvMakeupIcons, rvStickerIcons, rvStickerOptions, sbFilterStrength,
                    tvFilterGroupFood, tvFilterGroupPortrait, tvFilterGroupScenery, tvFilterGroupStillLife,
                    tvMakeupGroup, tvMakeupGroupBrow, tvMakeupGroupCheeks, tvMakeupGroupEye, tvMakeupGroupEyeball,
                    tvMakeupGroupEyelash, tvMakeupGroupEyeliner, tvMakeupGroupFace, tvMakeupGroupLip, viewLine);
        }
        // Reached only through a break, with id still holding the failed lookup. GetResourceName
        // turns it into the full package:type/entry name and throws Resources.NotFoundException if
        // the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partially filled
        // binding. The local String reuses the label's name, which Java allows because labels and
        // variables live in separate namespaces.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
