/*
 * Gives typed access to the mic_audio layout: a RelativeLayout root with an
 * AudioScreenLiveContainer, a back ImageView and a RecyclerView. The inflate overloads create the
 * tree and call bind, which resolves all three children or throws, naming the first missing id.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.AudioScreenLiveContainer;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class MicAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioScreenLiveContainer audioContainer;

  @NonNull
  public final ImageView ivAudioBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so it is reachable only through bind, after all three views have passed the null
   * check.
   */
  private MicAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioScreenLiveContainer audioContainer, @NonNull ImageView ivAudioBack,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.audioContainer = audioContainer;
    this.ivAudioBack = ivAudioBack;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; attaching happens below through
   * addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static MicAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mic_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicAudioBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.audio_container;
      AudioScreenLiveContainer audioContainer =
          (AudioScreenLiveContainer) AppStorage.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }

      id = R.id.iv_audio_back;
      ImageView ivAudioBack = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivAudioBack == null) {
        break missingId;
      }

      // The RecyclerView id comes from the com.lxj.androidktx library's R class rather than the
      // app's own R.
      id = com.lxj.androidktx.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) AppStorage.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other root type
      // throws ClassCastException here, after all children were already found.
      return new MicAudioBinding((RelativeLayout) rootView, audioContainer, ivAudioBack,
          recyclerView);
    }
    // With audio_container present but iv_audio_back missing, id holds R.id.iv_audio_back at the
    // break, and that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
