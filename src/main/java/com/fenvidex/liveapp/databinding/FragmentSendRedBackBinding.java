/*
 * Binds the fragment_send_red_back view tree to typed fields, covering two ShapeEditText inputs,
 * image and SVGA views, several LinearLayouts, a RecyclerView, text views and the StateLayout
 * root. inflate builds the tree, and bind resolves each child by id in a fixed order, throwing on
 * the first one absent. The root is cast rather than looked up, and it is exposed through both
 * getRoot and the stateLayout field. The class stores references only; none of its methods read or
 * change what the views show.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.androidktx.widget.MarqueeTextView;
import com.lxj.androidktx.widget.ShapeEditText;
import com.lxj.androidktx.widget.ShapeTextView;
import com.lxj.statelayout.StateLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LevelTextView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

public final class FragmentSendRedBackBinding implements ViewBinding {
  /**
   * Same object as stateLayout, because bind passes the root into both parameters.
   */
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final ShapeEditText etRedNum;

  @NonNull
  public final ShapeEditText etRedPrice;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivBgNormal;

  /**
   * Typed as ShapeTextView, not ImageView. The view with id iv_bg_super must be of that type, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeTextView ivBgSuper;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivRedIcon;

  /**
   * The view with id iv_right_icon must be an SVGAImageView for bind to succeed.
   */
  @NonNull
  public final SVGAImageView ivRightIcon;

  @NonNull
  public final ImageView ivSelectFiveMin;

  @NonNull
  public final ImageView ivSelectNow;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llNow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNormalRed;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  /**
   * Holds the root itself rather than a looked-up child, so it never causes the missing-view
   * error.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final MarqueeTextView tvDesc;

  @NonNull
  public final TextView tvFiveMin;

  @NonNull
  public final LevelTextView tvLevel;

  @NonNull
  public final MarqueeTextView tvName;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final ShapeTextView tvSendRed;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  /**
   * Private, so the only way to get an instance is bind, after all twenty-seven child lookups have
   * returned non-null views.
   */
  private FragmentSendRedBackBinding(@NonNull StateLayout rootView,
      @NonNull ShapeEditText etRedNum, @NonNull ShapeEditText etRedPrice,
      @NonNull ImageView ivBadge, @NonNull ImageView ivBgNormal,
      @NonNull ShapeTextView ivBgSuper, @NonNull ImageView ivHelp,
      @NonNull ImageView ivRedIcon, @NonNull SVGAImageView ivRightIcon,
      @NonNull ImageView ivSelectFiveMin, @NonNull ImageView ivSelectNow,
      @NonNull LinearLayout ll, @NonNull LinearLayout llContent, @NonNull LinearLayout llFive,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llNow, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlNormalRed, @NonNull SealUserAvatarView sealAvatar,
      @NonNull StateLayout stateLayout, @NonNull MarqueeTextView tvDesc,
      @NonNull TextView tvFiveMin, @NonNull LevelTextView tvLevel, @NonNull MarqueeTextView tvName,
      @NonNull TextView tvNow, @NonNull ShapeTextView tvSendRed, @NonNull TextView tvTips,
      @NonNull TextView tvTips2, @NonNull TextView tvTips3) {
    this.rootView = rootView;
    this.etRedNum = etRedNum;
    this.etRedPrice = etRedPrice;
    this.ivBadge = ivBadge;
    this.ivBgNormal = ivBgNormal;
    this.ivBgSuper = ivBgSuper;
    this.ivHelp = ivHelp;
    this.ivRedIcon = ivRedIcon;
    this.ivRightIcon = ivRightIcon;
    this.ivSelectFiveMin = ivSelectFiveMin;
    this.ivSelectNow = ivSelectNow;
    this.ll = ll;
    this.llContent = llContent;
    this.llFive = llFive;
    this.llInput = llInput;
    this.llNow = llNow;
    this.recyclerView = recyclerView;
    this.rlNormalRed = rlNormalRed;
    this.sealAvatar = sealAvatar;
    this.stateLayout = stateLayout;
    this.tvDesc = tvDesc;
    this.tvFiveMin = tvFiveMin;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvNow = tvNow;
    this.tvSendRed = tvSendRed;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendRedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendRedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still provides layout params, and bind
    // must receive the inflated root, which inflate would not return if it attached.
    View root = inflater.inflate(R.layout.fragment_send_red_back, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree containing all the ids below. When several are missing, only the one
   * checked first is reported.
   */
  @NonNull
  public static FragmentSendRedBackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.et_red_num;
      // findChildViewById is generic, so the declared local type decides the cast. A view of
      // another type under et_red_num throws ClassCastException here instead of breaking out.
      ShapeEditText etRedNum = ViewBindings.findChildViewById(rootView, id);
      if (etRedNum == null) {
        break missingId;
      }

      id = R.id.et_red_price;
      ShapeEditText etRedPrice = ViewBindings.findChildViewById(rootView, id);
      if (etRedPrice == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_bg_normal;
      ImageView ivBgNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivBgNormal == null) {
        break missingId;
      }

      id = R.id.iv_bg_super;
      // The declared type is ShapeTextView, so a plain ImageView with this id would fail the cast
      // at this assignment.
      ShapeTextView ivBgSuper = ViewBindings.findChildViewById(rootView, id);
      if (ivBgSuper == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_red_icon;
      ImageView ivRedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRedIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      SVGAImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_select_five_min;
      ImageView ivSelectFiveMin = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFiveMin == null) {
        break missingId;
      }

      id = R.id.iv_select_now;
      ImageView ivSelectNow = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectNow == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_five;
      LinearLayout llFive = ViewBindings.findChildViewById(rootView, id);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_now;
      LinearLayout llNow = ViewBindings.findChildViewById(rootView, id);
      if (llNow == null) {
        break missingId;
      }

      // The id comes from com.lxj.androidktx.R, not the app's R. The RecyclerView is found only if
      // it carries that resource id.
      id = com.lxj.androidktx.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_normal_red;
      RelativeLayout rlNormalRed = ViewBindings.findChildViewById(rootView, id);
      if (rlNormalRed == null) {
        break missingId;
      }

      id = R.id.seal_avatar;
      SealUserAvatarView sealAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      // A cast, not a lookup, so this step never breaks out. A root of any other type throws
      // ClassCastException before the remaining ids are checked.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.tv_desc;
      MarqueeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_five_min;
      TextView tvFiveMin = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveMin == null) {
        break missingId;
      }

      id = R.id.tv_level;
      LevelTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MarqueeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_send_red;
      ShapeTextView tvSendRed = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRed == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as stateLayout.
      return new FragmentSendRedBackBinding((StateLayout) rootView, etRedNum, etRedPrice, ivBadge,
          ivBgNormal, ivBgSuper, ivHelp, ivRedIcon, ivRightIcon, ivSelectFiveMin, ivSelectNow, ll,
          llContent, llFive, llInput, llNow, recyclerView, rlNormalRed, sealAvatar, stateLayout,
          tvDesc, tvFiveMin, tvLevel, tvName, tvNow, tvSendRed, tvTips, tvTips2, tvTips3);
    }
    // id still holds the lookup that failed. For example, with et_red_num present but et_red_price
    // missing, the message names et_red_price and nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
