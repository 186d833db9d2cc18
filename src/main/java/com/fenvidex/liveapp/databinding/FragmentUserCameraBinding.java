/*
 * Binds fragment_user_camera, a RelativeLayout root with a FrameLayout child id_preview_layout,
 * exposed as idPreviewLayout. inflate builds the tree, and bind fails with the resource name when
 * that child is missing.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidex.liveapp.R;

public final class FragmentUserCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout idPreviewLayout;

  private FragmentUserCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout idPreviewLayout) {
    this.rootView = rootView;
    this.idPreviewLayout = idPreviewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params. Attaching is done
    // below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_preview_layout;
      FrameLayout idPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (idPreviewLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the child lookup
      // has passed.
      return new FragmentUserCameraBinding((RelativeLayout) rootView, idPreviewLayout);
    }
    // id_preview_layout is the only lookup, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
