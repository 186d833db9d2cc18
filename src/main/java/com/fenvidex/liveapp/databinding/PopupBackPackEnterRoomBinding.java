/*
 * Binds a popup layout whose root is a ShapeRelativeLayout and which has six required children,
 * including a LevelTextView and a MarqueeTextView. Control runs from inflate() to bind(): the
 * layout is inflated unattached, optionally added to the parent, then each child is looked up by
 * id in order. The first miss ends binding with an exception; otherwise the private constructor
 * stores all references. The fields are final, so a binding stays tied to that one view tree.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lxj.androidktx.R;
import com.lxj.androidktx.widget.MarqueeTextView;
import com.lxj.androidktx.widget.ShapeRelativeLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.widget.LevelTextView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupBackPackEnterRoomBinding implements ViewBinding {
  private final ShapeRelativeLayout rootView;

  public final FrameLayout flBottom;

  public final ImageView ivEffectBg;

  public final ImageView ivPlay;

  public final ShapeTextView stvUse;

  /**
   * bind() casts the found view to LevelTextView, so a different class at that id fails with
   * ClassCastException rather than with the missing-view exception.
   */
  public final LevelTextView tvLevelView;

  public final MarqueeTextView tvName;

  private PopupBackPackEnterRoomBinding(ShapeRelativeLayout rootView,
      FrameLayout flBottom, ImageView ivEffectBg, ImageView ivPlay,
      ShapeTextView stvUse, LevelTextView tvLevelView,
      MarqueeTextView tvName) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.ivEffectBg = ivEffectBg;
    this.ivPlay = ivPlay;
    this.stvUse = stvUse;
    this.tvLevelView = tvLevelView;
    this.tvName = tvName;
  }

  @Override
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  public static PopupBackPackEnterRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attach false only to shape layout params; adding, when asked,
   * happens separately so that bind() still receives the inflated root.
   */
  public static PopupBackPackEnterRoomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493296, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if all views but tvName are present, five lookups succeed and id ends at tvName's id,
   * which then becomes the message.
   */
  public static PopupBackPackEnterRoomBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296609;
      FrameLayout flBottom = (FrameLayout) AppStorage.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = 2131296740;
      ImageView ivEffectBg = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivEffectBg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = 2131297534;
      ShapeTextView stvUse = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (stvUse == null) {
        break missingId;
      }

      id = 2131297684;
      LevelTextView tvLevelView = (LevelTextView) AppStorage.findChildViewById(rootView, id);
      if (tvLevelView == null) {
        break missingId;
      }

      id = 2131297695;
      MarqueeTextView tvName = (MarqueeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new PopupBackPackEnterRoomBinding((ShapeRelativeLayout) rootView, flBottom, ivEffectBg,
          ivPlay, stvUse, tvLevelView, tvName);
    }
    // The resource-name lookup can itself throw Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
