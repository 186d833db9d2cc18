/*
 * Binds activity_basic_info, a LinearLayout-rooted screen with a next button, a CardView, a name
 * edit field, an avatar image, two ShapeTextViews with ids rb_man and rb_woman, and a birthday
 * SuperLayout row. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves the seven children in field order and throws a NullPointerException naming the first id
 * that comes back null. The fields are final, so the same view objects stay in place for the life
 * of the holder.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.lxj.androidktx.widget.ShapeEditText;
import com.lxj.androidktx.widget.ShapeTextView;
import com.lxj.androidktx.widget.SuperLayout;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityBasicInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot. bind's LinearLayout cast fixes the required root
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnNext;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeEditText etName;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * rbMan and rbWoman are ShapeTextViews rather than radio buttons. This binding adds no grouping
   * between them; each is a separate view.
   */
  @NonNull
  public final ShapeTextView rbMan;

  @NonNull
  public final ShapeTextView rbWoman;

  @NonNull
  public final SuperLayout slBirthday;

  private ActivityBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnNext, @NonNull CardView cardView, @NonNull ShapeEditText etName,
      @NonNull ImageView ivAvatar, @NonNull ShapeTextView rbMan, @NonNull ShapeTextView rbWoman,
      @NonNull SuperLayout slBirthday) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardView = cardView;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.slBirthday = slBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and false return a detached root that the caller must attach.
   */
  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by parent.addView after inflation, so a null parent with attachToParent
   * true is not allowed.
   */
  @NonNull
  public static ActivityBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is rewritten before each of the seven lookups, so the error path reports the first absent
   * one. If et_name is missing, btn_next and cardView resolve, the break fires with id equal to
   * et_name, and iv_avatar, the gender views and sl_birthday are never looked up.
   */
  @NonNull
  public static ActivityBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      ShapeTextView btnNext = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) AppStorage.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_name;
      ShapeEditText etName = (ShapeEditText) AppStorage.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rb_man;
      ShapeTextView rbMan = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      ShapeTextView rbWoman = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.sl_birthday;
      SuperLayout slBirthday = (SuperLayout) AppStorage.findChildViewById(rootView, id);
      if (slBirthday == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null.
      return new ActivityBasicInfoBinding((LinearLayout) rootView, btnNext, cardView, etName,
          ivAvatar, rbMan, rbWoman, slBirthday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
