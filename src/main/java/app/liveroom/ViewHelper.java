/*
 * Hides a view looked up by id in a LiveMainView.
 */
package app.liveroom;

import android.view.View;

import com.lxj.androidktx.core.ViewExtKt;
import com.fenvidex.liveapp.widget.LiveMainView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHelper {

    /**
     * viewName is used only as the label in the null check, which throws NullPointerException when
     * no view has that id.
     */
    public static void hideViewById(LiveMainView liveMainView, int viewId, String viewName) {
        View view = liveMainView.findViewById(viewId);
        Intrinsics.checkNotNullExpressionValue(view, viewName);
        ViewExtKt.gone(view);
    }
}
