/*
 * Gives typed access to a layout rooted at a RelativeLayout that holds, among other views, a
 * Banner with a RectangleIndicator, a ViewPager, a TabBar and a StateLayout. inflate() inflates
 * the layout and hands the root to bind(). bind() performs thirteen required lookups in a fixed
 * order and stops at the first null, throwing with that view's resource name. The binding is built
 * only when all thirteen are found, and the final fields then keep the same references for its
 * whole life.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lxj.androidktx.R;
import com.lxj.androidktx.widget.ShapeLinearLayout;
import com.lxj.androidktx.widget.ShapeTextView;
import com.lxj.androidktx.widget.TabBar;
import com.lxj.statelayout.StateLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityGoogleRechargeBinding implements ViewBinding {
    public final Banner banner;
    public final RectangleIndicator indicator;
    public final ImageView ivFirst;
    public final ImageView ivHot;
    public final ImageView ivIncome;
    public final ViewPager pager;
    /**
     * The view passed to bind(), cast to RelativeLayout; all other fields were found inside it by
     * ID.
     */
    private final RelativeLayout rootView;
    public final StateLayout sl;
    public final TabBar tabBar;
    public final ShapeLinearLayout tv;
    public final TextView tv1;
    public final ShapeTextView tv2;
    public final ShapeTextView tvBalance;
    public final View v1;

    /**
     * Arguments arrive in the order bind() collected them. The first ImageView fills ivFirst even
     * though ivHot and ivIncome follow it in the parameter list.
     */
    private ActivityGoogleRechargeBinding(RelativeLayout relativeLayout, Banner banner, RectangleIndicator rectangleIndicator, ImageView imageView, ImageView ivHot, ImageView ivIncome, ViewPager viewPager, StateLayout stateLayout, TabBar tabBar, ShapeLinearLayout shapeLinearLayout, TextView textView, ShapeTextView shapeTextView, ShapeTextView tvBalance, View view) {
        this.rootView = relativeLayout;
        this.banner = banner;
        this.indicator = rectangleIndicator;
        this.ivFirst = imageView;
        this.ivHot = ivHot;
        this.ivIncome = ivIncome;
        this.pager = viewPager;
        this.sl = stateLayout;
        this.tabBar = tabBar;
        this.tv = shapeLinearLayout;
        this.tv1 = textView;
        this.tv2 = shapeTextView;
        this.tvBalance = tvBalance;
        this.v1 = view;
    }

    public static ActivityGoogleRechargeBinding bind(View view) {
        // i follows each lookup so the failure message can name the ID being searched when a null
        // comes back.
        int i = 2131296380;
        Banner banner = (Banner) AppStorage.findChildViewById(view, 2131296380);
        if (banner != null) {
            i = 2131296700;
            RectangleIndicator rectangleIndicator = (RectangleIndicator) AppStorage.findChildViewById(view, 2131296700);
            if (rectangleIndicator != null) {
                i = 2131296868;
                // ivFirst is looked up third, before ivHot and ivIncome, although its ID
                // 2131296868 is larger than theirs. If both ivFirst and ivHot are absent, the
                // exception names ivFirst, because reporting follows lookup order, not ID order.
                ImageView imageView = (ImageView) AppStorage.findChildViewById(view, 2131296868);
                if (imageView != null) {
                    i = 2131296758;
                    ImageView ivHot = (ImageView) AppStorage.findChildViewById(view, 2131296758);
                    if (ivHot != null) {
                        i = 2131296762;
                        ImageView ivIncome = (ImageView) AppStorage.findChildViewById(view, 2131296762);
                        if (ivIncome != null) {
                            // The pager ID comes from the imported library's R class instead of a
                            // numeric literal. i takes the same value, so a missing pager is still
                            // reported by name.
                            i = R.id.pager;
                            ViewPager viewPager = (ViewPager) AppStorage.findChildViewById(view, R.id.pager);
                            if (viewPager != null) {
                                i = 2131297426;
                                StateLayout stateLayout = (StateLayout) AppStorage.findChildViewById(view, 2131297426);
                                if (stateLayout != null) {
                                    i = 2131297551;
                                    TabBar tabBar = (TabBar) AppStorage.findChildViewById(view, 2131297551);
                                    if (tabBar != null) {
                                        i = 2131297620;
                                        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) AppStorage.findChildViewById(view, 2131297620);
                                        if (shapeLinearLayout != null) {
                                            i = 2131297621;
                                            TextView textView = (TextView) AppStorage.findChildViewById(view, 2131297621);
                                            if (textView != null) {
                                                i = 2131297622;
                                                ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findChildViewById(view, 2131297622);
                                                if (shapeTextView != null) {
                                                    i = 2131297630;
                                                    ShapeTextView tvBalance = (ShapeTextView) AppStorage.findChildViewById(view, 2131297630);
                                                    if (tvBalance != null) {
                                                        i = 2131297949;
                                                        View v1 = AppStorage.findChildViewById(view, 2131297949);
                                                        if (v1 != null) {
                                                            // Casting the root throws ClassCastException if the
                                                            // layout's root is not a RelativeLayout; each child
                                                            // cast above behaves the same way for a view with
                                                            // the right ID but the wrong type.
                                                            return new ActivityGoogleRechargeBinding((RelativeLayout) view, banner, rectangleIndicator, imageView, ivHot, ivIncome, viewPager, stateLayout, tabBar, shapeLinearLayout, textView, shapeTextView, tvBalance, v1);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing view is reported per call. A layout missing three views needs
        // three rounds of correction to surface them all. getResourceName itself throws
        // Resources.NotFoundException if the ID has no resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityGoogleRechargeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityGoogleRechargeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated unattached so the optional parent only provides LayoutParams.
        // addView runs only when attachToParent is true, and it requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131492953, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    // ViewBinding
    @Override
    public RelativeLayout getRoot() {
        // Returns the same object bind() received, typed as RelativeLayout so callers need no
        // cast.
        return this.rootView;
    }
}
