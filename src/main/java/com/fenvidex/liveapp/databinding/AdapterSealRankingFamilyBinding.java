/*
 * Binds a row with a LinearLayout root to seven child views: an image, name and id labels, a level
 * label, an avatar and two shaped labels. inflate creates the view tree and delegates to bind.
 * bind resolves each child by id in order and throws with the resource name of the first absent
 * one. The holder keeps final references, so an instance always serves the same inflated row.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.widget.LevelTextView;
import com.fenvidex.liveapp.widget.SealUserAvatarView;

import util.AppStorage;

public final class AdapterSealRankingFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStroke;

  @NonNull
  public final TextView name;

  @NonNull
  public final SealUserAvatarView sealAvatar;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final LevelTextView tvLevel;

  @NonNull
  public final ShapeTextView tvNum;

  @NonNull
  public final ShapeTextView tvSeal;

  /**
   * Called only from bind, after all seven lookups have returned non-null views.
   */
  private AdapterSealRankingFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStroke, @NonNull TextView name, @NonNull SealUserAvatarView sealAvatar,
      @NonNull TextView tvID, @NonNull LevelTextView tvLevel, @NonNull ShapeTextView tvNum,
      @NonNull ShapeTextView tvSeal) {
    this.rootView = rootView;
    this.ivStroke = ivStroke;
    this.name = name;
    this.sealAvatar = sealAvatar;
    this.tvID = tvID;
    this.tvLevel = tvLevel;
    this.tvNum = tvNum;
    this.tvSeal = tvSeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSealRankingFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSealRankingFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when a parent is given, so only the attachToParent flag
    // controls whether it gets attached.
    View root = inflater.inflate(2131493025, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSealRankingFamilyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The label lets a failed lookup exit early while id keeps the value to report.
    missingId: {
      id = 2131296958;
      ImageView ivStroke = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (ivStroke == null) {
        break missingId;
      }

      id = 2131297182;
      TextView name = (TextView) AppStorage.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = 2131297385;
      SealUserAvatarView sealAvatar = (SealUserAvatarView) AppStorage.findChildViewById(rootView, id);
      if (sealAvatar == null) {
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

      // Casting the root assumes a LinearLayout; another root type throws ClassCastException
      // instead of the missing-view error.
      return new AdapterSealRankingFamilyBinding((LinearLayout) rootView, ivStroke, name,
          sealAvatar, tvID, tvLevel, tvNum, tvSeal);
    }
    // For example, if tvNum is absent, the lookups from ivStroke through tvLevel pass, the break
    // fires with id set to tvNum's id, and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
