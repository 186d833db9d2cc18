/*
 * Runnable that passes four int values to every listener in AgoraRtcManager.listeners, choosing
 * anchor or user callbacks by MicManager.micType as read at run time. Mode 0 calls the
 * StatusChanged pair of callbacks, and any other mode calls the StatusUpdated pair. The values are
 * passed in the order the constructor received them.
 */
package app.rtm;

import app.live.request.MicManager;

import com.fenvidex.liveapp.vm.MicType;

/** Forwards four int values to the registered listeners, depending on the current mic type. */
public final class QuadIntTask implements Runnable {
    public final int mode;
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                int first = this.first;
                int second = this.second;
                int third = this.third;
                int fourth = this.fourth;
                // Anchor and the two user types are tested separately, so each listener gets
                // exactly one call when micType is one of them and none for any other type.
                for (RtcEngineListener element : AgoraRtcManager.listeners) {
                    if (MicManager.micType == MicType.Anchor) {
                        element.onAnchorStatusChanged(first, second, third, fourth);
                    }
                    if (MicManager.micType == MicType.UserVideo || MicManager.micType == MicType.UserAudio) {
                        element.onUserStatusChanged(first, second, third, fourth);
                    }
                }
                return;
            }
            default: {
                int first = this.first;
                int second = this.second;
                int third = this.third;
                int fourth = this.fourth;
                for (RtcEngineListener element : AgoraRtcManager.listeners) {
                    if (MicManager.micType == MicType.Anchor) {
                        element.onAnchorStatusUpdated(first, second, third, fourth);
                    }
                    if (MicManager.micType == MicType.UserVideo || MicManager.micType == MicType.UserAudio) {
                        element.onUserStatusUpdated(first, second, third, fourth);
                    }
                }
                return;
            }
        }
    }

    /**
     * The mode is the last parameter, after the four values that are forwarded unchanged.
     */
    public QuadIntTask(int first, int second, int third, int fourth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
