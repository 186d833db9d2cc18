/*
 * Wraps an inflated LinearLayout user row with seven required children: two badge ImageViews, a
 * name TextView, role and sex ImageViews, a SealUserAvatarView and a LevelTextView. inflate builds
 * the layout and hands its root to bind, or bind can be given an existing view. bind looks the
 * children up in field order, stops at the first one absent and throws with its resource name, so
 * a binding is only built once all seven children are found non-null.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fenvidex.liveapp.widget.LevelTextView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import util.AppStorage;

public final class AdapterLiveUserListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBadge;

  public final ImageView ivBadgeAlpha;

  public final TextView name;

  public final ImageView role;

  public final SealUserAvatarView sealAvatar;

  public final ImageView sex;

  public final LevelTextView tvLevel;

  private AdapterLiveUserListBinding(LinearLayout rootView, ImageView ivBadge,
      ImageView ivBadgeAlpha, TextView name, ImageView role, SealUserAvatarView sealAvatar,
      ImageView sex, LevelTextView tvLevel) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivBadgeAlpha = ivBadgeAlpha;
    this.name = name;
    this.role = role;
    this.sealAvatar = sealAvatar;
    this.sex = sex;
    this.tvLevel = tvLevel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterLiveUserListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterLiveUserListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while attaching stays
    // under the caller's control.
    View root = inflater.inflate(2131493008, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterLiveUserListBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup, so it always names the lookup that last ran; on a
    // break that is the missing view. For example, a missing role view leaves id at the role
    // lookup's id even though name and both badges were found.
    missingId: {
      id = 2131296722;
      ImageView ivBadge = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = 2131296723;
      ImageView ivBadgeAlpha = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivBadgeAlpha == null) {
        break missingId;
      }

      id = 2131297182;
      TextView name = (TextView) AppStorage.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = 2131297331;
      ImageView role = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = 2131297385;
      SealUserAvatarView sealAvatar =
          (SealUserAvatarView) AppStorage.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = 2131297414;
      ImageView sex = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = 2131297681;
      LevelTextView tvLevel = (LevelTextView) AppStorage.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes last, so a root of another type throws
      // ClassCastException only after all seven lookups succeed.
      return new AdapterLiveUserListBinding((LinearLayout) rootView, ivBadge, ivBadgeAlpha, name,
          role, sealAvatar, sex, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
