/*
 * Binds a LinearLayout root to four children: a nested LinearLayout, a RecyclerView and two
 * TextViews. inflate creates the tree and hands it to bind. bind resolves the children in order,
 * stops at the first one absent, and throws with its resource name. On success it returns a
 * binding whose fields are all non-null.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvidex.liveapp.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ShopBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id, separate from the root even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView recyclerViewChild;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  private ShopBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMore,
      @NonNull RecyclerView recyclerViewChild, @NonNull TextView tvMore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.recyclerViewChild = recyclerViewChild;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. It is then added only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.shop_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopBottomBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Lookup order decides which id is reported. If both recyclerViewChild and tvName are absent,
    // the loop breaks at recyclerViewChild and tvName is never checked.
    missingId: {
      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.recyclerViewChild;
      RecyclerView recyclerViewChild = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChild == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here,
      // after all children were found.
      return new ShopBottomBinding((LinearLayout) rootView, llMore, recyclerViewChild, tvMore,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
