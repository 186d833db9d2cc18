/*
 * Binds fragment_seal_ranking_new, whose ShapeLinearLayout root holds one child with id refresh.
 * Instead of exposing that child as a plain view, bind wraps it in a RefreshBinding, so callers
 * reach its inner views through the refresh field.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.fenvidex.liveapp.R;

public final class FragmentSealRankingNewBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RefreshBinding refresh;

  private FragmentSealRankingNewBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RefreshBinding refresh) {
    this.rootView = rootView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSealRankingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSealRankingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_seal_ranking_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSealRankingNewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the missing view.
    int id;
    missingId: {
      id = R.id.refresh;
      View refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      // Runs only after refresh was found. The nested binding is built from that child view, not
      // from rootView.
      RefreshBinding binding_refresh = RefreshBinding.bind(refresh);

      return new FragmentSealRankingNewBinding((ShapeLinearLayout) rootView, binding_refresh);
    }
    // The only lookup that can break out is refresh, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
