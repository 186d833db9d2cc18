/*
 * Binds the fragment_mic_setting layout, whose root must be a NestedScrollView. bind looks up ten
 * children by id in a fixed order. Eight are required and stop the lookup at the first one
 * missing, while ll_apply and ll_free may be absent and are stored as null. inflate creates the
 * tree from the layout and hands its root to bind, so both entry points share the same checks.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class FragmentMicSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivApplyAudioMic;

  @NonNull
  public final ImageView ivFreeAudioMic;

  /**
   * Null when the bound layout has no ll_apply view, so callers must check before use.
   */
  @Nullable
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llAudio;

  /**
   * Null when the layout has no ll_free view, as with llApply.
   */
  @Nullable
  public final LinearLayout llFree;

  @NonNull
  public final RecyclerView recyclerViewLayout;

  @NonNull
  public final RecyclerView recyclerViewRoomBg;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBackTitle;

  @NonNull
  public final TextView tvFree;

  /**
   * Receives only views already checked by bind, except the two optional layouts, which may be
   * null.
   */
  private FragmentMicSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivApplyAudioMic, @NonNull ImageView ivFreeAudioMic,
      @Nullable LinearLayout llApply, @NonNull LinearLayout llAudio, @Nullable LinearLayout llFree,
      @NonNull RecyclerView recyclerViewLayout, @NonNull RecyclerView recyclerViewRoomBg,
      @NonNull TextView tvApply, @NonNull TextView tvBackTitle, @NonNull TextView tvFree) {
    this.rootView = rootView;
    this.ivApplyAudioMic = ivApplyAudioMic;
    this.ivFreeAudioMic = ivFreeAudioMic;
    this.llApply = llApply;
    this.llAudio = llAudio;
    this.llFree = llFree;
    this.recyclerViewLayout = recyclerViewLayout;
    this.recyclerViewRoomBg = recyclerViewRoomBg;
    this.tvApply = tvApply;
    this.tvBackTitle = tvBackTitle;
    this.tvFree = tvFree;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
    // expects. When attachToParent is true the root is added afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_mic_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicSettingBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_apply_audio_mic;
      ImageView ivApplyAudioMic = AppStorage.findChildViewById(rootView, id);
      if (ivApplyAudioMic == null) {
        break missingId;
      }

      id = R.id.iv_free_audio_mic;
      ImageView ivFreeAudioMic = AppStorage.findChildViewById(rootView, id);
      if (ivFreeAudioMic == null) {
        break missingId;
      }

      // optional view, may be null
      id = R.id.ll_apply;
      // id is updated here even though no break follows. It is overwritten at the next required
      // lookup, so an absent ll_apply never shows in the error message.
      LinearLayout llApply = AppStorage.findChildViewById(rootView, id);

      id = R.id.ll_audio;
      LinearLayout llAudio = AppStorage.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      // optional view, may be null
      id = R.id.ll_free;
      LinearLayout llFree = AppStorage.findChildViewById(rootView, id);

      id = R.id.recyclerViewLayout;
      RecyclerView recyclerViewLayout = AppStorage.findChildViewById(rootView, id);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewRoomBg;
      RecyclerView recyclerViewRoomBg = AppStorage.findChildViewById(rootView, id);
      if (recyclerViewRoomBg == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = AppStorage.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_back_title;
      TextView tvBackTitle = AppStorage.findChildViewById(rootView, id);
      if (tvBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = AppStorage.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a NestedScrollView,
      // even when every child was found.
      return new FragmentMicSettingBinding((NestedScrollView) rootView, ivApplyAudioMic,
          ivFreeAudioMic, llApply, llAudio, llFree, recyclerViewLayout, recyclerViewRoomBg, tvApply,
          tvBackTitle, tvFree);
    }
    // Reached only through a break, so id holds the first required view not found. getResourceName
    // turns it into a name of the form package:id/entry, for example ending in id/tv_apply when
    // that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
