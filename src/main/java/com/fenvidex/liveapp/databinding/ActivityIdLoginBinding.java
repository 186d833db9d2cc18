/*
 * Gives typed access to a form-like layout rooted at a LinearLayout that holds two EditTexts, an
 * eye ImageView, a ShapeTextView button and a TextView. inflate() inflates the layout and passes
 * the root to bind(). bind() requires all five views. It looks them up in order and throws naming
 * the first one absent. Callers read the fields after a successful bind and get the root from
 * getRoot().
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.androidktx.widget.ShapeTextView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityIdLoginBinding implements ViewBinding {
    public final ShapeTextView btnNext;
    public final EditText etAccount;
    public final EditText etPsw;
    public final ImageView ivEye;
    private final LinearLayout rootView;
    public final TextView tvForgetPsw;

    private ActivityIdLoginBinding(LinearLayout linearLayout, ShapeTextView shapeTextView, EditText editText, EditText etPsw, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.btnNext = shapeTextView;
        this.etAccount = editText;
        this.etPsw = etPsw;
        this.ivEye = imageView;
        this.tvForgetPsw = textView;
    }

    public static ActivityIdLoginBinding bind(View view) {
        // i tracks the ID under lookup; it starts at the button's ID so the first check can report
        // it.
        int i = 2131296424;
        ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findChildViewById(view, 2131296424);
        if (shapeTextView != null) {
            i = 2131296565;
            EditText editText = (EditText) AppStorage.findChildViewById(view, 2131296565);
            if (editText != null) {
                i = 2131296573;
                // The password field is looked up separately from the account field. Both are
                // plain EditTexts, so swapping their constructor arguments would compile without
                // complaint.
                EditText etPsw = (EditText) AppStorage.findChildViewById(view, 2131296573);
                if (etPsw != null) {
                    i = 2131296748;
                    ImageView imageView = (ImageView) AppStorage.findChildViewById(view, 2131296748);
                    if (imageView != null) {
                        i = 2131297664;
                        TextView textView = (TextView) AppStorage.findChildViewById(view, 2131297664);
                        if (textView != null) {
                            // Throws ClassCastException if the layout root is not a LinearLayout,
                            // even after all five children were found.
                            return new ActivityIdLoginBinding((LinearLayout) view, shapeTextView, editText, etPsw, imageView, textView);
                        }
                    }
                }
            }
        }
        // If, for example, the eye image is missing, i holds 2131296748, and the message names
        // that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityIdLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityIdLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // A non-null parent only supplies LayoutParams here; addView runs only when attachToParent
        // is true.
        View inflate = layoutInflater.inflate(2131492957, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    // ViewBinding
    @Override
    public LinearLayout getRoot() {
        // Returns the view bind() received, typed as LinearLayout.
        return this.rootView;
    }
}
