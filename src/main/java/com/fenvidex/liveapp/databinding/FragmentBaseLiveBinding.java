/*
 * Binds the fragment_base_live layout, whose SlidingLayout root holds the live-room views: audio
 * mic, cover, user-mic, PK, grid containers, background images and a set of text views. Both
 * inflate overloads end in bind, which performs eighteen id lookups in a fixed order and throws on
 * the first one that is absent. rlRoot is not looked up but is the root itself, so getRoot() and
 * rlRoot are the same SlidingLayout. Because the constructor is private and called only from bind,
 * every field of an instance is non-null.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeImageView;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LiveGridContainer;
import com.fenvidex.liveapp.widget.LiveMainView;
import com.fenvidex.liveapp.widget.MicPKView;
import com.fenvidex.liveapp.widget.SlidingLayout;
import com.fenvidex.liveapp.widget.UserLiveGridContainer;
import com.fenvidex.liveapp.widget.UserMicConnectView;
import com.fenvidex.liveapp.widget.audiomic.AudioMicView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentBaseLiveBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the same object as rlRoot.
   */
  @NonNull
  private final SlidingLayout rootView;

  @NonNull
  public final AudioMicView audioMicView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final UserMicConnectView flUserMic;

  @NonNull
  public final ShapeImageView ivAudioBg2;

  @NonNull
  public final ImageView ivManyBg;

  @NonNull
  public final LiveGridContainer liveGridContainer;

  @NonNull
  public final LiveMainView liveMainView;

  @NonNull
  public final MicPKView micPkView;

  /**
   * Filled from the root cast in bind, not from an id lookup, so no absent-view error can name it.
   */
  @NonNull
  public final SlidingLayout rlRoot;

  @NonNull
  public final ShapeTextView tvDate;

  @NonNull
  public final ShapeTextView tvNumber;

  @NonNull
  public final TextView tvTestAward;

  @NonNull
  public final TextView tvTestAward2;

  @NonNull
  public final TextView tvTestMsg;

  @NonNull
  public final TextView tvTestMsg2;

  @NonNull
  public final TextView tvTestShake;

  @NonNull
  public final TextView tvTestStart;

  @NonNull
  public final ShapeTextView tvUpApprove;

  @NonNull
  public final UserLiveGridContainer userLiveGridContainer;

  /**
   * Argument order must match the call in bind; neighbouring parameters share types, such as the
   * six TextViews, so a swap would compile silently.
   */
  private FragmentBaseLiveBinding(@NonNull SlidingLayout rootView,
      @NonNull AudioMicView audioMicView, @NonNull FrameLayout flCover,
      @NonNull UserMicConnectView flUserMic, @NonNull ShapeImageView ivAudioBg2,
      @NonNull ImageView ivManyBg, @NonNull LiveGridContainer liveGridContainer,
      @NonNull LiveMainView liveMainView, @NonNull MicPKView micPkView,
      @NonNull SlidingLayout rlRoot, @NonNull ShapeTextView tvDate, @NonNull ShapeTextView tvNumber,
      @NonNull TextView tvTestAward, @NonNull TextView tvTestAward2, @NonNull TextView tvTestMsg,
      @NonNull TextView tvTestMsg2, @NonNull TextView tvTestShake, @NonNull TextView tvTestStart,
      @NonNull ShapeTextView tvUpApprove, @NonNull UserLiveGridContainer userLiveGridContainer) {
    this.rootView = rootView;
    this.audioMicView = audioMicView;
    this.flCover = flCover;
    this.flUserMic = flUserMic;
    this.ivAudioBg2 = ivAudioBg2;
    this.ivManyBg = ivManyBg;
    this.liveGridContainer = liveGridContainer;
    this.liveMainView = liveMainView;
    this.micPkView = micPkView;
    this.rlRoot = rlRoot;
    this.tvDate = tvDate;
    this.tvNumber = tvNumber;
    this.tvTestAward = tvTestAward;
    this.tvTestAward2 = tvTestAward2;
    this.tvTestMsg = tvTestMsg;
    this.tvTestMsg2 = tvTestMsg2;
    this.tvTestShake = tvTestShake;
    this.tvTestStart = tvTestStart;
    this.tvUpApprove = tvUpApprove;
    this.userLiveGridContainer = userLiveGridContainer;
  }

  @Override
  @NonNull
  public SlidingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the returned view the SlidingLayout root that bind
    // expects. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookup order decides which missing view is reported: if both flCover and tvDate are absent,
    // only flCover appears, because the break happens at the first miss.
    missingId: {
      id = R.id.audioMicView;
      AudioMicView audioMicView = ViewBindings.findChildViewById(rootView, id);
      if (audioMicView == null) {
        break missingId;
      }

      id = R.id.flCover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.flUserMic;
      UserMicConnectView flUserMic = ViewBindings.findChildViewById(rootView, id);
      if (flUserMic == null) {
        break missingId;
      }

      // The resource id is iv_audio_bg2 while the field is ivAudioBg2, so an error message shows
      // the snake-case name.
      id = R.id.iv_audio_bg2;
      ShapeImageView ivAudioBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioBg2 == null) {
        break missingId;
      }

      id = R.id.ivManyBg;
      ImageView ivManyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivManyBg == null) {
        break missingId;
      }

      id = R.id.liveGridContainer;
      LiveGridContainer liveGridContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveGridContainer == null) {
        break missingId;
      }

      id = R.id.liveMainView;
      LiveMainView liveMainView = ViewBindings.findChildViewById(rootView, id);
      if (liveMainView == null) {
        break missingId;
      }

      id = R.id.micPkView;
      MicPKView micPkView = ViewBindings.findChildViewById(rootView, id);
      if (micPkView == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.micPkView until tvDate is assigned. A root that
      // is not a SlidingLayout throws ClassCastException at this cast.
      SlidingLayout rlRoot = (SlidingLayout) rootView;

      id = R.id.tvDate;
      ShapeTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      ShapeTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTestAward;
      TextView tvTestAward = ViewBindings.findChildViewById(rootView, id);
      if (tvTestAward == null) {
        break missingId;
      }

      id = R.id.tvTestAward2;
      TextView tvTestAward2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTestAward2 == null) {
        break missingId;
      }

      id = R.id.tvTestMsg;
      TextView tvTestMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTestMsg == null) {
        break missingId;
      }

      id = R.id.tvTestMsg2;
      TextView tvTestMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTestMsg2 == null) {
        break missingId;
      }

      id = R.id.tvTestShake;
      TextView tvTestShake = ViewBindings.findChildViewById(rootView, id);
      if (tvTestShake == null) {
        break missingId;
      }

      id = R.id.tvTestStart;
      TextView tvTestStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTestStart == null) {
        break missingId;
      }

      // As with iv_audio_bg2, the id name tv_up_approve differs from the field name tvUpApprove.
      id = R.id.tv_up_approve;
      ShapeTextView tvUpApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvUpApprove == null) {
        break missingId;
      }

      id = R.id.userLiveGridContainer;
      UserLiveGridContainer userLiveGridContainer = ViewBindings.findChildViewById(rootView, id);
      // This is the last check, so passing it means all eighteen looked-up views exist.
      if (userLiveGridContainer == null) {
        break missingId;
      }

      // rootView and rlRoot receive the same object, the SlidingLayout cast once above and once
      // here.
      return new FragmentBaseLiveBinding((SlidingLayout) rootView, audioMicView, flCover,
          flUserMic, ivAudioBg2, ivManyBg, liveGridContainer, liveMainView, micPkView,
          rlRoot, tvDate, tvNumber, tvTestAward, tvTestAward2, tvTestMsg,
          tvTestMsg2, tvTestShake, tvTestStart, tvUpApprove, userLiveGridContainer);
    }
    // For example, a layout lacking tvTestMsg2 reaches this line with id equal to R.id.tvTestMsg2,
    // and the exception text ends in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
