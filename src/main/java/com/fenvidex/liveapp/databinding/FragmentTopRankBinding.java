/*
 * Binds fragment_top_rank, a LinearLayout root holding a SlidingTabLayout with id book_tab_layout
 * and a ViewPager with id vp_rank_top. inflate creates the tree and passes it to bind. bind looks
 * up both children in that order and either returns the binding or throws with the first id it
 * could not find.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenvidex.liveapp.R;

public final class FragmentTopRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout bookTabLayout;

  @NonNull
  public final ViewPager vpRankTop;

  private FragmentTopRankBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout bookTabLayout, @NonNull ViewPager vpRankTop) {
    this.rootView = rootView;
    this.bookTabLayout = bookTabLayout;
    this.vpRankTop = vpRankTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. The parent must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_top_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopRankBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.book_tab_layout;
      SlidingTabLayout bookTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_rank_top;
      ViewPager vpRankTop = ViewBindings.findChildViewById(rootView, id);
      if (vpRankTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new FragmentTopRankBinding((LinearLayout) rootView, bookTabLayout, vpRankTop);
    }
    // If both children are absent, only book_tab_layout is named, because its check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
