/*
 * Binds the seat item layout: a LinearLayout root holding an image view and a seat text view,
 * exposed as final fields. inflate loads the root detached, attaches it to the parent on request,
 * and delegates to bind. bind finds both children by id and reports the first one missing by its
 * resource name.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvidex.liveapp.R;

public final class LayoutSeatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLayout;

  @NonNull
  public final TextView tvSeat;

  private LayoutSeatItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLayout,
      @NonNull TextView tvSeat) {
    this.rootView = rootView;
    this.ivLayout = ivLayout;
    this.tvSeat = tvSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation; the root is attached to it by addView only
   * when attachToParent is true.
   */
  @NonNull
  public static LayoutSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_seat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeatItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and reports its id.
    int id;
    missingId: {
      // iv_layout is the same id name that the room background item binds. Each binding searches
      // only under its own root, so the two do not clash.
      id = R.id.iv_layout;
      ImageView ivLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivLayout == null) {
        break missingId;
      }

      id = R.id.tv_seat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // even though both children were found.
      return new LayoutSeatItemBinding((LinearLayout) rootView, ivLayout, tvSeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
