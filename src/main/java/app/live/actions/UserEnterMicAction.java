/*
 * Runnable that maps the enter-mic popup's buttons onto one onButton callback. Id 0 sends
 * ApplyType.Video, id 1 sends ApplyType.Audio, and id 2 or any higher id sends ApplyType.None.
 */
package app.live.actions;

import com.fenvidex.liveapp.popup.UserEnterMicPopup;
import com.fenvidex.liveapp.vm.ApplyType;

public final class UserEnterMicAction implements Runnable {
    public final int actionId;
    public final UserEnterMicPopup popup;

    public UserEnterMicAction(UserEnterMicPopup userEnterMicPopup, int actionId) {
        this.actionId = actionId;
        this.popup = userEnterMicPopup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionId = this.actionId;
        UserEnterMicPopup popup = this.popup;
        switch (actionId) {
            // Every id goes through the same callback, so the receiver can tell the choice apart
            // only by the ApplyType value.
            case 0:
                popup.getOnButton().invoke(ApplyType.Video);
                return;
            case 1:
                popup.getOnButton().invoke(ApplyType.Audio);
                return;
            case 2:
                int refuseCountdown = UserEnterMicPopup.MicRefuseCountdown.DEFAULT_VALUE;
                popup.getOnButton().invoke(ApplyType.None);
                return;
            default:
                popup.getOnButton().invoke(ApplyType.None);
                return;
        }
    }
}
