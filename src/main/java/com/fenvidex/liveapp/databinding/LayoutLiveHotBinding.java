/*
 * Binds the layout_live_hot layout, a RelativeLayout holding three LiveCardView children, to typed
 * fields. inflate builds the tree, optionally attaches it to a parent and then defers to bind.
 * bind finds lcv1, lcv2 and lcv3 by id in that order and builds the holder only if all three
 * exist. A missing card stops binding with a NullPointerException naming its id.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LiveCardView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutLiveHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LiveCardView lcv1;

  @NonNull
  public final LiveCardView lcv2;

  @NonNull
  public final LiveCardView lcv3;

  private LayoutLiveHotBinding(@NonNull RelativeLayout rootView, @NonNull LiveCardView lcv1,
      @NonNull LiveCardView lcv2, @NonNull LiveCardView lcv3) {
    this.rootView = rootView;
    this.lcv1 = lcv1;
    this.lcv2 = lcv2;
    this.lcv3 = lcv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only supplies layout params, and the
    // attachToParent branch adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveHotBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // If lcv1 is missing, the later lookups are skipped and the exception names lcv1, even when
      // lcv2 or lcv3 are also absent.
      id = R.id.lcv1;
      LiveCardView lcv1 = (LiveCardView) AppStorage.findChildViewById(rootView, id);
      if (lcv1 == null) {
        break missingId;
      }

      id = R.id.lcv2;
      LiveCardView lcv2 = (LiveCardView) AppStorage.findChildViewById(rootView, id);
      if (lcv2 == null) {
        break missingId;
      }

      id = R.id.lcv3;
      LiveCardView lcv3 = (LiveCardView) AppStorage.findChildViewById(rootView, id);
      if (lcv3 == null) {
        break missingId;
      }

      return new LayoutLiveHotBinding((RelativeLayout) rootView, lcv1, lcv2, lcv3);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
