/*
 * Binds the QR code activity layout: a RelativeLayout root holding back and flash ImageViews and a
 * ZXingView. inflate creates the views and passes the root to bind. bind looks up each child by id
 * in a fixed order and builds the binding only if all three are found. The first absent id is
 * turned into its resource name and reported in a NullPointerException.
 */
package com.lxj.androidktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.lxj.androidktx.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class KtxActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ZXingView zxingView;

  private KtxActivityQrCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnFlash, @NonNull ZXingView zxingView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFlash = btnFlash;
    this.zxingView = zxingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtxActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtxActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout._ktx_activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtxActivityQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order decides the error message: if both btnBack and zxingView are absent, only btnBack is
      // reported, because the block exits at the first miss.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.zxingView;
      ZXingView zxingView = ViewBindings.findChildViewById(rootView, id);
      if (zxingView == null) {
        break missingId;
      }

      return new KtxActivityQrCodeBinding((RelativeLayout) rootView, btnBack, btnFlash, zxingView);
    }
    // id still holds the id that caused the break, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
