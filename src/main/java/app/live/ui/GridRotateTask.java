/*
 * Steps a highlight around the mic slots of a UserLiveGridContainer, choosing its behaviour by
 * mode. Mode 0 passes the container, slot count and target to the companion's refreshLoop. Any
 * other mode advances lastIndex by one with wraparound, clears the stroke on the slot it left and
 * sets it on the new slot. While the container is growing at interval 350, reaching the target
 * slot stops the rotation and reports the slot to the listener. It then posts GridSlotTask in mode
 * 1 to clear the stroke 2000 ms later.
 */
package app.live.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.fenvidex.liveapp.widget.ManyMicPositionView;
import com.fenvidex.liveapp.widget.UserLiveGridContainer;

public final class GridRotateTask implements Runnable {
    /**
     * A value of 0 delegates to refreshLoop; every other value performs exactly one rotation step.
     */
    public final int mode;
    public final UserLiveGridContainer container;
    /**
     * Sets the wrap bound, so lastIndex stays within 0 to slotCount - 1.
     */
    public final int slotCount;
    /**
     * Compared with the new lastIndex only when the container is growing and its interval is 350.
     */
    public final int targetSlot;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                UserLiveGridContainer.Companion.refreshLoop(this.container, this.slotCount, this.targetSlot);
                return;
            default:
                UserLiveGridContainer userLiveGridContainer = this.container;
                int i = this.slotCount;
                int i2 = this.targetSlot;
                int i3 = UserLiveGridContainer.DEFAULT_INDEX;
                // When refreshing is false this run changes nothing, so clearing the flag halts
                // the rotation at its next step.
                if (userLiveGridContainer.getRefreshing()) {
                    // move the highlight from the previous slot to the next one, wrapping around
                    int lastIndex = userLiveGridContainer.getLastIndex();
                    userLiveGridContainer.setLastIndex(lastIndex + 1);
                    if (userLiveGridContainer.getLastIndex() >= i) {
                        userLiveGridContainer.setLastIndex(0);
                    }
                    // A slot must be a FrameLayout whose first child is a ManyMicPositionView; any
                    // other layout is skipped with no stroke change.
                    View childAt = userLiveGridContainer.getChildAt(lastIndex);
                    FrameLayout frameLayout = null;
                    if (childAt instanceof FrameLayout) {
                        frameLayout = (FrameLayout) childAt;
                    }
                    View childAt2 = frameLayout == null ? null : frameLayout.getChildAt(0);
                    ManyMicPositionView manyMicPositionView = childAt2 instanceof ManyMicPositionView ? (ManyMicPositionView) childAt2 : null;
                    if (manyMicPositionView != null) {
                        manyMicPositionView.updateStroke(false);
                    }
                    View childAt3 = userLiveGridContainer.getChildAt(userLiveGridContainer.getLastIndex());
                    FrameLayout frameLayout2 = null;
                    if (childAt3 instanceof FrameLayout) {
                        frameLayout2 = (FrameLayout) childAt3;
                    }
                    View childAt4 = frameLayout2 == null ? null : frameLayout2.getChildAt(0);
                    ManyMicPositionView manyMicPositionView2 = childAt4 instanceof ManyMicPositionView ? (ManyMicPositionView) childAt4 : null;
                    if (manyMicPositionView2 != null) {
                        manyMicPositionView2.updateStroke(true);
                    }
                    // Both conditions must hold, and the interval must be exactly 350; otherwise
                    // the rotation continues past the target.
                    if (userLiveGridContainer.getGrowing() && userLiveGridContainer.getInterval() == 350) {
                        int selectedIndex = userLiveGridContainer.getLastIndex();
                        if (i2 == selectedIndex) {
                            // Refreshing is cleared before the listener is told, so no later step
                            // moves the highlight off the chosen slot.
                            userLiveGridContainer.setRefreshing(false);
                            userLiveGridContainer.setTick(0);
                            UserLiveGridContainer.OnItemListener listener = userLiveGridContainer.getListener();
                            if (listener != null) {
                                listener.onItemSelected(selectedIndex);
                            }
                            // The chosen slot stays outlined for 2000 ms, after which mode 1
                            // clears the stroke at whatever lastIndex holds at that moment.
                            userLiveGridContainer.postDelayed(new GridSlotTask(userLiveGridContainer, 1), 2000);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }

    /**
     * The arguments are the container, slot count, target slot and mode, in that order.
     */
    public GridRotateTask(UserLiveGridContainer userLiveGridContainer, int i, int i2, int i3) {
        this.mode = i3;
        this.container = userLiveGridContainer;
        this.slotCount = i;
        this.targetSlot = i2;
    }
}
