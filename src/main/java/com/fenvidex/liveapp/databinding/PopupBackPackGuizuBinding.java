/*
 * Exposes a popup layout's root and six required child views as final, typed fields. The two
 * inflate() overloads share one path: inflate the layout resource unattached, add it to the parent
 * if asked, then call bind(). bind() resolves the children one id at a time and builds the binding
 * only after every lookup returns a view; otherwise it throws, naming the first missing id.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.androidktx.R;
import com.lxj.androidktx.widget.ShapeRelativeLayout;
import com.lxj.androidktx.widget.ShapeTextView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupBackPackGuizuBinding implements ViewBinding {
  private final ShapeRelativeLayout rootView;

  /**
   * Typed LinearLayout; bind() casts to it, so the layout must declare that class at this id.
   */
  public final LinearLayout flBottom;

  public final ImageView ivPackImg;

  public final ImageView ivPlay;

  public final ShapeTextView stvSend;

  public final ShapeTextView stvUse;

  public final TextView tvPackName;

  private PopupBackPackGuizuBinding(ShapeRelativeLayout rootView,
      LinearLayout flBottom, ImageView ivPackImg, ImageView ivPlay,
      ShapeTextView stvSend, ShapeTextView stvUse, TextView tvPackName) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.ivPackImg = ivPackImg;
    this.ivPlay = ivPlay;
    this.stvSend = stvSend;
    this.stvUse = stvUse;
    this.tvPackName = tvPackName;
  }

  @Override
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  public static PopupBackPackGuizuBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so nothing is added and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  public static PopupBackPackGuizuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach true, inflate would return the parent rather than the layout root, which bind()
    // could not use; attaching is done by addView below instead.
    View root = inflater.inflate(2131493298, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if every view is present, six lookups succeed and the cast root plus six children
   * reach the constructor; if ivPackImg is missing, only flBottom was checked before the block is
   * left.
   */
  public static PopupBackPackGuizuBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131296609;
      LinearLayout flBottom = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = 2131296931;
      ImageView ivPackImg = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivPackImg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = 2131297531;
      ShapeTextView stvSend = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (stvSend == null) {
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

      return new PopupBackPackGuizuBinding((ShapeRelativeLayout) rootView, flBottom, ivPackImg,
          ivPlay, stvSend, stvUse, tvPackName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
