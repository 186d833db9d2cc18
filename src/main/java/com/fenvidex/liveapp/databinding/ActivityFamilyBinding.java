/*
 * Binds the activity_family layout, whose root is a StateLayout, to twenty-seven public view
 * fields. Twenty-six of them are found by id lookup; the remaining one, stateLayout, is the root
 * itself. The inflate overloads create the layout and pass its root to bind, which runs the
 * lookups in a fixed order. The first lookup that returns null ends bind with a
 * NullPointerException naming that id. When all lookups succeed, the private constructor stores
 * the results, so every field of an instance is non-null.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.HexagonImageView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

/**
 * Immutable: all view references are final and are set once by the private constructor.
 */
public final class ActivityFamilyBinding implements ViewBinding {
  /**
   * The same object as the public stateLayout field. getRoot returns it typed as StateLayout.
   */
  @NonNull
  private final StateLayout rootView;

  /**
   * Declared as plain View, so its lookup applies no cast and callers get only View methods.
   */
  @NonNull
  public final View iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackAvatar;

  @NonNull
  public final ImageView ivDescribe;

  @NonNull
  public final ImageView ivFamilyCurrentLevel;

  /**
   * HexagonImageView is a class of this app. The lookup result is cast to it, so the layout must
   * use that class for iv_hex_avatar or bind throws ClassCastException.
   */
  @NonNull
  public final HexagonImageView ivHexAvatar;

  @NonNull
  public final ImageView ivNextLevel;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final ConstraintLayout llGroup;

  @NonNull
  public final ConstraintLayout llGroupMember;

  @NonNull
  public final ConstraintLayout llGroupUser;

  @NonNull
  public final RecyclerView recyclerViewFamilyGroup;

  @NonNull
  public final RecyclerView recyclerViewFamilyThird;

  @NonNull
  public final RecyclerView recyclerViewGroup;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Refers to the same StateLayout as rootView. It is public so callers can reach the root without
   * calling getRoot.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvFamilyCurrentName;

  @NonNull
  public final TextView tvFamilyDes;

  @NonNull
  public final TextView tvFamilyGroup;

  @NonNull
  public final TextView tvFamilyGroupSecond;

  @NonNull
  public final TextView tvFamilyGroupThird;

  @NonNull
  public final TextView tvFamilyName;

  /**
   * viewBlank, viewCurrentExp and viewLine are typed as View only, like iv, and their lookups cast
   * nothing.
   */
  @NonNull
  public final View viewBlank;

  @NonNull
  public final View viewCurrentExp;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after each argument except stateLayout has passed a
   * null check. stateLayout is the already non-null root.
   */
  private ActivityFamilyBinding(@NonNull StateLayout rootView, @NonNull View iv,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackAvatar, @NonNull ImageView ivDescribe,
      @NonNull ImageView ivFamilyCurrentLevel, @NonNull HexagonImageView ivHexAvatar,
      @NonNull ImageView ivNextLevel, @NonNull ImageView ivSmall,
      @NonNull ConstraintLayout llGroup, @NonNull ConstraintLayout llGroupMember,
      @NonNull ConstraintLayout llGroupUser, @NonNull RecyclerView recyclerViewFamilyGroup,
      @NonNull RecyclerView recyclerViewFamilyThird, @NonNull RecyclerView recyclerViewGroup,
      @NonNull RelativeLayout rlLevel, @NonNull RelativeLayout rlTitle,
      @NonNull StateLayout stateLayout, @NonNull TextView tvExp,
      @NonNull TextView tvFamilyCurrentName, @NonNull TextView tvFamilyDes,
      @NonNull TextView tvFamilyGroup, @NonNull TextView tvFamilyGroupSecond,
      @NonNull TextView tvFamilyGroupThird, @NonNull TextView tvFamilyName,
      @NonNull View viewBlank, @NonNull View viewCurrentExp, @NonNull View viewLine) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivBackAvatar = ivBackAvatar;
    this.ivDescribe = ivDescribe;
    this.ivFamilyCurrentLevel = ivFamilyCurrentLevel;
    this.ivHexAvatar = ivHexAvatar;
    this.ivNextLevel = ivNextLevel;
    this.ivSmall = ivSmall;
    this.llGroup = llGroup;
    this.llGroupMember = llGroupMember;
    this.llGroupUser = llGroupUser;
    this.recyclerViewFamilyGroup = recyclerViewFamilyGroup;
    this.recyclerViewFamilyThird = recyclerViewFamilyThird;
    this.recyclerViewGroup = recyclerViewGroup;
    this.rlLevel = rlLevel;
    this.rlTitle = rlTitle;
    this.stateLayout = stateLayout;
    this.tvExp = tvExp;
    this.tvFamilyCurrentName = tvFamilyCurrentName;
    this.tvFamilyDes = tvFamilyDes;
    this.tvFamilyGroup = tvFamilyGroup;
    this.tvFamilyGroupSecond = tvFamilyGroupSecond;
    this.tvFamilyGroupThird = tvFamilyGroupThird;
    this.tvFamilyName = tvFamilyName;
    this.viewBlank = viewBlank;
    this.viewCurrentExp = viewCurrentExp;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the StateLayout root itself.
    // Attaching is then done by hand below, while a non-null parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_family, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup. A break out of this labeled block thus leaves the id of
    // the first missing view, which the code after the block turns into the error message.
    missingId: {
      id = R.id.iv;
      // No cast is needed because the field type is View. A missing view still hits the null check
      // below.
      View iv = AppStorage.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_avatar;
      ImageView ivBackAvatar = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBackAvatar == null) {
        break missingId;
      }

