/*
 * Gives typed access to the views of the popup_room_update layout: an exit icon, a progress bar,
 * an update button, and two texts for the update content and the in-progress state. The inflate
 * overloads build the layout and delegate to bind. bind checks the five children in order and
 * either returns a fully filled binding or throws a NullPointerException naming the first one it
 * could not find.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import common.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupRoomUpdateBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeTextView tvUpdate;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdating;

  /**
   * Only bind calls this, so every field is set to a view that was found.
   */
  private PopupRoomUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit,
      @NonNull ProgressBar progressBar, @NonNull ShapeTextView tvUpdate,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdating) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.progressBar = progressBar;
    this.tvUpdate = tvUpdate;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdating = tvUpdating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps attachment under this method's control; the parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.popup_room_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomUpdateBinding bind(@NonNull View rootView) {
    // Each id is remembered before its lookup so a missing view can be named in the error.
    int id;
    // The first null lookup breaks out with id still holding that view's id; e.g. if progress_bar
    // is missing, tv_update and the later ids are never looked up.
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Each result is cast to its field's type, so a view with the right id but another class
      // throws ClassCastException.
      ProgressBar progressBar = (ProgressBar) AppStorage.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_update;
      ShapeTextView tvUpdate = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_updating;
      TextView tvUpdating = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvUpdating == null) {
        break missingId;
      }

      return new PopupRoomUpdateBinding((LinearLayout) rootView, ivExit, progressBar, tvUpdate,
          tvUpdateContent, tvUpdating);
    }
    // Reached only by a break, so id always holds the id of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
