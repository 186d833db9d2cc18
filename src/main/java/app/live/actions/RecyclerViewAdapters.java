/*
 * Returns a RecyclerView's adapter. Kotlin's Intrinsics checks throw NullPointerException if the
 * view is null, with viewName in the message, or if it has no adapter, with methodName in the
 * message.
 */
package app.live.actions;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewAdapters {

    public static RecyclerView.Adapter requireAdapter(RecyclerView recyclerView,
                                                      String viewName,
                                                      String methodName) {
        Intrinsics.checkNotNullExpressionValue(recyclerView, viewName);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Intrinsics.checkNotNull(adapter, methodName);
        return adapter;
    }
}