      id = R.id.iv_describe;
      ImageView ivDescribe = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivDescribe == null) {
        break missingId;
      }

      id = R.id.iv_family_current_level;
      ImageView ivFamilyCurrentLevel = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivFamilyCurrentLevel == null) {
        break missingId;
      }

      id = R.id.iv_hex_avatar;
      // The cast happens before the null check. A view with this id but of another class throws
      // ClassCastException rather than the missing-view exception.
      HexagonImageView ivHexAvatar = (HexagonImageView) AppStorage.findChildViewById(rootView, id);
      if (ivHexAvatar == null) {
        break missingId;
      }

      id = R.id.iv_next_level;
      ImageView ivNextLevel = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivNextLevel == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.ll_group;
      ConstraintLayout llGroup = (ConstraintLayout) AppStorage.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_group_member;
      ConstraintLayout llGroupMember = (ConstraintLayout) AppStorage.findChildViewById(rootView, id);
      if (llGroupMember == null) {
        break missingId;
      }

      id = R.id.ll_group_user;
      ConstraintLayout llGroupUser = (ConstraintLayout) AppStorage.findChildViewById(rootView, id);
      if (llGroupUser == null) {
        break missingId;
      }

      id = R.id.recycler_view_family_group;
      RecyclerView recyclerViewFamilyGroup = (RecyclerView) AppStorage.findChildViewById(rootView, id);
      if (recyclerViewFamilyGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view_family_third;
      RecyclerView recyclerViewFamilyThird = (RecyclerView) AppStorage.findChildViewById(rootView, id);
      if (recyclerViewFamilyThird == null) {
        break missingId;
      }

      id = R.id.recycler_view_group;
      RecyclerView recyclerViewGroup = (RecyclerView) AppStorage.findChildViewById(rootView, id);
      if (recyclerViewGroup == null) {
        break missingId;
      }

      id = R.id.rl_level;
      RelativeLayout rlLevel = (RelativeLayout) AppStorage.findChildViewById(rootView, id);
      if (rlLevel == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) AppStorage.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // No lookup and no null check: the root is the StateLayout itself, and the cast throws
      // ClassCastException if the layout root is another type. id is left unchanged here, but it
      // is overwritten by the next lookup before it could be reported.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.tv_exp;
      TextView tvExp = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_family_current_name;
      TextView tvFamilyCurrentName = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvFamilyCurrentName == null) {
        break missingId;
      }

      id = R.id.tv_family_des;
      TextView tvFamilyDes = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvFamilyDes == null) {
        break missingId;
      }

      id = R.id.tv_family_group;
      TextView tvFamilyGroup = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvFamilyGroup == null) {
        break missingId;
      }

      id = R.id.tv_family_group_second;
      TextView tvFamilyGroupSecond = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvFamilyGroupSecond == null) {
        break missingId;
      }

      id = R.id.tv_family_group_third;
      TextView tvFamilyGroupThird = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvFamilyGroupThird == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      TextView tvFamilyName = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.view_blank;
      // Plain View again, so only presence is checked, not type.
      View viewBlank = AppStorage.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      id = R.id.view_current_exp;
      View viewCurrentExp = AppStorage.findChildViewById(rootView, id);
      if (viewCurrentExp == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = AppStorage.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView goes to the constructor twice in effect: once cast here as the private root, and
      // once through the earlier cast as stateLayout.
      return new ActivityFamilyBinding((StateLayout) rootView, iv, ivBack, ivBackAvatar, ivDescribe,
          ivFamilyCurrentLevel, ivHexAvatar, ivNextLevel, ivSmall, llGroup, llGroupMember,
          llGroupUser, recyclerViewFamilyGroup, recyclerViewFamilyThird, recyclerViewGroup, rlLevel,
          rlTitle, stateLayout, tvExp, tvFamilyCurrentName, tvFamilyDes, tvFamilyGroup,
          tvFamilyGroupSecond, tvFamilyGroupThird, tvFamilyName, viewBlank, viewCurrentExp,
          viewLine);
    }
    // Example: with tv_family_des absent, the block breaks right after id is set to
    // R.id.tv_family_des. The exception names that id, and the later lookups, such as
    // tv_family_group, never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
