/*
 * Runs one of two jobs for a UserLiveGridContainer. Mode 0 blocks the running thread, polling
 * getAttached every 500 ms until it returns false. Every other mode turns off the stroke of the
 * ManyMicPositionView in the slot at lastIndex. GridRotateTask posts mode 1 two seconds after a
 * selection to end the highlight.
 */
package app.live.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.fenvidex.liveapp.widget.ManyMicPositionView;
import com.fenvidex.liveapp.widget.UserLiveGridContainer;

public final class GridSlotTask implements Runnable {
    // 0: wait while the container is attached, otherwise clear the stroke of the current slot
    public final int mode;
    public final UserLiveGridContainer container;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                UserLiveGridContainer userLiveGridContainer = this.container;
                int i = UserLiveGridContainer.DEFAULT_INDEX;
                // The loop ends only when getAttached returns false; an interrupt is printed and
                // polling carries on.
                while (userLiveGridContainer.getAttached()) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return;
            default:
                UserLiveGridContainer userLiveGridContainer2 = this.container;
                int i2 = UserLiveGridContainer.DEFAULT_INDEX;
                // lastIndex is read when the task runs, not when it was posted, and a slot without
                // a FrameLayout holding a ManyMicPositionView as its first child is left
                // untouched.
                View childAt = userLiveGridContainer2.getChildAt(userLiveGridContainer2.getLastIndex());
                FrameLayout frameLayout = null;
                if (childAt instanceof FrameLayout) {
                    frameLayout = (FrameLayout) childAt;
                }
                View childAt2 = frameLayout == null ? null : frameLayout.getChildAt(0);
                ManyMicPositionView manyMicPositionView = childAt2 instanceof ManyMicPositionView ? (ManyMicPositionView) childAt2 : null;
                if (manyMicPositionView != null) {
                    manyMicPositionView.updateStroke(false);
                    return;
                }
                return;
        }
    }

    public GridSlotTask(UserLiveGridContainer userLiveGridContainer, int i) {
        this.mode = i;
        this.container = userLiveGridContainer;
    }
}
