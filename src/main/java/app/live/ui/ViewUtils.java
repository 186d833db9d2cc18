/*
 * Helper that finds a view by id under a parent, null-checks it using the given description as the
 * label, and hides it with ViewExtKt.gone.
 */
package app.live.ui;

import android.view.View;

import com.lxj.androidktx.core.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {
    /* 隐藏指定viewId的view */
    public static void hideChild(View view, int viewId, String childDesc) {
        View child = view.findViewById(viewId);
        Intrinsics.checkNotNullExpressionValue(child, childDesc);
        ViewExtKt.gone(child);
    }
}
