/*
 * Binds activity_edit_profile, rooted in a StretchNestedScrollView. Its fields are an avatar
 * image, a DragView, an rl_avatar RelativeLayout, four SuperLayout rows for birthday, gender,
 * nickname and signature, a tv_id text and a tv_status text. Control passes from either inflate
 * overload to bind, which runs nine lookups in field order. bind throws a NullPointerException
 * naming the first id that returns null; otherwise it builds the holder through the private
 * constructor, and the final fields never change afterwards.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeTextView;
import com.lxj.androidktx.widget.StretchNestedScrollView;
import com.lxj.androidktx.widget.SuperLayout;
import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.DragView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Typed as StretchNestedScrollView, so getRoot returns the scroll container with its own type
   * and bind requires that type at the top of the layout.
   */
  @NonNull
  private final StretchNestedScrollView rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * The app's DragView type, so the view with id dragView must be that class or a subclass for
   * bind's cast to pass.
   */
  @NonNull
  public final DragView dragView;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final SuperLayout slBirthday;

  @NonNull
  public final SuperLayout slGender;

  @NonNull
  public final SuperLayout slNickname;

  @NonNull
  public final SuperLayout slSignature;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final ShapeTextView tvStatus;

  /**
   * Called only from bind once all nine lookups have produced non-null views.
   */
  private ActivityEditProfileBinding(@NonNull StretchNestedScrollView rootView,
      @NonNull ImageView avatar, @NonNull DragView dragView, @NonNull RelativeLayout rlAvatar,
      @NonNull SuperLayout slBirthday, @NonNull SuperLayout slGender,
      @NonNull SuperLayout slNickname, @NonNull SuperLayout slSignature, @NonNull TextView tvId,
      @NonNull ShapeTextView tvStatus) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dragView = dragView;
    this.rlAvatar = rlAvatar;
    this.slBirthday = slBirthday;
    this.slGender = slGender;
    this.slNickname = slNickname;
    this.slSignature = slSignature;
    this.tvId = tvId;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public StretchNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * A null parent and false return a detached root for the caller to attach.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true the root is added via parent.addView,
   * so parent must then be non-null.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is avatar, dragView, rl_avatar, sl_birthday, sl_gender, sl_nickname, sl_signature,
   * tv_id, tv_status, with id updated before each check. If sl_gender is absent, the first four
   * resolve, the break leaves id equal to sl_gender, and the nickname, signature, id and status
   * lookups never run.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.dragView;
      DragView dragView = (DragView) AppStorage.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = (RelativeLayout) AppStorage.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.sl_birthday;
      SuperLayout slBirthday = (SuperLayout) AppStorage.findChildViewById(rootView, id);
      if (slBirthday == null) {
        break missingId;
      }

      id = R.id.sl_gender;
      SuperLayout slGender = (SuperLayout) AppStorage.findChildViewById(rootView, id);
      if (slGender == null) {
        break missingId;
      }

      id = R.id.sl_nickname;
      SuperLayout slNickname = (SuperLayout) AppStorage.findChildViewById(rootView, id);
      if (slNickname == null) {
        break missingId;
      }

      id = R.id.sl_signature;
      SuperLayout slSignature = (SuperLayout) AppStorage.findChildViewById(rootView, id);
      if (slSignature == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ShapeTextView tvStatus = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Both the root cast and every child cast have succeeded by now. A wrong type anywhere would
      // already have thrown a ClassCastException rather than the NullPointerException below.
      return new ActivityEditProfileBinding((StretchNestedScrollView) rootView, avatar, dragView,
          rlAvatar, slBirthday, slGender, slNickname, slSignature, tvId, tvStatus);
    }
    // Only a null lookup reaches this line, and id still holds the id of that lookup, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
