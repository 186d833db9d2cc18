/*
 * Binds the layout_red_normal layout, a RelativeLayout root with six required children, to typed
 * final fields. inflate builds the tree from the layout and hands its root to bind, and bind
 * checks each child in a fixed order, throwing a NullPointerException that names the first missing
 * id. The avatar is found under the id seal_avatar, while the other ids match their field names.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.MarqueeTextView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LevelTextView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LayoutRedNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final MarqueeTextView tvDesc;

  @NonNull
  public final LevelTextView tvLevel;

  @NonNull
  public final MarqueeTextView tvName;

  /**
   * Only bind calls this, after all six lookups have succeeded. tvDesc and tvName are both
   * MarqueeTextView, so swapping them in the call in bind would compile and show each text in the
   * other's view.
   */
  private LayoutRedNormalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBadge,
      @NonNull LinearLayout ll, @NonNull SealUserAvatarView sealAvatar,
      @NonNull MarqueeTextView tvDesc, @NonNull LevelTextView tvLevel,
      @NonNull MarqueeTextView tvName) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ll = ll;
    this.sealAvatar = sealAvatar;
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off so that inflate returns the new RelativeLayout root and not the parent,
    // which bind casts; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.layout_red_normal, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedNormalBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // id is set just before each lookup and left unchanged by break, so after a break it names the
    // missing view.
    missingId: {
      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The id uses the snake_case name seal_avatar, unlike the camelCase ids around it; a rename
      // in the layout must use that id.
      id = R.id.seal_avatar;
      SealUserAvatarView sealAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MarqueeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      // tvLevel is assigned as a LevelTextView; a view of another type under this id throws
      // ClassCastException instead of reporting a missing view.
      LevelTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      MarqueeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a RelativeLayout throws
      // ClassCastException in this cast.
      return new LayoutRedNormalBinding((RelativeLayout) rootView, ivBadge, ll, sealAvatar, tvDesc,
          tvLevel, tvName);
    }
    // Example: if ivBadge, ll and seal_avatar are found but tvDesc is not, id holds R.id.tvDesc,
    // and the message ends with its full resource name, in the form package:id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
