/*
 * Binds the fragment_google_recharge layout to its product RecyclerView, StateLayout and TextView:
 * inflate creates the LinearLayout-rooted tree, and bind resolves the three children by id,
 * returning the binding only when all are present and throwing otherwise.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class FragmentGoogleRechargeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvProd;

  public final StateLayout stateLayout;

  public final TextView v2;

  private FragmentGoogleRechargeBinding(LinearLayout rootView,
      RecyclerView rvProd, StateLayout stateLayout, TextView v2) {
    this.rootView = rootView;
    this.rvProd = rvProd;
    this.stateLayout = stateLayout;
    this.v2 = v2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentGoogleRechargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGoogleRechargeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps a single attach path; with
    // attachToParent true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_google_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGoogleRechargeBinding bind(View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    // Lookup order is rv_prod, state_layout, v2; the block exits at the first null, so a layout
    // lacking both state_layout and v2 reports state_layout.
    missingId: {
      id = R.id.rv_prod;
      RecyclerView rvProd = (RecyclerView) AppStorage.findChildViewById(rootView, id);
      if (rvProd == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = (StateLayout) AppStorage.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.v2;
      TextView v2 = (TextView) AppStorage.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      return new FragmentGoogleRechargeBinding((LinearLayout) rootView, rvProd, stateLayout,
          v2);
    }
    // Reached only through a break, so id is always assigned here and names the child whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
