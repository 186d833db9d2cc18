/*
 * Gives typed access to the views of one inflated layout through final fields, so callers never
 * search the hierarchy themselves. Both inflate overloads inflate the layout and pass its root to
 * bind(). bind() looks up seven required views by resource ID in a fixed order. It builds the
 * binding only when every lookup succeeds; otherwise it throws an exception naming the first ID
 * that was not found. getRoot() returns the root that bind() received.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.androidktx.widget.ImageUploader;
import com.lxj.androidktx.widget.NumberEditLayout;
import com.lxj.androidktx.widget.ShapeEditText;
import com.lxj.androidktx.widget.ShapeTextView;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityFeedbackBinding implements ViewBinding {
    public final NumberEditLayout editLayout;
    public final ShapeEditText etPhone;
    public final ShapeEditText etWhatsapp;
    public final ImageUploader imageUploader;
    /**
     * Holds the view that bind() was given, cast to NestedScrollView; every public field below was
     * looked up inside it by ID.
     */
    private final NestedScrollView rootView;
    public final RecyclerView rvQuestionType;
    public final TextView tvOfficialContact;
    public final ShapeTextView tvSubmit;

    /**
     * Private, so instances come only from bind() or inflate(), which pass a non-null value for
     * every argument.
     */
    private ActivityFeedbackBinding(NestedScrollView nestedScrollView, NumberEditLayout numberEditLayout, ShapeEditText shapeEditText, ShapeEditText etWhatsapp, ImageUploader imageUploader, RecyclerView recyclerView, TextView textView, ShapeTextView shapeTextView) {
        this.rootView = nestedScrollView;
        this.editLayout = numberEditLayout;
        this.etPhone = shapeEditText;
        this.etWhatsapp = etWhatsapp;
        this.imageUploader = imageUploader;
        this.rvQuestionType = recyclerView;
        this.tvOfficialContact = textView;
        this.tvSubmit = shapeTextView;
    }

    public static ActivityFeedbackBinding bind(View view) {
        // i is set to each ID just before that ID is looked up, so the exception at the end can
        // name the exact view that was absent rather than just report a failure.
        int i = 2131296552;
        NumberEditLayout numberEditLayout = (NumberEditLayout) AppStorage.findChildViewById(view, 2131296552);
        if (numberEditLayout != null) {
            i = 2131296572;
            ShapeEditText shapeEditText = (ShapeEditText) AppStorage.findChildViewById(view, 2131296572);
            if (shapeEditText != null) {
                i = 2131296576;
                ShapeEditText etWhatsapp = (ShapeEditText) AppStorage.findChildViewById(view, 2131296576);
                if (etWhatsapp != null) {
                    i = 2131296690;
                    ImageUploader imageUploader = (ImageUploader) AppStorage.findChildViewById(view, 2131296690);
                    if (imageUploader != null) {
                        i = 2131297353;
                        RecyclerView recyclerView = (RecyclerView) AppStorage.findChildViewById(view, 2131297353);
                        if (recyclerView != null) {
                            i = 2131297704;
                            TextView textView = (TextView) AppStorage.findChildViewById(view, 2131297704);
                            if (textView != null) {
                                i = 2131297731;
                                ShapeTextView shapeTextView = (ShapeTextView) AppStorage.findChildViewById(view, 2131297731);
                                if (shapeTextView != null) {
                                    // The root cast throws ClassCastException if the layout root
                                    // is not a NestedScrollView, even after all seven children
                                    // were found.
                                    return new ActivityFeedbackBinding((NestedScrollView) view, numberEditLayout, shapeEditText, etWhatsapp, imageUploader, recyclerView, textView, shapeTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup, and later lookups never run. If the etWhatsapp lookup
        // fails, for example, i was set to 2131296576 just before, so getResourceName resolves
        // that ID and the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false lets a non-null parent supply LayoutParams for the root without attaching
        // it; attaching happens separately below, and it needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131492951, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    // ViewBinding
    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
