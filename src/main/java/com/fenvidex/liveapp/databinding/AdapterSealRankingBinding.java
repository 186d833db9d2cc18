/*
 * Holds a ranking row whose root is a LinearLayout, exposing thirteen looked-up child views plus
 * llRoot, which is the root itself. inflate inflates the layout and passes the result to bind.
 * bind resolves each child id in a fixed order, throws on the first one absent, and otherwise
 * constructs the holder. Because llRoot is the root cast rather than a found child, it can never
 * be reported missing and always refers to the object getRoot returns.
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
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import util.AppStorage;

public final class AdapterSealRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatarTop;

  @NonNull
  public final ImageView ivCrownTop;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivSex;

  /**
   * Set to the same object as rootView, so changes made through llRoot apply to the whole row.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Typed as a plain TextView here, so only TextView methods are available on it without a further
   * cast.
   */
  @NonNull
  public final TextView tvID;

  @NonNull
  public final LevelTextView tvLevel;

  @NonNull
  public final ShapeTextView tvNum;

  @NonNull
  public final ShapeTextView tvSeal;

  @NonNull
  public final ShapeTextView tvTop;

  /**
   * bind passes the same LinearLayout as both rootView and llRoot.
   */
  private AdapterSealRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatarTop,
      @NonNull ImageView ivCrownTop, @NonNull ImageView ivFollow, @NonNull ImageView ivSex,
      @NonNull LinearLayout llRoot, @NonNull TextView name, @NonNull RelativeLayout rlTop,
      @NonNull SealUserAvatarView sealAvatar, @NonNull StateLayout stateLayout,
      @NonNull TextView tvID, @NonNull LevelTextView tvLevel, @NonNull ShapeTextView tvNum,
      @NonNull ShapeTextView tvSeal, @NonNull ShapeTextView tvTop) {
    this.rootView = rootView;
    this.ivAvatarTop = ivAvatarTop;
    this.ivCrownTop = ivCrownTop;
    this.ivFollow = ivFollow;
    this.ivSex = ivSex;
    this.llRoot = llRoot;
    this.name = name;
    this.rlTop = rlTop;
    this.sealAvatar = sealAvatar;
    this.stateLayout = stateLayout;
    this.tvID = tvID;
    this.tvLevel = tvLevel;
    this.tvNum = tvNum;
    this.tvSeal = tvSeal;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSealRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSealRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attaching is done by
    // hand below.
    View root = inflater.inflate(2131493023, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSealRankingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any break leaves id set to the lookup that failed, and the code after the block relies on
    // that for its message.
    missingId: {
      id = 2131296720;
      ImageView ivAvatarTop = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivAvatarTop == null) {
        break missingId;
      }

      id = 2131296737;
      ImageView ivCrownTop = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivCrownTop == null) {
        break missingId;
      }

      id = 2131296751;
      ImageView ivFollow = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = 2131296790;
      ImageView ivSex = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is reused directly. A root that is not
      // a LinearLayout therefore throws ClassCastException at this point, before the later lookups
      // run, and never reaches the missing-view message.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = 2131297182;
      TextView name = (TextView) AppStorage.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = 2131297328;
      RelativeLayout rlTop = (RelativeLayout) AppStorage.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = 2131297385;
      // The cast requires the layout to declare a SealUserAvatarView at this id.
      SealUserAvatarView sealAvatar = (SealUserAvatarView) AppStorage.findChildViewById(rootView, id);
      if (sealAvatar == null) {
        break missingId;
      }

      id = 2131297512;
      StateLayout stateLayout = (StateLayout) AppStorage.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = 2131297675;
      TextView tvID = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = 2131297681;
      LevelTextView tvLevel = (LevelTextView) AppStorage.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = 2131297701;
      ShapeTextView tvNum = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      // The root is cast again here, so llRoot and rootView end up sharing one object.
      return new AdapterSealRankingBinding((LinearLayout) rootView, ivAvatarTop, ivCrownTop,
          ivFollow, ivSex, llRoot, name, rlTop, sealAvatar, stateLayout, tvID, tvLevel, tvNum, tvSeal,
          tvTop);
    }
    // Only the first missing id is named. If rlTop and tvNum were both absent, the message would
    // name rlTop, because its check runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
