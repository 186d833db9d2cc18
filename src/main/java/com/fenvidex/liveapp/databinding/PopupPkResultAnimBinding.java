/*
 * Binds popup_pk_result_anim: a FrameLayout root holding one SVGAImageView that bind finds by id.
 * Inflation also goes through bind, which throws a NullPointerException naming svga_result when
 * that child is absent.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class PopupPkResultAnimBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SVGAImageView svgaResult;

  private PopupPkResultAnimBinding(FrameLayout rootView,
      SVGAImageView svgaResult) {
    this.rootView = rootView;
    this.svgaResult = svgaResult;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PopupPkResultAnimBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupPkResultAnimBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the FrameLayout root comes back; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.popup_pk_result_anim, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupPkResultAnimBinding bind(View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.svga_result;
      SVGAImageView svgaResult = (SVGAImageView) AppStorage.findViewById(rootView, id);
      if (svgaResult == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new PopupPkResultAnimBinding((FrameLayout) rootView, svgaResult);
    }
    // Only svga_result is looked up, so this is the only id the message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
