/*
 * Serves two widgets, storing the container and callback as Object and casting them per mode. Mode
 * 0 delegates to LiveGridContainer.postLoop, and mode 1 performs one rotation step of the
 * highlight across a LiveGridContainer's slots. Every other mode runs
 * MicPKView.runScaleLightingPk, and the MicPKView constructor is the one that sets it. In mode 1,
 * a slot holding a ManyMicPositionView has its stroke toggled, while any other slot is signalled
 * by posting false or true on the "AnchorCameraView" LiveEventBus channel. Reaching the target
 * invokes the callback and schedules LiveGridWaitTask.
 */
package app.live.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenvidex.liveapp.widget.LiveGridContainer;
import com.fenvidex.liveapp.widget.ManyMicPositionView;
import com.fenvidex.liveapp.widget.MicPKView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LiveGridMicTask implements Runnable {
    /**
     * The first constructor takes this from its last argument; the MicPKView constructor always
     * sets 2.
     */
    public final int mode;
    /**
     * Holds a LiveGridContainer for modes 0 and 1 and a MicPKView for mode 2, so a mismatched mode
     * makes the cast in run throw ClassCastException.
     */
    public final Object container;
    /**
     * A Function0 in the grid modes, which mode 1 null-checks before invoking; a Function1 in the
     * PK mode.
     */
    public final Object callback;
    public final int slotCount;
    public final int targetSlot;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                LiveGridContainer.postLoop((LiveGridContainer) this.container, this.slotCount, this.targetSlot, (Function0) this.callback);
                return;
            case 1:
                LiveGridContainer liveGridContainer = (LiveGridContainer) this.container;
                int i = this.slotCount;
                int i2 = this.targetSlot;
                Function0 function0 = (Function0) this.callback;
                int i3 = LiveGridContainer.DEFAULT_INDEX;
                // If looping has been cleared the step does nothing, which is how the rotation
                // halts.
                if (liveGridContainer.getLooping()) {
                    // The old index is kept so it can be un-highlighted. For example, with
                    // slotCount 3 and selectedIndex 2, the index becomes 3 and is reset to 0, so
                    // slot 2 is cleared and slot 0 is lit.
                    int selectedIndex = liveGridContainer.getSelectedIndex();
                    liveGridContainer.setSelectedIndex(selectedIndex + 1);
                    if (liveGridContainer.getSelectedIndex() >= i) {
                        liveGridContainer.setSelectedIndex(0);
                    }
                    View childAt = liveGridContainer.getChildAt(selectedIndex);
                    FrameLayout frameLayout = null;
                    if (childAt instanceof FrameLayout) {
                        frameLayout = (FrameLayout) childAt;
                    }
                    // A slot that is not a FrameLayout holding a ManyMicPositionView first child
                    // is turned off by posting FALSE on the event bus, not by changing a stroke.
                    if ((frameLayout == null ? null : frameLayout.getChildAt(0)) instanceof ManyMicPositionView) {
                        View childAt2 = frameLayout.getChildAt(0);
                        ManyMicPositionView manyMicPositionView = childAt2 instanceof ManyMicPositionView ? (ManyMicPositionView) childAt2 : null;
                        if (manyMicPositionView != null) {
                            manyMicPositionView.updateStroke(false);
                        }
                    } else {
                        LiveEventBus.get("AnchorCameraView").post(Boolean.FALSE);
                    }
                    View childAt3 = liveGridContainer.getChildAt(liveGridContainer.getSelectedIndex());
                    FrameLayout frameLayout2 = null;
                    if (childAt3 instanceof FrameLayout) {
                        frameLayout2 = (FrameLayout) childAt3;
                    }
                    // The same test runs on the newly selected slot, and that slot is lit by
                    // posting TRUE when it holds no mic view.
                    if ((frameLayout2 == null ? null : frameLayout2.getChildAt(0)) instanceof ManyMicPositionView) {
                        View childAt4 = frameLayout2.getChildAt(0);
                        ManyMicPositionView manyMicPositionView2 = childAt4 instanceof ManyMicPositionView ? (ManyMicPositionView) childAt4 : null;
                        if (manyMicPositionView2 != null) {
                            manyMicPositionView2.updateStroke(true);
                        }
                    } else {
                        LiveEventBus.get("AnchorCameraView").post(Boolean.TRUE);
                    }
                    // The rotation stops only when the container is growing, interruptTime is
                    // exactly 350 and the new selectedIndex equals targetSlot.
                    if (liveGridContainer.getGrowing() && liveGridContainer.interruptTime == 350 && i2 == liveGridContainer.getSelectedIndex()) {
                        // Looping is cleared and tickCount reset before the callback runs, so no
                        // further step changes the selection.
                        liveGridContainer.setLooping(false);
                        liveGridContainer.setTickCount(0);
                        if (function0 != null) {
                            function0.invoke();
                        }
                        // The selected slot stays lit for 2000 ms before LiveGridWaitTask mode 1
                        // clears whatever selectedIndex then points to.
                        liveGridContainer.postDelayed(new LiveGridWaitTask(liveGridContainer, 1), 2000L);
                        return;
                    }
                    return;
                }
                return;
            default:
                // The two counts come first here, before the view and the callback.
                MicPKView.runScaleLightingPk(this.slotCount, this.targetSlot, (MicPKView) this.container, (Function1) this.callback);
                return;
        }
    }

    public LiveGridMicTask(LiveGridContainer liveGridContainer, int i, int i2, Function0 function0, int i3) {
        this.mode = i3;
        this.container = liveGridContainer;
        this.slotCount = i;
        this.targetSlot = i2;
        this.callback = function0;
    }

    /**
     * This constructor fixes mode at 2, so only it reaches the PK branch.
     */
    public LiveGridMicTask(int i, int i2, MicPKView micPKView, Function1 function1) {
        this.mode = 2;
        this.slotCount = i;
        this.targetSlot = i2;
        this.container = micPKView;
        this.callback = function1;
    }
}
