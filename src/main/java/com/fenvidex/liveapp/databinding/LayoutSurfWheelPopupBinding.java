/*
 * Binds the surf wheel popup, a RelativeLayout root holding a single ViewPager2. inflate loads the
 * root detached, attaches it to the parent on request, and delegates to bind. bind finds the pager
 * by id and throws NullPointerException with its resource name if the pager is absent.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvidex.liveapp.R;

public final class LayoutSurfWheelPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 viewpagerRoom;

  private LayoutSurfWheelPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 viewpagerRoom) {
    this.rootView = rootView;
    this.viewpagerRoom = viewpagerRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurfWheelPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only for layout params; attaching happens through addView
   * afterwards, so a true flag with a null parent fails there.
   */
  @NonNull
  public static LayoutSurfWheelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_surf_wheel_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurfWheelPopupBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and reports its id.
    int id;
    missingId: {
      id = R.id.viewpager_room;
      // The lookup searches below the root, so a root that is itself the ViewPager2 would not
      // match and would be reported as missing.
      ViewPager2 viewpagerRoom = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerRoom == null) {
        break missingId;
      }

      return new LayoutSurfWheelPopupBinding((RelativeLayout) rootView, viewpagerRoom);
    }
    // id can only be viewpager_room at this point, since it is the one child checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
