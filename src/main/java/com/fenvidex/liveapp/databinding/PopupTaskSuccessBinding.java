/*
 * Binds the popup_task_success layout: a LinearLayout root with a reward ImageView, a TextView and
 * two ShapeTextViews. inflate creates the tree, adds it to parent only when attachToParent is
 * true, and delegates to bind. bind looks up iv_reward, tv_ok, tv_reward and tv_task_name in that
 * order and throws a NullPointerException naming the first one that is absent. A new binding is
 * built on every call, with all four fields non-null.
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

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupTaskSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final ShapeTextView tvReward;

  @NonNull
  public final ShapeTextView tvTaskName;

  private PopupTaskSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReward,
      @NonNull TextView tvOk, @NonNull ShapeTextView tvReward, @NonNull ShapeTextView tvTaskName) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.tvOk = tvOk;
    this.tvReward = tvReward;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets matching layout params, but attaching is done below; a
    // true attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.popup_task_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the exception below.
    int id;
    // When tv_ok and tv_task_name are both absent, the message names tv_ok, because it is checked
    // first.
    missingId: {
      id = R.id.iv_reward;
      ImageView ivReward = AppStorage.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = AppStorage.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      ShapeTextView tvReward = AppStorage.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      ShapeTextView tvTaskName = AppStorage.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException once all
      // children are found.
      return new PopupTaskSuccessBinding((LinearLayout) rootView, ivReward, tvOk, tvReward,
          tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
