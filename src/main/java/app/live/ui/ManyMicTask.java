/*
 * Runnable that performs one of three small UI steps on a ManyMicPositionView, chosen by the int
 * given at construction: 0 calls fadeOutLoading, 1 hides the liveLoading view from its binding,
 * and any other value hides the ivDice GIF view.
 */
package app.live.ui;

import com.lxj.androidktx.core.ViewExtKt;
import com.fenvidex.liveapp.widget.ManyMicPositionView;

import kotlin.jvm.internal.Intrinsics;
import pl.droidsonroids.gif.GifImageView;

public final class ManyMicTask implements Runnable {
    public final int type;
    public final ManyMicPositionView manyMicView;

    public /* synthetic */ ManyMicTask(ManyMicPositionView manyMicPositionView, int i) {
        this.type = i;
        this.manyMicView = manyMicPositionView;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.manyMicView, "this$0");
                this.manyMicView.fadeOutLoading();
                return;
            case 1:
                // Unlike the other branches, this one checks neither the view nor the binding
                // field for null.
                ViewExtKt.gone(this.manyMicView.getBinding().liveLoading);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.manyMicView, "this$0");
                GifImageView ivDice = this.manyMicView.getBinding().ivDice;
                Intrinsics.checkNotNullExpressionValue(ivDice, "binding.ivDice");
                ViewExtKt.gone(ivDice);
                return;
        }
    }
}
