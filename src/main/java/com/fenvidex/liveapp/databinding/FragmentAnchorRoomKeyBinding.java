/*
 * Binds the fragment_anchor_room_key layout: a LinearLayout root with a VerificationCodeView, a
 * back image and a save text view. The inflate overloads create the view tree and call bind. bind
 * finds the three children by ID in the order code_view, iv_back, tv_save and builds the binding
 * only if all exist. A missing child stops binding with an exception that names its resource ID.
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

import com.lxj.androidktx.widget.squarepwd.VerificationCodeView;
import com.fenvidex.liveapp.R;

import common.AppStorage;

@SuppressWarnings("unused")
public final class FragmentAnchorRoomKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerificationCodeView codeView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSave;

  private FragmentAnchorRoomKeyBinding(@NonNull LinearLayout rootView,
      @NonNull VerificationCodeView codeView, @NonNull ImageView ivBack,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorRoomKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorRoomKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_anchor_room_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorRoomKeyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // The order decides what is reported: with iv_back and tv_save both absent, the break happens
    // after the iv_back lookup and the message names iv_back.
    missingId: {
      id = R.id.code_view;
      // The cast needs the code_view view to be a VerificationCodeView or a subclass; another type
      // throws ClassCastException before the null check.
      VerificationCodeView codeView = (VerificationCodeView) AppStorage.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout; getRoot returns it with that type.
      return new FragmentAnchorRoomKeyBinding((LinearLayout) rootView, codeView, ivBack, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
