/*
 * Binds the popup_show_banner layout, a LinearLayout root with a single required Banner child.
 * inflate creates the tree, attaches it to a parent if asked, and passes it to bind. bind either
 * returns a new binding or throws a NullPointerException naming the banner id.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvidex.liveapp.R;
import com.youth.banner.Banner;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupShowBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  private PopupShowBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShowBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.popup_show_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShowBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the exception below.
    int id;
    missingId: {
      // id is assigned inside the call argument so that it is already set when the null check
      // breaks out to the exception code.
      Banner banner = AppStorage.findChildViewById(rootView, id = R.id.banner);
      if (banner == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after the banner
      // has been found.
      return new PopupShowBannerBinding((LinearLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
