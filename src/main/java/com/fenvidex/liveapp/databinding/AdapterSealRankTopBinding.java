/*
 * Wraps one row layout whose root is a RelativeLayout and holds eleven named child views, so
 * callers can set them directly. Callers get an instance from inflate, which inflates the layout
 * and hands the root to bind, or from bind alone when the view tree already exists. bind checks
 * each required child in a fixed order and builds the holder only when all of them are found. The
 * fields are final and set once, so a holder always points at the views it was bound to.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeTextView;
import com.lxj.statelayout.StateLayout;
import com.fenvidex.liveapp.widget.LevelTextView;

import util.AppStorage;

public final class AdapterSealRankTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView name;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Declared as an ImageView despite its tv prefix, because bind casts the view found under this
   * id to ImageView. The layout must therefore hold an image view at this id.
   */
  @NonNull
  public final ImageView tvFocus;

  @NonNull
  public final ShapeTextView tvID;

  @NonNull
  public final LevelTextView tvLevel;

  @NonNull
  public final ShapeTextView tvSeal;

  @NonNull
  public final ShapeTextView tvTop;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever null.
   */
  private AdapterSealRankTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCrown, @NonNull ImageView ivSex, @NonNull LinearLayout llSex,
      @NonNull TextView name, @NonNull StateLayout stateLayout, @NonNull ImageView tvFocus,
      @NonNull ShapeTextView tvID, @NonNull LevelTextView tvLevel, @NonNull ShapeTextView tvSeal,
      @NonNull ShapeTextView tvTop) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCrown = ivCrown;
    this.ivSex = ivSex;
    this.llSex = llSex;
    this.name = name;
    this.stateLayout = stateLayout;
    this.tvFocus = tvFocus;
    this.tvID = tvID;
    this.tvLevel = tvLevel;
    this.tvSeal = tvSeal;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSealRankTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSealRankTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets LayoutInflater build the root's layout
    // params from that parent, while adding the view is left to the next step.
    View root = inflater.inflate(2131493022, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSealRankTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump past the return while id still holds the id
    // that was being searched for.
    missingId: {
      id = 2131296717;
      ImageView ivAvatar = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = 2131296736;
      ImageView ivCrown = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = 2131296790;
      ImageView ivSex = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = 2131297033;
      LinearLayout llSex = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = 2131297182;
      TextView name = (TextView) AppStorage.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = 2131297512;
      StateLayout stateLayout = (StateLayout) AppStorage.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = 2131297661;
      ImageView tvFocus = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = 2131297675;
      ShapeTextView tvID = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = 2131297681;
      LevelTextView tvLevel = (LevelTextView) AppStorage.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = 2131297719;
      ShapeTextView tvSeal = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvSeal == null) {
        break missingId;
      }

      id = 2131297736;
      ShapeTextView tvTop = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AdapterSealRankTopBinding((RelativeLayout) rootView, ivAvatar, ivCrown, ivSex,
          llSex, name, stateLayout, tvFocus, tvID, tvLevel, tvSeal, tvTop);
    }
    // Turns the numeric id into its resource name for the message. For example, a failure at the
    // tvLevel step reports that view's name instead of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
