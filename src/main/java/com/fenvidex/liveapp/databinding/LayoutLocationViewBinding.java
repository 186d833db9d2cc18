/*
 * Binds the layout_location_view layout, a FrameLayout root with a ShapeLinearLayout and two
 * MarqueeTextView children, to typed fields. inflate builds the tree, attaches it to a parent only
 * if asked and then calls bind, which can also be used alone on an existing tree. bind looks up
 * slLocation, tvLocation and tvRoomName in that order. It throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.MarqueeTextView;
import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutLocationViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the supplied root to FrameLayout, so other root types are
   * rejected with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeLinearLayout slLocation;

  @NonNull
  public final MarqueeTextView tvLocation;

  @NonNull
  public final MarqueeTextView tvRoomName;

  private LayoutLocationViewBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout slLocation, @NonNull MarqueeTextView tvLocation,
      @NonNull MarqueeTextView tvRoomName) {
    this.rootView = rootView;
    this.slLocation = slLocation;
    this.tvLocation = tvLocation;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attachment happens in the branch below, so bind
    // receives the inflated FrameLayout itself.
    View root = inflater.inflate(R.layout.layout_location_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Both text views are cast to MarqueeTextView and the container to ShapeLinearLayout, so the
      // layout must declare those classes for the three ids.
      id = R.id.slLocation;
      ShapeLinearLayout slLocation = (ShapeLinearLayout) AppStorage.findChildViewById(rootView, id);
      if (slLocation == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      MarqueeTextView tvLocation = (MarqueeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      MarqueeTextView tvRoomName = (MarqueeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      return new LayoutLocationViewBinding((FrameLayout) rootView, slLocation, tvLocation,
          tvRoomName);
    }
    // Reached only via a break; id then holds the one whose lookup returned null, for example
    // tvRoomName when the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
