/*
 * Binds the number edit layout, whose views are added into an existing parent that then becomes
 * the binding's root. inflate checks the parent, inflates into it and calls bind. bind requires
 * etContent and tvNum beneath the root and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.lxj.androidktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.androidktx.R;
import com.lxj.androidktx.widget.ShapeEditText;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class KtxNumberEditLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeEditText etContent;

  @NonNull
  public final TextView tvNum;

  private KtxNumberEditLayoutBinding(@NonNull View rootView, @NonNull ShapeEditText etContent,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KtxNumberEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout._ktx_number_edit_layout, parent);
    // The parent is bound, not a new view, because the layout adds its children to parent and the
    // lookups below search beneath it.
    return bind(parent);
  }

  @NonNull
  public static KtxNumberEditLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.etContent;
      ShapeEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // This line is reached only after etContent was found, so a miss here reports tvNum.
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root keeps its declared View type, so getRoot returns whatever ViewGroup the caller
      // passed to inflate.
      return new KtxNumberEditLayoutBinding(rootView, etContent, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
