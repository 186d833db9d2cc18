/*
 * Runnable for a RedPackView child. The (View, RedPackView) constructor gives type 0, which starts
 * one marquee and then, if the other text overflows, scrolls it with AnimateOutAction at its end;
 * otherwise it animates the child out at once. The other constructor gives type 1, which removes
 * the child, clears the current data and shows the next pack.
 */
package app.live.ui;

import android.view.View;

import com.lxj.androidktx.widget.MarqueeTextView;
import com.fenvidex.liveapp.widget.RedPackView;
import com.fenvidex.liveapp.widget.AnimateOutAction;

import kotlin.jvm.internal.Intrinsics;

public final class RedPackTask implements Runnable {
    public final int type;
    public final RedPackView redPackView;
    public final View child;

    public /* synthetic */ RedPackTask(View view, RedPackView redPackView) {
        this.type = 0;
        this.child = view;
        this.redPackView = redPackView;
    }

    public /* synthetic */ RedPackTask(RedPackView redPackView, View view) {
        this.type = 1;
        this.redPackView = redPackView;
        this.child = view;

    }

    public final void run() {
        // Any nonzero type takes the cleanup path.
        if (this.type != 0) {
            Intrinsics.checkNotNullParameter(this.redPackView, "this$0");
            Intrinsics.checkNotNullParameter(this.child, "$child");
            this.redPackView.removeView(this.child);
            this.redPackView.setCurrData(null);
            this.redPackView.showNextPack();
        } else {
            Intrinsics.checkNotNullParameter(this.child, "$child");
            Intrinsics.checkNotNullParameter(this.redPackView, "this$0");
            MarqueeTextView view = (MarqueeTextView) this.child.findViewById(2131297695);
            ((MarqueeTextView) this.child.findViewById(2131297652)).startScroll();
            if (view.canScroll()) {
                view.setOnMoveEnd(new AnimateOutAction(this.redPackView, this.child));
                view.startScroll();
            } else {
                this.redPackView.animateOut(this.child);
            }
        }
    }
}
