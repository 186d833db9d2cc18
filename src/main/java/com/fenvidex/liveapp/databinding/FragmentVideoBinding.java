/*
 * Holds typed references to the views of the fragment_video layout: a LinearLayout root and one
 * SuperShortVideoView. Both inflate overloads funnel into bind, which looks the child up by ID and
 * builds the instance, so a layout lacking that view fails at bind time instead of later at use.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.homevideo.SuperShortVideoView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperShortVideoView superShort;

  private FragmentVideoBinding(@NonNull LinearLayout rootView,
      @NonNull SuperShortVideoView superShort) {
    this.rootView = rootView;
    this.superShort = superShort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned; the parent only
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.super_short;
      SuperShortVideoView superShort = AppStorage.findChildViewById(rootView, id);
      if (superShort == null) {
        break missingId;
      }

      return new FragmentVideoBinding((LinearLayout) rootView, superShort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
