/*
 * Binds the phone login layout, exposing the etPhone and etPsw EditTexts, ivEye, the btnNext and
 * tvCountryCode ShapeTextViews and tvForgetPsw under a LinearLayout root. inflate creates the tree
 * and forwards it to bind. bind resolves the six children by id in order and throws a
 * NullPointerException carrying the resource name of the first absent one.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.androidktx.widget.ShapeTextView;
import com.fenvidex.liveapp.R;

import util.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivityPhoneLoginBinding implements ViewBinding {
    /**
     * LinearLayout root returned by getRoot; none of the six child fields aliases it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView btnNext;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPsw;

    @NonNull
    public final ImageView ivEye;

    @NonNull
    public final ShapeTextView tvCountryCode;

    @NonNull
    public final TextView tvForgetPsw;

    /**
     * Reached only through bind, so all six references are non-null.
     */
    private ActivityPhoneLoginBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeTextView btnNext, @NonNull EditText etPhone, @NonNull EditText etPsw,
            @NonNull ImageView ivEye, @NonNull ShapeTextView tvCountryCode,
            @NonNull TextView tvForgetPsw) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etPhone = etPhone;
        this.etPsw = etPsw;
        this.ivEye = ivEye;
        this.tvCountryCode = tvCountryCode;
        this.tvForgetPsw = tvForgetPsw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view the layout's own root, which bind
        // casts to LinearLayout.
        View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
        // Last id attempted; the error path reads it to name the missing view.
        int id;
        missingId: {
            id = R.id.btn_next;
            // Both btn_next and tv_country_code must hold ShapeTextView instances; a plain
            // TextView under either id throws ClassCastException instead of the missing-view
            // error.
            ShapeTextView btnNext = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = (EditText) AppStorage.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_psw;
            EditText etPsw = (EditText) AppStorage.findChildViewById(rootView, id);
            if (etPsw == null) {
                break missingId;
            }

            id = R.id.iv_eye;
            ImageView ivEye = (ImageView) AppStorage.findChildViewById(rootView, id);
            if (ivEye == null) {
                break missingId;
            }

            id = R.id.tv_country_code;
            ShapeTextView tvCountryCode = (ShapeTextView) AppStorage.findChildViewById(rootView, id);
            if (tvCountryCode == null) {
                break missingId;
            }

            id = R.id.tv_forget_psw;
            TextView tvForgetPsw = (TextView) AppStorage.findChildViewById(rootView, id);
            if (tvForgetPsw == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here, after all lookups succeeded.
            return new ActivityPhoneLoginBinding((LinearLayout) rootView, btnNext, etPhone, etPsw,
                    ivEye, tvCountryCode, tvForgetPsw);
        }
        // For example, a missing et_psw gives a message ending in id/et_psw, with btn_next and
        // et_phone already found before it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
