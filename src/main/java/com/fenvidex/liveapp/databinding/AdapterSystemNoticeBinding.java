/*
 * Binds a notice row with a LinearLayout root to seven child views: a frame, two images, and four
 * text views, three of them shaped. inflate builds the view tree and hands it to bind. bind checks
 * each child by id and throws on the first one absent. All fields are final and non-null once
 * constructed.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeTextView;

import util.AppStorage;

public final class AdapterSystemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ShapeTextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShapeTextView tvTips;

  @NonNull
  public final ShapeTextView tvTitle;

  /**
   * Parameters follow the field order, with tvTitle last, matching bind's lookup order in which
   * tvTips is checked before tvTitle.
   */
  private AdapterSystemNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMore, @NonNull ImageView ivImage, @NonNull ImageView ivMore,
      @NonNull ShapeTextView tvContent, @NonNull TextView tvTime, @NonNull ShapeTextView tvTips,
      @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params based on the parent
    // without adding it.
    View root = inflater.inflate(2131493029, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSystemNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = 2131296623;
      FrameLayout flMore = (FrameLayout) AppStorage.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = 2131296761;
      ImageView ivImage = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = 2131296922;
      ImageView ivMore = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = 2131297640;
      ShapeTextView tvContent = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = 2131297733;
      TextView tvTime = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tvTips is checked before tvTitle, so when both are missing the message names tvTips.
      id = 2131297881;
      ShapeTextView tvTips = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = 2131297735;
      ShapeTextView tvTitle = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all seven lookups succeed.
      return new AdapterSystemNoticeBinding((LinearLayout) rootView, flMore, ivImage, ivMore,
          tvContent, tvTime, tvTips, tvTitle);
    }
    // For example, a layout lacking only tvTime passes flMore, ivImage, ivMore and tvContent, then
    // stops here with tvTime's id turned into its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
