/*
 * Wraps the popup_mic_tips layout, whose root is itself the only bound view, a TextView, so bind
 * needs no child lookup and getRoot and tvMsg return the same object.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fenvidex.liveapp.R;

public final class PopupMicTipsBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tvMsg;

  private PopupMicTipsBinding(TextView rootView, TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static PopupMicTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupMicTipsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_mic_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupMicTipsBinding bind(View rootView) {
    // No child lookup would catch a null root here, so it is rejected explicitly before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as tvMsg; a root that is not a TextView throws ClassCastException.
    TextView tvMsg = (TextView) rootView;

    return new PopupMicTipsBinding((TextView) rootView, tvMsg);
  }
}
