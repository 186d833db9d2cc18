/*
 * Builds the view binding for the popup_chat_input layout. It exposes eighteen child views as
 * public final fields next to the private root. inflate creates the tree and delegates to bind.
 * bind looks up every id in a fixed order and casts each view to its field type. It throws on the
 * first missing view, so a binding only ever exists with all fields non-null. Callers read the
 * fields directly; the binding holds no other state and needs no call order beyond being built.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class PopupChatInputBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed LinearLayout because bind casts the passed-in view
   * to that class.
   */
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the private constructor. Because bind
   * null-checks each one before construction, code reading these fields needs no null checks of
   * its own.
   */
  public final ImageView btnSend;

  public final EditText etInput;

  public final FrameLayout flChatBottom;

  public final LinearLayout flEmoji;

  public final ImageView ivDanMuSwitch;

  public final ImageView ivEmojiLock;

  public final ImageView ivShowEmoji;

  public final HorizontalScrollView llDanMu;

  public final RecyclerView recyclerEmoji;

  public final RecyclerView recyclerViewChild;

  public final RecyclerView recyclerViewQuickChat;

  public final ShapeTextView tvAll;

  public final TextView tvAtName;

  public final ShapeTextView tvChuanSong;

  public final TextView tvEmoji;

  public final ShapeTextView tvMore;

  public final ShapeTextView tvRoom;

  public final ShapeTextView tvVip;

  /**
   * The constructor is private, so bind is the only way to create an instance. That makes bind's
   * null checks the guarantee behind every field.
   */
  private PopupChatInputBinding(LinearLayout rootView, ImageView btnSend, EditText etInput,
      FrameLayout flChatBottom, LinearLayout flEmoji, ImageView ivDanMuSwitch,
      ImageView ivEmojiLock, ImageView ivShowEmoji, HorizontalScrollView llDanMu,
      RecyclerView recyclerEmoji, RecyclerView recyclerViewChild,
      RecyclerView recyclerViewQuickChat, ShapeTextView tvAll, TextView tvAtName,
      ShapeTextView tvChuanSong, TextView tvEmoji, ShapeTextView tvMore, ShapeTextView tvRoom,
      ShapeTextView tvVip) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.flChatBottom = flChatBottom;
    this.flEmoji = flEmoji;
    this.ivDanMuSwitch = ivDanMuSwitch;
    this.ivEmojiLock = ivEmojiLock;
    this.ivShowEmoji = ivShowEmoji;
    this.llDanMu = llDanMu;
    this.recyclerEmoji = recyclerEmoji;
    this.recyclerViewChild = recyclerViewChild;
    this.recyclerViewQuickChat = recyclerViewQuickChat;
    this.tvAll = tvAll;
    this.tvAtName = tvAtName;
    this.tvChuanSong = tvChuanSong;
    this.tvEmoji = tvEmoji;
    this.tvMore = tvMore;
    this.tvRoom = tvRoom;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attaching is off, so the root receives no layout params from a
    // container and stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent. That is required because bind casts it to LinearLayout.
    View root = inflater.inflate(R.layout.popup_chat_input, parent, false);
    // When attachToParent is true, the parent argument must be non-null; this branch calls addView
    // on it without checking.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatInputBinding bind(@NonNull View rootView) {
    // missingId is set only on the failure path. id is reassigned before each lookup, so the error
    // message always names the lookup that just failed.
    String missingId;
    int id;
    
    // btnSend
    id = R.id.btnSend;
    // Lookups run in field order and stop at the first absent view. For example, a layout lacking
    // both btnSend and etInput reports only btnSend.
    ImageView btnSend = (ImageView) AppStorage.findChildViewById(rootView, id);
    if (btnSend == null) {
      // getResourceName turns the numeric id into its package:type/name form, so the exception
      // message names the XML id instead of a raw integer.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // etInput
    id = R.id.etInput;
    // The cast trusts the layout to declare an EditText, or a subclass, under this id. Another
    // widget class here fails with ClassCastException rather than reaching the null check.
    EditText etInput = (EditText) AppStorage.findChildViewById(rootView, id);
    if (etInput == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // fl_chat_bottom
    id = R.id.fl_chat_bottom;
    FrameLayout flChatBottom = (FrameLayout) AppStorage.findChildViewById(rootView, id);
    if (flChatBottom == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // fl_emoji
    id = R.id.fl_emoji;
    LinearLayout flEmoji = (LinearLayout) AppStorage.findChildViewById(rootView, id);
    if (flEmoji == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // ivDanMuSwitch
    id = R.id.ivDanMuSwitch;
    ImageView ivDanMuSwitch = (ImageView) AppStorage.findChildViewById(rootView, id);
    if (ivDanMuSwitch == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // ivEmojiLock
    id = R.id.ivEmojiLock;
    ImageView ivEmojiLock = (ImageView) AppStorage.findChildViewById(rootView, id);
    if (ivEmojiLock == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // ivShowEmoji
    id = R.id.ivShowEmoji;
    ImageView ivShowEmoji = (ImageView) AppStorage.findChildViewById(rootView, id);
    if (ivShowEmoji == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // llDanMu
    id = R.id.llDanMu;
    // The cast type must match the layout element exactly or be a supertype of it. Changing this
    // container's class in XML requires changing the field type as well.
    HorizontalScrollView llDanMu = (HorizontalScrollView) AppStorage.findChildViewById(rootView, id);
    if (llDanMu == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // recyclerEmoji
    id = R.id.recyclerEmoji;
    // Each of the three RecyclerViews has its own id and null check, so any one of them missing
    // aborts the whole bind.
    RecyclerView recyclerEmoji = (RecyclerView) AppStorage.findChildViewById(rootView, id);
    if (recyclerEmoji == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // recyclerViewChild
    id = R.id.recyclerViewChild;
    RecyclerView recyclerViewChild = (RecyclerView) AppStorage.findChildViewById(rootView, id);
    if (recyclerViewChild == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // recyclerViewQuickChat
    id = R.id.recyclerViewQuickChat;
    RecyclerView recyclerViewQuickChat = (RecyclerView) AppStorage.findChildViewById(rootView, id);
    if (recyclerViewQuickChat == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // tvAll
    id = R.id.tvAll;
    // The ShapeTextView fields come from the com.lxj.androidktx library widget. The layout must
    // declare that class, or a subclass, for these casts to succeed.
    ShapeTextView tvAll = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
    if (tvAll == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // tvAtName
    id = R.id.tvAtName;
    TextView tvAtName = (TextView) AppStorage.findChildViewById(rootView, id);
    if (tvAtName == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // tvChuanSong
    id = R.id.tvChuanSong;
    ShapeTextView tvChuanSong = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
    if (tvChuanSong == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // tvEmoji
    id = R.id.tvEmoji;
    TextView tvEmoji = (TextView) AppStorage.findChildViewById(rootView, id);
    if (tvEmoji == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // tvMore
    id = R.id.tvMore;
    ShapeTextView tvMore = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
    if (tvMore == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // tvRoom
    id = R.id.tvRoom;
    ShapeTextView tvRoom = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
    if (tvRoom == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // tvVip
    id = R.id.tvVip;
    ShapeTextView tvVip = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
    if (tvVip == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // The root cast happens only after all eighteen children were found. A non-LinearLayout root
    // therefore throws ClassCastException even when every child lookup succeeded.
    return new PopupChatInputBinding((LinearLayout) rootView, btnSend, etInput, flChatBottom,
        flEmoji, ivDanMuSwitch, ivEmojiLock, ivShowEmoji, llDanMu, recyclerEmoji,
        recyclerViewChild, recyclerViewQuickChat, tvAll, tvAtName, tvChuanSong, tvEmoji, tvMore,
        tvRoom, tvVip);
  }
}
