package app.live.ui;

import com.fenvidex.liveapp.widget.MicPKView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Types 0 to 5 call the static helpers below; any other value calls updateState.
 */
public final class MicPKTask implements Runnable {
    public final int type;
    public final MicPKView micPKView;

    public /* synthetic */ MicPKTask(MicPKView micPKView, int i) {
        this.type = i;
        this.micPKView = micPKView;

    }

    public final void run() {
        switch (this.type) {
            case 0:
                // Each case hands the view to a single static helper and returns.
                MicPKView.startCycleAnimation$lambda$36(this.micPKView);
                return;
            case 1:
                MicPKView.startInvitingAnimation$updateCountdown(this.micPKView);
                return;
            case 2:
                MicPKView.startInvitingAnimation$lambda$29(this.micPKView);
                return;
            case 3:
                MicPKView.startCycleAnimation$lambda$35$lambda$34(this.micPKView);
                return;
            case 4:
                MicPKView.startCycleAnimation$lambda$39(this.micPKView);
                return;
            case 5:
                MicPKView.positionEmojis$lambda$25(this.micPKView);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.micPKView, "this$0");
                this.micPKView.updateState();
                return;
        }
    }
}
