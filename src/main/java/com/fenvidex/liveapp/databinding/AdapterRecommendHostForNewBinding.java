/*
 * Binds the adapter_recommend_host_for_new layout to a LinearLayout root with a ShapeImageView
 * avatar, a name text and a select ImageView. Both inflate forms end in bind. bind checks these
 * three ids in order and builds the binding only when none is null; the first missing one aborts
 * with a NullPointerException.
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

import com.lxj.androidktx.widget.ShapeImageView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class AdapterRecommendHostForNewBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView select;

  private AdapterRecommendHostForNewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeImageView avatar, @NonNull TextView name, @NonNull ImageView select) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendHostForNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendHostForNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_recommend_host_for_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendHostForNewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // With avatar present and name absent, id is R.id.name at the break. The message reports name,
    // and select is skipped.
    missingId: {
      id = R.id.avatar;
      ShapeImageView avatar = AppStorage.findView(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = AppStorage.findView(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = AppStorage.findView(rootView, id);
      if (select == null) {
        break missingId;
      }

      return new AdapterRecommendHostForNewBinding((LinearLayout) rootView, avatar, name, select);
    }
    // getResourceName maps the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
