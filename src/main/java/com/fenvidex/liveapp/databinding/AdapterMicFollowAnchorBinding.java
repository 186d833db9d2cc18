/*
 * Binds the adapter_mic_follow_anchor layout to typed fields: a LinearLayout root and five child
 * views. Both inflate overloads inflate the layout and pass the result to bind. bind checks each
 * child id in order and constructs the object only once all five are non-null. Otherwise it throws
 * a NullPointerException naming the first missing id.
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

import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LevelTextView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class AdapterMicFollowAnchorBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout whose root is any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icMic;

  @NonNull
  public final LevelTextView levelView;

  @NonNull
  public final TextView name;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final TextView signature;

  private AdapterMicFollowAnchorBinding(@NonNull LinearLayout rootView, @NonNull ImageView icMic,
      @NonNull LevelTextView levelView, @NonNull TextView name,
      @NonNull SealUserAvatarView sealAvatar, @NonNull TextView signature) {
    this.rootView = rootView;
    this.icMic = icMic;
    this.levelView = levelView;
    this.name = name;
    this.sealAvatar = sealAvatar;
    this.signature = signature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMicFollowAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMicFollowAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. Attaching is done here by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_mic_follow_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMicFollowAnchorBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is set before each lookup, so after a break it holds the failing id. If ic_mic and
    // level_view resolve but name does not, R.id.name is reported.
    missingId: {
      id = R.id.ic_mic;
      ImageView icMic = AppStorage.findView(rootView, id);
      if (icMic == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelTextView levelView = AppStorage.findView(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = AppStorage.findView(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sealAvatar;
      SealUserAvatarView sealAvatar = AppStorage.findView(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = AppStorage.findView(rootView, id);
      if (signature == null) {
        break missingId;
      }

      return new AdapterMicFollowAnchorBinding((LinearLayout) rootView, icMic, levelView, name,
          sealAvatar, signature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
