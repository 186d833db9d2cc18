/*
 * Binds the jackpot_view layout: a ConstraintLayout root, exposed both through getRoot and as
 * clBg, plus seven ImageViews found by id. inflate builds the tree and hands its root to bind,
 * which casts the root and then looks up the images in a fixed order. The first lookup that
 * returns null ends the labeled block, and its id becomes the NullPointerException message. Only a
 * complete set of views reaches the private constructor.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class JackpotViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMajor;

  @NonNull
  public final ImageView ivMega;

  @NonNull
  public final ImageView ivMini;

  @NonNull
  public final ImageView ivMinor;

  @NonNull
  public final ImageView ivTop;

  private JackpotViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivMajor,
      @NonNull ImageView ivMega, @NonNull ImageView ivMini, @NonNull ImageView ivMinor,
      @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivMajor = ivMajor;
    this.ivMega = ivMega;
    this.ivMini = ivMini;
    this.ivMinor = ivMinor;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JackpotViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JackpotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent. Attaching,
    // if asked for, is done next.
    View root = inflater.inflate(R.layout.jackpot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JackpotViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the background layout.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // clBg is cast before this point, so a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup. From here on, each id is stored before its lookup,
      // so a break leaves id naming the absent view.
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_major;
      ImageView ivMajor = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivMajor == null) {
        break missingId;
      }

      id = R.id.iv_mega;
      ImageView ivMega = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivMega == null) {
        break missingId;
      }

      id = R.id.iv_mini;
      ImageView ivMini = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivMini == null) {
        break missingId;
      }

      id = R.id.iv_minor;
      ImageView ivMinor = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivMinor == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // clBg and the cast rootView are the same object, so both fields refer to one layout.
      return new JackpotViewBinding((ConstraintLayout) rootView, clBg, ivBg, ivClose, ivMajor,
          ivMega, ivMini, ivMinor, ivTop);
    }
    // Only a break reaches this line. If iv_top alone were missing, id would be R.id.iv_top and
    // the message would end in id/iv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
