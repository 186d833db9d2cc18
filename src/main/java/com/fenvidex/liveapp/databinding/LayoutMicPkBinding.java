/*
 * Gives typed access to the views of the layout_mic_pk layout: two RecyclerView lists, result and
 * control icons, count-down views, a progress bar and two number labels. inflate builds the tree
 * from R.layout.layout_mic_pk and passes it to bind, which looks up twenty-one children in a fixed
 * order. If any lookup returns null, bind throws a single NullPointerException naming that ID.
 * Otherwise it hands the views to the private constructor, which stores them in final fields. The
 * root is a FrameLayout that has no field of its own and is reached through getRoot.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.ReadOnlyProgressBar;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutMicPkBinding implements ViewBinding {
    /**
     * List view for the blue side's entries, found by ID blue_top3; redTop3 is its counterpart for
     * red_top3.
     */
    public final RecyclerView blueTop3;
    public final ImageView ivBlueResult;
    /**
     * Unlike the connect-game bindings, the emoji view here is an SVGAImageView, bound from ID
     * ivEmoji rather than iv_emoji.
     */
    public final SVGAImageView ivEmoji;
    public final ImageView ivExitMic;
    public final ImageView ivExitPk;
    public final ImageView ivLight;
    public final ImageView ivLightingPk;
    public final ImageView ivMute;
    public final ImageView ivPk;
    public final ImageView ivRedResult;
    public final ImageView ivTime;
    /**
     * ShapeLinearLayout, so bind casts the view found under llCountDownView to that type; a plain
     * LinearLayout with that ID would throw ClassCastException.
     */
    public final ShapeLinearLayout llCountDownView;
    public final ShapeLinearLayout llMic;
    public final LinearLayout llPk;
    public final LinearLayout llTop3;
    /**
     * Bound from ID pb_blood; its type is the app's ReadOnlyProgressBar, so bind casts to that
     * class.
     */
    public final ReadOnlyProgressBar pbBlood;
    public final RecyclerView redTop3;
    public final TextView tvBlueNum;
    /**
     * Bound from ID tv_count_down. It is separate from tvPkCountDown below, which comes from
     * tv_pk_count_down and is a ShapeTextView rather than a plain TextView.
     */
    public final TextView tvCountDown;
    public final ShapeTextView tvPkCountDown;
    public final TextView tvRedNum;
    /**
     * Private root, returned by getRoot with its FrameLayout type.
     */
    private final FrameLayout rootView;

    /**
     * Parameters are positional and many share a type: nine are ImageView and two are
     * RecyclerView. bind must pass the views in exactly this order, because swapping two of the
     * same type still compiles but stores each view in the wrong field.
     */
    private LayoutMicPkBinding(FrameLayout frameLayout, RecyclerView recyclerView, ImageView imageView, SVGAImageView sVGAImageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ShapeLinearLayout shapeLinearLayout, ShapeLinearLayout shapeLinearLayout2, LinearLayout linearLayout, LinearLayout linearLayout2, ReadOnlyProgressBar readOnlyProgressBar, RecyclerView recyclerView2, TextView textView, TextView textView2, ShapeTextView shapeTextView, TextView textView3) {
        this.rootView = frameLayout;
        this.blueTop3 = recyclerView;
        this.ivBlueResult = imageView;
        this.ivEmoji = sVGAImageView;
        this.ivExitMic = imageView2;
        this.ivExitPk = imageView3;
        this.ivLight = imageView4;
        this.ivLightingPk = imageView5;
        this.ivMute = imageView6;
        this.ivPk = imageView7;
        this.ivRedResult = imageView8;
        this.ivTime = imageView9;
        this.llCountDownView = shapeLinearLayout;
        this.llMic = shapeLinearLayout2;
        this.llPk = linearLayout;
        this.llTop3 = linearLayout2;
        this.pbBlood = readOnlyProgressBar;
        this.redTop3 = recyclerView2;
        this.tvBlueNum = textView;
        this.tvCountDown = textView2;
        this.tvPkCountDown = shapeTextView;
        this.tvRedNum = textView3;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses a null parent and never attaches. The caller adds getRoot() to a container itself if
     * needed.
     */
    public static LayoutMicPkBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutMicPkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Attach is forced to false so that attaching is decided only by z below. The parent is
        // still passed so the inflater can build the root's layout params from it.
        View inflate = layoutInflater.inflate(R.layout.layout_mic_pk, viewGroup, false);
        // With z true, viewGroup must be non-null, since addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The lookups form one nested chain in the same order as the constructor parameters. The first
     * null ends the chain and falls through to the single throw at the bottom.
     */
    public static LayoutMicPkBinding bind(View view) {
        // i tracks the ID of the lookup in progress. Example: if the first four children are found
        // but ivExitPk is not, i is R.id.ivExitPk when the exception is built.
        int i = R.id.blue_top3;
        RecyclerView recyclerView = (RecyclerView) AppStorage.findChildViewById(view, R.id.blue_top3);
        if (recyclerView != null) {
            i = R.id.ivBlueResult;
            ImageView imageView = (ImageView) AppStorage.findChildViewById(view, R.id.ivBlueResult);
            if (imageView != null) {
                i = R.id.ivEmoji;
                SVGAImageView sVGAImageView = (SVGAImageView) AppStorage.findChildViewById(view, R.id.ivEmoji);
                if (sVGAImageView != null) {
                    i = R.id.ivExitMic;
                    ImageView imageView2 = (ImageView) AppStorage.findChildViewById(view, R.id.ivExitMic);
                    if (imageView2 != null) {
                        i = R.id.ivExitPk;
                        ImageView imageView3 = (ImageView) AppStorage.findChildViewById(view, R.id.ivExitPk);
                        if (imageView3 != null) {
                            i = R.id.ivLight;
                            ImageView imageView4 = (ImageView) AppStorage.findChildViewById(view, R.id.ivLight);
                            if (imageView4 != null) {
                                i = R.id.ivLightingPk;
                                ImageView imageView5 = (ImageView) AppStorage.findChildViewById(view, R.id.ivLightingPk);
                                if (imageView5 != null) {
                                    i = R.id.ivMute;
                                    ImageView imageView6 = (ImageView) AppStorage.findChildViewById(view, R.id.ivMute);
                                    if (imageView6 != null) {
                                        i = R.id.ivPk;
                                        ImageView imageView7 = (ImageView) AppStorage.findChildViewById(view, R.id.ivPk);
                                        if (imageView7 != null) {
                                            i = R.id.ivRedResult;
                                            ImageView imageView8 = (ImageView) AppStorage.findChildViewById(view, R.id.ivRedResult);
                                            if (imageView8 != null) {
                                                i = R.id.ivTime;
                                                ImageView imageView9 = (ImageView) AppStorage.findChildViewById(view, R.id.ivTime);
                                                if (imageView9 != null) {
                                                    i = R.id.llCountDownView;
                                                    // Casts apply only to non-null results. A view with
                                                    // this ID but of another type fails here with
                                                    // ClassCastException rather than reaching the
                                                    // missing-view exception.
                                                    ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) AppStorage.findChildViewById(view, R.id.llCountDownView);
                                                    if (shapeLinearLayout != null) {
                                                        i = R.id.llMic;
                                                        ShapeLinearLayout shapeLinearLayout2 = (ShapeLinearLayout) AppStorage.findChildViewById(view, R.id.llMic);
                                                        if (shapeLinearLayout2 != null) {
                                                            i = R.id.llPk;
                                                            LinearLayout linearLayout = (LinearLayout) AppStorage.findChildViewById(view, R.id.llPk);
                                                            if (linearLayout != null) {
                                                                i = R.id.llTop3;
                                                                LinearLayout linearLayout2 = (LinearLayout) AppStorage.findChildViewById(view, R.id.llTop3);
                                                                if (linearLayout2 != null) {
                                                                    i = R.id.pb_blood;
                                                                    // ReadOnlyProgressBar is an app widget; the pb_blood
                                                                    // element must be declared with that class for this
                                                                    // cast to succeed.
                                                                    ReadOnlyProgressBar readOnlyProgressBar = (ReadOnlyProgressBar) AppStorage.findChildViewById(view, R.id.pb_blood);
                                                                    if (readOnlyProgressBar != null) {
                                                                        i = R.id.red_top3;
                                                                        RecyclerView recyclerView2 = (RecyclerView) AppStorage.findChildViewById(view, R.id.red_top3);
                                                                        if (recyclerView2 != null) {
                                                                            i = R.id.tv_blue_num;
                                                                            TextView textView = (TextView) AppStorage.findChildViewById(view, R.id.tv_blue_num);
                                                                            if (textView != null) {
                                                                                i = R.id.tv_count_down;
                                                                                TextView textView2 = (TextView) AppStorage.findChildViewById(view, R.id.tv_count_down);
                                                                                if (textView2 != null) {
                                                                                    i = R.id.tv_pk_count_down;
                                                                                    ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findChildViewById(view, R.id.tv_pk_count_down);
                                                                                    if (shapeTextView != null) {
                                                                                        i = R.id.tv_red_num;
                                                                                        TextView textView3 = (TextView) AppStorage.findChildViewById(view, R.id.tv_red_num);
                                                                                        if (textView3 != null) {
                                                                                            // The root is cast to FrameLayout only here, after
                                                                                            // every child lookup has passed. A missing child is
                                                                                            // therefore reported before any root type mismatch.
                                                                                            return new LayoutMicPkBinding((FrameLayout) view, recyclerView, imageView, sVGAImageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, shapeLinearLayout, shapeLinearLayout2, linearLayout, linearLayout2, readOnlyProgressBar, recyclerView2, textView, textView2, shapeTextView, textView3);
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
        }
        // One throw serves all twenty-one lookups. Its message is built from whichever ID i held
        // when the chain stopped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
