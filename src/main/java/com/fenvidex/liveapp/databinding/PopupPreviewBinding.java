/*
 * Binds popup_preview: a ShapeRelativeLayout root with an EnterRoomView, a GiftView, two
 * FrameLayout containers and a stop button. Both inflate overloads end in bind, which resolves the
 * five children in a fixed order before constructing the binding, so every public field of an
 * instance is non-null. A missing child ends the lookup with a NullPointerException naming that
 * child's resource.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeRelativeLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.EnterRoomView;
import com.fenvidex.liveapp.widget.GiftView;

import util.AppStorage;

public final class PopupPreviewBinding implements ViewBinding {
  private final ShapeRelativeLayout rootView;

  public final EnterRoomView enterRoomView;

  public final FrameLayout flBottom;

  public final FrameLayout flContainer;

  public final GiftView giftView;

  public final ShapeTextView stvStop;

  private PopupPreviewBinding(ShapeRelativeLayout rootView,
      EnterRoomView enterRoomView, FrameLayout flBottom,
      FrameLayout flContainer, GiftView giftView,
      ShapeTextView stvStop) {
    this.rootView = rootView;
    this.enterRoomView = enterRoomView;
    this.flBottom = flBottom;
    this.flContainer = flContainer;
    this.giftView = giftView;
    this.stvStop = stvStop;
  }

  @Override
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  public static PopupPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the ShapeRelativeLayout root comes back; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.popup_preview, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupPreviewBinding bind(View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.enter_room_view;
      // If the layout puts another view class under enter_room_view or gift_view, these casts
      // throw ClassCastException rather than the missing-view error.
      EnterRoomView enterRoomView = (EnterRoomView) AppStorage.findViewById(rootView, id);
      if (enterRoomView == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = (FrameLayout) AppStorage.findViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) AppStorage.findViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.gift_view;
      GiftView giftView = (GiftView) AppStorage.findViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.stv_stop;
      ShapeTextView stvStop = (ShapeTextView) AppStorage.findViewById(rootView, id);
      if (stvStop == null) {
        break missingId;
      }

      // The root must be a ShapeRelativeLayout or this cast throws ClassCastException.
      return new PopupPreviewBinding((ShapeRelativeLayout) rootView, enterRoomView, flBottom,
          flContainer, giftView, stvStop);
    }
    // If enter_room_view and fl_bottom resolve but fl_container does not, the message names
    // fl_container, and gift_view and stv_stop are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
