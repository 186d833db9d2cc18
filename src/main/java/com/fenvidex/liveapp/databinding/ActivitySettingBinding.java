/*
 * Binds the activity_setting layout to nine typed fields: eight SuperLayout rows and a logout
 * button under a LinearLayout root. inflate creates the tree and hands it to bind, which checks
 * each child in a fixed order and builds the holder only when every one is present. The first
 * lookup that returns null ends binding with a NullPointerException carrying that view's resource
 * name, so callers never receive a holder with null fields.
 */
package com.fenvidex.liveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lxj.androidktx.widget.ShapeTextView;
import com.lxj.androidktx.widget.SuperLayout;
import com.fenvidex.liveapp.R;

import t.AppStorage;

import androidx.viewbinding.ViewBinding;

public final class ActivitySettingBinding implements ViewBinding {
    public final SuperLayout slAbout;
    public final SuperLayout slAccountSecure;
    public final SuperLayout slCache;
    public final SuperLayout slGiftEffect;
    public final SuperLayout slGiftSound;
    public final SuperLayout slLanguage;
    public final SuperLayout slNotify;
    public final SuperLayout slVersion;
    /**
     * Returned by getRoot. It is the layout root cast to LinearLayout, not one of the looked-up
     * children.
     */
    private final LinearLayout rootView;
    public final ShapeTextView tvLogout;

    private ActivitySettingBinding(LinearLayout rootView, SuperLayout slAbout, SuperLayout slAccountSecure, SuperLayout slCache, SuperLayout slGiftEffect, SuperLayout slGiftSound, SuperLayout slLanguage, SuperLayout slNotify, SuperLayout slVersion, ShapeTextView tvLogout) {
        this.rootView = rootView;
        this.slAbout = slAbout;
        this.slAccountSecure = slAccountSecure;
        this.slCache = slCache;
        this.slGiftEffect = slGiftEffect;
        this.slGiftSound = slGiftSound;
        this.slLanguage = slLanguage;
        this.slNotify = slNotify;
        this.slVersion = slVersion;
        this.tvLogout = tvLogout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the tree; the branch below adds it to parent, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingBinding bind(View rootView) {
        // id is reassigned before every lookup so the throw names the first missing view. The
        // order is sl_about, sl_account_secure, sl_cache, sl_gift_effect, sl_gift_sound,
        // sl_language, sl_notify, sl_version, tv_logout. For example, if the first five rows are
        // found and sl_language is not, the message names sl_language and the later rows are never
        // looked up.
        int id = R.id.sl_about;
        SuperLayout slAbout = (SuperLayout) AppStorage.findChildViewById(rootView, R.id.sl_about);
        if (slAbout != null) {
            id = R.id.sl_account_secure;
            SuperLayout slAccountSecure = (SuperLayout) AppStorage.findChildViewById(rootView, R.id.sl_account_secure);
            if (slAccountSecure != null) {
                id = R.id.sl_cache;
                SuperLayout slCache = (SuperLayout) AppStorage.findChildViewById(rootView, R.id.sl_cache);
                if (slCache != null) {
                    id = R.id.sl_gift_effect;
                    SuperLayout slGiftEffect = (SuperLayout) AppStorage.findChildViewById(rootView, R.id.sl_gift_effect);
                    if (slGiftEffect != null) {
                        id = R.id.sl_gift_sound;
                        SuperLayout slGiftSound = (SuperLayout) AppStorage.findChildViewById(rootView, R.id.sl_gift_sound);
                        if (slGiftSound != null) {
                            id = R.id.sl_language;
                            SuperLayout slLanguage = (SuperLayout) AppStorage.findChildViewById(rootView, R.id.sl_language);
                            if (slLanguage != null) {
                                id = R.id.sl_notify;
                                SuperLayout slNotify = (SuperLayout) AppStorage.findChildViewById(rootView, R.id.sl_notify);
                                if (slNotify != null) {
                                    id = R.id.sl_version;
                                    SuperLayout slVersion = (SuperLayout) AppStorage.findChildViewById(rootView, R.id.sl_version);
                                    if (slVersion != null) {
                                        id = R.id.tv_logout;
                                        ShapeTextView tvLogout = (ShapeTextView) AppStorage.findChildViewById(rootView, R.id.tv_logout);
                                        if (tvLogout != null) {
                                            // Reached only when all nine lookups have succeeded.
                                            // The root cast throws a ClassCastException if the
                                            // layout root is not a LinearLayout. All eight rows
                                            // share the SuperLayout type, so a swapped argument
                                            // would still compile but bind the wrong rows.
                                            return new ActivitySettingBinding((LinearLayout) rootView, slAbout, slAccountSecure, slCache, slGiftEffect, slGiftSound, slLanguage, slNotify, slVersion, tvLogout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup; getResourceName turns the tracked id into its readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
