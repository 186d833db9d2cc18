/*
 * Binds the layout_room_attr_popup layout, a RelativeLayout root holding one ViewPager2 found
 * under the id viewpager_room. inflate builds the tree and passes its root to bind, and bind
 * throws a NullPointerException naming that id if the pager is absent, so a returned binding
 * always has viewpagerRoom set.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvidex.liveapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutRoomAttrPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 viewpagerRoom;

  private LayoutRoomAttrPopupBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutRoomAttrPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomAttrPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off so that inflate returns the new RelativeLayout root rather than the
    // parent; addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_room_attr_popup, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomAttrPopupBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // With only one lookup, breaking out of this block always means viewpager_room was not found.
    missingId: {
      id = R.id.viewpager_room;
      ViewPager2 viewpagerRoom = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerRoom == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException in this cast.
      return new LayoutRoomAttrPopupBinding((RelativeLayout) rootView, viewpagerRoom);
    }
    // id can only hold R.id.viewpager_room here, so the message ends with that name in the form
    // package:id/viewpager_room.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
