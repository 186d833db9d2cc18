/*
 * Runnable that sends one RTC event to every listener in AgoraRtcManager.listeners. It picks the
 * anchor or the user callback from MicManager.micType as read when the task runs, not when it is
 * built. The String constructor sets mode 0 for channel stats, and the Ref constructor sets mode 1
 * for site changes. run casts payload back to the type that matching constructor took.
 */
package app.rtm;

import app.live.request.MicManager;

import com.fenvidex.liveapp.vm.MicType;

import kotlin.jvm.internal.Ref;

/** Forwards channel or site updates to the registered listeners, depending on the current mic type. */
public final class ChannelTask implements Runnable {
    public final int mode;
    public final Object payload;
    public final int first;
    public final int second;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                String channel = (String) this.payload;
                int lag = this.first;
                int packetLoss = this.second;
                // When micType is none of Anchor, UserVideo or UserAudio, no listener is called;
                // one micType value cannot pass both checks.
                for (RtcEngineListener element : AgoraRtcManager.listeners) {
                    if (MicManager.micType == MicType.Anchor) {
                        element.onAnchorChannelStats(channel, lag, packetLoss);
                    }
                    if (MicManager.micType == MicType.UserVideo || MicManager.micType == MicType.UserAudio) {
                        element.onUserChannelStats(channel, lag, packetLoss);
                    }
                }
                return;
            }
            default: {
                int first = this.first;
                int second = this.second;
                // siteNumber.element is read only when the task runs, so a change made to the Ref
                // after posting is still seen; only the user callback receives it.
                Ref.ObjectRef<?> siteNumber = (Ref.ObjectRef<?>) this.payload;
                for (RtcEngineListener element : AgoraRtcManager.listeners) {
                    if (MicManager.micType == MicType.Anchor) {
                        element.onAnchorSiteChanged(first, second);
                    }
                    if (MicManager.micType == MicType.UserVideo || MicManager.micType == MicType.UserAudio) {
                        element.onUserSiteChanged(first, second, siteNumber.element);
                    }
                }
                return;
            }
        }
    }

    public ChannelTask(int first, int second, Ref.ObjectRef<?> siteNumber) {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.payload = siteNumber;
    }

    public ChannelTask(String channel, int lag, int packetLoss) {
        this.mode = 0;
        this.payload = channel;
        this.first = lag;
        this.second = packetLoss;
    }

}
