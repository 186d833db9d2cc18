/*
 * Binds the popup_back_danmu_input layout: a ShapeEditText under set_barrage and two
 * ShapeTextViews, stv_cancel and stv_confirm, inside a FrameLayout root. inflate inflates the
 * layout and passes it to bind. bind requires all three views and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeEditText;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupBackDanmuInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeEditText setBarrage;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final ShapeTextView stvConfirm;

  /**
   * Called only from bind after all lookups succeed, so none of the three arguments is null.
   */
  private PopupBackDanmuInputBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeEditText setBarrage, @NonNull ShapeTextView stvCancel,
      @NonNull ShapeTextView stvConfirm) {
    this.rootView = rootView;
    this.setBarrage = setBarrage;
    this.stvCancel = stvCancel;
    this.stvConfirm = stvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBackDanmuInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent for layout parameters and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBackDanmuInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_back_danmu_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBackDanmuInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The lookup order is set_barrage, stv_cancel, stv_confirm. The label is only the break target
    // and has nothing to do with the local String declared after the block.
    missingId: {
      id = R.id.set_barrage;
      ShapeEditText setBarrage = (ShapeEditText) AppStorage.findChildViewById(rootView, id);
      if (setBarrage == null) {
        break missingId;
      }

      id = R.id.stv_cancel;
      ShapeTextView stvCancel = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stv_confirm;
      ShapeTextView stvConfirm = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new PopupBackDanmuInputBinding((FrameLayout) rootView, setBarrage, stvCancel,
          stvConfirm);
    }
    // getResourceName converts the int id captured before the break into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
