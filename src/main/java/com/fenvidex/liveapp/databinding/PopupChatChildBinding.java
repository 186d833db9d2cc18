/*
 * Binds a popup layout with a single child: inflate() inflates it and optionally adds it to a
 * parent, and bind() finds the one ShapeTextView by id, throwing if it is absent.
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

public final class PopupChatChildBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShapeTextView tvContent;

  private PopupChatChildBinding(LinearLayout rootView,
      ShapeTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupChatChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupChatChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root rather than the parent; addView below
    // does the attaching when it is requested.
    View root = inflater.inflate(2131493302, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupChatChildBinding bind(View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      // The id is taken from the imported library R class; the layout must use the same id for the
      // lookup to succeed.
      id = R.id.tv_content;
      ShapeTextView tvContent = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root throws ClassCastException.
      return new PopupChatChildBinding((LinearLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
