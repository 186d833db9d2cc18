/*
 * Binds the popup_gift layout, whose root is a ShapeLinearLayout, to nineteen public child-view
 * fields, among them a ViewPager, a SlidingTabLayout, a RecyclerView and a ProgressBar. inflate
 * builds the tree from R.layout.popup_gift, optionally adds it to a parent, then calls bind. bind
 * resolves ids strictly one after another, starting with btn_send and ending with tvRecharge. Any
 * null lookup stops binding with a NullPointerException carrying that id's resource name, so a
 * returned instance never has a null field and callers can use every field without checks.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.androidktx.widget.MarqueeTextView;
import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LevelTextView;

import util.AppStorage;

public final class PopupGiftBinding implements ViewBinding {
    public final ShapeTextView btnSend;
    public final ViewPager giftPager;
    public final ImageView ivAvatar;
    public final LinearLayout llAudio;
    public final LinearLayout llBottom;
    public final ShapeLinearLayout llSend;
    public final ShapeLinearLayout llSendTo;
    public final ProgressBar pbExp;
    public final RecyclerView recyclerViewAudio;
    /**
     * The root keeps its ShapeLinearLayout type so getRoot can return it without a cast at call
     * sites.
     */
    private final ShapeLinearLayout rootView;
    public final ShapeLinearLayout slLevel;
    public final SlidingTabLayout slidingTabLayout;
    public final ShapeTextView tvAll;
    public final TextView tvBackpack;
    public final ShapeTextView tvBalance;
    public final ShapeTextView tvGiftCount;
    public final TextView tvGiftTips;
    public final LevelTextView tvLevel;
    public final MarqueeTextView tvName;
    public final ShapeTextView tvRecharge;

    /**
     * Wiring is positional with heavy type repetition: four ShapeLinearLayouts counting the root,
     * five ShapeTextViews, two LinearLayouts and two TextViews. Only argument order keeps pairs
     * such as llSend and llSendTo apart.
     */
    private PopupGiftBinding(ShapeLinearLayout shapeLinearLayout, ShapeTextView shapeTextView, ViewPager viewPager, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, ShapeLinearLayout shapeLinearLayout2, ShapeLinearLayout shapeLinearLayout3, ProgressBar progressBar, RecyclerView recyclerView, ShapeLinearLayout shapeLinearLayout4, SlidingTabLayout slidingTabLayout, ShapeTextView shapeTextView2, TextView textView, ShapeTextView shapeTextView3, ShapeTextView shapeTextView4, TextView textView2, LevelTextView levelTextView, MarqueeTextView marqueeTextView, ShapeTextView shapeTextView5) {
        this.rootView = shapeLinearLayout;
        this.btnSend = shapeTextView;
        this.giftPager = viewPager;
        this.ivAvatar = imageView;
        this.llAudio = linearLayout;
        this.llBottom = linearLayout2;
        this.llSend = shapeLinearLayout2;
        this.llSendTo = shapeLinearLayout3;
        this.pbExp = progressBar;
        this.recyclerViewAudio = recyclerView;
        this.slLevel = shapeLinearLayout4;
        this.slidingTabLayout = slidingTabLayout;
        this.tvAll = shapeTextView2;
        this.tvBackpack = textView;
        this.tvBalance = shapeTextView3;
        this.tvGiftCount = shapeTextView4;
        this.tvGiftTips = textView2;
        this.tvLevel = levelTextView;
        this.tvName = marqueeTextView;
        this.tvRecharge = shapeTextView5;
    }

    /**
     * Ids mix snake_case and camelCase, for example btn_send and llBottom. Each constant must
     * match the layout exactly, and the lookup order fixes which missing id is reported first.
     */
    public static PopupGiftBinding bind(View view) {
        // If this id belongs to a view that is not a ShapeTextView, the cast throws
        // ClassCastException before any null check.
        ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findChildViewById(view, R.id.btn_send);
        if (shapeTextView != null) {
            ViewPager viewPager = (ViewPager) AppStorage.findChildViewById(view, R.id.gift_pager);
            if (viewPager != null) {
                ImageView imageView = (ImageView) AppStorage.findChildViewById(view, R.id.iv_avatar);
                if (imageView != null) {
                    LinearLayout linearLayout = (LinearLayout) AppStorage.findChildViewById(view, R.id.ll_audio);
                    if (linearLayout != null) {
                        LinearLayout linearLayout2 = (LinearLayout) AppStorage.findChildViewById(view, R.id.llBottom);
                        if (linearLayout2 != null) {
                            ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) AppStorage.findChildViewById(view, R.id.ll_send);
                            if (shapeLinearLayout != null) {
                                ShapeLinearLayout shapeLinearLayout2 = (ShapeLinearLayout) AppStorage.findChildViewById(view, R.id.ll_send_to);
                                if (shapeLinearLayout2 != null) {
                                    ProgressBar progressBar = (ProgressBar) AppStorage.findChildViewById(view, R.id.pbExp);
                                    if (progressBar != null) {
                                        // Every id in this bind comes from the app's own R class.
                                        RecyclerView recyclerView = (RecyclerView) AppStorage.findChildViewById(view, R.id.recyclerViewAudio);
                                        if (recyclerView != null) {
                                            ShapeLinearLayout shapeLinearLayout3 = (ShapeLinearLayout) AppStorage.findChildViewById(view, R.id.sl_level);
                                            if (shapeLinearLayout3 != null) {
                                                SlidingTabLayout slidingTabLayout = (SlidingTabLayout) AppStorage.findChildViewById(view, R.id.sliding_tab_layout);
                                                if (slidingTabLayout != null) {
                                                    // tv_all is the twelfth lookup, so its failure can
                                                    // surface only when the eleven before it succeeded.
                                                    ShapeTextView shapeTextView2 = (ShapeTextView) AppStorage.findChildViewById(view, R.id.tv_all);
                                                    if (shapeTextView2 != null) {
                                                        TextView textView = (TextView) AppStorage.findChildViewById(view, R.id.tv_backpack);
                                                        if (textView != null) {
                                                            // tvBalance and tvGiftCount are both ShapeTextView
                                                            // lookups. A layout declaring either as a plain
                                                            // TextView would fail at the cast rather than at the
                                                            // null check.
                                                            ShapeTextView shapeTextView3 = (ShapeTextView) AppStorage.findChildViewById(view, R.id.tvBalance);
                                                            if (shapeTextView3 != null) {
                                                                ShapeTextView shapeTextView4 = (ShapeTextView) AppStorage.findChildViewById(view, R.id.tvGiftCount);
                                                                if (shapeTextView4 != null) {
                                                                    TextView textView2 = (TextView) AppStorage.findChildViewById(view, R.id.tv_gift_tips);
                                                                    if (textView2 != null) {
                                                                        LevelTextView levelTextView = (LevelTextView) AppStorage.findChildViewById(view, R.id.tvLevel);
                                                                        if (levelTextView != null) {
                                                                            // tvName is a MarqueeTextView and tvLevel a
                                                                            // LevelTextView, so both casts depend on the layout
                                                                            // declaring those widget classes.
                                                                            MarqueeTextView marqueeTextView = (MarqueeTextView) AppStorage.findChildViewById(view, R.id.tvName);
                                                                            if (marqueeTextView != null) {
                                                                                ShapeTextView shapeTextView5 = (ShapeTextView) AppStorage.findChildViewById(view, R.id.tvRecharge);
                                                                                if (shapeTextView5 != null) {
                                                                                    // Runs only after every lookup succeeds. The view is
                                                                                    // cast to ShapeLinearLayout, so passing bind a root
                                                                                    // of any other class throws ClassCastException here.
                                                                                    return new PopupGiftBinding((ShapeLinearLayout) view, shapeTextView, viewPager, imageView, linearLayout, linearLayout2, shapeLinearLayout, shapeLinearLayout2, progressBar, recyclerView, shapeLinearLayout3, slidingTabLayout, shapeTextView2, textView, shapeTextView3, shapeTextView4, textView2, levelTextView, marqueeTextView, shapeTextView5);
                                                                                }
                                                                                // This is the innermost failure: every id before
                                                                                // tvRecharge was found, so this is the last check
                                                                                // that can fail.
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvRecharge)));
                                                                            }
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvName)));
                                                                        }
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvLevel)));
                                                                    }
                                                                    // Reached when tvGiftCount was found but
                                                                    // tv_gift_tips was not; tvLevel, tvName and
                                                                    // tvRecharge are never looked up.
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_gift_tips)));
                                                                }
                                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvGiftCount)));
                                                            }
                                                            // Thrown after tv_backpack succeeded; ids from
                                                            // tvGiftCount onward are not searched.
                                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvBalance)));
                                                        }
                                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_backpack)));
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_all)));
                                                }
                                                // A missing sliding_tab_layout stops binding before
                                                // tv_all and the text fields after it are searched.
                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.sliding_tab_layout)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.sl_level)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerViewAudio)));
                                    }
                                    // When pbExp is absent, recyclerViewAudio and every later id
                                    // stay unsearched, and the message names only pbExp.
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pbExp)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ll_send_to)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ll_send)));
                        }
                        // Thrown with ll_send and every later id still unchecked. The message text
                        // is built only on this path, so a successful bind never formats any
                        // message.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.llBottom)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ll_audio)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_avatar)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.gift_pager)));
        }
        // This is the first check: a layout missing every child reports btn_send alone. An id
        // unknown to the view's Resources makes getResourceName throw Resources.NotFoundException
        // instead of this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_send)));
    }

    /**
     * Shortcut for detached use: the null parent means the inflated root gets no parent-generated
     * LayoutParams.
     */
    public static PopupGiftBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PopupGiftBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Because attachToRoot is false, a given parent only supplies LayoutParams during
        // inflation; attaching is left to the explicit addView.
        View inflate = layoutInflater.inflate(R.layout.popup_gift, viewGroup, false);
        // Setting z to true with a null viewGroup ends in a NullPointerException from addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        // Attachment happens before bind, so a bind failure leaves the inflated view already
        // inside viewGroup.
        return bind(inflate);
    }

    @Override
    public ShapeLinearLayout getRoot() {
        // Returns the view that bind received, typed as ShapeLinearLayout.
        return this.rootView;
    }
}
