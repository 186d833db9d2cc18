/*
 * Binds the fragment_guizu_content layout, a NestedScrollView root holding an image and three text
 * views, to typed fields; bind resolves the children in order and throws on the first missing one.
 * The ids come from two R classes: iv_image and tv_title from the imported com.lxj.androidktx.R,
 * while the layout, tv_bottom and tv_child_title use com.fenvidex.liveapp.R.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.lxj.androidktx.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class FragmentGuizuContentBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final ImageView ivImage;

  /**
   * Same object as the root: bind assigns the cast root rather than looking it up.
   */
  public final NestedScrollView nsv;

  public final TextView tvBottom;

  public final TextView tvChildTitle;

  public final TextView tvTitle;

  private FragmentGuizuContentBinding(NestedScrollView rootView,
      ImageView ivImage, NestedScrollView nsv, TextView tvBottom,
      TextView tvChildTitle, TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.nsv = nsv;
    this.tvBottom = tvBottom;
    this.tvChildTitle = tvChildTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentGuizuContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGuizuContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.fenvidex.liveapp.R.layout.fragment_guizu_content, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGuizuContentBinding bind(View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // No null check is needed because rootView is the argument itself; the cast fails with
      // ClassCastException if the root is not a NestedScrollView.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = com.fenvidex.liveapp.R.id.tv_bottom;
      TextView tvBottom = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = com.fenvidex.liveapp.R.id.tv_child_title;
      TextView tvChildTitle = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvChildTitle == null) {
        break missingId;
      }

      // Like iv_image, this id comes from the imported library R class rather than from the app's
      // R used for the two ids above.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentGuizuContentBinding((NestedScrollView) rootView, ivImage, nsv, tvBottom,
          tvChildTitle, tvTitle);
    }
    // getResourceName turns the id, from whichever R class supplied it, into a full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
