/*
 * A deferred UI step for LiveRoomFragment2, chosen by kind. Kind 0 offers the anchor's mic
 * invitation only while MicManager reports the user as off the mic: a UserVideo mic opens the
 * enter-mic popup, a UserAudio mic opens the invite popup, and any other mic type does nothing.
 * Any other kind shows the follow-anchor popup.
 */
package app.liveroom;

import app.live.request.MicManager;
import com.fenvidex.liveapp.vm.InviteMicType;
import com.fenvidex.liveapp.vm.MicType;
import com.fenvidex.liveapp.vm.MicUserStatus;

public final class MicInviteTask implements Runnable {
    public final int kind;
    public final LiveRoomFragment2 owner;

    public MicInviteTask(LiveRoomFragment2 liveRoomFragment2, int i) {
        this.kind = i;
        this.owner = liveRoomFragment2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                LiveRoomFragment2 fragment = this.owner;
                int i = LiveRoomFragment2.ANCHOR_SLOT;
                MicManager manager = MicManager.INSTANCE;
                // MicManager's static state is read when the task runs, not when it was created. A
                // user whose status changed in between gets no popup.
                if (MicManager.micUserStatus == MicUserStatus.None) {
                    if (MicManager.micType == MicType.UserVideo) {
                        fragment.showEnterMicPopup(InviteMicType.AnchorInviteUser);
                        return;
                    } else if (MicManager.micType == MicType.UserAudio) {
                        fragment.showInviteMicPopup(InviteMicType.AnchorInviteUser);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            default: {
                LiveRoomFragment2 fragment = this.owner;
                int i = LiveRoomFragment2.ANCHOR_SLOT;
                fragment.showAnchorFollowPopup();
                return;
            }
        }
    }
}
