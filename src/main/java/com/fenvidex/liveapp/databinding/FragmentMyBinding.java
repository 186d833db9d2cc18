/*
 * Binds the fragment_my layout, whose root must be a StretchNestedScrollView, to 27 named child
 * views: three ConstraintLayouts, eight ImageViews, two LinearLayouts, a RecyclerView, a
 * SealUserAvatarView, four SuperLayouts, five TextViews and three ShapeTextViews. Every child is
 * required. inflate builds the tree from the layout and calls bind on its root. bind looks the
 * children up one by one and, at the first one not found, throws a NullPointerException carrying
 * that id's resource name. An instance only holds the found views and returns the root from
 * getRoot.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.ShapeTextView;
import com.lxj.androidktx.widget.StretchNestedScrollView;
import com.lxj.androidktx.widget.SuperLayout;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * The layout's root, also the view returned by getRoot. Its type is fixed by the cast in bind.
   */
  @NonNull
  private final StretchNestedScrollView rootView;

  /**
   * Like every field here, set once in the constructor and never null after a successful bind,
   * since bind only constructs after all its null checks pass.
   */
  @NonNull
  public final ConstraintLayout clGoldId;

  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final ConstraintLayout clVip;

  /**
   * The eight ImageViews are looked up in declaration order, so when several are absent the error
   * names the earliest.
   */
  @NonNull
  public final ImageView ivGoldId;

  @NonNull
  public final ImageView ivGoldIdPoint;

  @NonNull
  public final ImageView ivHolder2;

  @NonNull
  public final ImageView ivHolderPoint2;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevelPoint;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipPoint;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final SuperLayout slAnchorRequest;

  @NonNull
  public final SuperLayout slFamily;

  @NonNull
  public final SuperLayout slFeedback;

  @NonNull
  public final SuperLayout slSetting;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGifts;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final ShapeTextView tvId;

  @NonNull
  public final ShapeTextView tvName;

  @NonNull
  public final ShapeTextView tvSex;

  /**
   * Private, so bind is the only way to build one. It stores its arguments as given without
   * further checks.
   */
  private FragmentMyBinding(@NonNull StretchNestedScrollView rootView,
      @NonNull ConstraintLayout clGoldId, @NonNull ConstraintLayout clLevel,
      @NonNull ConstraintLayout clVip, @NonNull ImageView ivGoldId,
      @NonNull ImageView ivGoldIdPoint, @NonNull ImageView ivHolder2,
      @NonNull ImageView ivHolderPoint2, @NonNull ImageView ivLevel,
      @NonNull ImageView ivLevelPoint, @NonNull ImageView ivVip, @NonNull ImageView ivVipPoint,
      @NonNull LinearLayout llProfile, @NonNull LinearLayout llSex,
      @NonNull RecyclerView recyclerView, @NonNull SealUserAvatarView sealAvatar,
      @NonNull SuperLayout slAnchorRequest, @NonNull SuperLayout slFamily,
      @NonNull SuperLayout slFeedback, @NonNull SuperLayout slSetting, @NonNull TextView tvDesc,
      @NonNull TextView tvFans, @NonNull TextView tvFollow, @NonNull TextView tvGifts,
      @NonNull TextView tvHeart, @NonNull ShapeTextView tvId, @NonNull ShapeTextView tvName,
      @NonNull ShapeTextView tvSex) {
    // Each argument goes to the field of the same name. No field is reassigned later, as all are
    // final.
    this.rootView = rootView;
    this.clGoldId = clGoldId;
    this.clLevel = clLevel;
    this.clVip = clVip;
    this.ivGoldId = ivGoldId;
    this.ivGoldIdPoint = ivGoldIdPoint;
    this.ivHolder2 = ivHolder2;
    this.ivHolderPoint2 = ivHolderPoint2;
    this.ivLevel = ivLevel;
    this.ivLevelPoint = ivLevelPoint;
    this.ivVip = ivVip;
    this.ivVipPoint = ivVipPoint;
    this.llProfile = llProfile;
    this.llSex = llSex;
    this.recyclerView = recyclerView;
    this.sealAvatar = sealAvatar;
    this.slAnchorRequest = slAnchorRequest;
    this.slFamily = slFamily;
    this.slFeedback = slFeedback;
    this.slSetting = slSetting;
    this.tvDesc = tvDesc;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvGifts = tvGifts;
    this.tvHeart = tvHeart;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  /**
   * Returns the stored root, typed as StretchNestedScrollView instead of plain View, so callers
   * get the concrete type without a cast.
   */
  @Override
  @NonNull
  public StretchNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout parameters
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take layout parameters from it, but
    // returns the layout root itself, which is what bind needs. The root is attached only below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // parent is @Nullable but must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order of the fields, from cl_goldId to tv_sex. Each assigns id before
      // searching, so a break leaves id on the view that failed.
      id = R.id.cl_goldId;
      ConstraintLayout clGoldId = AppStorage.findChildViewById(rootView, id);
      if (clGoldId == null) {
        break missingId;
      }

      id = R.id.cl_level;
      ConstraintLayout clLevel = AppStorage.findChildViewById(rootView, id);
      if (clLevel == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      ConstraintLayout clVip = AppStorage.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.iv_gold_id;
      ImageView ivGoldId = AppStorage.findChildViewById(rootView, id);
      if (ivGoldId == null) {
        break missingId;
      }

      id = R.id.iv_gold_id_point;
      ImageView ivGoldIdPoint = AppStorage.findChildViewById(rootView, id);
      if (ivGoldIdPoint == null) {
        break missingId;
      }

      id = R.id.iv_holder2;
      ImageView ivHolder2 = AppStorage.findChildViewById(rootView, id);
      if (ivHolder2 == null) {
        break missingId;
      }

      id = R.id.iv_holder_point2;
      ImageView ivHolderPoint2 = AppStorage.findChildViewById(rootView, id);
      if (ivHolderPoint2 == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = AppStorage.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_level_point;
      ImageView ivLevelPoint = AppStorage.findChildViewById(rootView, id);
      if (ivLevelPoint == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = AppStorage.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_point;
      ImageView ivVipPoint = AppStorage.findChildViewById(rootView, id);
      if (ivVipPoint == null) {
        break missingId;
      }

      // llProfile and llSex are required here, unlike the optional LinearLayouts in the mic
      // setting binding.
      id = R.id.ll_profile;
      LinearLayout llProfile = AppStorage.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = AppStorage.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = AppStorage.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // sealAvatar is checked after recyclerView, so if both were missing the error would name
      // recyclerView only.
      id = R.id.sealAvatar;
      SealUserAvatarView sealAvatar = AppStorage.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = R.id.sl_anchorRequest;
      SuperLayout slAnchorRequest = AppStorage.findChildViewById(rootView, id);
      if (slAnchorRequest == null) {
        break missingId;
      }

      id = R.id.sl_family;
      SuperLayout slFamily = AppStorage.findChildViewById(rootView, id);
      if (slFamily == null) {
        break missingId;
      }

      id = R.id.sl_feedback;
      SuperLayout slFeedback = AppStorage.findChildViewById(rootView, id);
      if (slFeedback == null) {
        break missingId;
      }

      id = R.id.sl_setting;
      SuperLayout slSetting = AppStorage.findChildViewById(rootView, id);
      if (slSetting == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = AppStorage.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = AppStorage.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = AppStorage.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_gifts;
      TextView tvGifts = AppStorage.findChildViewById(rootView, id);
      if (tvGifts == null) {
        break missingId;
      }

      id = R.id.tv_heart;
      TextView tvHeart = AppStorage.findChildViewById(rootView, id);
      if (tvHeart == null) {
        break missingId;
      }

      id = R.id.tv_id;
      ShapeTextView tvId = AppStorage.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ShapeTextView tvName = AppStorage.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_sex is the last check. Passing it is the only way out of the labelled block other than
      // a break.
      id = R.id.tv_sex;
      ShapeTextView tvSex = AppStorage.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast then requires the root passed to bind
      // to be a StretchNestedScrollView, or ClassCastException is thrown instead of the
      // missing-view error.
      return new FragmentMyBinding((StretchNestedScrollView) rootView, clGoldId, clLevel, clVip,
          ivGoldId, ivGoldIdPoint, ivHolder2, ivHolderPoint2, ivLevel, ivLevelPoint, ivVip,
          ivVipPoint, llProfile, llSex, recyclerView, sealAvatar, slAnchorRequest, slFamily,
          slFeedback, slSetting, tvDesc, tvFans, tvFollow, tvGifts, tvHeart, tvId, tvName, tvSex);
    }
    // For example, if tv_heart is absent but every earlier view is present, id is R.id.tv_heart
    // here and the message ends with id/tv_heart. getResourceName itself throws
    // Resources.NotFoundException if id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
