/*
 * Binds the fragment_pack_content layout, a LinearLayout root whose only required child is
 * refresh. That child is wrapped by RefreshBinding.bind and exposed as the refresh field. inflate
 * creates the tree and passes the layout root to bind, and bind throws a NullPointerException
 * naming refresh's resource id when that child is absent.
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

public final class FragmentPackContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshBinding refresh;

  private FragmentPackContentBinding(@NonNull LinearLayout rootView,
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
  public static FragmentPackContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root. Attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pack_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackContentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.refresh;
      View refresh = AppStorage.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      RefreshBinding binding_refresh = RefreshBinding.bind(refresh);

      // The cast runs only after refresh is found, so a root that is not a LinearLayout raises
      // ClassCastException here.
      return new FragmentPackContentBinding((LinearLayout) rootView, binding_refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
