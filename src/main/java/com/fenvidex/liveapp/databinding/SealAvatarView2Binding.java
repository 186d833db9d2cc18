/*
 * Gives typed access to a ConstraintLayout root and four ImageView children, so callers can skip
 * their own id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child in a fixed order and returns a binding only if all four exist; otherwise it
 * throws, naming the first id it could not find. The only state is these final references.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvidex.liveapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SealAvatarView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivGold;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private SealAvatarView2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAgent,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCrown, @NonNull ImageView ivGold) {
    this.rootView = rootView;
    this.ivAgent = ivAgent;
    this.ivAvatar = ivAvatar;
    this.ivCrown = ivCrown;
    this.ivGold = ivGold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SealAvatarView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SealAvatarView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The first argument is a layout resource id. Inflating with attachToRoot false returns the
    // inflated root rather than the parent, while a non-null parent still supplies layout params.
    // A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(2131493388, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SealAvatarView2Binding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // id is set before each lookup, so a break leaves it on the view that failed. For example, if
    // ivAvatar is absent the message names ivAvatar, and ivCrown and ivGold are never looked up.
    missingId: {
      id = R.id.ivAgent;
      ImageView ivAgent = ViewBindings.findChildViewById(rootView, id);
      if (ivAgent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SealAvatarView2Binding((ConstraintLayout) rootView, ivAgent, ivAvatar, ivCrown,
          ivGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
