/*
 * Builds the view binding for the popup_checkin layout. inflate creates the tree from the resource
 * and passes it to bind. bind resolves ten child views, including a ViewPager2 and four numbered
 * ShapeTextViews, and checks each for null in declaration order. It then casts the root to
 * LinearLayout and builds the immutable binding. Any missing id aborts with a NullPointerException
 * naming that id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

public final class PopupCheckinBinding implements ViewBinding {
  /**
   * This field is private and returned by getRoot. Its LinearLayout type has to agree with the
   * cast at the end of bind.
   */
  private final LinearLayout rootView;

  public final TextView btnCheckIn;

  /**
   * The binding only hands out the ViewPager2 instance. Its adapter and pages are left entirely to
   * the caller.
   */
  public final ViewPager2 checkPager2;

  public final ImageView ivCloseCheck;

  public final ImageView ivQuestion;

  public final ShapeLinearLayout llFrame;

  public final TextView tvCheckInState;

  /**
   * The four state views are looked up one by one under separate ids, so removing any one of them
   * from the layout makes bind throw.
   */
  public final ShapeTextView tvState1;

  public final ShapeTextView tvState2;

  public final ShapeTextView tvState3;

  public final ShapeTextView tvState4;

  /**
   * The constructor is private, so the only entry point is bind, which has already checked every
   * argument for null.
   */
  private PopupCheckinBinding(LinearLayout rootView, TextView btnCheckIn,
      ViewPager2 checkPager2, ImageView ivCloseCheck, ImageView ivQuestion,
      ShapeLinearLayout llFrame, TextView tvCheckInState, ShapeTextView tvState1,
      ShapeTextView tvState2, ShapeTextView tvState3, ShapeTextView tvState4) {
    this.rootView = rootView;
    this.btnCheckIn = btnCheckIn;
    this.checkPager2 = checkPager2;
    this.ivCloseCheck = ivCloseCheck;
    this.ivQuestion = ivQuestion;
    this.llFrame = llFrame;
    this.tvCheckInState = tvCheckInState;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvState3 = tvState3;
    this.tvState4 = tvState4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the popup root is returned detached. Its layout params
    // are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent supply layout params for the
    // root's layout attributes without adding the view yet.
    View root = inflater.inflate(R.layout.popup_checkin, parent, false);
    // Attaching is a separate step after inflation. A true flag with a null parent throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCheckinBinding bind(@NonNull View rootView) {
    // missingId and id are shared by every lookup below. id always holds the one currently being
    // resolved, so the failure message refers to it.
    String missingId;
    int id;
    
    // btnCheckIn
    id = R.id.btnCheckIn;
    // The lookup result is cast straight to the field type. A view declared under this id with an
    // incompatible class fails here with ClassCastException before the null check runs.
    TextView btnCheckIn = (TextView) AppStorage.findChildViewById(rootView, id);
    if (btnCheckIn == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // checkPager2
    id = R.id.checkPager2;
    // Checks stop at the first absent id. For example, if both checkPager2 and llFrame are
    // missing, only checkPager2 appears in the message.
    ViewPager2 checkPager2 = (ViewPager2) AppStorage.findChildViewById(rootView, id);
    if (checkPager2 == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // iv_close_check
    id = R.id.iv_close_check;
    // The layout id uses underscores while the field is camel-cased. Only this R.id reference ties
    // the two together.
    ImageView ivCloseCheck = (ImageView) AppStorage.findChildViewById(rootView, id);
    if (ivCloseCheck == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // ivQuestion
    id = R.id.ivQuestion;
    ImageView ivQuestion = (ImageView) AppStorage.findChildViewById(rootView, id);
    if (ivQuestion == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // llFrame
    id = R.id.llFrame;
    // llFrame must be declared as the library's ShapeLinearLayout, or a subclass, in the XML. A
    // plain LinearLayout under this id would fail the cast.
    ShapeLinearLayout llFrame = (ShapeLinearLayout) AppStorage.findChildViewById(rootView, id);
    if (llFrame == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // tvCheckInState
    id = R.id.tvCheckInState;
    TextView tvCheckInState = (TextView) AppStorage.findChildViewById(rootView, id);
    if (tvCheckInState == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // tvState1
    id = R.id.tvState1;
    ShapeTextView tvState1 = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
    if (tvState1 == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // tvState2
    id = R.id.tvState2;
    ShapeTextView tvState2 = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
    if (tvState2 == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // tvState3
    id = R.id.tvState3;
    ShapeTextView tvState3 = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
    if (tvState3 == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // tvState4
    id = R.id.tvState4;
    ShapeTextView tvState4 = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
    if (tvState4 == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // The root is cast after the child lookups. A root element other than LinearLayout throws
    // ClassCastException even when all ten children were found.
    return new PopupCheckinBinding((LinearLayout) rootView, btnCheckIn, checkPager2, ivCloseCheck,
        ivQuestion, llFrame, tvCheckInState, tvState1, tvState2, tvState3, tvState4);
  }
}
