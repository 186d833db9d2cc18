/*
 * Wraps the views of the layout_custom_notification layout so callers get typed references instead
 * of repeated lookups. Either inflate overload builds the view tree and hands it to bind, which
 * fetches the avatar image, body text and title text, reuses the root as rlContainer, and packs
 * them into an immutable instance. getRoot then returns that same root.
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
import androidx.viewbinding.ViewBinding;

import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class LayoutCustomNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  private LayoutCustomNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull RelativeLayout rlContainer, @NonNull TextView tvBody,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlContainer = rlContainer;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // separately below, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.layout_custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomNotificationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break out of the block below names the exact
    // view that was not found.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // rlContainer is the root cast, not a child lookup, so it and getRoot() return the same
      // object and this step never causes a break.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvBody;
      TextView tvBody = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCustomNotificationBinding((RelativeLayout) rootView, ivAvatar, rlContainer,
          tvBody, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
