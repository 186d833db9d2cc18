/*
 * Binds the fragment_guizu_pager layout to a badge image, a badge RecyclerView and a hint text
 * inside a NestedScrollView root: inflate creates the tree, and bind either returns all four views
 * or throws naming the first id that could not be found.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class FragmentGuizuPagerBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final ImageView ivBadge;

  /**
   * Refers to the root itself, so nsv and getRoot return the same NestedScrollView.
   */
  public final NestedScrollView nsv;

  public final RecyclerView rvBadge;

  public final TextView tvHint;

  private FragmentGuizuPagerBinding(NestedScrollView rootView, ImageView ivBadge,
      NestedScrollView nsv, RecyclerView rvBadge, TextView tvHint) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.nsv = nsv;
    this.rvBadge = rvBadge;
    this.tvHint = tvHint;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentGuizuPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGuizuPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so it happens at most once; attachToParent true with
    // a null parent would fail there.
    View root = inflater.inflate(R.layout.fragment_guizu_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGuizuPagerBinding bind(View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_badge;
      ImageView ivBadge = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      // Taken from the root instead of by id, so it can never be the missing view; only iv_badge,
      // rv_badge and tv_hint are checked, in that order.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.rv_badge;
      RecyclerView rvBadge = (RecyclerView) AppStorage.findChildViewById(rootView, id);
      if (rvBadge == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new FragmentGuizuPagerBinding((NestedScrollView) rootView, ivBadge, nsv, rvBadge,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException carrying the resource name, for example one ending in
    // id/tv_hint when only the hint view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
