/*
 * Gives typed access to a layout rooted at a LinearLayout that holds two EditTexts and two
 * ShapeTextViews. inflate() inflates the layout and sends the root to bind(). bind() looks the
 * four views up in a fixed order, builds the binding only when all are found, and otherwise throws
 * naming the first missing ID.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lxj.androidktx.widget.ShapeTextView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityIdResetPswBinding implements ViewBinding {
    public final ShapeTextView btnNext;
    public final EditText etId;
    public final EditText etPhone;
    private final LinearLayout rootView;
    public final ShapeTextView tvCountryCode;

    private ActivityIdResetPswBinding(LinearLayout linearLayout, ShapeTextView shapeTextView, EditText editText, EditText etPhone, ShapeTextView tvCountryCode) {
        this.rootView = linearLayout;
        this.btnNext = shapeTextView;
        this.etId = editText;
        this.etPhone = etPhone;
        this.tvCountryCode = tvCountryCode;
    }

    public static ActivityIdResetPswBinding bind(View view) {
        // btnNext uses the same ID, 2131296424, as in ActivityIdLoginBinding. Each binding
        // searches only its own inflated tree.
        int i = 2131296424;
        ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findChildViewById(view, 2131296424);
        if (shapeTextView != null) {
            i = 2131296569;
            EditText editText = (EditText) AppStorage.findChildViewById(view, 2131296569);
            if (editText != null) {
                i = 2131296572;
                // This ID, 2131296572, is also looked up by ActivityFeedbackBinding, which casts
                // it to ShapeEditText. Here it is cast to EditText, and each cast applies only
                // within its own layout.
                EditText etPhone = (EditText) AppStorage.findChildViewById(view, 2131296572);
                if (etPhone != null) {
                    i = 2131297647;
                    ShapeTextView tvCountryCode = (ShapeTextView) AppStorage.findChildViewById(view, 2131297647);
                    if (tvCountryCode != null) {
                        return new ActivityIdResetPswBinding((LinearLayout) view, shapeTextView, editText, etPhone, tvCountryCode);
                    }
                }
            }
        }
        // Only the first absent view is named; if etId is missing, etPhone and tvCountryCode are
        // never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityIdResetPswBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityIdResetPswBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated unattached; attaching with a null viewGroup would throw in addView.
        View inflate = layoutInflater.inflate(2131492958, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    // ViewBinding
    @Override
    public LinearLayout getRoot() {
        // Returns the same object bind() received, already typed as LinearLayout.
        return this.rootView;
    }
}
