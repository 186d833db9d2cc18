/*
 * Binds the user detail popup, whose LinearLayout root holds about thirty views plus an optional
 * nested family section. inflate creates the view tree and defers to bind. bind resolves each view
 * by id in a fixed sequence, wraps the family section in its own binding when it is present, and
 * gives everything to the private constructor. Callers then read the public final fields. They
 * must null-check family, and they need not look anything up again.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lxj.androidktx.widget.ShapeImageView;
import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.lxj.androidktx.widget.SuperLayout;
import com.lxj.statelayout.StateLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import common.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupUserDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SVGAImageView bgGuizu;

  /**
   * Null when the layout has no family view, because bind treats that section as optional and
   * never reports it missing.
   */
  public final LayoutFamilyContentBinding family;

  /**
   * Always the same object as getRoot(), because bind fills it by casting rootView instead of
   * looking up a child.
   */
  public final LinearLayout flRoot;

  public final ImageView ivAgentLabel;

  public final ShapeImageView ivAt;

  public final ShapeImageView ivAudio;

  public final ShapeImageView ivControl;

  public final ShapeImageView ivGift;

  public final ShapeImageView ivHangUp;

  public final ImageView ivReport;

  public final ImageView ivRole;

  public final ShapeImageView ivVideo;

  public final LinearLayout llContent;

  public final LinearLayout llInvite;

  public final ShapeLinearLayout llMineMicBottom;

  public final ShapeLinearLayout llOtherBottom;

  public final RelativeLayout llSvgaBack;

  public final LottieAnimationView lottieFrame;

  public final RelativeLayout rlContent;

  public final SealUserAvatarView sealAvatar;

  public final StateLayout sl;

  public final SuperLayout slAnchorLevel;

  public final SuperLayout slUserLevel;

  public final SVGAImageView svgaFrame;

  public final ShapeTextView tvDetail;

  public final ShapeTextView tvFollow;

  public final ShapeTextView tvGoRoom;

  public final ShapeTextView tvId;

  public final ShapeTextView tvName;

  public final ShapeTextView tvSex;

  public final TextView tvSign;

  /**
   * Only bind calls this. Six parameters are ShapeImageView and six are ShapeTextView, so swapping
   * two arguments of the same type still compiles but wires the wrong views.
   */
  private PopupUserDetailBinding(LinearLayout rootView, SVGAImageView bgGuizu,
      LayoutFamilyContentBinding family, LinearLayout flRoot, ImageView ivAgentLabel,
      ShapeImageView ivAt, ShapeImageView ivAudio, ShapeImageView ivControl, ShapeImageView ivGift,
      ShapeImageView ivHangUp, ImageView ivReport, ImageView ivRole, ShapeImageView ivVideo,
      LinearLayout llContent, LinearLayout llInvite, ShapeLinearLayout llMineMicBottom,
      ShapeLinearLayout llOtherBottom, RelativeLayout llSvgaBack, LottieAnimationView lottieFrame,
      RelativeLayout rlContent, SealUserAvatarView sealAvatar, StateLayout sl,
      SuperLayout slAnchorLevel, SuperLayout slUserLevel, SVGAImageView svgaFrame,
      ShapeTextView tvDetail, ShapeTextView tvFollow, ShapeTextView tvGoRoom, ShapeTextView tvId,
      ShapeTextView tvName, ShapeTextView tvSex, TextView tvSign) {
    this.rootView = rootView;
    this.bgGuizu = bgGuizu;
    this.family = family;
    this.flRoot = flRoot;
    this.ivAgentLabel = ivAgentLabel;
    this.ivAt = ivAt;
    this.ivAudio = ivAudio;
    this.ivControl = ivControl;
    this.ivGift = ivGift;
    this.ivHangUp = ivHangUp;
    this.ivReport = ivReport;
    this.ivRole = ivRole;
    this.ivVideo = ivVideo;
    this.llContent = llContent;
    this.llInvite = llInvite;
    this.llMineMicBottom = llMineMicBottom;
    this.llOtherBottom = llOtherBottom;
    this.llSvgaBack = llSvgaBack;
    this.lottieFrame = lottieFrame;
    this.rlContent = rlContent;
    this.sealAvatar = sealAvatar;
    this.sl = sl;
    this.slAnchorLevel = slAnchorLevel;
    this.slUserLevel = slUserLevel;
    this.svgaFrame = svgaFrame;
    this.tvDetail = tvDetail;
    this.tvFollow = tvFollow;
    this.tvGoRoom = tvGoRoom;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  public static PopupUserDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupUserDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With false, a non-null parent is used only to build layout params. Attaching is done
    // separately below.
    View root = inflater.inflate(2131493382, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupUserDetailBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131296395;
      // This is the first required lookup. If it fails, the error names this view before the
      // root's type is ever checked.
      SVGAImageView bgGuizu = AppStorage.findView(rootView, 2131296395);
      if (bgGuizu == null) {
        break missingId;
      }

      // The family section is optional.
      View family = AppStorage.findView(rootView, 2131296587);
      // id is not reassigned for the family lookup, because an absent family view is not an error.
      // familyBinding simply stays null and binding goes on.
      LayoutFamilyContentBinding familyBinding = null;
      if (family != null) {
        // Only the section's root is handed over. LayoutFamilyContentBinding resolves the views
        // inside it.
        familyBinding = LayoutFamilyContentBinding.bind(family);
      }

      // This cast comes before the remaining lookups. A root that is not a LinearLayout therefore
      // fails with ClassCastException right after bgGuizu is found, before any later view is
      // checked.
      LinearLayout flRoot = (LinearLayout) rootView;

      // From here the lookups follow field-name order, not numeric id order. The reported view is
      // the first absent one in this sequence. For example, if both ivAt and tvSign are absent,
      // the loop breaks at ivAt, and the message names ivAt.
      id = 2131296802;
      ImageView ivAgentLabel = AppStorage.findView(rootView, 2131296802);
      if (ivAgentLabel == null) {
        break missingId;
      }

      id = 2131296716;
      ShapeImageView ivAt = AppStorage.findView(rootView, 2131296716);
      if (ivAt == null) {
        break missingId;
      }

      id = 2131296807;
      ShapeImageView ivAudio = AppStorage.findView(rootView, 2131296807);
      if (ivAudio == null) {
        break missingId;
      }

      id = 2131296843;
      ShapeImageView ivControl = AppStorage.findView(rootView, 2131296843);
      if (ivControl == null) {
        break missingId;
      }

      id = 2131296753;
      ShapeImageView ivGift = AppStorage.findView(rootView, 2131296753);
      if (ivGift == null) {
        break missingId;
      }

      id = 2131296882;
      ShapeImageView ivHangUp = AppStorage.findView(rootView, 2131296882);
      if (ivHangUp == null) {
        break missingId;
      }

      id = 2131296781;
      ImageView ivReport = AppStorage.findView(rootView, 2131296781);
      if (ivReport == null) {
        break missingId;
      }

      id = 2131296943;
      ImageView ivRole = AppStorage.findView(rootView, 2131296943);
      if (ivRole == null) {
        break missingId;
      }

      id = 2131296970;
      ShapeImageView ivVideo = AppStorage.findView(rootView, 2131296970);
      if (ivVideo == null) {
        break missingId;
      }

      id = 2131297049;
      LinearLayout llContent = AppStorage.findView(rootView, 2131297049);
      if (llContent == null) {
        break missingId;
      }

      id = 2131297066;
      LinearLayout llInvite = AppStorage.findView(rootView, 2131297066);
      if (llInvite == null) {
        break missingId;
      }

      id = 2131297078;
      ShapeLinearLayout llMineMicBottom = AppStorage.findView(rootView, 2131297078);
      if (llMineMicBottom == null) {
        break missingId;
      }

      id = 2131297083;
      ShapeLinearLayout llOtherBottom = AppStorage.findView(rootView, 2131297083);
      if (llOtherBottom == null) {
        break missingId;
      }

      id = 2131297090;
      RelativeLayout llSvgaBack = AppStorage.findView(rootView, 2131297090);
      if (llSvgaBack == null) {
        break missingId;
      }

      id = 2131297107;
      LottieAnimationView lottieFrame = AppStorage.findView(rootView, 2131297107);
      if (lottieFrame == null) {
        break missingId;
      }

      id = 2131297304;
      RelativeLayout rlContent = AppStorage.findView(rootView, 2131297304);
      if (rlContent == null) {
        break missingId;
      }

      id = 2131297385;
      SealUserAvatarView sealAvatar = AppStorage.findView(rootView, 2131297385);
      if (sealAvatar == null) {
        break missingId;
      }

      id = 2131297426;
      StateLayout sl = AppStorage.findView(rootView, 2131297426);
      if (sl == null) {
        break missingId;
      }

      id = 2131297431;
      SuperLayout slAnchorLevel = AppStorage.findView(rootView, 2131297431);
      if (slAnchorLevel == null) {
        break missingId;
      }

      id = 2131297462;
      SuperLayout slUserLevel = AppStorage.findView(rootView, 2131297462);
      if (slUserLevel == null) {
        break missingId;
      }

      id = 2131297543;
      SVGAImageView svgaFrame = AppStorage.findView(rootView, 2131297543);
      if (svgaFrame == null) {
        break missingId;
      }

      id = 2131297771;
      ShapeTextView tvDetail = AppStorage.findView(rootView, 2131297771);
      if (tvDetail == null) {
        break missingId;
      }

      id = 2131297662;
      ShapeTextView tvFollow = AppStorage.findView(rootView, 2131297662);
      if (tvFollow == null) {
        break missingId;
      }

      id = 2131297670;
      ShapeTextView tvGoRoom = AppStorage.findView(rootView, 2131297670);
      if (tvGoRoom == null) {
        break missingId;
      }

      id = 2131297676;
      ShapeTextView tvId = AppStorage.findView(rootView, 2131297676);
      if (tvId == null) {
        break missingId;
      }

      id = 2131297695;
      ShapeTextView tvName = AppStorage.findView(rootView, 2131297695);
      if (tvName == null) {
        break missingId;
      }

      id = 2131297723;
      ShapeTextView tvSex = AppStorage.findView(rootView, 2131297723);
      if (tvSex == null) {
        break missingId;
      }

      id = 2131297724;
      TextView tvSign = AppStorage.findView(rootView, 2131297724);
      if (tvSign == null) {
        break missingId;
      }

      // rootView is passed both as the root and as flRoot, so both refer to one view.
      return new PopupUserDetailBinding((LinearLayout) rootView, bgGuizu, familyBinding, flRoot,
          ivAgentLabel, ivAt, ivAudio, ivControl, ivGift, ivHangUp, ivReport, ivRole, ivVideo,
          llContent, llInvite, llMineMicBottom, llOtherBottom, llSvgaBack, lottieFrame, rlContent,
          sealAvatar, sl, slAnchorLevel, slUserLevel, svgaFrame, tvDetail, tvFollow, tvGoRoom, tvId,
          tvName, tvSex, tvSign);
    }
    // id holds the id of the failed lookup here. getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
