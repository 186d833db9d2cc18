/*
 * Binds the layout_enter_room layout, whose FrameLayout root holds seven required children: three
 * ImageViews, an SVGAImageView, a ShapeTextView, a LevelTextView and a MarqueeTextView. inflate
 * makes the tree, adds it to the parent only when asked, and calls bind. bind looks the children
 * up one after another and builds the binding only when every lookup succeeds. The first failure
 * stops the sequence and is reported by resource name.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.MarqueeTextView;
import com.lxj.androidktx.widget.ShapeTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LevelTextView;

import util.AppStorage;

public final class LayoutEnterRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdmin;

  @NonNull
  public final ImageView ivAgent;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final SVGAImageView ivEffectBg;

  @NonNull
  public final ShapeTextView tvGold;

  @NonNull
  public final LevelTextView tvLevelView;

  @NonNull
  public final MarqueeTextView tvName;

  private LayoutEnterRoomBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdmin,
      @NonNull ImageView ivAgent, @NonNull ImageView ivBadge, @NonNull SVGAImageView ivEffectBg,
      @NonNull ShapeTextView tvGold, @NonNull LevelTextView tvLevelView,
      @NonNull MarqueeTextView tvName) {
    this.rootView = rootView;
    this.ivAdmin = ivAdmin;
    this.ivAgent = ivAgent;
    this.ivBadge = ivBadge;
    this.ivEffectBg = ivEffectBg;
    this.tvGold = tvGold;
    this.tvLevelView = tvLevelView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The separate addView keeps the returned root as the layout's own
    // view, so bind can find its children and cast it to FrameLayout.
    View root = inflater.inflate(R.layout.layout_enter_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterRoomBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. If ivAdmin, ivAgent and ivBadge resolve but ivEffectBg does
    // not, id is R.id.ivEffectBg when control leaves the block, and tvGold is never searched.
    int id;
    missingId: {
      id = R.id.ivAdmin;
      ImageView ivAdmin = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivAdmin == null) {
        break missingId;
      }

      id = R.id.ivAgent;
      ImageView ivAgent = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivAgent == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivEffectBg;
      SVGAImageView ivEffectBg = (SVGAImageView) AppStorage.findChildViewById(rootView, id);
      if (ivEffectBg == null) {
        break missingId;
      }

      id = R.id.tvGold;
      // A child found under this id must really be a ShapeTextView, otherwise the cast throws
      // ClassCastException instead of the missing-view error.
      ShapeTextView tvGold = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvLevelView;
      LevelTextView tvLevelView = (LevelTextView) AppStorage.findChildViewById(rootView, id);
      if (tvLevelView == null) {
        break missingId;
      }

      id = R.id.tvName;
      MarqueeTextView tvName = (MarqueeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutEnterRoomBinding((FrameLayout) rootView, ivAdmin, ivAgent, ivBadge,
          ivEffectBg, tvGold, tvLevelView, tvName);
    }
    // The message carries the full resource name, so a crash log points at the layout entry that
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
