/*
 * Builds the view binding for the popup_checkin_success layout. inflate creates the tree and
 * passes it to bind. bind looks up three child views in order, throws a NullPointerException
 * naming the first id it cannot find, and casts the root to LinearLayout. Only then does it
 * construct the immutable binding.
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

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class PopupCheckinSuccessBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivReward;

  public final TextView tvOk;

  public final ShapeTextView tvReward;

  /**
   * The constructor is private, so bind is the sole creator. Every argument reaching it has
   * already passed a null check.
   */
  private PopupCheckinSuccessBinding(LinearLayout rootView, ImageView ivReward, TextView tvOk,
      ShapeTextView tvReward) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.tvOk = tvOk;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCheckinSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCheckinSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, as the LinearLayout
    // cast in bind needs. A parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.popup_checkin_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCheckinSuccessBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    
    // ivReward
    id = R.id.ivReward;
    // Lookups run in field order. For example, a layout missing both ivReward and tvOk reports
    // only ivReward.
    ImageView ivReward = (ImageView) AppStorage.findChildViewById(rootView, id);
    if (ivReward == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // tvOk
    id = R.id.tvOk;
    TextView tvOk = (TextView) AppStorage.findChildViewById(rootView, id);
    if (tvOk == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // tvReward
    id = R.id.tvReward;
    ShapeTextView tvReward = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
    if (tvReward == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // The cast requires the layout's root element to be a LinearLayout; any other root throws
    // ClassCastException after all three lookups succeed.
    return new PopupCheckinSuccessBinding((LinearLayout) rootView, ivReward, tvOk, tvReward);
  }
}
