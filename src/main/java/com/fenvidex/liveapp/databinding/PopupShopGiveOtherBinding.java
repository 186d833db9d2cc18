/*
 * Binds the popup_shop_give_other layout, whose root is a ShapeLinearLayout, to five typed child
 * fields. One child is a text input. The inflate methods inflate the layout and pass the root to
 * bind. bind resolves each id in turn and throws on the first one it cannot find.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.ShapeEditText;
import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class PopupShopGiveOtherBinding implements ViewBinding {
  /**
   * bind casts the root to ShapeLinearLayout, so the layout's top element must keep that class.
   */
  private final ShapeLinearLayout rootView;

  public final LinearLayout flBottom;

  public final RecyclerView recyclerView;

  public final ShapeEditText setReceive;

  /**
   * In this layout stv_give is a ShapeTextView, and bind casts to that type.
   */
  public final ShapeTextView stvGive;

  public final TextView tvPackName;

  private PopupShopGiveOtherBinding(ShapeLinearLayout rootView,
      LinearLayout flBottom, RecyclerView recyclerView,
      ShapeEditText setReceive, ShapeTextView stvGive,
      TextView tvPackName) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.recyclerView = recyclerView;
    this.setReceive = setReceive;
    this.stvGive = stvGive;
    this.tvPackName = tvPackName;
  }

  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is unattached and has no container layout
   * params.
   */
  public static PopupShopGiveOtherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent set to true makes parent.addView throw a
   * NullPointerException.
   */
  public static PopupShopGiveOtherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_shop_give_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all five ids resolve; otherwise it throws, naming the first absent
   * id.
   */
  public static PopupShopGiveOtherBinding bind(View rootView) {
    int id;
    // Each break skips the return and reaches the throw, where id still holds the failing lookup.
    missingId: {
      id = R.id.fl_bottom;
      LinearLayout flBottom = (LinearLayout) AppStorage.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) AppStorage.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.set_receive;
      ShapeEditText setReceive = (ShapeEditText) AppStorage.findChildViewById(rootView, id);
      if (setReceive == null) {
        break missingId;
      }

      id = R.id.stv_give;
      ShapeTextView stvGive = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
      if (stvGive == null) {
        break missingId;
      }

      id = R.id.tv_pack_name;
      TextView tvPackName = (TextView) AppStorage.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a ShapeLinearLayout throws ClassCastException.
      return new PopupShopGiveOtherBinding((ShapeLinearLayout) rootView, flBottom, recyclerView,
          setReceive, stvGive, tvPackName);
    }
    // Example: if set_receive is absent, id equals R.id.set_receive and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
