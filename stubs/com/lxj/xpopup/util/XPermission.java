// Stand-in for XPopup (com.lxj.xpopup.util.XPermission), not served by any registry: checks the permission groups and answers.
package com.lxj.xpopup.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/** R8 names (private in the library): a = context, b = callback, e = set the permission groups, i = the shared instance. */
public class XPermission {
    public static XPermission i;
    public Context a;
    public SimpleCallback b;
    private String[] groups;

    public XPermission(Context context, String[] permissions) {
        a = context;
        groups = permissions;
        i = this;
    }

    public void e(String[] permissions) {
        groups = permissions;
    }

    public void request() {
        if (b == null) return;
        for (String g : groups) {
            if (!granted(g)) {
                b.onDenied();
                return;
            }
        }
        b.onGranted();
    }

    /** STORAGE needs no grant from Android 10 on (scoped storage); other groups are checked as the platform holds them. */
    private boolean granted(String group) {
        switch (group) {
            case "STORAGE": return Build.VERSION.SDK_INT >= 29 || has(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            case "CAMERA": return has(Manifest.permission.CAMERA);
            case "MICROPHONE": return has(Manifest.permission.RECORD_AUDIO);
            case "LOCATION": return has(Manifest.permission.ACCESS_FINE_LOCATION);
            default: return has(group);
        }
    }

    private boolean has(String p) {
        return ContextCompat.checkSelfPermission(a, p) == PackageManager.PERMISSION_GRANTED;
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
