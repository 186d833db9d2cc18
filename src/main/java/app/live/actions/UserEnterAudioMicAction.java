/*
 * Runnable that reports a choice from the audio enter-mic popup through its onButton callback. Id
 * 0 passes ApplyType.Audio; id 1 and any other id pass ApplyType.None.
 */
package app.live.actions;

import com.fenvidex.liveapp.popup.UserEnterAudioMicPopup;
import com.fenvidex.liveapp.vm.ApplyType;

public final class UserEnterAudioMicAction implements Runnable {
    public final int actionId;
    public final UserEnterAudioMicPopup popup;

    public UserEnterAudioMicAction(UserEnterAudioMicPopup userEnterAudioMicPopup, int actionId) {
        this.actionId = actionId;
        this.popup = userEnterAudioMicPopup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionId = this.actionId;
        UserEnterAudioMicPopup popup = this.popup;
        switch (actionId) {
            case 0:
                // Audio is the only positive choice here. Unlike UserEnterMicAction, there is no
                // Video branch.
                popup.getOnButton().invoke(ApplyType.Audio);
                return;
            case 1:
                int refuseCountdown = UserEnterAudioMicPopup.RefuseCountdown.DEFAULT_VALUE;
                popup.getOnButton().invoke(ApplyType.None);
                return;
            default:
                popup.getOnButton().invoke(ApplyType.None);
                return;
        }
    }
}
