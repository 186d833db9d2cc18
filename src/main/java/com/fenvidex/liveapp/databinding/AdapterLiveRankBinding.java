/*
 * Wraps an inflated FrameLayout whose one required child is a SealUserAvatarView, exposed as
 * sealAvatar. inflate builds the layout and calls bind, which finds that child and, if it is
 * absent, throws naming its id.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.fenvidex.liveapp.widget.SealUserAvatarView;

import util.AppStorage;

public final class AdapterLiveRankBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SealUserAvatarView sealAvatar;

  private AdapterLiveRankBinding(FrameLayout rootView, SealUserAvatarView sealAvatar) {
    this.rootView = rootView;
    this.sealAvatar = sealAvatar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AdapterLiveRankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterLiveRankBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493004, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterLiveRankBinding bind(View rootView) {
    int id;
    missingId: {
      // With a single lookup the labeled block has one exit: either sealAvatar is found and the
      // binding is returned, or control falls through to the exception with this id. The root is
      // cast to FrameLayout only after the child is found.
      id = 2131297385;
      SealUserAvatarView sealAvatar =
          (SealUserAvatarView) AppStorage.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      return new AdapterLiveRankBinding((FrameLayout) rootView, sealAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
