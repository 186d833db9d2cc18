/*
 * Binds the fragment_mic_manager layout: either inflate builds the view tree and then calls bind
 * on its root, or bind is called on an existing tree. Its one required child, refresh, is found by
 * id and wrapped in a RefreshBinding. If that child is absent, bind throws a NullPointerException
 * carrying the id's resource name.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class FragmentMicManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshBinding refresh;

  private FragmentMicManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshBinding refresh) {
    this.rootView = rootView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root, not the parent, is returned and bound. The
    // parent only supplies layout parameters, and attaching happens below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_mic_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicManagerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.refresh;
      View refresh = AppStorage.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      RefreshBinding binding_refresh = RefreshBinding.bind(refresh);

      return new FragmentMicManagerBinding((LinearLayout) rootView, binding_refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
