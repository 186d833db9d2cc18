/*
 * Wraps the layout_ranking_nodata layout, whose root is a LinearLayout and which exposes no child
 * views, so a binding gives access only to that root through getRoot.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidex.liveapp.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutRankingNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutRankingNodataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankingNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankingNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ranking_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With no child lookups, bind only checks the root for null and casts it.
    return bind(root);
  }

  @NonNull
  public static LayoutRankingNodataBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only validation; it reports a null
    // root by name instead of letting it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutRankingNodataBinding((LinearLayout) rootView);
  }
}
