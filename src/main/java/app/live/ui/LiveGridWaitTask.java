/*
 * Runs one of two jobs for a LiveGridContainer. Mode 0 blocks its thread, sleeping 500 ms at a
 * time while getAttached returns true. Every other mode undoes the highlight on the slot at
 * selectedIndex, and LiveGridMicTask posts it 2000 ms after a selection. A slot with no mic view
 * is cleared through the event bus, not through a stroke.
 */
package app.live.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenvidex.liveapp.widget.LiveGridContainer;
import com.fenvidex.liveapp.widget.ManyMicPositionView;

public final class LiveGridWaitTask implements Runnable {
    // 0: wait while the container is attached, otherwise clear the highlight of the selected slot
    public final int mode;
    public final LiveGridContainer container;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                LiveGridContainer liveGridContainer = this.container;
                int i = LiveGridContainer.DEFAULT_INDEX;
                // An interrupt is printed and the loop continues; only getAttached turning false
                // ends it.
                while (liveGridContainer.getAttached()) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return;
            default:
                LiveGridContainer liveGridContainer2 = this.container;
                int i2 = LiveGridContainer.DEFAULT_INDEX;
                View childAt = liveGridContainer2.getChildAt(liveGridContainer2.getSelectedIndex());
                FrameLayout frameLayout = null;
                if (childAt instanceof FrameLayout) {
                    frameLayout = (FrameLayout) childAt;
                }
                // A slot without a ManyMicPositionView first child is turned off by posting FALSE
                // on "AnchorCameraView", the same signal LiveGridMicTask uses.
                if (!((frameLayout == null ? null : frameLayout.getChildAt(0)) instanceof ManyMicPositionView)) {
                    LiveEventBus.get("AnchorCameraView").post(Boolean.FALSE);
                    return;
                }
                // frameLayout cannot be null here, because instanceof on null is false and that
                // case has already returned.
                View childAt2 = frameLayout.getChildAt(0);
                ManyMicPositionView manyMicPositionView = childAt2 instanceof ManyMicPositionView ? (ManyMicPositionView) childAt2 : null;
                if (manyMicPositionView != null) {
                    manyMicPositionView.updateStroke(false);
                    return;
                }
                return;
        }
    }

    public LiveGridWaitTask(LiveGridContainer liveGridContainer, int i) {
        this.mode = i;
        this.container = liveGridContainer;
    }
}
