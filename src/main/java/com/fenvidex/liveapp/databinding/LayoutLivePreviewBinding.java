/*
 * Binds the layout_live_preview layout to 22 typed fields under a RelativeLayout root. The fields
 * are three ShapeTextViews, an EditText, a HorizontalView, nine ImageViews, five LinearLayouts
 * plus a ShapeLinearLayout, a RecyclerView and a Space. inflate inflates the tree, attaches it to
 * a parent only when asked and hands it to bind. bind resolves the 22 views one by one in
 * alphabetical field order, storing each id before its lookup, and builds the binding only after
 * the last one succeeds. The first id that resolves to null is named in a thrown
 * NullPointerException, so no partly filled binding is returned.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;
import com.valvoria.horizontalviewlib.HorizontalView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutLivePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnStartLive;

  @NonNull
  public final EditText etContentPreview;

  @NonNull
  public final HorizontalView gamePicker;

  @NonNull
  public final ImageView ivAvatarPreview;

  @NonNull
  public final ImageView ivBeautyPreview;

  @NonNull
  public final ImageView ivEffectPreview;

  @NonNull
  public final ImageView ivExitPreview;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final LinearLayout llMulti;

  @NonNull
  public final ShapeLinearLayout llRoomAttr;

  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final RecyclerView recyclerMode;

  @NonNull
  public final Space spGame;

  @NonNull
  public final ShapeTextView tvLocation;

  @NonNull
  public final ShapeTextView tvRoomAttr;

  /**
   * Takes the root plus all 22 views in the same order bind looks them up; the call in bind must
   * keep this order exactly, since many neighbouring parameters share a type and a swap would
   * still compile.
   */
  private LayoutLivePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnStartLive, @NonNull EditText etContentPreview,
      @NonNull HorizontalView gamePicker, @NonNull ImageView ivAvatarPreview,
      @NonNull ImageView ivBeautyPreview, @NonNull ImageView ivEffectPreview,
      @NonNull ImageView ivExitPreview, @NonNull ImageView ivFacebook, @NonNull ImageView ivLine,
      @NonNull ImageView ivLocation, @NonNull ImageView ivSwitchCamera,
      @NonNull ImageView ivTwitter, @NonNull LinearLayout llAudio, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llGame, @NonNull LinearLayout llMulti,
      @NonNull ShapeLinearLayout llRoomAttr, @NonNull LinearLayout llSingle,
      @NonNull RecyclerView recyclerMode, @NonNull Space spGame, @NonNull ShapeTextView tvLocation,
      @NonNull ShapeTextView tvRoomAttr) {
    this.rootView = rootView;
    this.btnStartLive = btnStartLive;
    this.etContentPreview = etContentPreview;
    this.gamePicker = gamePicker;
    this.ivAvatarPreview = ivAvatarPreview;
    this.ivBeautyPreview = ivBeautyPreview;
    this.ivEffectPreview = ivEffectPreview;
    this.ivExitPreview = ivExitPreview;
    this.ivFacebook = ivFacebook;
    this.ivLine = ivLine;
    this.ivLocation = ivLocation;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivTwitter = ivTwitter;
    this.llAudio = llAudio;
    this.llBottom = llBottom;
    this.llGame = llGame;
    this.llMulti = llMulti;
    this.llRoomAttr = llRoomAttr;
    this.llSingle = llSingle;
    this.recyclerMode = recyclerMode;
    this.spGame = spGame;
    this.tvLocation = tvLocation;
    this.tvRoomAttr = tvRoomAttr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree; the caller can add getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // while the inflater returns the inflated RelativeLayout itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.layout_live_preview, parent, false);
    // A true flag with a null parent would fail at addView, so callers must pair true with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Each id is written to the shared id variable before its lookup, so a break at any step
      // leaves the failing id in place for the message below.
      id = R.id.btnStartLive;
      ShapeTextView btnStartLive = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (btnStartLive == null) {
        break missingId;
      }

      id = R.id.etContentPreview;
      EditText etContentPreview = (EditText) AppStorage.findChildViewById(rootView, id);
      if (etContentPreview == null) {
        break missingId;
      }

      // The view found is cast to HorizontalView; a different view type under gamePicker would
      // throw ClassCastException, not the missing-view error.
      id = R.id.gamePicker;
      HorizontalView gamePicker = (HorizontalView) AppStorage.findChildViewById(rootView, id);
      if (gamePicker == null) {
        break missingId;
      }

      id = R.id.ivAvatarPreview;
      ImageView ivAvatarPreview = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivAvatarPreview == null) {
        break missingId;
      }

      id = R.id.ivBeautyPreview;
      ImageView ivBeautyPreview = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBeautyPreview == null) {
        break missingId;
      }

      id = R.id.ivEffectPreview;
      ImageView ivEffectPreview = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivEffectPreview == null) {
        break missingId;
      }

      id = R.id.ivExitPreview;
      ImageView ivExitPreview = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivExitPreview == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivSwitchCamera;
      ImageView ivSwitchCamera = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      ImageView ivTwitter = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.llAudio;
      LinearLayout llAudio = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llGame;
      LinearLayout llGame = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (llGame == null) {
        break missingId;
      }

      id = R.id.llMulti;
      LinearLayout llMulti = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (llMulti == null) {
        break missingId;
      }

      // Cast to ShapeLinearLayout rather than plain LinearLayout, so the layout must declare that
      // class for this id.
      id = R.id.llRoomAttr;
      ShapeLinearLayout llRoomAttr = (ShapeLinearLayout) AppStorage.findChildViewById(rootView, id);
      if (llRoomAttr == null) {
        break missingId;
      }

      id = R.id.llSingle;
      LinearLayout llSingle = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (llSingle == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound; no adapter or layout manager is set here.
      id = R.id.recyclerMode;
      RecyclerView recyclerMode = (RecyclerView) AppStorage.findChildViewById(rootView, id);
      if (recyclerMode == null) {
        break missingId;
      }

      // A Space is bound like any other view, so its id must exist in the layout even though a
      // Space draws nothing.
      id = R.id.spGame;
      Space spGame = (Space) AppStorage.findChildViewById(rootView, id);
      if (spGame == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      ShapeTextView tvLocation = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRoomAttr;
      ShapeTextView tvRoomAttr = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvRoomAttr == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed; the root is cast to RelativeLayout here, the
      // one point where a wrong root type surfaces.
      return new LayoutLivePreviewBinding((RelativeLayout) rootView, btnStartLive, etContentPreview,
          gamePicker, ivAvatarPreview, ivBeautyPreview, ivEffectPreview, ivExitPreview, ivFacebook,
          ivLine, ivLocation, ivSwitchCamera, ivTwitter, llAudio, llBottom, llGame, llMulti,
          llRoomAttr, llSingle, recyclerMode, spGame, tvLocation, tvRoomAttr);
    }
    // The name comes back in package:type/entry form, for example com.fenvidex.liveapp:id/spGame
    // if the Space lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so handlers that catch only resource
    // errors will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
