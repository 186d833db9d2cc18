/*
 * Binds the layout_empty_user_mic layout, whose LinearLayout root must contain a TextView with id
 * tv. inflate creates the tree and hands it to bind, which returns a binding holding the root and
 * tv, or throws a NullPointerException naming the id when tv is not found.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class LayoutEmptyUserMicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  private LayoutEmptyUserMicBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyUserMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyUserMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true the parent must be non-null, since addView is called on it without
    // a check.
    View root = inflater.inflate(R.layout.layout_empty_user_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyUserMicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Fields are final and set once here, so the binding keeps these view references for its
      // whole life.
      return new LayoutEmptyUserMicBinding((LinearLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
