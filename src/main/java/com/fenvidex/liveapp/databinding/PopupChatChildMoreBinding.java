/*
 * Gives typed access to a popup layout with a LinearLayout root and one required ShapeTextView.
 * inflate() builds and optionally attaches the tree, then bind() looks up the child and throws if
 * it is absent.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lxj.androidktx.R;
import com.lxj.androidktx.widget.ShapeTextView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupChatChildMoreBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShapeTextView tvContent;

  private PopupChatChildMoreBinding(LinearLayout rootView,
      ShapeTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupChatChildMoreBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  public static PopupChatChildMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493303, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupChatChildMoreBinding bind(View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.tv_content;
      ShapeTextView tvContent = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after tvContent is found, so the binding never holds a null child.
      return new PopupChatChildMoreBinding((LinearLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id, not just its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
