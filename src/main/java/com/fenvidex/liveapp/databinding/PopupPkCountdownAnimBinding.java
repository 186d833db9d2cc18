/*
 * Wraps popup_pk_countdown_anim, whose whole layout is one SVGAImageView; svgaCountDown and
 * getRoot return that same view, and bind only checks for null and casts.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.fenvidex.liveapp.R;

public final class PopupPkCountdownAnimBinding implements ViewBinding {
  private final SVGAImageView rootView;

  public final SVGAImageView svgaCountDown;

  private PopupPkCountdownAnimBinding(SVGAImageView rootView,
      SVGAImageView svgaCountDown) {
    this.rootView = rootView;
    this.svgaCountDown = svgaCountDown;
  }

  @Override
  public SVGAImageView getRoot() {
    return rootView;
  }

  public static PopupPkCountdownAnimBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupPkCountdownAnimBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the SVGAImageView root comes back; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.popup_pk_countdown_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupPkCountdownAnimBinding bind(View rootView) {
    // Rejected explicitly because no lookup would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both references end up as one object; a root that is not an SVGAImageView fails with
    // ClassCastException.
    SVGAImageView svgaCountDown = (SVGAImageView) rootView;

    return new PopupPkCountdownAnimBinding((SVGAImageView) rootView, svgaCountDown);
  }
}
