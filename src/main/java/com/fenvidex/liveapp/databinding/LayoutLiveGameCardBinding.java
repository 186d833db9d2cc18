/*
 * Connects the views of the layout_live_game_card layout to typed fields so callers reach them
 * without their own lookups. Callers either use inflate, which inflates the layout under an
 * optional parent, attaches it by hand when asked and hands the new tree to bind, or call bind
 * directly on a tree they already have. bind looks up each of the nine child views by id in a
 * fixed order. Only when all nine are found does it build the holder, whose getRoot returns the
 * LinearLayout root. A missing view ends binding with a NullPointerException that names that id.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.lxj.androidktx.widget.ShapeTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutLiveGameCardBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts the passed view
   * to LinearLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final SVGAImageView svgaFrame;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ShapeTextView tvGameName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which supplies views it has already checked to be
   * non-null; fields are final and never reassigned.
   */
  private LayoutLiveGameCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout flVideo, @NonNull ImageView ivAvatar, @NonNull ImageView ivCover,
      @NonNull SVGAImageView svgaFrame, @NonNull TextView tvCount,
      @NonNull ShapeTextView tvGameName, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flVideo = flVideo;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.svgaFrame = svgaFrame;
    this.tvCount = tvCount;
    this.tvGameName = tvGameName;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveGameCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveGameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attachment is
    // always false here and is done below instead, so the inflater returns the inflated layout
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_live_game_card, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveGameCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Each step stores the id before the lookup so that, if the view is absent, id still holds
      // it when control leaves the block.
      id = R.id.cardView;
      CardView cardView = (CardView) AppStorage.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.flVideo;
      FrameLayout flVideo = (FrameLayout) AppStorage.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.svgaFrame;
      SVGAImageView svgaFrame = (SVGAImageView) AppStorage.findChildViewById(rootView, id);
      if (svgaFrame == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      ShapeTextView tvGameName = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This id comes from the com.lxj.androidktx library's R class, not the app's, so the lookup
      // matches a view carrying the library-declared tv_title id.
      id = com.lxj.androidktx.R.id.tv_title;
      TextView tvTitle = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the block's normal exit is this return, so
      // getting past it means a break occurred.
      return new LayoutLiveGameCardBinding((LinearLayout) rootView, cardView, flVideo, ivAvatar,
          ivCover, svgaFrame, tvCount, tvGameName, tvName, tvTitle);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, for
    // example com.fenvidex.liveapp:id/ivCover if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
