/*
 * Binds the fragment_mic_user_list layout, whose root must be a LinearLayout with two required
 * children: refresh, wrapped in a RefreshBinding, and the TextView tv_user_list. inflate builds
 * the tree and passes its root to bind. bind checks refresh first, so if both are missing the
 * error names refresh.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class FragmentMicUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshBinding refresh;

  @NonNull
  public final TextView tvUserList;

  private FragmentMicUserListBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshBinding refresh, @NonNull TextView tvUserList) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.tvUserList = tvUserList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. With attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_mic_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicUserListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.refresh;
      View refresh = AppStorage.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      // The RefreshBinding is made before tv_user_list is looked up, so it is created even when
      // bind then fails on the next view.
      RefreshBinding binding_refresh = RefreshBinding.bind(refresh);

      id = R.id.tv_user_list;
      TextView tvUserList = AppStorage.findChildViewById(rootView, id);
      if (tvUserList == null) {
        break missingId;
      }

      return new FragmentMicUserListBinding((LinearLayout) rootView, binding_refresh, tvUserList);
    }
    // id is the last value set before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
