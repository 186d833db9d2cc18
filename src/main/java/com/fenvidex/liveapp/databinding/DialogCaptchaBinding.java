/*
 * Binds the dialog_captcha layout, whose root view is itself the captcha widget, so the private
 * root and the public cvCaptcha field hold the same object. The inflate overloads create the
 * layout and pass it to bind, which casts the root and builds the binding. bind can also be called
 * on a view that is already inflated.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx.mobile.captcha.DXCaptchaView;
import com.fenvidex.liveapp.R;

@SuppressWarnings("unused")
public final class DialogCaptchaBinding implements ViewBinding {
  @NonNull
  private final DXCaptchaView rootView;

  @NonNull
  public final DXCaptchaView cvCaptcha;

  private DialogCaptchaBinding(@NonNull DXCaptchaView rootView, @NonNull DXCaptchaView cvCaptcha) {
    this.rootView = rootView;
    this.cvCaptcha = cvCaptcha;
  }

  @Override
  @NonNull
  public DXCaptchaView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptchaBinding bind(@NonNull View rootView) {
    // Rejects a null argument explicitly, despite the annotation, and uses the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the captcha view, so no child lookup is needed; a root of any other type fails
    // here with ClassCastException.
    DXCaptchaView cvCaptcha = (DXCaptchaView) rootView;

    return new DialogCaptchaBinding((DXCaptchaView) rootView, cvCaptcha);
  }
}
