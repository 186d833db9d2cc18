/*
 * Binds an item_red_back layout whose root is a ShapeLinearLayout. The root is exposed twice, as
 * getRoot and as llRoot, together with four required children, among them a nested RecyclerView.
 * inflate builds the tree and calls bind. bind takes the root directly, then finds each child via
 * AppStorage.findChildView, and throws a NullPointerException naming the first child that comes
 * back null.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ItemRedBackBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Assigned from the root view in bind rather than found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ShapeLinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerChild;

  @NonNull
  public final ShapeLinearLayout sllSelected;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvReceiveNum;

  private ItemRedBackBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout llRoot, @NonNull RecyclerView recyclerChild,
      @NonNull ShapeLinearLayout sllSelected, @NonNull TextView tvCoin,
      @NonNull TextView tvReceiveNum) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.recyclerChild = recyclerChild;
    this.sllSelected = sllSelected;
    this.tvCoin = tvCoin;
    this.tvReceiveNum = tvReceiveNum;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_red_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedBackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast comes before any id is assigned and cannot break out. A root of another type
      // throws ClassCastException, not the missing-view error.
      ShapeLinearLayout llRoot = (ShapeLinearLayout) rootView;

      id = R.id.recyclerChild;
      // The nested RecyclerView is bound like any other child. Setting up its adapter or layout
      // manager is left to the code that uses this binding.
      RecyclerView recyclerChild = AppStorage.findChildView(rootView, id);
      if (recyclerChild == null) {
        break missingId;
      }

      id = R.id.sllSelected;
      ShapeLinearLayout sllSelected = AppStorage.findChildView(rootView, id);
      if (sllSelected == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = AppStorage.findChildView(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvReceiveNum;
      TextView tvReceiveNum = AppStorage.findChildView(rootView, id);
      if (tvReceiveNum == null) {
        break missingId;
      }

      // Reached only when recyclerChild, sllSelected, tvCoin and tvReceiveNum were all found.
      return new ItemRedBackBinding((ShapeLinearLayout) rootView, llRoot, recyclerChild,
          sllSelected, tvCoin, tvReceiveNum);
    }
    // Every break follows an assignment to id, so it always holds the failed lookup. For example,
    // a missing tvCoin makes the message name R.id.tvCoin's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
