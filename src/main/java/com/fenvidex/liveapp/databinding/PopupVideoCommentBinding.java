/*
 * Binds a comment popup with a ShapeLinearLayout root, a comment field, a close icon, a bottom
 * bar, a RecyclerView, a StateLayout and a title. inflate builds the view tree and calls bind.
 * bind resolves all six views in order and then builds the binding. The RecyclerView and title ids
 * come from the library's shared R class, and the rest are this app's own ids.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.R;
import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.lxj.statelayout.StateLayout;

import common.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupVideoCommentBinding implements ViewBinding {
  private final ShapeLinearLayout rootView;

  public final ShapeTextView etComment;

  public final ImageView ivClose;

  public final LinearLayout llBottom;

  public final RecyclerView recyclerView;

  public final StateLayout stateLayout;

  public final TextView tvTitle;

  private PopupVideoCommentBinding(ShapeLinearLayout rootView, ShapeTextView etComment,
      ImageView ivClose, LinearLayout llBottom, RecyclerView recyclerView, StateLayout stateLayout,
      TextView tvTitle) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  public static PopupVideoCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupVideoCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With false, a non-null parent supplies layout params only. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(2131493384, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupVideoCommentBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131296577;
      // The same id is bound as a ShapeEditText in PopupVideoInputBinding. Each binding only needs
      // the view in its own layout to match its declared type.
      ShapeTextView etComment = AppStorage.findView(rootView, 2131296577);
      if (etComment == null) {
        break missingId;
      }

      id = 2131296833;
      ImageView ivClose = AppStorage.findView(rootView, 2131296833);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131297047;
      LinearLayout llBottom = AppStorage.findView(rootView, 2131297047);
      if (llBottom == null) {
        break missingId;
      }

      // This id is taken from the library's R class, as in RefreshBinding, so the layout must use
      // that shared name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = AppStorage.findView(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297512;
      // This is the same id as RefreshBinding's stateLayout, but here it is found directly in this
      // layout, not through a nested binding.
      StateLayout stateLayout = AppStorage.findView(rootView, 2131297512);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = AppStorage.findView(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or this cast throws ClassCastException.
      return new PopupVideoCommentBinding((ShapeLinearLayout) rootView, etComment, ivClose,
          llBottom, recyclerView, stateLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
