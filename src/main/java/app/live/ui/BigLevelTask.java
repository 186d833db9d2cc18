/*
 * A two-mode Runnable that takes one child of a BigLevelUpgradeView through its exit. The
 * (BigLevelUpgradeView, View) constructor gives type 1 and the (View, BigLevelUpgradeView)
 * constructor gives type 0. Type 0 starts the marquee in the child and queues a slide-out
 * animation. That animation's end action is a new type 1 task, which removes the child, clears the
 * current data and asks the view to show the next item.
 */
package app.live.ui;

import android.view.View;
import android.view.ViewGroup;

import app.task.DismissReason;
import com.lxj.androidktx.widget.MarqueeTextView;
import com.fenvidex.liveapp.widget.BigLevelUpgradeView;

import kotlin.jvm.internal.Intrinsics;

public final class BigLevelTask implements Runnable {
    /**
     * Type 0 runs the slide-out and any other value runs the cleanup; the value depends only on
     * which constructor was used.
     */
    public final int type;
    public final BigLevelUpgradeView levelView;
    public final View child;

    public /* synthetic */ BigLevelTask(BigLevelUpgradeView bigLevelUpgradeView, View view) {
        this.type = 1;
        this.levelView = bigLevelUpgradeView;
        this.child = view;
    }

    public /* synthetic */ BigLevelTask(View view, BigLevelUpgradeView bigLevelUpgradeView) {
        this.type = 0;
        this.child = view;
        this.levelView = bigLevelUpgradeView;
    }

    public final void run() {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.child, "$child");
                Intrinsics.checkNotNullParameter(this.levelView, "this$0");
                ((MarqueeTextView) this.child.findViewById(2131297652)).startScroll();
                View view = (ViewGroup) this.child;
                // Stops any animation still running on the child so the new translation does not
                // combine with an earlier one.
                view.animate().cancel();
                // slide out to the left by the screen width
                view.animate().translationX(-(float) com.blankj.utilcode.util.ScreenUtils.getScreenWidth()).withLayer().setDuration(this.levelView.getDuration())
                        .withStartAction(DismissReason.START_ACTION).withEndAction(new BigLevelTask(this.levelView, view)).setStartDelay(this.levelView.getStayDuration()).start();
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(this.levelView, "this$0");
                Intrinsics.checkNotNullParameter(this.child, "$child");
                // The child is detached first, then the current data is cleared, and only then is
                // the next item shown.
                this.levelView.removeView(this.child);
                this.levelView.setCurrData(null);
                this.levelView.showNext();
                return;
        }
    }
}
