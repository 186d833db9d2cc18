/*
 * Resolves a color resource through the AndroidKTX context and sets it as the view's solid
 * background color.
 */
package app.live.ui;

import android.view.View;

import com.lxj.androidktx.AndroidKTX;
import com.lxj.androidktx.core.ResourceExtKt;

public final class ResourceColorUtil {
    public static void applyColor(AndroidKTX ktx, int colorRes, View view) {
        view.setBackgroundColor(ResourceExtKt.color(ktx.getContext(), colorRes));
    }
}
