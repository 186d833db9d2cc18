/*
 * Binds the adapter_fans_follow row. inflate builds it, and bind finds five required children
 * under a ShapeLinearLayout root, among them the app's own SealUserAvatarView and LevelTextView
 * widgets. Every id here comes from the app's R class, and the holder's fields never change after
 * construction.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.LevelTextView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class AdapterFansFollowBinding implements ViewBinding {
  public final ImageView ivFollow;
  private final ShapeLinearLayout rootView;
  public final SealUserAvatarView sealAvatar;
  public final LevelTextView tvLevel;
  public final ShapeTextView tvName;
  public final TextView tvSign;

  private AdapterFansFollowBinding(ShapeLinearLayout shapeLinearLayout, ImageView imageView, SealUserAvatarView sealUserAvatarView, LevelTextView levelTextView, ShapeTextView shapeTextView, TextView textView) {
    this.rootView = shapeLinearLayout;
    this.ivFollow = imageView;
    this.sealAvatar = sealUserAvatarView;
    this.tvLevel = levelTextView;
    this.tvName = shapeTextView;
    this.tvSign = textView;
  }

  public static AdapterFansFollowBinding bind(View view) {
    // Lookups go iv_follow, seal_avatar, tv_level, tv_name, tv_sign, and the casts assume each id
    // sits on a view of the matching class or a subclass.
    int id = R.id.iv_follow;
    ImageView imageView = (ImageView) AppStorage.findView(view, R.id.iv_follow);
    if (imageView != null) {
      id = R.id.seal_avatar;
      SealUserAvatarView sealUserAvatarView = (SealUserAvatarView) AppStorage.findView(view, R.id.seal_avatar);
      if (sealUserAvatarView != null) {
        id = R.id.tv_level;
        // A view with id tv_level that is not a LevelTextView fails with ClassCastException rather
        // than with the missing-view message.
        LevelTextView levelTextView = (LevelTextView) AppStorage.findView(view, R.id.tv_level);
        if (levelTextView != null) {
          id = R.id.tv_name;
          ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findView(view, R.id.tv_name);
          if (shapeTextView != null) {
            id = R.id.tv_sign;
            TextView textView = (TextView) AppStorage.findView(view, R.id.tv_sign);
            if (textView != null) {
              return new AdapterFansFollowBinding((ShapeLinearLayout) view, imageView, sealUserAvatarView, levelTextView, shapeTextView, textView);
            }
          }
        }
      }
    }
    // The message appends the full resource name of the absent id, so the failure identifies which
    // child the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static AdapterFansFollowBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  public static AdapterFansFollowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    // attachToParent true requires a non-null viewGroup; the view is added after inflation rather
    // than by the inflater, so the returned binding wraps the row itself.
    View inflate = layoutInflater.inflate(R.layout.adapter_fans_follow, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return this.rootView;
  }
}
