/*
 * Binds the adapter_room_pk_rank layout: a LinearLayout root holding a SealUserAvatarView, a
 * LevelTextView, a name text and two ShapeTextView fields, tvNum and tvScore. Both inflate
 * overloads end in bind, which checks the five ids in declaration order. bind constructs the
 * binding only when all are non-null; the first null stops it with a NullPointerException carrying
 * that id's resource name.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LevelTextView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class AdapterRoomPkRankBinding implements ViewBinding {
  /**
   * Cast from bind's argument, so the layout root has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final LevelTextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvNum;

  @NonNull
  public final ShapeTextView tvScore;

  private AdapterRoomPkRankBinding(@NonNull LinearLayout rootView,
      @NonNull SealUserAvatarView sealAvatar, @NonNull LevelTextView tvLevel,
      @NonNull TextView tvName, @NonNull ShapeTextView tvNum, @NonNull ShapeTextView tvScore) {
    this.rootView = rootView;
    this.sealAvatar = sealAvatar;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoomPkRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoomPkRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params to the inflater. The separate addView attaches the root
    // and throws on a null parent.
    View root = inflater.inflate(R.layout.adapter_room_pk_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoomPkRankBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // With sealAvatar, tv_level and tv_name found but tv_num missing, id equals R.id.tv_num at the
    // break. The message names it, and tv_score is never checked.
    missingId: {
      id = R.id.sealAvatar;
      SealUserAvatarView sealAvatar = AppStorage.findView(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = R.id.tv_level;
      LevelTextView tvLevel = AppStorage.findView(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = AppStorage.findView(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      ShapeTextView tvNum = AppStorage.findView(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_score;
      ShapeTextView tvScore = AppStorage.findView(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new AdapterRoomPkRankBinding((LinearLayout) rootView, sealAvatar, tvLevel, tvName,
          tvNum, tvScore);
    }
    // getResourceName can itself throw Resources.NotFoundException for an id not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
