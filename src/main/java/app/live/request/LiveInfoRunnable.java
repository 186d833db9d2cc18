package app.live.request;

import com.fenvidex.liveapp.vm.LiveInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the anchor heart for liveInfo. Kind 0 passes liveInfo through Intrinsics.checkNotNullParameter first; other
 * kinds go straight to startAnchorHeart.
 */
public final class LiveInfoRunnable implements Runnable {

    public final int kind;
    public final LiveInfo liveInfo;

    public LiveInfoRunnable(LiveInfo liveInfo, int kind) {
        this.kind = kind;
        this.liveInfo = liveInfo;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                LiveInfo liveInfo = this.liveInfo;
                HeartManager.INSTANCE.startAnchorHeart(liveInfo);
                return;
            }
            case 0: 
        }
        LiveInfo liveInfo = this.liveInfo;
        Intrinsics.checkNotNullParameter(liveInfo, "$liveInfo");
        HeartManager.INSTANCE.startAnchorHeart(liveInfo);
    }
}
