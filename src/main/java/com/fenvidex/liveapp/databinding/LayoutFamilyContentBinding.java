/*
 * Binds the layout_family_content layout: a LinearLayout root with a HexagonImageView, two
 * TextViews and an ImageView as required children. inflate builds the tree and optionally attaches
 * it before calling bind. bind resolves the children, reuses the root as llFamily, and throws a
 * NullPointerException naming the first id it cannot find.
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

import com.fenvidex.liveapp.R;
import com.fenvidex.liveapp.widget.HexagonImageView;

import util.AppStorage;

public final class LayoutFamilyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HexagonImageView ivFamily;

  @NonNull
  public final LinearLayout llFamily;

  @NonNull
  public final TextView tvFamilyLevel;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final ImageView tvFamilySmall;

  private LayoutFamilyContentBinding(@NonNull LinearLayout rootView,
      @NonNull HexagonImageView ivFamily, @NonNull LinearLayout llFamily,
      @NonNull TextView tvFamilyLevel, @NonNull TextView tvFamilyName,
      @NonNull ImageView tvFamilySmall) {
    this.rootView = rootView;
    this.ivFamily = ivFamily;
    this.llFamily = llFamily;
    this.tvFamilyLevel = tvFamilyLevel;
    this.tvFamilyName = tvFamilyName;
    this.tvFamilySmall = tvFamilySmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root separately rather than letting inflate attach it means bind always gets the
    // inflated LinearLayout itself.
    View root = inflater.inflate(R.layout.layout_family_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFamily;
      HexagonImageView ivFamily = (HexagonImageView) AppStorage.findChildViewById(rootView, id);
      if (ivFamily == null) {
        break missingId;
      }

      // llFamily needs no lookup because it is the root view cast. It and getRoot() therefore
      // return the same LinearLayout, and this step can never cause a break.
      LinearLayout llFamily = (LinearLayout) rootView;

      id = R.id.tvFamilyLevel;
      TextView tvFamilyLevel = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvFamilyLevel == null) {
        break missingId;
      }

      id = R.id.tvFamilyName;
      TextView tvFamilyName = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tvFamilySmall;
      // The view under R.id.tvFamilySmall is bound as an ImageView; a view of another class there
      // fails this cast.
      ImageView tvFamilySmall = (ImageView) AppStorage.findChildViewById(rootView, id);
      if (tvFamilySmall == null) {
        break missingId;
      }

      return new LayoutFamilyContentBinding((LinearLayout) rootView, ivFamily, llFamily,
          tvFamilyLevel, tvFamilyName, tvFamilySmall);
    }
    // Reached only by a break. id then holds the resource id of ivFamily, tvFamilyLevel,
    // tvFamilyName or tvFamilySmall, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
