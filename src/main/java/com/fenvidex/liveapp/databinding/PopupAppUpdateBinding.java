/*
 * Binds the popup_app_update layout to a LinearLayout root and six child views: an exit image, a
 * progress bar, and content, update, updating and version text views. inflate creates the tree,
 * unattached by default, and passes it to bind. bind looks up the six children in order and builds
 * the binding only once all are present; otherwise it throws with the resource name of the first
 * absent view.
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

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvUpdate;

  @NonNull
  public final TextView tvUpdating;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters follow the same order as the lookups in bind, and each value is stored unchanged in
   * its public field.
   */
  private PopupAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit,
      @NonNull ProgressBar progressBar, @NonNull TextView tvContent,
      @NonNull ShapeTextView tvUpdate, @NonNull TextView tvUpdating, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvUpdate = tvUpdate;
    this.tvUpdating = tvUpdating;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root comes back unattached; the attachToParent check below decides whether it
    // joins parent.
    View root = inflater.inflate(R.layout.popup_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Six lookups in a row share one id variable, and each assignment overwrites the one before.
    // At the break it holds the id that failed, for example R.id.tv_updating when the four views
    // before it were found but it was not.
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) AppStorage.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_update;
      ShapeTextView tvUpdate = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_updating;
      TextView tvUpdating = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvUpdating == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type fails here with
      // ClassCastException.
      return new PopupAppUpdateBinding((LinearLayout) rootView, ivExit, progressBar, tvContent,
          tvUpdate, tvUpdating, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
