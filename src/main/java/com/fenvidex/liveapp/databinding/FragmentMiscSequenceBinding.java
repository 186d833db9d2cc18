/*
 * Binds the fragment_misc_sequence layout, a LinearLayout root holding a ShapeTextView btnEmpty
 * and a RecyclerView rvList, both required. inflate creates the tree and passes its root to bind.
 * bind checks btnEmpty, then rvList, and throws a NullPointerException naming the first one not
 * found.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class FragmentMiscSequenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnEmpty;

  @NonNull
  public final RecyclerView rvList;

  private FragmentMiscSequenceBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnEmpty, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiscSequenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiscSequenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is what bind receives. Attaching, when asked, is
    // done by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_misc_sequence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiscSequenceBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnEmpty;
      ShapeTextView btnEmpty = AppStorage.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = AppStorage.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both children are found, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new FragmentMiscSequenceBinding((LinearLayout) rootView, btnEmpty, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
