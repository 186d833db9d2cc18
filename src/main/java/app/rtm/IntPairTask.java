/*
 * Runnable that passes a uid and a state value to every listener in AgoraRtcManager.listeners,
 * choosing callbacks by MicManager.micType as read at run time. Mode 0 reports a plain state
 * change to the anchor or user callbacks, and any other mode reports an IM state change.
 */
package app.rtm;

import app.live.request.MicManager;

import com.fenvidex.liveapp.vm.MicType;

/** Forwards two int values to the registered listeners, depending on the current mic type. */
public final class IntPairTask implements Runnable {
    public final int mode;
    public final int first;
    public final int second;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                int uid = this.first;
                int state = this.second;
                for (RtcEngineListener element : AgoraRtcManager.listeners) {
                    // The anchor and user checks are exclusive for a single micType value, so each
                    // listener gets at most one call.
                    if (MicManager.micType == MicType.Anchor) {
                        element.onAnchorStateChanged(uid, state);
                    }
                    if (MicManager.micType == MicType.UserVideo || MicManager.micType == MicType.UserAudio) {
                        element.onUserStateChanged(uid, state);
                    }
                }
                return;
            }
            default: {
                int uid = this.first;
                int imState = this.second;
                // Only UserVideo and UserAudio reach onUserImStateChanged; when micType is Anchor
                // or any other type, the loop runs but calls no listener.
                for (RtcEngineListener element : AgoraRtcManager.listeners) {
                    if (MicManager.micType == MicType.UserVideo || MicManager.micType == MicType.UserAudio) {
                        element.onUserImStateChanged(uid, imState);
                    }
                }
                return;
            }
        }
    }

    public IntPairTask(int first, int second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
}
