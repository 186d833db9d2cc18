/*
 * Binds a popup layout that contains an SVGAImageView and five other required children to typed
 * fields. Inflation and binding run in sequence: inflate() creates the tree from the layout
 * resource and optionally attaches it, and bind() looks up each child by id in declaration order.
 * A binding is built only when all six lookups return views; the first missing one aborts with an
 * exception naming its resource.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.androidktx.R;
import com.lxj.androidktx.widget.ShapeRelativeLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.opensource.svgaplayer.SVGAImageView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupBackPackVoiceBinding implements ViewBinding {
  private final ShapeRelativeLayout rootView;

  public final FrameLayout flBottom;

  public final ImageView ivAvatar;

  public final ImageView ivPlay;

  /**
   * Typed as the SVGA player's SVGAImageView; the layout must declare that class at this id, or
   * bind()'s cast throws ClassCastException.
   */
  public final SVGAImageView ivVoice;

  public final ShapeTextView stvUse;

  public final TextView tvPackName;

  private PopupBackPackVoiceBinding(ShapeRelativeLayout rootView,
      FrameLayout flBottom, ImageView ivAvatar, ImageView ivPlay,
      SVGAImageView ivVoice, ShapeTextView stvUse, TextView tvPackName) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.ivAvatar = ivAvatar;
    this.ivPlay = ivPlay;
    this.ivVoice = ivVoice;
    this.stvUse = stvUse;
    this.tvPackName = tvPackName;
  }

  @Override
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  public static PopupBackPackVoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent ends in a NullPointerException from addView; false
   * allows a null parent.
   */
  public static PopupBackPackVoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493299, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ShapeRelativeLayout for the constructor cast. Example: if only ivVoice is
   * missing, flBottom, ivAvatar and ivPlay are found first and id is left at ivVoice's id.
   */
  public static PopupBackPackVoiceBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296609;
      FrameLayout flBottom = (FrameLayout) AppStorage.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = 2131296818;
      ImageView ivAvatar = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = 2131296975;
      SVGAImageView ivVoice = (SVGAImageView) AppStorage.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = 2131297534;
      ShapeTextView stvUse = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (stvUse == null) {
        break missingId;
      }

      id = 2131297840;
      TextView tvPackName = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      return new PopupBackPackVoiceBinding((ShapeRelativeLayout) rootView, flBottom, ivAvatar,
          ivPlay, ivVoice, stvUse, tvPackName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an exception, never as a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
