/*
 * A Runnable with two behaviours chosen by kind. Kind 0 slides a child view right by five sevenths
 * of its container's measured width. Any other kind hides a view inside the child and also hides
 * the sibling.
 */
package app.liveroom;

import android.view.View;

import com.lxj.androidktx.core.ViewExtKt;
import com.fenvidex.liveapp.widget.GiftView;

public final class GiftViewTask implements Runnable {
    public final int kind;
    public final View child;
    public final View sibling;

    public GiftViewTask(View child, View sibling, int kind) {
        this.kind = kind;
        this.child = child;
        this.sibling = sibling;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                View child = this.child;
                View container = this.sibling;
                // The measured width is 0 until the container has been measured, which would leave
                // the child at 0. A 700 px container gives 700 / 7 * 5 = 500 px.
                child.setTranslationX(container.getMeasuredWidth() / 7.0f * 5);
                return;
            }
            default: {
                View child = this.child;
                View flTimes = this.sibling;
                int i = GiftView.DEFAULT_INDEX;
                View icLight = child.findViewById(2131296678);
                ViewExtKt.gone(icLight);
                ViewExtKt.gone(flTimes);
                return;
            }
        }
    }
}
