/*
 * Runnable that forwards to a single MicPKView method, chosen by the int given at construction.
 */
package app.live.ui;

import com.fenvidex.liveapp.widget.MicPKView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Types 0 to 5 call the view's animation steps; any other value calls updateState.
 */
public final class MicPKTask implements Runnable {
    /**
     * Values 0 to 5 map to fixed methods; any other value, including a negative one, falls through
     * to updateState.
     */
    public final int type;
    public final MicPKView micPKView;

    public /* synthetic */ MicPKTask(MicPKView micPKView, int i) {
        this.type = i;
        this.micPKView = micPKView;

    }

    public final void run() {
        switch (this.type) {
            case 0:
                // Each case calls one step of the view and returns.
                this.micPKView.startCycleAnimation();
                return;
            case 1:
                this.micPKView.updateCountdown();
                return;
            case 2:
                this.micPKView.startInvitingAnimation();
                return;
            // Cases 0, 3 and 4 all call startCycleAnimation, so those three values behave the
            // same.
            case 3:
                this.micPKView.startCycleAnimation();
                return;
            case 4:
                this.micPKView.startCycleAnimation();
                return;
            case 5:
                this.micPKView.positionEmojis();
                return;
            default:
                // Only the default branch checks micPKView for null before calling it.
                Intrinsics.checkNotNullParameter(this.micPKView, "this$0");
                this.micPKView.updateState();
                return;
        }
    }
}
