/*
 * Binds the layout_user_mic_popup layout, a LinearLayout root holding a confirm button, a title
 * text and an included refresh section, to typed fields. inflate creates the tree and delegates to
 * bind, which looks up each child in turn and throws, naming the first id it cannot find.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class LayoutUserMicPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnConfirm;

  /**
   * A nested binding rather than a view, built by RefreshBinding.bind from the root of the
   * included layout.
   */
  @NonNull
  public final RefreshBinding refresh;

  @NonNull
  public final TextView tvTitle;

  private LayoutUserMicPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnConfirm, @NonNull RefreshBinding refresh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.refresh = refresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserMicPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserMicPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the view is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_mic_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserMicPopupBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      ShapeTextView btnConfirm = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.refresh;
      View refresh = AppStorage.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      // The included root is checked for null before RefreshBinding.bind runs, so a missing
      // include is reported under the refresh id; any failure inside the included layout is left
      // to RefreshBinding.bind.
      RefreshBinding binding_refresh = RefreshBinding.bind(refresh);

      // The title id is taken from the com.lxj.androidktx library's R class, not the app's, so the
      // lookup and any error message use that id.
      id = com.lxj.androidktx.R.id.tv_title;
      TextView tvTitle = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutUserMicPopupBinding((LinearLayout) rootView, btnConfirm, binding_refresh,
          tvTitle);
    }
    // The message names whichever of the three ids was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
