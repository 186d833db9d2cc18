/*
 * Builds the view binding for the popup_chat_emoji layout. Either inflate overload creates the
 * view tree and hands it to bind. bind finds the single image view by id and wraps it together
 * with the root. A binding cannot be built with a null field, because bind throws first.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class PopupChatEmojiBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivEmoji;

  private PopupChatEmojiBinding(LinearLayout rootView, ImageView ivEmoji) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a non-null parent only supplies layout params. The view is
    // added below only when attachToParent is true, and in that case parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.popup_chat_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatEmojiBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    
    // ivEmoji
    id = R.id.ivEmoji;
    // A null lookup result means the id is absent from the inflated tree, and the binding is
    // rejected at once.
    ImageView ivEmoji = (ImageView) AppStorage.findChildViewById(rootView, id);
    if (ivEmoji == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // This cast requires the layout's root element to be a LinearLayout; any other root class
    // throws ClassCastException even though ivEmoji was found.
    return new PopupChatEmojiBinding((LinearLayout) rootView, ivEmoji);
  }
}
