/*
 * Binds the popup_audio_bottom layout: a LinearLayout root with an ll_user container, a
 * RecyclerView, the avatar view and tv_name. Both inflate overloads end in bind, which finds the
 * four children in order and returns a binding only when none is missing.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupAudioBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final TextView tvName;

  private PopupAudioBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llUser,
      @NonNull RecyclerView recyclerView, @NonNull SealUserAvatarView sealAvatar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llUser = llUser;
    this.recyclerView = recyclerView;
    this.sealAvatar = sealAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAudioBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAudioBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only shapes the layout parameters of the inflated root, because
    // attachToRoot is false; addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.popup_audio_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAudioBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_user;
      LinearLayout llUser = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      // Unlike the other three lookups, the recyclerView id comes from the androidktx library's R
      // class, not the app's own R.
      id = com.lxj.androidktx.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) AppStorage.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sealAvatar;
      SealUserAvatarView sealAvatar = (SealUserAvatarView) AppStorage.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // ll_user is cast to LinearLayout at its lookup, and the root is cast here. Either cast
      // throws ClassCastException if the layout uses a different view type.
      return new PopupAudioBottomBinding((LinearLayout) rootView, llUser, recyclerView, sealAvatar,
          tvName);
    }
    // Runs only after a break. For example, with tv_name missing, id equals R.id.tv_name and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
