/*
 * Gives typed access to a popup layout with five required children. inflate() builds the view tree
 * from the layout resource and passes its root to bind(), which resolves each child by id in a
 * fixed order before any binding object exists. Either every field holds a non-null view or bind()
 * throws, so callers never hold a partial binding.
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

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupBackPackDanmuBinding implements ViewBinding {
  private final ShapeRelativeLayout rootView;

  public final FrameLayout flBottom;

  public final ImageView ivPackImg;

  public final ImageView ivPlay;

  public final ShapeTextView stvUse;

  public final TextView tvPackName;

  private PopupBackPackDanmuBinding(ShapeRelativeLayout rootView,
      FrameLayout flBottom, ImageView ivPackImg, ImageView ivPlay,
      ShapeTextView stvUse, TextView tvPackName) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.ivPackImg = ivPackImg;
    this.ivPlay = ivPlay;
    this.stvUse = stvUse;
    this.tvPackName = tvPackName;
  }

  @Override
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  public static PopupBackPackDanmuBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching: the root gets no layout params from a parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static PopupBackPackDanmuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493295, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is flBottom, ivPackImg, ivPlay, stvUse, tvPackName; if both ivPlay and tvPackName
   * are absent, the thrown message names ivPlay's id because the block is left at the first miss.
   */
  public static PopupBackPackDanmuBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296609;
      FrameLayout flBottom = (FrameLayout) AppStorage.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = 2131296931;
      ImageView ivPackImg = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivPackImg == null) {
        break missingId;
      }

      // This id comes from the imported library R class rather than a literal; the lookup still
      // needs it to match the id used in the inflated layout.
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

      id = 2131297840;
      TextView tvPackName = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      return new PopupBackPackDanmuBinding((ShapeRelativeLayout) rootView, flBottom, ivPackImg,
          ivPlay, stvUse, tvPackName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
