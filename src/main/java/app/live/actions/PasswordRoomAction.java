/*
 * Runnable for the password-room popup's buttons. Id 1 passes the code entered in the binding's
 * code view to the confirm callback. Id 0 and any other id call the cancel callback with no
 * argument.
 */
package app.live.actions;

import com.fenvidex.liveapp.popup.PasswordRoomPopup;

public final class PasswordRoomAction implements Runnable {
    public final int actionId;
    public final PasswordRoomPopup popup;

    public PasswordRoomAction(PasswordRoomPopup passwordRoomPopup, int actionId) {
        this.actionId = actionId;
        this.popup = passwordRoomPopup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionId = this.actionId;
        PasswordRoomPopup popup = this.popup;
        switch (actionId) {
            case 0:
                popup.getOnCancel().invoke();
                return;
            case 1:
                // The input is read at run time, so the callback gets whatever is typed at that
                // moment.
                popup.getOnConfirm().invoke(popup.getBinding().codeView.getInputContent());
                return;
            default:
                popup.getOnCancel().invoke();
                return;
        }
    }
}
