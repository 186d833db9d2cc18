/*
 * Binds the report-other layout, exposing an ImageUploader and a submit ShapeTextView under a
 * LinearLayout root. inflate builds the tree and forwards it to bind, which looks up both children
 * by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ImageUploader;
import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityReportOtherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageUploader imageUploader;

    @NonNull
    public final ShapeTextView tvSubmit;

    private ActivityReportOtherBinding(@NonNull LinearLayout rootView,
            @NonNull ImageUploader imageUploader, @NonNull ShapeTextView tvSubmit) {
        this.rootView = rootView;
        this.imageUploader = imageUploader;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; attaching is left to the addView step, so the returned root stays
        // the LinearLayout.
        View root = inflater.inflate(R.layout.activity_report_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportOtherBinding bind(@NonNull View rootView) {
        // Id of the lookup in progress, read by the error path.
        int id;
        missingId: {
            id = R.id.image_uploader;
            // The view under image_uploader must be an ImageUploader, or the cast throws before
            // the null check.
            ImageUploader imageUploader = (ImageUploader) AppStorage.findChildViewById(rootView, id);
            if (imageUploader == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            ShapeTextView tvSubmit = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Both children were found; the root must still be a LinearLayout for this cast.
            return new ActivityReportOtherBinding((LinearLayout) rootView, imageUploader, tvSubmit);
        }
        // Turns the id into its resource name, for example one ending in id/tv_submit when only
        // that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
