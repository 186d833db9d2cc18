/*
 * Static pass-through helpers. The four view lookups each hand the root and id to
 * ViewBindings.findChildViewById. vibrate hands the duration in milliseconds to VibrateUtils. put
 * and getString forward to storage.AppStorage, which keeps values in memory.
 */
package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.VibrateUtils;

/** The app's merged helper: view lookups of the binding classes, vibration, and the key/value cache of {@link storage.AppStorage}. */
public class AppStorage {
    /**
     * T is inferred at the call site, so a wrongly typed target fails with ClassCastException
     * where the result is used; an id with no matching child gives null.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void vibrate(long ms) {
        VibrateUtils.vibrate(ms);
    }

    /**
     * Strings, booleans, ints, longs and floats also reach SharedPreferences; any other value
     * stays in memory only and removes a stored entry of that key.
     */
    public static void put(String key, Object value) {
        storage.AppStorage.put(key, value);
    }

    /**
     * The stored value comes back through toString, so put("n", 5) then getString("n", "") yields
     * "5"; def is returned only for an absent or null value.
     */
    public static String getString(String key, String def) {
        return storage.AppStorage.getString(key, def);
    }
}
