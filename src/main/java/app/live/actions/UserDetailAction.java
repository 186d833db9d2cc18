/*
 * Runnable behind the user detail popup's actions. Id 0 calls resizeSvgaBack, and ids 1 and 2 call
 * the optional at-click and gift-click callbacks. Any other id posts two LiveEventBus events,
 * asking popups to close and the shown user to be invited to the mic.
 */
package app.live.actions;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenvidex.liveapp.popup.UserDetailPopup;

public final class UserDetailAction implements Runnable {
    public final int actionId;
    public final UserDetailPopup popup;

    public UserDetailAction(UserDetailPopup userDetailPopup, int actionId) {
        this.actionId = actionId;
        this.popup = userDetailPopup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionId = this.actionId;
        UserDetailPopup popup = this.popup;
        switch (actionId) {
            case 0:
                popup.resizeSvgaBack();
                return;
            case 1:
                kotlin.jvm.functions.Function0<kotlin.Unit> onAtClick = popup.getOnAtClick();
                // The callbacks are nullable. When none is set, the click does nothing.
                if (onAtClick != null) {
                    onAtClick.invoke();
                    return;
                }
                return;
            case 2:
                kotlin.jvm.functions.Function0<kotlin.Unit> onGiftClick = popup.getOnGiftClick();
                if (onGiftClick != null) {
                    onGiftClick.invoke();
                    return;
                }
                return;
            default:
                // ClosePop is posted first with an empty string as payload, then InviteUserMic
                // with the shown user's id. Both go to whatever observers subscribe to those keys.
                LiveEventBus.get("ClosePop").post("");
                LiveEventBus.get("InviteUserMic").post(popup.getUser().getId());
                return;
        }
    }
}
