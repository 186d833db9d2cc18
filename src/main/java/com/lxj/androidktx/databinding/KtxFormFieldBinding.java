/*
 * Binds the form field layout, which is inflated straight into a caller-supplied parent rather
 * than as its own root. The parent therefore becomes the binding's root, and bind looks up the
 * etValue and tvField children beneath it.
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

public final class KtxFormFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeEditText etValue;

  @NonNull
  public final TextView tvField;

  private KtxFormFieldBinding(@NonNull View rootView, @NonNull ShapeEditText etValue,
      @NonNull TextView tvField) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvField = tvField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KtxFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required here because the inflated children are added to it and it is then bound
    // as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so bind receives the parent
    // with the new children already added.
    inflater.inflate(R.layout._ktx_form_field, parent);
    return bind(parent);
  }

  @NonNull
  public static KtxFormFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.etValue;
      ShapeEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tvField;
      TextView tvField = ViewBindings.findChildViewById(rootView, id);
      if (tvField == null) {
        break missingId;
      }

      // rootView keeps the plain View type, since any parent type may host these children.
      return new KtxFormFieldBinding(rootView, etValue, tvField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
