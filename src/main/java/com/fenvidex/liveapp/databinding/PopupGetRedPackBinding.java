/*
 * Binds the popup_get_red_pack layout: a LinearLayout root plus nineteen typed child views,
 * exposed as public final fields for the popup code to fill and wire up. Either inflate overload
 * builds the tree from R.layout.popup_get_red_pack and passes its root to bind. bind resolves
 * every child id in a fixed order before the constructor runs. The first id whose lookup returns
 * null aborts binding with a NullPointerException naming that id, so a returned binding always has
 * all nineteen fields set.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeFrameLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.ArcCircleView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import util.AppStorage;

public final class PopupGetRedPackBinding implements ViewBinding {
    public final ImageView ivAwardIcon;
    public final ImageView ivClose;
    public final ImageView ivGift;
    public final ImageView ivOpen;
    public final LinearLayout llGift;
    public final LinearLayout llOpenCover;
    public final RecyclerView recyclerView;
    public final ArcCircleView redProgress;
    /**
     * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final RelativeLayout rlOpenContent;
    public final SealUserAvatarView sealAvatar;
    public final ShapeFrameLayout sflGift;
    public final StateLayout stateLayout;
    public final TextView tvCoin;
    public final ShapeTextView tvConfirm;
    public final TextView tvName;
    public final TextView tvNoAward;
    public final TextView tvRedAwardTips;
    public final ShapeTextView tvRedCount;
    public final TextView tvTime;

    /**
     * Arguments are positional and repeat types: four ImageViews, five TextViews and two
     * ShapeTextViews among them. Two swapped arguments of the same type would still compile, so
     * the call order in bind must match the field assignments below.
     */
    private PopupGetRedPackBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout2, LinearLayout linearLayout3, RecyclerView recyclerView, ArcCircleView arcCircleView, RelativeLayout relativeLayout, SealUserAvatarView sealUserAvatarView, ShapeFrameLayout shapeFrameLayout, StateLayout stateLayout, TextView textView, ShapeTextView shapeTextView, TextView textView2, TextView textView3, TextView textView4, ShapeTextView shapeTextView2, TextView textView5) {
        this.rootView = linearLayout;
        this.ivAwardIcon = imageView;
        this.ivClose = imageView2;
        this.ivGift = imageView3;
        this.ivOpen = imageView4;
        this.llGift = linearLayout2;
        this.llOpenCover = linearLayout3;
        this.recyclerView = recyclerView;
        this.redProgress = arcCircleView;
        this.rlOpenContent = relativeLayout;
        this.sealAvatar = sealUserAvatarView;
        this.sflGift = shapeFrameLayout;
        this.stateLayout = stateLayout;
        this.tvCoin = textView;
        this.tvConfirm = shapeTextView;
        this.tvName = textView2;
        this.tvNoAward = textView3;
        this.tvRedAwardTips = textView4;
        this.tvRedCount = shapeTextView2;
        this.tvTime = textView5;
    }

    /**
     * Each step casts the lookup result to its field's type and goes on only if it is non-null.
     * The throw for each id sits just after its own if block, so the throws read from the bottom
     * up. For example, a layout missing only iv_open passes the first three checks and throws with
     * the iv_open message, without ever looking up ll_gift or anything after it.
     */
    public static PopupGetRedPackBinding bind(View view) {
        // A view of the wrong class under this id fails with ClassCastException at the cast,
        // before the null check can run.
        ImageView imageView = (ImageView) AppStorage.findChildViewById(view, R.id.iv_award_icon);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) AppStorage.findChildViewById(view, R.id.iv_close);
            if (imageView2 != null) {
                ImageView imageView3 = (ImageView) AppStorage.findChildViewById(view, R.id.iv_gift);
                if (imageView3 != null) {
                    ImageView imageView4 = (ImageView) AppStorage.findChildViewById(view, R.id.iv_open);
                    if (imageView4 != null) {
                        LinearLayout linearLayout = (LinearLayout) AppStorage.findChildViewById(view, R.id.ll_gift);
                        if (linearLayout != null) {
                            LinearLayout linearLayout2 = (LinearLayout) AppStorage.findChildViewById(view, R.id.ll_open_cover);
                            if (linearLayout2 != null) {
                                // This id and tv_confirm below come from the com.lxj.androidktx R
                                // class rather than the app's own R, so the layout must declare
                                // them with those library ids.
                                RecyclerView recyclerView = (RecyclerView) AppStorage.findChildViewById(view, com.lxj.androidktx.R.id.recyclerView);
                                if (recyclerView != null) {
                                    ArcCircleView arcCircleView = (ArcCircleView) AppStorage.findChildViewById(view, R.id.red_progress);
                                    if (arcCircleView != null) {
                                        RelativeLayout relativeLayout = (RelativeLayout) AppStorage.findChildViewById(view, R.id.rl_open_content);
                                        if (relativeLayout != null) {
                                            SealUserAvatarView sealUserAvatarView = (SealUserAvatarView) AppStorage.findChildViewById(view, R.id.seal_avatar);
                                            if (sealUserAvatarView != null) {
                                                ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout) AppStorage.findChildViewById(view, R.id.sfl_gift);
                                                if (shapeFrameLayout != null) {
                                                    // StateLayout comes from com.lxj.statelayout; here
                                                    // only its presence and its type are checked.
                                                    StateLayout stateLayout = (StateLayout) AppStorage.findChildViewById(view, R.id.state_layout);
                                                    if (stateLayout != null) {
                                                        TextView textView = (TextView) AppStorage.findChildViewById(view, R.id.tv_coin);
                                                        if (textView != null) {
                                                            // Like recyclerView, this lookup uses the library's
                                                            // id, and the matching failure message further down
                                                            // resolves its name through the same library
                                                            // constant.
                                                            ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findChildViewById(view, com.lxj.androidktx.R.id.tv_confirm);
                                                            if (shapeTextView != null) {
                                                                TextView textView2 = (TextView) AppStorage.findChildViewById(view, R.id.tv_name);
                                                                if (textView2 != null) {
                                                                    TextView textView3 = (TextView) AppStorage.findChildViewById(view, R.id.tv_no_award);
                                                                    if (textView3 != null) {
                                                                        TextView textView4 = (TextView) AppStorage.findChildViewById(view, R.id.tv_red_award_tips);
                                                                        if (textView4 != null) {
                                                                            // tv_red_count is a ShapeTextView, unlike its plain
                                                                            // TextView neighbours, so the layout must declare
                                                                            // that class for this cast to pass.
                                                                            ShapeTextView shapeTextView2 = (ShapeTextView) AppStorage.findChildViewById(view, R.id.tv_red_count);
                                                                            if (shapeTextView2 != null) {
                                                                                TextView textView5 = (TextView) AppStorage.findChildViewById(view, R.id.tv_time);
                                                                                if (textView5 != null) {
                                                                                    // Reached only after all nineteen lookups returned
                                                                                    // non-null. The root cast assumes the view passed to
                                                                                    // bind is itself a LinearLayout.
                                                                                    return new PopupGetRedPackBinding((LinearLayout) view, imageView, imageView2, imageView3, imageView4, linearLayout, linearLayout2, recyclerView, arcCircleView, relativeLayout, sealUserAvatarView, shapeFrameLayout, stateLayout, textView, shapeTextView, textView2, textView3, textView4, shapeTextView2, textView5);
                                                                                }
                                                                                // getResourceName runs only on this failure path.
                                                                                // The message uses the standard "package:type/entry"
                                                                                // form, for example
                                                                                // "com.fenvidex.liveapp:id/tv_time".
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_time)));
                                                                            }
                                                                            // Thrown when every lookup through tv_red_award_tips
                                                                            // succeeded but tv_red_count came back null; tv_time
                                                                            // is never looked up in that case.
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_red_count)));
                                                                        }
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_red_award_tips)));
                                                                    }
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_no_award)));
                                                                }
                                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_name)));
                                                            }
                                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.lxj.androidktx.R.id.tv_confirm)));
                                                        }
                                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_coin)));
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.state_layout)));
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.sfl_gift)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.seal_avatar)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rl_open_content)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.red_progress)));
                                }
                                // A missing recyclerView reports the library id's name, because
                                // the message uses the same library R constant as the lookup.
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.lxj.androidktx.R.id.recyclerView)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ll_open_cover)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ll_gift)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_open)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_gift)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_close)));
        }
        // This is the outermost failure: iv_award_icon is checked first, so a layout missing every
        // child reports only this id. If the id were unknown to the view's Resources,
        // getResourceName would throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_award_icon)));
    }

    /**
     * Inflates with a null parent, so the root's XML layout attributes have no parent to build
     * LayoutParams from.
     */
    public static PopupGetRedPackBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PopupGetRedPackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here. A non-null viewGroup is used only to build
        // LayoutParams for the root, and inflate returns the layout root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.popup_get_red_pack, viewGroup, false);
        // Passing true requires a non-null viewGroup, otherwise addView throws
        // NullPointerException. The single-argument overload passes null with false, which skips
        // this branch.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after attaching, so when z is true and a child is missing, the view stays
        // added to viewGroup while the exception propagates.
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the same root instance on every call: the view that bind received.
        return this.rootView;
    }
}
