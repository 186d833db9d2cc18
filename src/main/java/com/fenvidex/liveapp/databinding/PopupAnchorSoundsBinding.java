/*
 * Binds the popup_anchor_sounds layout, a ShapeLinearLayout root holding a single RecyclerView
 * under rv_sounds. inflate builds the tree and bind resolves the list, so callers get either a
 * binding with a non-null rvSounds or a NullPointerException naming rv_sounds.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupAnchorSoundsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rvSounds;

  private PopupAnchorSoundsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rvSounds) {
    this.rootView = rootView;
    this.rvSounds = rvSounds;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAnchorSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAnchorSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind expects to receive.
    View root = inflater.inflate(R.layout.popup_anchor_sounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAnchorSoundsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // With one lookup the block has a single exit. If rv_sounds is found the method returns;
    // otherwise the break leads to the throw below.
    missingId: {
      id = R.id.rv_sounds;
      RecyclerView rvSounds = (RecyclerView) AppStorage.findChildViewById(rootView, id);
      if (rvSounds == null) {
        break missingId;
      }

      return new PopupAnchorSoundsBinding((ShapeLinearLayout) rootView, rvSounds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
